/*
 * Keeps the login token and current user in memory and mirrors them to a separate MMKV instance.
 * init loads the saved values. login, logout and updateNickname change the in-memory copy and then
 * rewrite every key through saveToStorage. The getters read only the in-memory copy, so before
 * init they return empty defaults instead of throwing.
 */
package com.mirotro.milemoji.util

import android.content.Context
import com.tencent.mmkv.MMKV
import com.mirotro.milemoji.model.UserInfo

object UserStore {
    private const val PREF_NAME = "emoji_user_store"
    private const val KEY_TOKEN = "token"
    private const val KEY_USER_ID = "user_id"
    private const val KEY_PHONE = "phone"
    private const val KEY_NICKNAME = "nickname"
    private const val KEY_IS_LOGGED_IN = "is_logged_in" // 标识是否已登录

    private var mmkv: MMKV? = null

    /**
     * Together with userInfo, this is the source every getter reads from.
     */
    private var token: String = ""
    private var userInfo: UserInfo? = null

    fun init(context: Context) {
        MMKV.initialize(context)
        mmkv = MMKV.mmkvWithID(PREF_NAME)
        loadFromStorage()
    }

    private fun getMMKV(): MMKV {
        return mmkv ?: throw IllegalStateException("UserStore not initialized")
    }

    private fun loadFromStorage() {
        val mmkv = getMMKV()
        token = mmkv.decodeString(KEY_TOKEN, "") ?: ""
        // A userId of 0 means that no user was saved.
        val userId = mmkv.decodeInt(KEY_USER_ID, 0)
        val phone = mmkv.decodeString(KEY_PHONE, "") ?: ""
        val nickname = mmkv.decodeString(KEY_NICKNAME, "") ?: ""
        val isLoggedIn = mmkv.decodeBool(KEY_IS_LOGGED_IN, false)
        // 如果 MMKV 中标记为已登录且有 userId，则恢复用户信息
        if (isLoggedIn && userId > 0) {
            // Only id, phone and nickname are saved, so the restored user has empty hw fields and
            // is always marked as a tourist.
            userInfo = UserInfo(
                id = userId,
                phone = phone,
                nickname = nickname.ifEmpty { null },
                isTourist = true, // 从本地恢复的都是游客模式
                hw_phone = "",
                hw_openid = "",
                hw_uni_openid = null
            )
        }
    }

    private fun saveToStorage() {
        val mmkv = getMMKV()
        mmkv.encode(KEY_TOKEN, token)
        // When there is no user, 0 and empty strings are written, so the next load does not
        // rebuild a user.
        mmkv.encode(KEY_USER_ID, userInfo?.id ?: 0)
        mmkv.encode(KEY_PHONE, userInfo?.phone ?: "")
        mmkv.encode(KEY_NICKNAME, userInfo?.nickname ?: "")
        // 只有在有用户信息时才标记为已登录
        mmkv.encode(KEY_IS_LOGGED_IN, userInfo != null && userInfo!!.id > 0)
    }

    // 保存登录信息
    fun login(tokenValue: String, user: UserInfo) {
        token = tokenValue
        userInfo = user
        saveToStorage()
    }

    // 登出：清除 token 和 userInfo
    fun logout() {
        token = ""
        userInfo = null
        saveToStorage()
    }

    // 更新昵称
    fun updateNickname(nickname: String) {
        // Does nothing when no user is loaded, so the nickname is not saved in that case.
        userInfo?.let {
            userInfo = it.copy(nickname = nickname)
            saveToStorage()
        }
    }

    // 获取 token
    fun getToken(): String = token

    // 获取用户信息
    fun getUserInfo(): UserInfo? = userInfo

    // 是否已登录
    fun isLoggedIn(): Boolean = userInfo != null && userInfo!!.id > 0

    // 获取用户 ID
    fun getUserId(): Int = userInfo?.id ?: 0

    // 获取脱敏显示
    fun getMaskedPhone(): String {
        val u = userInfo ?: return ""
        // 优先显示昵称，如果没有昵称则显示手机号
        u.nickname?.takeIf { it.isNotEmpty() }?.let { return it }
        val phone = u.phone
        // For example, 13812345678 becomes 138****5678, and hw_abcdefgh (11 characters) falls
        // through to become hw_****efgh. A value of 7 characters or fewer is returned as it is.
        return if (phone.length == 11 && !phone.startsWith("hw_")) {
            // 只对真实手机号脱敏
            phone.substring(0, 3) + "****" + phone.substring(7)
        } else {
            // 其他账号超过7位时保留首3位和末4位
            if (phone.length > 7) {
                phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)
            } else {
                phone
            }
        }
    }
}
