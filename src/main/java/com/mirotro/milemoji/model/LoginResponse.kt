/*
 * Pairs the user record with a token and its type, read from snake_case JSON keys.
 */
package com.mirotro.milemoji.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    val user: UserInfo,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String
)
