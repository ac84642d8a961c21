/*
 * Application subclass that exposes itself and its application context through static fields, then
 * initializes MMKV followed by five stores. The fields and stores are usable only after onCreate
 * has run.
 */
package com.mirotro.milemoji

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV
import com.mirotro.milemoji.util.EmojiStatsCache
import com.mirotro.milemoji.util.LocalEmojiStore
import com.mirotro.milemoji.util.MengdouPlayStore
import com.mirotro.milemoji.util.StorageUtil
import com.mirotro.milemoji.util.UserStore

class MijiApp : Application() {
	companion object {
		lateinit var instance: MijiApp
		lateinit var context: Context
		@JvmStatic
		fun getTAG(): String = "MijiLog"
	}
	override fun onCreate() {
		super.onCreate()
		context = applicationContext
		instance = this
		MMKV.initialize(this)
		StorageUtil.init(this)
		UserStore.init(this)
		EmojiStatsCache.init(this)
		LocalEmojiStore.init(this)
		MengdouPlayStore.init(this)
	}
}
