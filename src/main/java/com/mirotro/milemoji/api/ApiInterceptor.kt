/*
 * Adds a fixed package name, app name and JSON content type as headers to every request going
 * through the OkHttp chain, URL-encoding the app name when it holds characters outside printable
 * ASCII.
 */
package com.mirotro.milemoji.api

import okhttp3.Interceptor
import okhttp3.Response
import java.net.URLEncoder

class ApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            header("X-Package-Name", "com.example.app")
            header("X-App-Name", encodeHeaderValue("示例表情包"))
            header("Content-Type", "application/json")
        }.build()
        return chain.proceed(request)
    }

    // Header values must be printable ASCII, so anything else is URL-encoded
    private fun encodeHeaderValue(value: String): String {
        // Any control character below 32 or code 127 and above triggers encoding, so the Chinese
        // app name is sent percent-encoded.
        val needsEncoding = value.any { it.code >= 127 || it.code < 32 }
        return if (needsEncoding) {
            URLEncoder.encode(value, "UTF-8")
        } else {
            value
        }
    }
}
