/*
 * Starts gallery-pick and camera-capture intents through launchers that the caller supplies. For a
 * capture it creates an empty temporary JPEG in the activity cache directory and exposes it
 * through a FileProvider URI. Both are kept in shared fields so the result callback can read the
 * photo and later call deleteTempFile. Another takePhoto call overwrites the fields, so only the
 * latest capture file is tracked.
 */
package com.mirotro.milemoji.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider

import java.io.File
import java.io.IOException

/**
 * 图片选择工具助手
 * 负责处理相机拍照和相册选择流程
 */
object ImagePickerUtil {

    var tempImageUri: Uri? = null
        private set

    var tempImageFile: File? = null
        private set

    /**
     * 从相册选择图片
     */
    fun pickFromGallery(launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
        }
        launcher.launch(intent)
    }

    /**
     * 拍照获取图片
     */
    @Throws(IOException::class)
    fun takePhoto(activity: Activity, launcher: ActivityResultLauncher<Intent>): Uri {
        val file = createTempImageFile(activity)
        tempImageFile = file
        // The authority must match a FileProvider declared in the manifest whose paths cover the
        // cache directory; otherwise getUriForFile throws IllegalArgumentException.
        tempImageUri = FileProvider.getUriForFile(
            activity,
            "${activity.packageName}.fileprovider",
            file
        )

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // EXTRA_OUTPUT tells the camera app to write the full-size image to this URI instead
            // of returning a thumbnail.
            putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri)
        }
        launcher.launch(intent)
        return tempImageUri!!
    }

    /**
     * 创建临时图片文件
     */
    @Throws(IOException::class)
    private fun createTempImageFile(activity: Activity): File {
        // createTempFile adds a generated middle part to the name so captures do not collide; it
        // throws IOException if the cache directory cannot be written.
        return File.createTempFile("emoji_", ".jpg", activity.cacheDir)
    }

    /**
     * 删除临时文件
     */
    fun deleteTempFile() {
        // The result of delete is ignored, and both fields are cleared even when deletion fails.
        tempImageFile?.delete()
        tempImageFile = null
        tempImageUri = null
    }
}
