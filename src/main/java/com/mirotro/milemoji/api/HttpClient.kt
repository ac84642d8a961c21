/*
 * Builds the one Retrofit client of the app on HttpUrl.app_base_url, with ApiInterceptor,
 * LogInterceptor and the app's Gson converter, and hands out the three API interfaces. The system
 * property miji.api.base, when set, replaces the base URL (the stand-in server of stubs/).
 */
package com.mirotro.milemoji.api

import com.mirotro.milemoji.AppConfig
import com.mirotro.milemoji.util.http.gsonfactory.GsonConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object HttpClient {
    val baseUrl: String
        get() = System.getProperty("miji.api.base")?.takeIf { it.isNotEmpty() } ?: HttpUrl.app_base_url

    private val retrofit: Retrofit by lazy {
        val okHttp = OkHttpClient.Builder()
            .connectTimeout(AppConfig.REQUEST_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(AppConfig.REQUEST_TIMEOUT, TimeUnit.MILLISECONDS)
            .addInterceptor(ApiInterceptor())
            .addInterceptor(LogInterceptor())
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttp)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val authApi: AuthApi by lazy { retrofit.create(AuthApi::class.java) }
    val emojiApi: EmojiApi by lazy { retrofit.create(EmojiApi::class.java) }
    val emojiMakerApi: EmojiMakerApi by lazy { retrofit.create(EmojiMakerApi::class.java) }
}
