/*
 * Holds one article as a title and its body content.
 */
package com.briteren.weather.data

data class GoodArticle(val title: String, val content: String)
