/*
 * Retrofit declarations for the auth endpoints: sending a code and logging in post a free-form map
 * as the JSON body, while fetching the current user sends the caller-built Authorization header
 * value.
 */
package com.mirotro.milemoji.api

import com.mirotro.milemoji.model.LoginResponse
import com.mirotro.milemoji.model.SendCodeResult
import com.mirotro.milemoji.model.UserInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi {
    @POST("auth/send_code")
    suspend fun sendCode(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<SendCodeResult>

    @POST("auth/login")
    suspend fun login(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<LoginResponse>

    @GET("auth/me")
    suspend fun getMe(@Header("Authorization") authHeader: String): Response<UserInfo>
}
