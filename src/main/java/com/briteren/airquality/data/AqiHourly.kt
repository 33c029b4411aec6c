/*
 * One hour's AQI value, paired with its data_time string.
 */
package com.briteren.airquality.data

data class AqiHourly(val aqi: Int, val data_time: String)
