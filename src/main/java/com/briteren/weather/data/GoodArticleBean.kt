/*
 * Wraps a list of GoodArticle values in one immutable data class.
 */
package com.briteren.weather.data

data class GoodArticleBean(val goodArticle: List<GoodArticle>)
