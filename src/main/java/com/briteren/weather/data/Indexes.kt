/*
 * Pairs a date string with its list of Detail entries.
 */
package com.briteren.weather.data

data class Indexes(val date: String, val details: List<Detail>)
