/*
 * Opens the system share chooser for text, image files and in-memory bitmaps. A bitmap is written
 * as a PNG into cacheDir and passed to shareImage. shareImage turns the file into a content URI
 * through the packageName.fileprovider authority, and shareUri wraps that URI in an ACTION_SEND
 * intent with a read grant. launchChooser wraps the intent in a chooser and grants URI read access
 * to each package that resolves it. Every public method returns true only if startActivity
 * returned without throwing.
 */
package com.mirotro.milemoji.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File

object ShareUtil {
    private const val TAG = "ShareUtil"

    fun shareImage(context: Context, imageFile: File, title: String = "分享图片"): Boolean {
        val appContext = context.applicationContext
        val authority = appContext.packageName + ".fileprovider"
        val uri = try {
            FileProvider.getUriForFile(appContext, authority, imageFile)
        } catch (e: Exception) {
            Log.w(TAG, "FileProvider failed", e)
            // getUriForFile throws when the provider is missing or the file lies outside its
            // configured paths; in that case a plain file URI is used.
            Uri.fromFile(imageFile)
        }
        return shareUri(context, uri, title)
    }

    fun shareText(context: Context, text: String, title: String = "分享"): Boolean {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        return launchChooser(context, intent, title, null)
    }

    fun shareBitmap(context: Context, bitmap: Bitmap, title: String = "我的表情"): Boolean {
        return try {
            val appContext = context.applicationContext
            val file = File(appContext.cacheDir, "share_${System.currentTimeMillis()}.png")
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val result = shareImage(context, file, title)
            // Deletion waits until the process exits because the receiving app reads the file
            // after startActivity has already returned.
            file.deleteOnExit()
            result
        } catch (e: Exception) {
            Log.e(TAG, "shareBitmap failed", e)
            false
        }
    }

    private fun shareUri(context: Context, uri: Uri, title: String): Boolean {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return launchChooser(context, intent, title, uri)
    }

    private fun launchChooser(
        context: Context,
        intent: Intent,
        title: String,
        uriToGrant: Uri?
    ): Boolean {
        return try {
            val chooser = Intent.createChooser(intent, title)
            // NEW_TASK allows a launch from a non-Activity context, such as the application
            // context.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Only image shares pass a URI; shareText passes null and grants nothing.
            uriToGrant?.let { uri -> grantUriPermissions(context, chooser, uri) }
            context.startActivity(chooser)
            true
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "No activity found to share", e)
            false
        } catch (e: Exception) {
            Log.e(TAG, "share launch failed", e)
            false
        }
    }

    private fun grantUriPermissions(context: Context, chooser: Intent, uri: Uri) {
        val pm = context.packageManager
        // API 33 and later requires the ResolveInfoFlags overload; older releases use the
        // deprecated int-flags version.
        val resolveInfos = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pm.queryIntentActivities(chooser, PackageManager.ResolveInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            pm.queryIntentActivities(chooser, 0)
        }
        // A failed grant for one package is logged and skipped, so the remaining packages still
        // get the grant.
        for (info in resolveInfos) {
            val packageName = info.activityInfo.packageName
            try {
                context.grantUriPermission(
                    packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (e: Exception) {
                Log.w(TAG, "grantUriPermission failed for $packageName", e)
            }
        }
    }
}
