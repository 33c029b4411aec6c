/*
 * Adds shared parameters to outgoing requests and, for requests that are neither GET nor form
 * posts, encrypts and signs the body and decrypts the reply. intercept chooses the path: a GET
 * gets the shared values as query parameters, a FormBody gets them as form fields, and any other
 * body, including none, goes through gsonAddParams. The response to that last path is then
 * unwrapped. All three paths read the same params map, which init fills when the interceptor is
 * built. Any failure while unwrapping passes the server reply on unchanged.
 */
package app.ui.info.intercept

import app.airquality.status.Logger
import app.config.info.Env
import app.net.api.device.AesUtil
import app.net.api.device.Md5Util
import app.net.api.device.URLEncodedUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.valmelor.android.base_api.NetBaseBean
import java.nio.charset.Charset
import java.util.Locale
import java.util.TreeMap
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject

class CommonRequestInterceptor : Interceptor {


     /**
      * Common values sent with each request; only init writes them, and getAddParams,
      * postAddParams and gsonAddParams read them.
      */
     val params: HashMap<String, String> = HashMap()


     init {
        // Env.isDebug picks which app id goes out, and so which appid enters the signed string in
        // gsonAddParams.
        if (Env.isDebug) {
            params["appid"] = Env.DEBUG_APPID

        } else {
            params["appid"] = Env.RELEASE_APPID

        }

          // 其他公共参数
        params["timestamp"] = (System.currentTimeMillis() / 1000).toString() // 时间戳

        params["version"] =   Env.VERSION
    }

    /**
     * 公共请求拦截器
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val method = request.method
        val builder: Request

        // 给 GET 请求添加公共参数
        if (method.equals("GET", ignoreCase = true)) {
            // GET is matched first, ignoring case; every other method falls to the body checks
            // below, where a missing body also takes the JSON path.
            builder = getAddParams(request)
            return chain.proceed(builder)
        }

        // 给 POST 请求添加公共参数
        if (request.body is FormBody) {
            Logger.instance.error("CommonParamInterceptor" ,"FormBody")
            builder = postAddParams(request)
            return chain.proceed(builder)
        } else {
            Logger.instance.error("CommonParamInterceptor" ,"gsonAddParams")
            builder = gsonAddParams(request)
            val response = chain.proceed(builder)

            // 获取响应体字符串 安全解密
            val responseBody: ResponseBody = response.body ?: run {
                Logger.instance.error("CommonParamInterceptor" ,"响应体为空")
                return chain.proceed(builder)
            }
            try {
                val source = responseBody.source()
                // Asks for the whole body, so the buffer holds all of it before it is read.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer()
                var charset: Charset? = Charset.forName("UTF-8")
                val contentType = responseBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(charset)
                }
                // Reads a clone and leaves the buffered bytes in place, so the catch branch can
                // still return the original response with a readable body.
                val bodyString = buffer.clone().readString(charset!!)

                val gson = Gson()
                val baseResponse: NetBaseBean = gson.fromJson(bodyString, NetBaseBean::class.java)

                val encodeStr = baseResponse.data.response

                val decrypt: String? = AesUtil.decrypt(encodeStr)

                val newResponseJson = JSONObject()

                // A null or empty decryption, or the text "null", becomes {} so that JSONObject
                // still gets an object; decrypted text that is not a JSON object throws and lands
                // in the catch.
                val newDataStr = if (decrypt.isNullOrEmpty() || "null" == decrypt) {
                    "{}"
                } else {
                    decrypt
                }


                val newDataJson = JSONObject(newDataStr)

                Logger.instance.error("CommonParamInterceptor" , "responseBody newDataJson=="+newDataJson)


                // The rebuilt reply keeps the envelope's msg and code, but data now holds the
                // decrypted object in place of the ciphertext.
                newResponseJson.put("data", newDataJson)

                // 重新生成解密数据 以前的json数据
                newResponseJson.put("msg", baseResponse.msg)
                newResponseJson.put("code", baseResponse.code)


                Logger.instance.error("CommonParamInterceptor" , "bodyString  解密后重新生成decrypt=="+newResponseJson)

                // Reuses the original content type, so its charset, or UTF-8 when it has none,
                // encodes the new text.
                val newResponseBody = ResponseBody.create(contentType, newResponseJson.toString())

                return response.newBuilder()
                    .body(newResponseBody)
                    .build()
            } catch (e: Exception) {
                Logger.instance.error("CommonParamInterceptor" ,"解密异常====》"+e)

                return response
            }
        }
    }

    //<editor-fold desc="为请求添加公共参数">
    fun gsonAddParams(request: Request): Request {
        // 添加公共请求参数
        val gson = Gson()

        // 获取请求的参数
        val buffer = Buffer()
        request.body?.writeTo(buffer)
        val reqParam = buffer.readUtf8()

        // The TreeMap keeps keys sorted, so the signed string lists them in key order, e.g.
        // "appid=..&data=..&timestamp=..&version=..&key=..".
        // No body reads as no parameters; a body that is not a JSON object (an array, a multipart
        // form) goes out unchanged.
        val map: TreeMap<String, Any> = try {
            gson.fromJson<TreeMap<String, Any>>(
                reqParam,
                object : TypeToken<TreeMap<String, Any>>() {}.type
            ) ?: TreeMap()
        } catch (e: JsonSyntaxException) {
            return request
        }

        Logger.instance.error( "CommonParamInterceptor","reqParam=  ${gson.toJson(map)}")

        // The whole original parameter object is encrypted into one string. The map is then
        // cleared so that data is its only field before the common values join.
        val paramsStr = AesUtil.encrypt(gson.toJson(map))!!
        map.clear()
        map["data"] = paramsStr

        // 处理新请求参数
        if (!map.isEmpty() && !params.isEmpty()) {
            for ((key, value) in params) {
                if (!map.containsKey(key)) {
                    map[key] = value
                }
            }
        }
        var newParams = URLEncodedUtils.format(map, URLEncodedUtils.DEFAULT_ENCODING)

        val key = AesUtil.key
        // The last 16 characters of the AES key are appended as key=…, so a 32-character key adds
        // its characters 17 to 32. This suffix enters the hash but is never put in map, so it is
        // not sent.
        val encryption = key.substring(key.length - 16)
        newParams += "&key=$encryption"
        // The signing key is left out of the log
        Logger.instance.error("CommonParamInterceptor" , "newParams= ${newParams.substringBeforeLast("&key=")}")

        // The sign is the uppercase MD5 of the form-encoded, key-sorted string. Because map is a
        // TreeMap, the JSON lists appid, data, sign, timestamp, version in that order.
        val sign = Md5Util.md5(newParams).uppercase(Locale.getDefault())
        map["sign"] = sign

        val allParams = gson.toJson(map) // map集合转json

        Logger.instance.error("CommonParamInterceptor" , "allParams= $allParams")

        val postBodyTemp = allParams

        val basBody =
            RequestBody.create(
                "application/json; charset=UTF-8".toMediaTypeOrNull(),
                postBodyTemp
            )

        // 返回新的请求: the caller's method, headers and tags stay
        return request.newBuilder()
            .method(request.method, basBody)
            .build()
    }


    fun getAddParams(request: Request): Request {
        val builder = request.url.newBuilder()
        // addQueryParameter appends a pair even when the query already has that name.
        for ((key, value) in params) {
            builder.addQueryParameter(key, value)
        }
        val url = builder.build()
        return request.newBuilder().url(url).build()



    }

    fun postAddParams(request: Request): Request {
        val builder = FormBody.Builder()
        val body = request.body as FormBody?

        // 添加公共参数
        for ((key, value) in params) {
            // Common values are added first, so they lead the form body.
            builder.add(key, value.toString())
        }

        // 添加请求参数
        var i = 0
        // intercept calls this only when the body is a FormBody, so the cast and !! hold on that
        // path.
        val size = body!!.size
        while (i < size) {
            // Fields whose decoded name matches a common key are skipped, so here the common value
            // takes that name, unlike gsonAddParams, where the request's own key is kept.
            if (!params.containsKey(body.name(i))) {
                builder.add(body.encodedName(i), body.encodedValue(i))
            }
            i++
        }

        Logger.instance.error("CommonParamInterceptor" ,  "postAddParams=  $builder")

        // 返回新的请求
        return request.newBuilder()
            .post(builder.build())
            .build()

    }
    //</editor-fold>
}
