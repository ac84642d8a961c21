/*
 * Retrofit declarations for browsing emoji categories and items and for raising an item's view or
 * download counter; every call posts a caller-supplied map as its body, and results come back as
 * ApiResult inside a Retrofit Response.
 */
package com.mirotro.milemoji.api

import com.mirotro.milemoji.model.ApiResult
import com.mirotro.milemoji.model.EmojiCategory
import com.mirotro.milemoji.model.EmojiItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface EmojiApi {
    @POST("emoji/categories")
    suspend fun getCategories(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<List<EmojiCategory>>>

    @POST("emoji/items")
    suspend fun getItems(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<List<EmojiItem>>>

    /**
     * The item id fills the {id} path segment, and the body map is still required.
     */
    @POST("emoji/items/{id}/view")
    suspend fun incrementView(@Path("id") itemId: Int, @Body body: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<Any>>

    @POST("emoji/items/{id}/download")
    suspend fun incrementDownload(@Path("id") itemId: Int, @Body body: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<Any>>
}
