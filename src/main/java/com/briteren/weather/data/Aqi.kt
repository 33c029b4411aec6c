/*
 * Pairs an air-quality index value with its level, both kept as strings.
 */
package com.briteren.weather.data

data class Aqi(
        val aqi: String,
        val aqi_level: String
)
