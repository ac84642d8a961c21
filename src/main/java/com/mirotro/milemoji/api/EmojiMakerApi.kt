/*
 * Retrofit declarations for the emoji maker: listing materials from a posted filter map, fetching
 * a template's material list, and recording a template use.
 */
package com.mirotro.milemoji.api

import com.mirotro.milemoji.model.ApiResult
import com.mirotro.milemoji.model.MaterialData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EmojiMakerApi {
    @POST("emoji-maker/materials")
    suspend fun getMaterials(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<List<MaterialData>>>

    /**
     * Unlike the other calls here, this is a GET with no body, carrying only the template id in
     * the path.
     */
    @GET("emoji-maker/templates/{id}/materials")
    suspend fun getTemplateMaterials(@Path("id") templateId: Int): Response<ApiResult<List<String>>>

    @POST("emoji-maker/templates/{id}/use")
    suspend fun incrementUse(@Path("id") templateId: Int, @Body body: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<Any>>
}
