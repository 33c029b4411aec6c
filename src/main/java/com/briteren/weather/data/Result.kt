/*
 * Holds twelve non-null string fields as one immutable value, and as a data class its equality,
 * hashing and copy cover all twelve.
 */
package com.briteren.weather.data

data class Result(
    val desc: String,
    val effective: String,
    val expires: String,
    val geocode: String,
    val guide: String,
    val icon_path: String,
    val level: String,
    val levelCode: String,
    val public_time: String,
    val title: String,
    val type: String,
    val typeCode: String
)
