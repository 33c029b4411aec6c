/*
 * Air-quality request body identifying the location by areacode and lonlat.
 */
package com.briteren.airquality.data

data class ReqAirBean(val areacode: String, val lonlat: String)
