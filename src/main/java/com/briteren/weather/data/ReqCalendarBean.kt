package com.briteren.weather.data

/**
 * Asks for the almanac of [day] days from today.
 */
data class ReqCalendarBean(val day: String)
