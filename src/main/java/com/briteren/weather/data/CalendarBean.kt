/*
 * Wraps a list of PerCalendar entries under the single property records.
 */
package com.briteren.weather.data

data class CalendarBean(

    val records: List<PerCalendar>
)
