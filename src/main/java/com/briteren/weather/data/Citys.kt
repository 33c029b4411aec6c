/*
 * Holds one city's area code, display name and path string.
 */
package com.briteren.weather.data

data class Citys(val areacode: String, val name: String, val path: String)
