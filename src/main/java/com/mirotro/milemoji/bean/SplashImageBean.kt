/*
 * Splash entry fields, all nullable, so callers must handle any missing value.
 */
package com.mirotro.milemoji.bean

data class SplashImageBean(
    val contents: String?,
    val id: Int?,
    val image_path: String?,
    val return_url: String?
)
