/*
 * Wraps each OkHttp call to time it and passes the request headers, method, URL, duration,
 * response headers, the request body when present and the response body as text to i. Reading the
 * response body consumes it. So the body is read once into a string, and the returned response
 * carries a new body built from that string and the original media type.
 */
package com.mirotro.milemoji.api

import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale

class LogInterceptor : Interceptor {

    private val TAG = "NETWORK_LOG"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        i("START--------------------")
        //获取请求头部数据
        i("请求Headers："+request.headers.toString())
        //获取请求的相关方式
        i("请求方式："+request.method)
        // Elapsed time covers the whole downstream chain, and dividing the nanosecond difference
        // by 1e6 gives milliseconds, so 2,500,000 ns prints as 2.5ms.
        val t1 = System.nanoTime()
        val response = chain.proceed(chain.request())
        val t2 = System.nanoTime()
        //获取请求URL、耗时、头内容
        i(String.format(
            Locale.getDefault(), "请求URL、耗时、头内容： %s in %.1fms%n%s", response.request.url, (t2 - t1) / 1e6, response.headers
        ))
        //获取参数
        printParams(request.body)
        //获取响应主体数据
        val mediaType = response.body!!.contentType()
        val body = response.body!!.string()
        i("请求结果："+body)
        i("END--------------------")
        return response.newBuilder()
            .body(ResponseBody.create(mediaType, body))
            .build()
    }

    private fun printParams(body: RequestBody?) {
        if (body == null) {
            return
        }
        val requestBuffer = Buffer()
        try {
            body.writeTo(requestBuffer)
            // UTF-8 is the default, replaced by the charset named in the request's content type
            // when it has one.
            var charset: Charset? = Charset.forName("UTF-8")
            val contentType = body.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)
            }
            i("请求参数："+requestBuffer.readString(charset!!))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 按 3072 字符分段切分日志信息
     * @param msg 日志信息
     */
    fun i(msg: String) {
        if (msg.length > 3072) {
            var nowMsg = msg
            while (nowMsg.length > 3072) {
                val str = nowMsg.substring(0, 3072)
                nowMsg = nowMsg.replace(str, "")
            }
        }
    }

}
