/*
 * Wraps a list of Record values in one immutable object.
 */
package com.briteren.weather.data

data class ForestBean(
        val records: List<Record>
)
