/*
 * Turns a Retrofit response body into a T by reading the whole body as one string and passing it
 * to the Gson TypeAdapter.
 */
package com.mirotro.milemoji.util.http.gsonfactory

import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import retrofit2.Converter

internal class GsonResponseBodyConverter<T>(
    private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T? {
        val jsonString = value.string()

        // 调用 TypeAdapter 进行解析
        return adapter.fromJson(jsonString)
    }

}
