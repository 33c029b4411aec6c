/*
 * Bundles a Location with its Realtime readings, daily forecasts and last-update text.
 */
package com.briteren.weather.data

data class Record(
    val daily_fcsts: MutableList<DailyFcst>,
    val last_update: String,
    val location: Location,
    val realtime: Realtime
)
