/*
 * Wraps the auth endpoints of HttpClient.authApi as suspend calls that run on the IO dispatcher.
 * Each call returns a Result: Success on a successful response with a body, Error with the HTTP
 * code and message otherwise, or Exception when the call throws. Request bodies come from
 * buildBody, which always adds a fixed package name. login saves the token and user in UserStore,
 * and getMe reads that token back.
 */
package com.mirotro.milemoji.repository

import com.mirotro.milemoji.api.HttpClient
import com.mirotro.milemoji.model.LoginResponse
import com.mirotro.milemoji.model.UserInfo
import com.mirotro.milemoji.util.UserStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AuthRepository {

    private val api = HttpClient.authApi

    // Request body with the package name; pairs with a null value are left out
    private fun buildBody(vararg pairs: Pair<String, Any?>): Map<String, Any> {
        return buildMap {
            // The fixed name is put first, so a pair keyed "package_name" overwrites it.
            put("package_name", "com.xiaoji.mijiemoji")
            pairs.forEach { (k, v) -> if (v != null) put(k, v) }
        }
    }

    suspend fun sendCode(phone: String): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            val resp = api.sendCode(buildBody("phone" to phone))
            // A successful response with a null body still becomes Result.Error, carrying the
            // success code.
            if (resp.isSuccessful && resp.body() != null)
                Result.Success(resp.body()!!.success)
            else
                Result.Error(resp.code(), resp.message())
        } catch (e: Exception) {
            Result.Exception(e)
        }
    }

    suspend fun login(phone: String, code: String): Result<LoginResponse> =
        withContext(Dispatchers.IO) {
            try {
                val body = buildBody("phone" to phone, "code" to code)
                val resp = api.login(body)
                if (resp.isSuccessful && resp.body() != null) {
                    val data = resp.body()!!
                    // The session is stored before Success is returned, so callers already see
                    // UserStore updated.
                    UserStore.login(data.accessToken, data.user)
                    Result.Success(data)
                } else {
                    Result.Error(resp.code(), resp.message())
                }
            } catch (e: Exception) {
                Result.Exception(e)
            }
        }

    suspend fun getMe(): Result<UserInfo> = withContext(Dispatchers.IO) {
        try {
            val token = UserStore.getToken()
            // An empty token returns a 401 Error without any network call.
            if (token.isEmpty()) return@withContext Result.Error(401, "未登录")
            val resp = api.getMe("Bearer $token")
            if (resp.isSuccessful && resp.body() != null)
                Result.Success(resp.body()!!)
            else
                Result.Error(resp.code(), resp.message())
        } catch (e: Exception) {
            Result.Exception(e)
        }
    }
}
