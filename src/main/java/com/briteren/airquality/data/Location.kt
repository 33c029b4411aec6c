/*
 * Identifies a response's place by area code, country, name and path.
 */
package com.briteren.airquality.data

data class Location(
    val areacode: String,
    val country: String,
    val name: String,
    val path: String
)
