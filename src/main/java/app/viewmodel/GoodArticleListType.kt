package app.viewmodel

import com.google.gson.reflect.TypeToken
import com.briteren.weather.data.GoodArticle

//Gson 解析 GoodArticle 列表所用的类型
class GoodArticleListType:TypeToken<List<GoodArticle>>()
