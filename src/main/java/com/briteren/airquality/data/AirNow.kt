/*
 * Carries current air quality: last update time, place, live readings and index entries.
 */
package com.briteren.airquality.data

import com.briteren.weather.data.Indexes
import app.ui.core.model.ApiResponse

data class AirNow(
    val last_update: String,
    val location: Location,
    val realtimeAqi: RealtimeAqi,
    val indexes: List<Indexes>
) : ApiResponse<AirNow>()
