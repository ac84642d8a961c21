/*
 * Stores app settings and data in one named MMKV instance, and asks for storage permission. init
 * must run before any other call, or getMMKV throws IllegalStateException. Typed put/get wrappers
 * hold primitives, while objects and the chat history are saved as Gson JSON strings.
 * requestStoragePermission asks XXPermissions for storage permissions on older Android versions
 * and records the result in the denied flag before it calls the caller's callback.
 */
package com.mirotro.milemoji.util

import android.content.Context
import android.os.Build
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.mmkv.MMKV

object StorageUtil {
    private const val PREFERENCES_NAME = "emoticon_preferences"
    private const val KEY_CHAT_HISTORY = "customer_service_chat_history"
    private const val KEY_PRIVACY_AGREED = "privacy_agreed" // 隐私协议同意状态
    private const val KEY_STORAGE_PERMISSION_DENIED = "storage_permission_denied" // 存储权限是否被拒绝
    
    /**
     * Stays null until init, and every read or write goes through getMMKV.
     */
    private var mmkv: MMKV? = null
    private val gson = Gson()
    
    fun init(context: Context) {
        MMKV.initialize(context)
        // MMKV.initialize has to run before an instance can be opened by ID.
        mmkv = MMKV.mmkvWithID(PREFERENCES_NAME)
    }

    private fun getMMKV(): MMKV {
        return mmkv ?: throw IllegalStateException("StorageUtil not initialized")
    }

    // 通用存储方法
    fun put(key: String, value: String) {
        getMMKV().encode(key, value)
    }

    fun put(key: String, value: Int) {
        getMMKV().encode(key, value)
    }

    fun put(key: String, value: Boolean) {
        getMMKV().encode(key, value)
    }

    fun put(key: String, value: Long) {
        getMMKV().encode(key, value)
    }

    /**
     * The JSON is saved as a plain string under the key, so getString on that key returns the raw
     * JSON text.
     */
    fun putObject(key: String, value: Any) {
        put(key, gson.toJson(value))
    }

    // 通用读取方法
    fun getString(key: String, defaultValue: String = ""): String {
        // decodeString returns a nullable platform value, so the Elvis operator makes sure callers
        // always get a non-null String.
        return getMMKV().decodeString(key, defaultValue) ?: defaultValue
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return getMMKV().decodeInt(key, defaultValue)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return getMMKV().decodeBool(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long {
        return getMMKV().decodeLong(key, defaultValue)
    }

    fun <T> getObject(key: String, clazz: Class<T>): T? {
        // A missing key and JSON that cannot be parsed both give null, so the caller cannot tell
        // these two cases apart.
        val json = getMMKV().decodeString(key) ?: return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    // 删除指定key
    fun remove(key: String) {
        getMMKV().removeValueForKey(key)
    }

    // 清空所有数据
    fun clear() {
        // clearAll removes every key in this instance, including the privacy flag, the denied flag
        // and the chat history. UserStore uses its own MMKV ID, so its data is not touched.
        getMMKV().clearAll()
    }
    
    // 隐私协议同意状态
    fun isPrivacyAgreed(): Boolean {
        return getBoolean(KEY_PRIVACY_AGREED, false)
    }
    
    fun setPrivacyAgreed(agreed: Boolean) {
        put(KEY_PRIVACY_AGREED, agreed)
    }
    
    // 客服消息列表管理
    fun saveChatMessages(messages: List<ChatMessageData>) {
        // Each save replaces the whole list, so callers must pass the full history and not only
        // new messages.
        put(KEY_CHAT_HISTORY, gson.toJson(messages))
    }
    
    fun getChatMessages(): List<ChatMessageData> {
        val json = getString(KEY_CHAT_HISTORY)
        // A missing key decodes to the default empty string, which is treated here as having no
        // history.
        if (json.isEmpty()) return emptyList()
        return try {
            // The TypeToken keeps the generic element type, so Gson builds ChatMessageData objects
            // and not maps.
            val type = object : TypeToken<List<ChatMessageData>>() {}.type
            // fromJson returns null when the stored text is the JSON literal null, and an empty
            // list is returned in that case.
            gson.fromJson<List<ChatMessageData>>(json, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
    
    fun clearChatHistory() {
        remove(KEY_CHAT_HISTORY)
    }
    
    // 存储权限被拒绝标志管理
    fun setStoragePermissionDenied(denied: Boolean) {
        put(KEY_STORAGE_PERMISSION_DENIED, denied)
    }
    
    fun isStoragePermissionDenied(): Boolean {
        return getBoolean(KEY_STORAGE_PERMISSION_DENIED, false)
    }
    
    /**
     * 使用 XXPermissions 请求存储权限
     * @param context 上下文
     * @param onGranted 权限授予回调
     * @param onDenied 权限拒绝回调
     */
    fun requestStoragePermission(context: Context, onGranted: () -> Unit, onDenied: (() -> Unit)? = null) {
        // On API 33 and above, onGranted runs at once on the calling thread, and the denied flag
        // is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 不申请存储权限，直接视为已授予
            onGranted()
            return
        }
        
        val permissions = mutableListOf<String>()
        permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // WRITE is added only up to API 29. For example, on API 30 to 32 only READ is requested.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        
        XXPermissions.with(context)
            .permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant is left to onDenied, which XXPermissions also calls then.
                    if (!allGranted) return
                    setStoragePermissionDenied(false)
                    onGranted()
                }
                
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    setStoragePermissionDenied(true)
                    // A permanent denial shows a long toast and opens the system settings page.
                    // Otherwise a short toast is shown. onDenied is invoked in both cases.
                    if (doNotAskAgain) {
                        // 权限被永久拒绝，跳转到设置页面
                        Toast.makeText(context, "请在设置中授予存储权限", Toast.LENGTH_LONG).show()
                        XXPermissions.startPermissionActivity(context)
                    } else {
                        Toast.makeText(context, "需要存储权限才能保存表情包到相册", Toast.LENGTH_SHORT).show()
                    }
                    onDenied?.invoke()
                }
            })
    }
}
