package com.mirotro.milemoji.util

/**
 * 应用版本信息工具类
 */
object AppVersion {

    /**
     * 获取显示用的版本号
     */
    val display: String get() = "v1.0.0"
}
