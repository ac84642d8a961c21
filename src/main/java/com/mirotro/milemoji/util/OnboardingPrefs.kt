/*
 * Holds one persistent onboarding flag that reads false until markCompleted stores true. Each call
 * fetches the preferences through MijiApp.instance.
 */
package com.mirotro.milemoji.util

import android.content.Context
import android.content.SharedPreferences
import com.mirotro.milemoji.MijiApp

object OnboardingPrefs {
    private const val PREF = "onboarding_prefs"
    private const val KEY_DONE = "onboarding_completed"

    private fun prefs(): SharedPreferences =
        MijiApp.instance.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    fun isCompleted(): Boolean = prefs().getBoolean(KEY_DONE, false)

    fun markCompleted() {
        prefs().edit().putBoolean(KEY_DONE, true).apply()
    }
}
