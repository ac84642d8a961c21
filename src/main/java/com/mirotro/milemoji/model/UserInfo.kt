/*
 * User record read from snake_case JSON keys; nickname and lastLoginAt may be null, and timestamps
 * stay raw strings.
 */
package com.mirotro.milemoji.model

import com.google.gson.annotations.SerializedName

data class UserInfo(
    val id: Int,
    val phone: String,
    val nickname: String?,
    @SerializedName("is_active")
    val isActive: Boolean = true,
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("last_login_at")
    val lastLoginAt: String? = null,
    @SerializedName("is_tourist")
    val isTourist: Boolean = false,
    val hw_phone: String = "",
    val hw_openid: String = "",
    val hw_uni_openid: String? = null
)
