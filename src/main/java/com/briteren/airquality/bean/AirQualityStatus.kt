package com.briteren.airquality.bean

/**
 * How an AQI value is shown: text colour, level text and badge background (WeatherUtils.getAirQualityStatus).
 */
data class AirQualityStatus(val color: Int, val status: String, val bgResource: Int)
