/*
 * Wraps one list of Citys, and its data-class equality compares that list's elements.
 */
package com.briteren.weather.data

data class SearchCityBean(
    val citys: List<Citys>
)
