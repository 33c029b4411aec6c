/*
 * Wraps a read-only list of Result records as one response value.
 */
package com.briteren.weather.data

data class ResAlarmBean(
    val records: List<Result>
)
