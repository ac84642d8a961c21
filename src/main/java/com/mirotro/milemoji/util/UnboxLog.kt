/*
 * Record of one item, holding its id, image URL and time in milliseconds.
 */
package com.mirotro.milemoji.util

data class UnboxLog(
    val id: Int,
    val imageUrl: String,
    val timeMs: Long
)
