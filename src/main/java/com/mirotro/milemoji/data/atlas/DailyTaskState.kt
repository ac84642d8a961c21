/*
 * Flags for one day's tasks, keyed by dateKey; all start false and change only through copy.
 */
package com.mirotro.milemoji.data.atlas

data class DailyTaskState(
    val dateKey: String,
    val drawnToday: Boolean = false,
    val collectedToday: Boolean = false,
    val createdToday: Boolean = false,
    val stampedToday: Boolean = false
)
