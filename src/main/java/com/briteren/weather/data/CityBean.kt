/*
 * Serializable city entry whose fields are all mutable and default to empty or false.
 */
package com.briteren.weather.data

import java.io.Serializable

data class CityBean(
    var areaCode: String = "", var cityName: String = "", var isLocal: Boolean = false,
    var lonlat: String = "" // 经纬度
) : Serializable
