/*
 * Wraps the emoji endpoints of HttpClient.emojiApi as suspend calls on the IO dispatcher, in the
 * form of AuthRepository: Success with the ApiResult's data when the reply is successful and its
 * code is 200, Error with the code and message otherwise, or Exception when the call throws.
 */
package com.mirotro.milemoji.repository

import com.mirotro.milemoji.api.HttpClient
import com.mirotro.milemoji.model.ApiResult
import com.mirotro.milemoji.model.EmojiCategory
import com.mirotro.milemoji.model.EmojiItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

object EmojiRepository {

    private val api get() = HttpClient.emojiApi

    private fun buildBody(vararg pairs: Pair<String, Any>): Map<String, Any> =
        mapOf("package_name" to "com.xiaoji.mijiemoji", *pairs)

    private suspend fun <T> call(block: suspend () -> Response<ApiResult<T>>): Result<T> =
        withContext(Dispatchers.IO) {
            try {
                val resp = block()
                val body = resp.body()
                when {
                    !resp.isSuccessful || body == null -> Result.Error(resp.code(), resp.message())
                    !body.isSuccess -> Result.Error(body.code, body.msg)
                    else -> Result.Success(body.data)
                }
            } catch (e: Exception) {
                Result.Exception(e)
            }
        }

    suspend fun getCategories(page: Int, limit: Int): Result<List<EmojiCategory>> =
        call { api.getCategories(buildBody("page" to page, "limit" to limit)) }

    suspend fun getItems(categoryId: Int, page: Int, limit: Int): Result<List<EmojiItem>> =
        call { api.getItems(buildBody("category_id" to categoryId, "page" to page, "limit" to limit)) }

    suspend fun incrementView(itemId: Int): Result<Any> = call { api.incrementView(itemId, buildBody()) }

    suspend fun incrementDownload(itemId: Int): Result<Any> =
        call { api.incrementDownload(itemId, buildBody()) }
}
