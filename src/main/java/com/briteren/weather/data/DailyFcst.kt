/*
 * Holds one date's forecast as immutable strings, most of them paired as _day and _night values,
 * plus a nested Aqi object.
 */
package com.briteren.weather.data

/**
 * Every property except aqi is a String, so callers must parse values such as high or low before
 * comparing them as numbers.
 */
data class DailyFcst(
    val clouds_day: String,
    val clouds_night: String,
    val code_day: String,
    val code_night: String,
    val date: String,
    val high: String,
    val low: String,
    val maxrh: String,
    val minrh: String,
    val pop: String,
    val pressure: String,
    val text_day: String,
    val text_night: String,
    val uv: String,
    val vis: String,
    val wa_day: String,
    val wa_night: String,
    val wc_day: String,
    val wc_night: String,
    val wd_day: String,
    val wd_night: String,
    val week: String,
    val ws_day: String,
    val ws_night: String,
    val aqi: Aqi
)
