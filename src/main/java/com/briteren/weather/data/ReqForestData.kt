/*
 * Holds request parameters; areacode and lonlat start empty, and day defaults to seven.
 */
package com.briteren.weather.data

data class ReqForestData(
    var areacode:String="",
    var lonlat:String="",

    val day:String ="7"
)
