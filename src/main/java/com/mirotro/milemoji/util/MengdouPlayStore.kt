/*
 * Keeps the daily unbox quota and a newest-first unbox log in SharedPreferences. Because prefs is
 * lateinit, init must run before any other call. remainingToday and recordUnbox first call
 * rolloverIfNeeded, which zeroes the count whenever the stored yyyyMMdd date is not today.
 * recordUnbox adds a pipe-separated line to the front of the log and cuts it to 40 lines. logs
 * parses those lines back, and weekHarvest counts the entries from the last seven days.
 * todayFortune picks one of three texts from the date number.
 */
package com.mirotro.milemoji.util

import android.content.Context
import android.content.SharedPreferences
import com.mirotro.milemoji.model.EmojiItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 本地玩法状态（开箱），SharedPreferences 持久化。
 */
object MengdouPlayStore {
    private const val PREF = "mengdou_play"
    private const val KEY_DATE = "unbox_date"
    private const val KEY_COUNT = "unbox_count"
    private const val KEY_LOGS = "unbox_logs"   // 开箱记录，每行 id|imageUrl|时间戳，新->旧
    private const val MAX_DAILY = 3

    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences(PREF, Context.MODE_PRIVATE)
        rolloverIfNeeded()
    }

    private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())

    private fun rolloverIfNeeded() {
        val now = today()
        // On first run the stored date defaults to the empty string, so the count is reset and
        // today's date is written.
        if (prefs.getString(KEY_DATE, "") != now) {
            prefs.edit().putString(KEY_DATE, now).putInt(KEY_COUNT, 0).apply()
        }
    }

    fun remainingToday(): Int {
        rolloverIfNeeded()
        // recordUnbox increments without checking the quota, so the count can pass MAX_DAILY; for
        // example 3 - 5 = -2 is clamped to 0.
        return (MAX_DAILY - prefs.getInt(KEY_COUNT, 0)).coerceAtLeast(0)
    }

    fun recordUnbox(item: EmojiItem) {
        rolloverIfNeeded()
        val count = prefs.getInt(KEY_COUNT, 0) + 1
        val line = "${item.id}|${item.imageUrl}|${System.currentTimeMillis()}"
        val logs = prefs.getString(KEY_LOGS, "") ?: ""
        val merged = if (logs.isBlank()) line else "$line\n$logs"
        // 只保留最近 40 条记录
        val trimmed = merged.lineSequence().take(40).joinToString("\n")
        prefs.edit().putInt(KEY_COUNT, count).putString(KEY_LOGS, trimmed).apply()
    }

    /** 开箱日志 */
    fun logs(): List<UnboxLog> {
        val raw = prefs.getString(KEY_LOGS, "") ?: ""
        return raw.lineSequence()
            .filter { it.isNotBlank() }
            .mapNotNull {
                val parts = it.split("|")
                // Lines with fewer than three fields are dropped. An unparsable id becomes 0, and
                // an unparsable time becomes 0L, which weekHarvest never counts.
                if (parts.size < 3) null
                else UnboxLog(parts[0].toIntOrNull() ?: 0, parts[1], parts[2].toLongOrNull() ?: 0L)
            }
            .toList()
    }

    /** 近 7 天开箱次数 */
    fun weekHarvest(): Int {
        // The cutoff is 7 × 24 × 3600 × 1000 = 604,800,000 ms before now.
        val oneWeek = System.currentTimeMillis() - 7L * 24 * 3600 * 1000
        return logs().count { it.timeMs >= oneWeek }
    }

    /** 按日期选取今日运势文案 */
    fun todayFortune(): Pair<String, String> {
        val seed = today().toIntOrNull() ?: 0
        // The seed is the yyyyMMdd number, so the text stays fixed for a whole day.
        return when (seed % 3) {
            0 -> "今日好运" to "把开心传给对话里的每一个人"
            1 -> "加油瞬间" to "来一张表情，把气氛点亮"
            else -> "轻松一下" to "开箱揭晓今日专属表情"
        }
    }
}
