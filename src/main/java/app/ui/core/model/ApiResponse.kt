package app.ui.core.model

/**
 * The weather API's reply: code, msg and the decrypted data (see the interceptor in
 * app/ui/info/intercept/ApiResponse.kt, which rebuilds {data, msg, code}).
 */
open class ApiResponse<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null
}
