/*
 * Describes a place by area code, country, name and path, all strings.
 */
package com.briteren.weather.data

data class Location(val areacode: String, val country: String, val name: String, val path: String)
