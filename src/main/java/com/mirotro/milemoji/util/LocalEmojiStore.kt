/*
 * Keeps two lists of emoji records, downloads and favorites, with the newest first, stored as JSON
 * array strings under separate keys of one MMKV instance. init must run before any other call,
 * because every read and write goes through getMMKV, which throws until then. Each change reads
 * the whole list, drops entries with the same id, edits the list and writes the whole array back,
 * so an id appears at most once in each list. LocalEmoji's toJson and fromJson are the only
 * conversion between records and the stored strings.
 */
package com.mirotro.milemoji.util

import android.content.Context
import com.tencent.mmkv.MMKV
import org.json.JSONArray
import org.json.JSONObject

/**
 * 本地表情存储 - 使用 MMKV
 */
object LocalEmojiStore {

    private const val PREF_NAME = "local_emoji_store"
    private const val KEY_DOWNLOADS = "local_downloads"
    private const val KEY_FAVORITES = "local_favorites"

    /**
     * Null until init runs; later init calls see it set and skip initialising MMKV again.
     */
    private var mmkv: MMKV? = null

    fun init(context: Context) {
        if (mmkv == null) {
            MMKV.initialize(context)
            mmkv = MMKV.mmkvWithID(PREF_NAME)
        }
    }

    private fun getMMKV(): MMKV {
        return mmkv ?: throw IllegalStateException("LocalEmojiStore not initialized")
    }

    data class LocalEmoji(
        val id: Int,
        val imageUrl: String,
        val emojiName: String,
        val viewCount: Int = 0,
        val downloadCount: Int = 0,
        val timestamp: Long = System.currentTimeMillis()
    ) {
        fun toJson(): JSONObject {
            return JSONObject().apply {
                put("id", id)
                put("imageUrl", imageUrl)
                put("emojiName", emojiName)
                put("viewCount", viewCount)
                put("downloadCount", downloadCount)
                put("timestamp", timestamp)
            }
        }

        companion object {
            /**
             * Missing or mistyped fields fall back to 0, an empty string or the current time, so a
             * partial object still yields a record instead of failing.
             */
            fun fromJson(json: JSONObject): LocalEmoji {
                return LocalEmoji(
                    id = json.optInt("id", 0),
                    imageUrl = json.optString("imageUrl", ""),
                    emojiName = json.optString("emojiName", ""),
                    viewCount = json.optInt("viewCount", 0),
                    downloadCount = json.optInt("downloadCount", 0),
                    timestamp = json.optLong("timestamp", System.currentTimeMillis())
                )
            }
        }
    }

    // ==================== 下载记录 ====================

    fun addDownload(emoji: LocalEmoji) {
        // A repeated download moves the record to the front instead of duplicating it. The count
        // comes from the passed emoji, not the stored entry, so passing downloadCount 2 stores 3
        // whatever was saved before.
        val list = getDownloads().toMutableList()
        list.removeAll { it.id == emoji.id }
        list.add(0, emoji.copy(downloadCount = emoji.downloadCount + 1))
        saveDownloads(list)
    }

    fun getDownloads(): List<LocalEmoji> {
        val jsonString = getMMKV().decodeString(KEY_DOWNLOADS) ?: return emptyList()
        return try {
            val jsonArray = JSONArray(jsonString)
            (0 until jsonArray.length()).map { LocalEmoji.fromJson(jsonArray.getJSONObject(it)) }
        } catch (e: Exception) {
            // Data that fails to parse is treated as an empty list, so the next add or remove
            // overwrites it with the new list.
            emptyList()
        }
    }

    fun removeDownload(emojiId: Int) {
        val list = getDownloads().toMutableList()
        list.removeAll { it.id == emojiId }
        saveDownloads(list)
    }

    fun isDownloaded(emojiId: Int): Boolean {
        return getDownloads().any { it.id == emojiId }
    }

    /**
     * Parses the full stored array on every call.
     */
    fun getDownloadCount(): Int = getDownloads().size

    private fun saveDownloads(downloads: List<LocalEmoji>) {
        val jsonArray = JSONArray()
        downloads.forEach { jsonArray.put(it.toJson()) }
        getMMKV().encode(KEY_DOWNLOADS, jsonArray.toString())
    }

    // ==================== 收藏记录 ====================

    fun addFavorite(emoji: LocalEmoji) {
        val list = getFavorites().toMutableList()
        list.removeAll { it.id == emoji.id }
        // Unlike addDownload, the emoji is stored unchanged, but an entry with the same id is
        // still replaced and moved to the front.
        list.add(0, emoji)
        saveFavorites(list)
    }

    fun getFavorites(): List<LocalEmoji> {
        val jsonString = getMMKV().decodeString(KEY_FAVORITES) ?: return emptyList()
        return try {
            val jsonArray = JSONArray(jsonString)
            (0 until jsonArray.length()).map { LocalEmoji.fromJson(jsonArray.getJSONObject(it)) }
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun removeFavorite(emojiId: Int) {
        val list = getFavorites().toMutableList()
        list.removeAll { it.id == emojiId }
        saveFavorites(list)
    }

    fun isFavorite(emojiId: Int): Boolean {
        return getFavorites().any { it.id == emojiId }
    }

    /**
     * Returns the state after the toggle: true when the emoji was just added to favorites, false
     * when it was removed.
     */
    fun toggleFavorite(emoji: LocalEmoji): Boolean {
        return if (isFavorite(emoji.id)) {
            removeFavorite(emoji.id)
            false
        } else {
            addFavorite(emoji)
            true
        }
    }

    fun getFavoriteCount(): Int = getFavorites().size

    private fun saveFavorites(favorites: List<LocalEmoji>) {
        val jsonArray = JSONArray()
        favorites.forEach { jsonArray.put(it.toJson()) }
        getMMKV().encode(KEY_FAVORITES, jsonArray.toString())
    }

    fun clearAll() {
        // Wipes every key in this MMKV instance, so both lists are emptied at once.
        getMMKV().clearAll()
    }
}
