package com.briteren.base.repository

import app.ui.core.model.ApiResponse
import app.ui.net.ServiceFactory
import com.briteren.base.data.BaseResult
import java.io.IOException

open class BaseRepository {
    val apiService: ApiService = ServiceFactory.instance.create(ApiService::class.java)

    /**
     * Runs the call; any exception (no network, bad reply) becomes an Error with errorMessage.
     */
    suspend fun <T : Any> safeApiCall(call: suspend () -> BaseResult<T>, errorMessage: String): BaseResult<T> {
        return try {
            call()
        } catch (e: Exception) {
            BaseResult.Error(IOException(errorMessage, e))
        }
    }

    /**
     * Code 200 gives the reply's data; any other code an Error with the reply's msg.
     */
    suspend fun <T : Any> executeResponse(response: ApiResponse<T>): BaseResult<T> {
        val data = response.data
        return if (response.code == 200 && data != null) {
            BaseResult.Success(data)
        } else {
            BaseResult.Error(IOException(response.msg))
        }
    }
}
