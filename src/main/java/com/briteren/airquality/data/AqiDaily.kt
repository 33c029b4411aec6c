/*
 * One day's AQI value, paired with its date string.
 */
package com.briteren.airquality.data

data class AqiDaily(val aqi: Int, val date: String)
