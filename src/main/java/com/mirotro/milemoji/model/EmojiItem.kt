/*
 * One emoji of a category, with its image address and the server's view and download counts.
 */
package com.mirotro.milemoji.model

import com.google.gson.annotations.SerializedName

data class EmojiItem(
    val id: Int,
    @SerializedName("category_id")
    val categoryId: Int = 0,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("view_count")
    val viewCount: Int = 0,
    @SerializedName("download_count")
    val downloadCount: Int = 0
)
