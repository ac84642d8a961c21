/*
 * Supplies view and download counts for emoji items. When an item's own count is not positive, a
 * random number stored in an MMKV store keyed by emoji id takes its place, so the same item keeps
 * showing the same number across launches. init must run before any count is requested; otherwise
 * getMMKV throws IllegalStateException. processItems only fills the store and does not change the
 * items.
 */
package com.mirotro.milemoji.util

import android.content.Context

import com.tencent.mmkv.MMKV
import com.mirotro.milemoji.model.EmojiItem

import kotlin.random.Random

/**
 * 表情统计数据缓存（使用MMKV）
 * 用于持久化随机浏览量和下载量数据
 */
object EmojiStatsCache {
    
    private const val PREF_NAME = "emoji_stats_cache"
    private const val KEY_VIEW_PREFIX = "view_"
    private const val KEY_DOWNLOAD_PREFIX = "download_"
    
    /**
     * Null until init runs; the null check in init makes repeated calls no-ops.
     */
    private var mmkv: MMKV? = null
    
    /**
     * 初始化MMKV
     */
    fun init(context: Context) {
        if (mmkv == null) {
            MMKV.initialize(context)
            mmkv = MMKV.mmkvWithID(PREF_NAME)
        }
    }
    
    private fun getMMKV(): MMKV {
        return mmkv ?: throw IllegalStateException("EmojiStatsCache not initialized")
    }
    
    /**
     * 获取浏览量（如果为0则随机生成）
     * @param emojiId 表情ID
     * @param originalViewCount 原始浏览量
     * @return 浏览量
     */
    fun getViewCount(emojiId: Int, originalViewCount: Int): Int {
        // 如果原始浏览量不为0，直接返回
        if (originalViewCount > 0) {
            return originalViewCount
        }
        
        // Example: emoji id 42 gives the key "view_42"; download keys use their own prefix, so the
        // two counts never collide.
        val key = KEY_VIEW_PREFIX + emojiId
        
        // 尝试从缓存获取（-1 表示不存在）
        val cachedCount = getMMKV().decodeInt(key, -1)
        // Stored values are always positive, so a positive read is a cached value; -1 means no
        // entry exists.
        if (cachedCount > 0) {
            return cachedCount
        }
        
        // 缓存中没有，生成新的随机浏览量
        val randomCount = Random.nextInt(100, 10000)
        // The upper bound of nextInt is exclusive, so stored view counts fall in 100 to 9999.
        getMMKV().encode(key, randomCount)
        
        return randomCount
    }
    
    /**
     * 获取下载量（如果为0则随机生成）
     * @param emojiId 表情ID
     * @param originalDownloadCount 原始下载量
     * @return 下载量
     */
    fun getDownloadCount(emojiId: Int, originalDownloadCount: Int): Int {
        // 如果原始下载量不为0，直接返回
        if (originalDownloadCount > 0) {
            return originalDownloadCount
        }
        
        val key = KEY_DOWNLOAD_PREFIX + emojiId
        
        // 尝试从缓存获取（-1 表示不存在）
        val cachedCount = getMMKV().decodeInt(key, -1)
        if (cachedCount > 0) {
            return cachedCount
        }
        
        // 缓存中没有，生成新的随机下载量
        val randomCount = Random.nextInt(10, 1000)
        // Stored download counts fall in 10 to 999, because the upper bound is exclusive.
        getMMKV().encode(key, randomCount)
        
        return randomCount
    }
    
    /**
     * 批量处理表情列表，为数据为0的表情设置缓存数据
     * @param items 表情列表
     */
    fun processItems(items: List<EmojiItem>) {
        // An empty list does nothing. Items with negative counts are skipped here, although the
        // getters would substitute random values for them.
        items.forEach { item ->
            if (item.viewCount == 0) {
                // The return value is discarded; the call is made only so that a random count gets
                // stored.
                getViewCount(item.id, item.viewCount)
            }
            if (item.downloadCount == 0) {
                getDownloadCount(item.id, item.downloadCount)
            }
        }
    }
}
