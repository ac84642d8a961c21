/*
 * Wraps XXPermissions requests for image storage and camera access. Its callback is reduced to two
 * plain lambdas, so callers never see which permissions were refused or whether the user chose not
 * to be asked again. The storage permission set depends on the running API level. openAppSettings
 * is the way out when a request keeps getting denied.
 */
package com.mirotro.milemoji.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 权限请求工具类
 * - 基于 XXPermissions 动态权限框架
 * - 统一处理授权/拒绝回调
 */
object PermissionUtil {
    private const val READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES"

    /**
     * 请求存储权限（按系统版本选择读取图片或外部存储权限）
     *
     * @param context 上下文
     * @param onGranted 授予权限时回调
     * @param onDenied 未授予权限时回调
     */
    fun requestStoragePermission(
        context: Context,
        onGranted: () -> Unit,
        onDenied: () -> Unit = {}
    ) {
        // API 33 and up asks only for READ_MEDIA_IMAGES, API 29 to 32 asks for read access only,
        // and older releases ask for both read and write.
        val permissions: Array<String> = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arrayOf(READ_MEDIA_IMAGES)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            else -> arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        XXPermissions.with(context)
            .permission(permissions)
            .request(object : OnPermissionCallback {
                // The caller's onGranted runs even when allGranted is false, meaning only part of
                // the requested set was granted.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    onGranted()
                }

                // doNotAskAgain is discarded, so callers cannot tell a permanent denial from a
                // single refusal here.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    onDenied()
                }
            })
    }

    /**
     * 请求相机权限
     */
    fun requestCameraPermission(
        context: Context,
        onGranted: () -> Unit,
        onDenied: () -> Unit = {}
    ) {
        XXPermissions.with(context)
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    onGranted()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    onDenied()
                }
            })
    }

    /**
     * 打开当前应用的系统设置页
     */
    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package scheme with this app's package name picks which app's details page the
        // system shows.
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }
}
