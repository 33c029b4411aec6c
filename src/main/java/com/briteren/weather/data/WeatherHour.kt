/*
 * Wraps a list of HourlyFcst entries in the field hourly_fcsts.
 */
package com.briteren.weather.data

data class WeatherHour(val hourly_fcsts: List<HourlyFcst>)
