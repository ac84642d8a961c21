/*
 * Shows one emoji image passed in through fragment arguments, with its view and download counts,
 * and lets the user favorite, download, share or enlarge it. onCreate reads the arguments once
 * into fields that every later action reads. The view binding exists only between onCreateView and
 * onDestroyView. Downloads pass a permission check on Android 9 and below, then stream the image
 * over HTTP on the IO dispatcher into MediaStore or a Pictures subfolder; on success they are
 * recorded both remotely and locally. isFavorited holds the favorite state, set from
 * LocalEmojiStore when the view is created and after each toggle, and drives both the page button
 * and the enlarged preview dialog.
 */
package com.mirotro.milemoji.ui.emoji

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.mirotro.milemoji.AppConfig
import com.mirotro.milemoji.R
import com.mirotro.milemoji.databinding.FragmentEmojiPreviewBinding
import com.mirotro.milemoji.repository.EmojiRepository
import com.mirotro.milemoji.util.EmojiStatsCache
import com.mirotro.milemoji.util.LocalEmojiStore
import com.mirotro.milemoji.util.ShareUtil
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 表情包预览/下载页
 */
class EmojiPreviewFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared so the fragment does not
     * hold on to a destroyed view hierarchy.
     */
    private var _binding: FragmentEmojiPreviewBinding? = null
    /**
     * Throws NullPointerException if read outside that window, so code that could run after the
     * view is gone must not touch it.
     */
    private val binding get() = _binding!!

    /**
     * This and the fields below are filled from arguments in onCreate and not reassigned
     * afterwards, except isFavorited; the two counts are the fallback values handed to
     * EmojiStatsCache.
     */
    private var emojiId: Int = 0
    private var imageUrl: String = ""
    private var emojiName: String = ""
    private var viewCount: Int = 0
    private var downloadCount: Int = 0
    /**
     * Loaded from LocalEmojiStore in onViewCreated and replaced by toggleFavorite's return value;
     * both button updaters read it.
     */
    private var isFavorited: Boolean = false

    // 存储权限请求
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Reached only through checkPermissionAndDownload on Android 9 and below; granting the
            // permission continues straight into the download.
            downloadImage()
        } else {
            Toast.makeText(requireContext(), "需要存储权限才能下载", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to the defaults given here, so a missing emojiName becomes 表情;
        // with no bundle at all, the field initializers stay in place.
        arguments?.let {
            emojiId = it.getInt("emojiId", 0)
            imageUrl = it.getString("imageUrl", "")
            emojiName = it.getString("emojiName", "表情")
            viewCount = it.getInt("viewCount", 0)
            downloadCount = it.getInt("downloadCount", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmojiPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 检查是否已收藏
        isFavorited = LocalEmojiStore.isFavorite(emojiId)

        // Runs after isFavorited is read, because setupViews calls updateFavoriteButton, which
        // depends on it.
        setupViews()
        setupListeners()
        loadEmojiData()
    }

    private fun setupViews() {
        // 使用缓存的统计数据
        val cachedViewCount = EmojiStatsCache.getViewCount(emojiId, viewCount)
        // Both counts are asked of EmojiStatsCache with the argument values passed alongside the
        // id, then shortened by formatCount.
        val cachedDownloadCount = EmojiStatsCache.getDownloadCount(emojiId, downloadCount)

        binding.tvViewCount.text = formatCount(cachedViewCount)
        binding.tvDownloadCount.text = formatCount(cachedDownloadCount)

        // 更新收藏按钮状态
        updateFavoriteButton()
    }

    private fun setupListeners() {
        // 返回
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // 收藏
        binding.btnFavorite.setOnClickListener {
            toggleFavorite()
        }

        // 下载
        binding.btnDownload.setOnClickListener {
            checkPermissionAndDownload()
        }

        // 分享
        binding.btnShare.setOnClickListener {
            shareImage()
        }

        // 预览图点击放大
        binding.ivEmoji.setOnClickListener {
            showPreviewDialog()
        }
    }

    private fun loadEmojiData() {
        // 加载图片
        if (imageUrl.isNotEmpty()) {
            // An empty URL means no Glide request is made; otherwise the placeholder shows until
            // the image arrives.
            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.bg_emoji_placeholder)
                .into(binding.ivEmoji)
        }
    }


    /**
     * 收藏/取消收藏
     */
    private fun toggleFavorite() {
        // Builds a snapshot whose counts are read from EmojiStatsCache, the same values the page
        // displays.
        val emoji = LocalEmojiStore.LocalEmoji(
            id = emojiId,
            imageUrl = imageUrl,
            emojiName = emojiName,
            viewCount = EmojiStatsCache.getViewCount(emojiId, viewCount),
            downloadCount = EmojiStatsCache.getDownloadCount(emojiId, downloadCount)
        )
        // The store's return value becomes the new state, so a second tap reverses the first; the
        // button is then redrawn from that value.
        isFavorited = LocalEmojiStore.toggleFavorite(emoji)
        val message = if (isFavorited) "已收藏" else "已取消收藏"
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        updateFavoriteButton()
    }

    /**
     * 更新收藏按钮状态
     */
    private fun updateFavoriteButton() {
        if (isFavorited) {
            binding.ivFavorite.setImageResource(R.drawable.ic_favorite_filled)
            binding.tvFavorite.text = "已收藏"
        } else {
            binding.ivFavorite.setImageResource(R.drawable.ic_favorite)
            binding.tvFavorite.text = "收藏"
        }
    }

    /**
     * 检查权限并下载
     */
    private fun checkPermissionAndDownload() {
        // Android 10 is API level 29; from there the MediaStore path is used and no
        // WRITE_EXTERNAL_STORAGE check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上使用分区存储，不需要请求权限
            downloadImage()
        } else {
            // Android 9 及以下需要存储权限
            when {
                // If the permission is already granted, the download starts at once; otherwise the
                // launcher asks, and its callback either resumes the download or shows a toast.
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED -> {
                    downloadImage()
                }
                else -> {
                    requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
    }

    /**
     * 下载图片
     */
    private fun downloadImage() {
        // Guards against the empty default from onCreate, which would otherwise make URL() throw
        // inside downloadImageInternal.
        if (imageUrl.isEmpty()) {
            Toast.makeText(requireContext(), "图片地址无效", Toast.LENGTH_SHORT).show()
            return
        }

        Toast.makeText(requireContext(), "开始下载...", Toast.LENGTH_SHORT).show()

        // Runs in the fragment's lifecycleScope, not the view's, so this coroutine is cancelled
        // only when the fragment itself is destroyed.
        lifecycleScope.launch {
            // Suspends while the IO work runs; the toasts and store updates below run back on the
            // main dispatcher.
            val success = downloadImageInternal()
            if (success) {
                Toast.makeText(requireContext(), "下载成功", Toast.LENGTH_SHORT).show()
                // 更新下载数
                incrementDownload()
                // 添加到本地下载历史
                val emoji = LocalEmojiStore.LocalEmoji(
                    id = emojiId,
                    imageUrl = imageUrl,
                    emojiName = emojiName,
                    viewCount = EmojiStatsCache.getViewCount(emojiId, viewCount),
                    downloadCount = EmojiStatsCache.getDownloadCount(emojiId, downloadCount) + 1
                )
                // The stored downloadCount is one above the cached value, so a cached 41 is saved
                // as 42, matching the increment requested just above.
                LocalEmojiStore.addDownload(emoji)
            } else {
                Toast.makeText(requireContext(), "下载失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 内部下载实现
     */
    private suspend fun downloadImageInternal(): Boolean = withContext(Dispatchers.IO) {
        try {
            val url = URL(imageUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            // Both timeouts are in milliseconds, so a stalled connect or read fails after 10
            // seconds and ends in the catch, returning false.
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.connect()

            // Buffers the response body, which is copied unchanged into whichever output is chosen
            // below.
            val inputStream = BufferedInputStream(connection.inputStream)
            var outputStream: OutputStream? = null

            // On Android 10+ a new MediaStore row is the target, and on older versions a plain
            // file; both names add the current milliseconds, so an emoji named cat saves as
            // cat_<millis>.png and repeated downloads get distinct names.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ 使用 MediaStore
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, "${emojiName}_${System.currentTimeMillis()}.png")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + AppConfig.PICTURES_DIR_NAME)
                }

                // insert returns the URI of the new image row, or null if the resolver refuses it;
                // the stream is opened only for a non-null URI.
                val uri = requireContext().contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )

                if (uri != null) {
                    outputStream = requireContext().contentResolver.openOutputStream(uri)
                }
            } else {
                // Android 9 及以下直接保存文件
                val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val appDir = File(picturesDir, AppConfig.PICTURES_DIR_NAME)
                if (!appDir.exists()) {
                    // mkdirs also creates any missing parent folders.
                    appDir.mkdirs()
                }
                val file = File(appDir, "${emojiName}_${System.currentTimeMillis()}.png")
                outputStream = FileOutputStream(file)
            }

            // use closes the output stream even if copying throws; each read fills up to 4096
            // bytes, only the bytesRead it returns are written, and the loop stops when read
            // returns -1 at end of stream.
            val written = outputStream?.use { out ->
                val buffer = ByteArray(4096)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    out.write(buffer, 0, bytesRead)
                }
            }

            inputStream.close()
            connection.disconnect()
            // No output stream (the resolver refused the row) means nothing was saved.
            written != null
        } catch (e: Exception) {
            // Any exception along the way, from URL parsing to writing, is printed and turned into
            // false instead of being propagated.
            e.printStackTrace()
            false
        }
    }

    /**
     * 增加下载计数
     */
    private fun incrementDownload() {
        // Uses the fragment's lifecycle scope, like the download that calls it, so it also runs
        // when the view was destroyed while the download was in flight.
        lifecycleScope.launch {
            EmojiRepository.incrementDownload(emojiId)
        }
    }

    /**
     * 分享图片
     */
    private fun shareImage() {
        if (imageUrl.isEmpty()) {
            Toast.makeText(requireContext(), "图片地址无效", Toast.LENGTH_SHORT).show()
            return
        }

        // 分享图片链接
        val content = getString(R.string.share_emoji_from) + "「$emojiName」-$imageUrl"
        // Only text is shared: the localized prefix, the name in corner brackets, and the URL.
        ShareUtil.shareText(requireContext(), content, "分享表情")
    }

    /**
     * 显示预览大图对话框
     */
    private fun showPreviewDialog() {
        // A new dialog is built on each tap of the preview image.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_emoji_preview, null)
        dialog.setContentView(view)
        // The transparent window background leaves only the inflated layout visible; setLayout
        // after setContentView makes it full width, with the height following the content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // 设置数据
        view.findViewById<TextView>(R.id.tv_title).text = emojiName
        val ivEmoji = view.findViewById<ImageView>(R.id.iv_emoji)
        view.findViewById<TextView>(R.id.tv_view_count).text =
            formatCount(EmojiStatsCache.getViewCount(emojiId, viewCount))
        view.findViewById<TextView>(R.id.tv_download_count).text =
            formatCount(EmojiStatsCache.getDownloadCount(emojiId, downloadCount))

        // 加载图片
        Glide.with(this).load(imageUrl).placeholder(R.drawable.bg_emoji_placeholder).into(ivEmoji)

        // 绑定收藏按钮
        val btnFavorite = view.findViewById<View>(R.id.btn_favorite)
        val ivFavoriteIcon = view.findViewById<ImageView>(R.id.iv_favorite_icon)
        val tvFavoriteText = view.findViewById<TextView>(R.id.tv_favorite_text)

        // 更新收藏按钮状态
        updateDialogFavoriteButton(ivFavoriteIcon, tvFavoriteText)

        // toggleFavorite already refreshes the page button; the second call updates the dialog's
        // own copy, so both show the same state.
        btnFavorite.setOnClickListener {
            toggleFavorite()
            updateDialogFavoriteButton(ivFavoriteIcon, tvFavoriteText)
        }

        // 绑定下载按钮
        view.findViewById<View>(R.id.btn_download).setOnClickListener {
            // The dialog is closed first, then the same flow as the page's download button runs.
            dialog.dismiss()
            checkPermissionAndDownload()
        }

        // 绑定分享按钮
        view.findViewById<View>(R.id.btn_share).setOnClickListener {
            dialog.dismiss()
            shareImage()
        }

        dialog.show()
    }

    /**
     * 更新对话框中的收藏按钮状态
     */
    private fun updateDialogFavoriteButton(
        ivFavoriteIcon: ImageView,
        tvFavoriteText: TextView
    ) {
        // Mirrors updateFavoriteButton for the dialog's views, which are passed in because they
        // are not part of the fragment binding.
        if (isFavorited) {
            ivFavoriteIcon.setImageResource(R.drawable.ic_favorite_filled)
            tvFavoriteText.text = "已收藏"
        } else {
            ivFavoriteIcon.setImageResource(R.drawable.ic_favorite)
            tvFavoriteText.text = "收藏"
        }
    }

    /**
     * The 10000 branch is checked first and integer division truncates: 15000 gives 1万, not 15千;
     * 2500 gives 2千; and 999 stays 999.
     */
    private fun formatCount(count: Int): String {
        return when {
            count >= 10000 -> "${count / 10000}万"
            count >= 1000 -> "${count / 1000}千"
            else -> count.toString()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any read of binding throws until onCreateView inflates a new view.
        _binding = null
    }
}
