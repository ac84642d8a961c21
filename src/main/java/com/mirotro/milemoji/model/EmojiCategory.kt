/*
 * One emoji category of the square, read from snake_case JSON keys; hot categories carry a badge.
 */
package com.mirotro.milemoji.model

import com.google.gson.annotations.SerializedName

data class EmojiCategory(
    val id: Int,
    @SerializedName("category_name")
    val categoryName: String,
    @SerializedName("is_hot")
    val isHot: Boolean = false
)
