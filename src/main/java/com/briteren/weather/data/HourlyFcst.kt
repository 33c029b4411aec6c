/*
 * Holds one hourly forecast entry; every field, numeric readings like temperature and wind
 * included, is a String.
 */
package com.briteren.weather.data

data class HourlyFcst(
    val clouds: String,
    val code: String,
    val data_time: String,
    val feels_like: String,
    val prec: String,
    val pressure: String,
    val rh: String,
    val temp_fc: String,
    val text: String,
    val wind_angle: String,
    val wind_class: String,
    val wind_dir: String,
    val wind_speed: String
)
