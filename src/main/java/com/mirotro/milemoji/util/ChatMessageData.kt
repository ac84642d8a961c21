package com.mirotro.milemoji.util

/**
 * 聊天消息数据类
 */
data class ChatMessageData(
    val content: String,
    val isFromUser: Boolean,
    val timestamp: Long
)
