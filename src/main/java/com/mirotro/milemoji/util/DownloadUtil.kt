/*
 * Saves images to the album: downloadImage fetches an image address and saves it;
 * saveBitmapToAlbum writes a bitmap as PNG through MediaStore into Pictures/<PICTURES_DIR_NAME>.
 * Both return whether the image was saved.
 */
package com.mirotro.milemoji.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
import com.mirotro.milemoji.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object DownloadUtil {
    /**
     * A single OkHttpClient, created on first download and reused for all later ones.
     */
    private val client by lazy { OkHttpClient() }

    /**
     * Runs on the IO dispatcher. A non-2xx reply, a missing body, bytes that do not decode, a
     * failed save or any exception all return false.
     */
    suspend fun downloadImage(context: Context, url: String): Boolean = withContext(Dispatchers.IO) {
        try {
            // use closes the response. The return@withContext inside it leaves downloadImage
            // entirely, not just the block.
            val bytes = client.newCall(Request.Builder().url(url).build()).execute().use { resp ->
                if (!resp.isSuccessful) return@withContext false
                resp.body?.bytes() ?: return@withContext false
            }
            // decodeByteArray returns null when the bytes are not a decodable image.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return@withContext false
            saveBitmapToAlbum(context, bitmap)
        } catch (e: Exception) {
            false
        }
    }

    fun saveBitmapToAlbum(context: Context, bitmap: Bitmap): Boolean {
        val values = ContentValues().apply {
            // The millisecond timestamp gives each saved file its own name.
            put(MediaStore.Images.Media.DISPLAY_NAME, "emoji_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/" + AppConfig.PICTURES_DIR_NAME)
        }
        val resolver = context.contentResolver
        return try {
            // A null insert Uri or a null output stream yields false. Otherwise the result is
            // whether the lossless PNG compress (quality 100 is ignored for PNG) succeeded.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
        } catch (e: Exception) {
            false
        }
    }
}
