/*
 * Pairs a Location with its Realtime data, both non-null Kotlin properties.
 */
package com.briteren.weather.data

data class WeatherNow(val location: Location, val realtime: Realtime)
