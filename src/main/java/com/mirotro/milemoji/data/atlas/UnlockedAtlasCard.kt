package com.mirotro.milemoji.data.atlas

/** 已解锁图鉴卡片 */
data class UnlockedAtlasCard(
    val emojiId: Int,
    val imageUrl: String,
    val theme: String,
    val unlockedAt: Long,
)
