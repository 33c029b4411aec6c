/*
 * Groups four strings into one value, with equality generated by the data class.
 */
package com.briteren.weather.data

data class Detail(
    val brief: String,
    val detail: String,
    val name: String,
    val type: String
)
