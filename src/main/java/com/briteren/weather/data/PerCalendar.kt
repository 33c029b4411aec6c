/*
 * Immutable record pairing a date with text fields, a festival list and one nested MoreDetail.
 */
package com.briteren.weather.data

data class PerCalendar(
    val date: String,
    val festival: List<String>,
    val fitting: String,
    val ganzhiDay: String,
    val ganzhiMonth: String,
    val ganzhiYear: String,
    val lunar: String,
    val lunarYear: String,
    val moreDetail: MoreDetail,
    val nextSt: String,
    val nextstDays: String,
    val solarTerm: String,
    val stDays: String,
    val taboo: String
)
