/*
 * Holds a suggestion result as a list of Indexes entries.
 */
package com.briteren.weather.data

data class SuggestionBean(val indexes: List<Indexes>)
