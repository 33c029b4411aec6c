/*
 * Daily AQI reply holding one AqiDaily entry per day.
 */
package com.briteren.airquality.data

data class AirDay(val aqi_daily_fcsts: List<AqiDaily>)
