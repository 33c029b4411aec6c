/*
 * Carries hourly air quality: place, hourly AQI forecasts, current readings and index entries.
 */
package com.briteren.airquality.data

import com.briteren.weather.data.Indexes
import app.ui.core.model.ApiResponse

data class AirHour(
    val location: Location,
    val aqi_hourly_fcst: List<AqiHourly>,
    val realtimeAqi: RealtimeAqi,
    val indexes: List<Indexes>
) : ApiResponse<AirDay>()
