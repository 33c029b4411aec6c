/*
 * Subclassing Gson's TypeToken keeps the List<Citys> element type available at runtime for
 * deserializing city lists.
 */
package app.viewmodel

import com.google.gson.reflect.TypeToken
import com.briteren.weather.data.Citys

class CityListTypeToken : TypeToken<List<Citys>>()
