/*
 * Keeps one atlas profile as JSON in the app's files directory and applies collection and
 * daily-task updates to it. Every operation first calls load, which resets the daily task whenever
 * its date key is not today's. The change is then applied to a copy of the profile, and save
 * writes the whole profile back. The file is reread and rewritten on every call; nothing is cached
 * in memory.
 */
package com.mirotro.milemoji.data.atlas

import android.content.Context
import com.google.gson.Gson
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object EmojiAtlasStore {

    private const val FILE_NAME = "emoji_atlas_v1.json"
    private val gson = Gson()
    /**
     * Keys are day-level, so two calls on the same day yield equal keys and load treats a
     * different key as a new day.
     */
    private val dateFmt = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    fun todayKey(): String = dateFmt.format(Date())

    fun load(context: Context): AtlasProfile {
        val file = File(context.filesDir, FILE_NAME)
        val today = todayKey()
        // First run seeds a streak of 2 and 3 stamps, while null or unparsable JSON falls back to
        // the data class defaults instead.
        val base = if (!file.exists()) {
            AtlasProfile(
                streakDays = 2,
                totalStamps = 3,
                dailyTask = DailyTaskState(dateKey = today)
            )
        } else {
            try {
                gson.fromJson(file.readText(), AtlasProfile::class.java)
                    ?: AtlasProfile(dailyTask = DailyTaskState(dateKey = today))
            } catch (_: Exception) {
                AtlasProfile(dailyTask = DailyTaskState(dateKey = today))
            }
        }
        // On a new day the task is replaced by a fresh DailyTaskState and written to disk at once.
        return if (base.dailyTask.dateKey != today) {
            base.copy(dailyTask = DailyTaskState(dateKey = today)).also { save(context, it) }
        } else {
            base
        }
    }

    /**
     * Write failures are swallowed, so callers get no signal that the profile was not persisted.
     */
    fun save(context: Context, profile: AtlasProfile) {
        try {
            File(context.filesDir, FILE_NAME).writeText(gson.toJson(profile))
        } catch (_: Exception) {
        }
    }

    fun unlockCard(
        context: Context,
        emojiId: Int,
        imageUrl: String,
        theme: String,
        fromDraw: Boolean = false,
    ): AtlasProfile {
        val profile = load(context)
        // New cards go to index 0, keeping newest first; an existing id leaves the list unchanged,
        // yet the drawn or collected flag is still set.
        val updated = if (profile.unlockedCards.none { it.emojiId == emojiId }) {
            profile.copy(
                unlockedCards = profile.unlockedCards.toMutableList().apply {
                    add(
                        0,
                        UnlockedAtlasCard(
                            emojiId = emojiId,
                            imageUrl = imageUrl,
                            theme = theme,
                            unlockedAt = System.currentTimeMillis(),
                        ),
                    )
                },
            )
        } else profile
        val withTask = updated.copy(
            dailyTask = if (fromDraw) {
                profile.dailyTask.copy(drawnToday = true)
            } else {
                profile.dailyTask.copy(collectedToday = true)
            },
        )
        save(context, withTask)
        return withTask
    }

    fun markCreatedToday(context: Context) {
        val profile = load(context)
        save(context, profile.copy(dailyTask = profile.dailyTask.copy(createdToday = true)))
    }

    fun isUnlocked(context: Context, emojiId: Int): Boolean =
        load(context).unlockedCards.any { it.emojiId == emojiId }

    /**
     * Checked from the highest threshold down, so 12 picks the Lv.4 name and 1 or any negative
     * count picks Lv.1.
     */
    fun levelName(count: Int): String = when {
        count >= 20 -> "Lv.5 妙乐图鉴大师"
        count >= 12 -> "Lv.4 灵感收藏家"
        count >= 6 -> "Lv.3 斗图达人"
        count >= 2 -> "Lv.2 集卡新手"
        else -> "Lv.1 初入图鉴"
    }

    /**
     * Runs on the IO dispatcher after a 380 ms delay; a second stamp on the same day leaves streak
     * and totals unchanged (2 stays 2) but still replaces lastSyncTag.
     */
    suspend fun mockSyncStamp(context: Context): Result<AtlasProfile> = withContext(Dispatchers.IO) {
        delay(380)
        val profile = load(context)
        val alreadyToday = profile.dailyTask.stampedToday
        val updated = profile.copy(
            streakDays = if (alreadyToday) profile.streakDays else profile.streakDays + 1,
            totalStamps = if (alreadyToday) profile.totalStamps else profile.totalStamps + 1,
            dailyTask = profile.dailyTask.copy(stampedToday = true),
            lastSyncTag = "atlas_${System.currentTimeMillis() % 10000}",
        )
        save(context, updated)
        Result.success(updated)
    }
}
