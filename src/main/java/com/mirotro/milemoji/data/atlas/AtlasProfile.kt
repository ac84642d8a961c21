/*
 * Immutable atlas progress snapshot; defaults start streak and stamp counts at one, with no
 * unlocked cards.
 */
package com.mirotro.milemoji.data.atlas

data class AtlasProfile(
    val streakDays: Int = 1,
    val totalStamps: Int = 1,
    val unlockedCards: List<UnlockedAtlasCard> = ArrayList(),
    val dailyTask: DailyTaskState = DailyTaskState(""),
    val lastSyncTag: String = ""
)
