/*
 * Implements the HTTP library's request handler. requestSuccess turns an OkHttp Response into the
 * type the caller asked for, and requestFail maps thrown errors onto the library's exception
 * types. requestSuccess tests the target type in a fixed order: it returns raw objects before
 * reading the body and parses JSON only as the last case. Parsed HttpData also passes through
 * success and token checks. requestFail returns any HttpException unchanged and wraps socket
 * timeouts as TimeoutException. Unknown-host errors become NetworkException or ServerException,
 * depending on whether a connected active network exists. Other IOExceptions become
 * CancelException with an empty message, and everything else is wrapped in HttpException.
 */
package com.melririx.honey.net

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import com.google.gson.JsonSyntaxException
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.EasyLog
import com.hjq.http.config.IRequestHandler
import com.hjq.http.exception.CancelException
import com.hjq.http.exception.DataException
import com.hjq.http.exception.HttpException
import com.hjq.http.exception.NetworkException
import com.hjq.http.exception.NullBodyException
import com.hjq.http.exception.ResponseException
import com.hjq.http.exception.ServerException
import com.hjq.http.exception.TimeoutException
import com.hjq.http.request.HttpRequest
import com.melririx.honey.model.HttpData
import okhttp3.Headers
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 *    desc   : 请求处理器
 */
class RequestHandler(private val application: Application) : IRequestHandler {
    /**
     * 请求成功
     */
    override fun requestSuccess(
        httpRequest: HttpRequest<*>,
        response: Response,
        type: Type
    ): Any {
        // 如果是返回 Response 对象，那么就直接返回即可
        if (Response::class.java == type) {
            // This check runs before isSuccessful, so a caller asking for Response gets it even
            // for a 404 or 500 and must check the code itself.
            return response
        }

        // HTTP 状态码不在 200-299 之间则视为响应异常
        if (!response.isSuccessful) {
            // 服务器响应异常
            throw ResponseException(
                "服务器响应异常，请稍后再试，" +
                        "responseCode：" + response.code +
                        "，" +
                        "message：" + response.message,
                response
            )
        }

        // 如果是返回 Headers 对象，那么就直接返回即可(字段获取不区分大小写)
        if (Headers::class.java == type) {
            // Headers are returned only for 2xx responses, because this check comes after
            // isSuccessful.
            return response.headers
        }

        // 获取响应体，为空则抛出异常
        val body = response.body ?: throw NullBodyException("服务器数据返回异常，请稍后再试")

        // 如果是响应为 ResponseBody ，那么就直接返回即可
        if (ResponseBody::class.java == type) {
            // The body is handed over unread, and the caller then owns it and must close it.
            return body
        }

        // 如果是 byte[] 类型，直接返回响应 bytes
        if (type is GenericArrayType) {
            // This matches only when the type is a generic array whose component is Java's
            // primitive byte. In that case the whole body is read into memory at once.
            val componentType = type.genericComponentType
            if (Byte::class.javaPrimitiveType == componentType) {
                return body.bytes()
            }
        }

        // 如果是流数据，那么就直接返回即可
        if (InputStream::class.java == type) {
            // The stream stays open for the caller to read and close.
            return body.byteStream()
        }

        // 如果是 Bitmap 图片，那么就处理后返回
        if (Bitmap::class.java == type) {
            // BitmapFactory returns null when the bytes are not a decodable image.
            return BitmapFactory.decodeStream(body.byteStream())
        }

        // 如果是 String 类型则返回字符串
        val text: String
        // string() reads and closes the body, so it can be called only once. Every branch below
        // works from text.
        text = try {
            // 获取响应的原始字符串
            body.string()
        } catch (e: IOException) {
            throw DataException("数据解析异常，请稍后", e)
        }

        // 打印调试日志
        EasyLog.printJson(httpRequest, text)
        // String results are logged first and then returned raw, with no JSON parsing.
        if (String::class.java == type) {
            return text
        }

        // Gson is given the full target Type, so generic results such as HttpData of a list keep
        // their element types.
        val result: Any = try {
            // 解析 Json 返回对象
            GsonFactory.getSingletonGson().fromJson<Any>(text, type)
        } catch (e: JsonSyntaxException) {
            // Only JsonSyntaxException is turned into DataException, and other errors from Gson
            // propagate as thrown.
            throw DataException("数据解析异常，请稍后", e)
        }

        // 判断解析结果是否为 HttpData 类型
        if (result !is HttpData<*>) {
            // Results that are not HttpData skip the header copy and the success and token checks
            // below.
            return result
        }

        // 在这里可以统一处理 Token 失效或者登录失效等问题
        val httpData = result

        // 将请求头转换成 Map 集合返回到业务层
        val headers = response.headers
        // The headers are copied into a HashMap keyed by name. A repeated name keeps only its last
        // value, so two Set-Cookie lines leave only the second. Unlike Headers, lookups in this
        // map are case-sensitive.
        val headerCount = headers.size
        val headerMap: MutableMap<String, String> = HashMap(headerCount)
        for (i in 0 until headerCount) {
            headerMap[headers.name(i)] = headers.value(i)
        }
        // 设置请求头
        httpData.setResponseHeaders(headerMap)

        // 判断 Http 操作是否执行成功
        if (httpData.isRequestSuccess) {
            // 返回数据实体类
            return result
        }

        // 判断是否 Token 已经失效
        if (httpData.isTokenInvalidation) {
            // 抛出 Token 失效异常
            throw HttpResponseException("登录失效，请重新登录")
        }

        // 抛出 Result 异常
        throw HttpDataException(httpData.message, httpData)
    }


    /**
     * 请求失败
     */
    override fun requestFail(httpRequest: HttpRequest<*>, throwable: Throwable): Throwable {
        // 判断这个异常是不是自己抛的
        if (throwable is HttpException) {
            // 返回原异常对象
            return throwable
        }

        // 判断这个异常是不是请求超时
        if (throwable is SocketTimeoutException) {
            // 返回自定义的超时异常
            return TimeoutException("服务器请求超时，请稍后再试", throwable)
        }

        // 判断这个异常是不是服务器连接异常
        if (throwable is UnknownHostException) {
            // 获取连接管理器对象
            val connectivityManager = application
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // 判断没有网络
            if (connectivityManager.activeNetworkInfo == null || !connectivityManager.activeNetworkInfo!!
                    .isConnected
            ) {
                // 返回自定义的网络异常
                return NetworkException("请求失败，请检查网络设置", throwable)
            }
            // 返回自定义的请求异常
            return ServerException("服务器连接异常，请稍后再试", throwable)
        }

        // 判断这个异常是不是 I/O 异常，否则返回请求失败异常
        return if (throwable is IOException) {
            // 返回自定义请求取消异常
            CancelException("", throwable)
        } else HttpException(throwable.message, throwable)
    }
}
