package com.briteren.base.data

/**
 * The outcome of one API call: the reply's data, or the exception that ended the call.
 */
sealed class BaseResult<out T : Any> {
    data class Success<out T : Any>(val data: T) : BaseResult<T>()
    data class Error(val exception: Exception) : BaseResult<Nothing>()
}
