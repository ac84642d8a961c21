package com.mirotro.milemoji.model

import com.google.gson.annotations.SerializedName

/**
 * 单个分类数据项
 */
data class MaterialData(
    val id: Int,
    @SerializedName("classifyName")
    val classifyName: String,
    val data: List<String>
)
