/*
 * Holds one snapshot of current weather readings as an immutable value; every reading is text
 * except clouds, an Int.
 */
package com.briteren.weather.data

/**
 * As a data class, equality, hashCode and copy() cover all nineteen properties.
 */
data class Realtime(
    val brief: String,
    val clouds: Int,
    val code: String,
    val detail: String,
    val dew: String,
    val feels_like: String,
    val prec: String,
    val prec_time: String,
    val pressure: String,
    val rh: String,
    val temp: String,
    val text: String,
    val uv: String,
    val vis: String,
    val weight: String,
    val wind_angle: String,
    val wind_class: String,
    val wind_dir: String,
    val wind_speed: String
)
