/*
 * Holds a week label and a date, both kept as plain strings.
 */
package com.briteren.forecast.data

data class TitleData(val week: String,
                     val date: String)
