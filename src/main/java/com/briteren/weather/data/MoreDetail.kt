/*
 * Immutable record of twelve text values, nested in PerCalendar as moreDetail.
 */
package com.briteren.weather.data

/**
 * Every property is a non-null String without a default.
 */
data class MoreDetail(
    val chong: String,
    val constellation: String,
    val elementDay: String,
    val elementMonth: String,
    val elementYear: String,
    val foetus: String,
    val obsidian: String,
    val pzTaboo: String,
    val sha: String,
    val star: String,
    val twelveGods: String,
    val zodiac: String
)
