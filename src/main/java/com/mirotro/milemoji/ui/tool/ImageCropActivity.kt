/*
 * Lets the user pick an image, choose a crop aspect ratio, and then share or save the cropped
 * region. onCreate opens the system content picker right away, and the chosen URI goes to
 * loadImage, which decodes a downsampled bitmap into originalBitmap and the crop view. Ratio taps
 * keep currentAspectRatio, the crop view and the button highlight in step. Share and save both
 * read the view's crop rect, reject regions under 10 px, and then crop on a plain background
 * thread through cropBitmap. They post the overlay and toast updates back to the UI thread.
 */
package com.mirotro.milemoji.ui.tool

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.mirotro.milemoji.R
import com.mirotro.milemoji.databinding.ActivityImageCropBinding
import com.mirotro.milemoji.util.DownloadUtil
import com.mirotro.milemoji.util.ShareUtil
import kotlin.math.abs

/**
 * 图片裁剪主页面
 */
class ImageCropActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any listener or picker callback can run, so later uses never see it
     * uninitialised.
     */
    private lateinit var binding: ActivityImageCropBinding
    
    /** 原始位图 */
    private var originalBitmap: Bitmap? = null
    
    /** 当前选择的比例 */
    private var currentAspectRatio: Float? = null

    /** 图片选择器 */
    private val pickImage = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let { loadImage(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageCropBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        setupListeners()
        
        // 自动打开图片选择（默认自由比例）
        pickImage.launch("image/*")
    }

    private fun initViews() {
        // 默认选中"自由"
        updateRatioSelection(null)
    }

    private fun setupListeners() {
        // 返回
        binding.btnBack.setOnClickListener {
            finish()
        }

        // 保存
        binding.btnSave.setOnClickListener {
            saveImage()
        }

        // 分享
        binding.btnConfirm.setOnClickListener {
            cropAndShare()
        }

        // 比例选择
        binding.tvRatioFree.setOnClickListener { selectAspectRatio(null) }
        binding.tvRatio1v1.setOnClickListener { selectAspectRatio(1f) }
        binding.tvRatio2v3.setOnClickListener { selectAspectRatio(2f / 3f) }
        binding.tvRatio3v4.setOnClickListener { selectAspectRatio(3f / 4f) }
    }

    /**
     * 加载图片
     */
    private fun loadImage(uri: Uri) {
        // The overlay is hidden in finally, so it clears whether decoding succeeds, returns null
        // or throws.
        binding.loadingOverlay.visibility = View.VISIBLE

        try {
            // 读取图片尺寸
            contentResolver.openInputStream(uri)?.use { inputStream ->
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeStream(inputStream, null, options)
            }
            
            // 加载位图（计算采样大小以避免OOM）
            contentResolver.openInputStream(uri)?.use { inputStream ->
                val options = BitmapFactory.Options().apply {
                    // Opens the URI again to read its bounds, so the content is read three times
                    // per load.
                    inSampleSize = calculateInSampleSize(uri)
                    inJustDecodeBounds = false
                }
                val bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                // A null decode still replaces the previous bitmap, which makes share and save
                // return early until another image loads.
                originalBitmap = bitmap

                bitmap?.let {
                    binding.cropImageView.setImageBitmap(it)
                }
            }
        } catch (e: Exception) {
            // Any exception during opening or decoding ends up here, including a provider that
            // refuses the URI.
            Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show()
        } finally {
            binding.loadingOverlay.visibility = View.GONE
        }
    }

    /**
     * 计算采样大小
     */
    private fun calculateInSampleSize(uri: Uri): Int {
        // 1 means full resolution; only powers of two are produced by the loop below.
        var inSampleSize = 1

        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        contentResolver.openInputStream(uri)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream, null, options)
        }

        val maxDimension = 2048 // 最大尺寸
        // The loop runs only when either side exceeds 2048. For 8000x6000 the halves are 4000 and
        // 3000, so the size doubles to 2 and stops once 2000 < 2048, giving a 4000x3000 decode.
        // For 5000x3000 the half-height of 1500 fails at once, so the size stays 1.
        if (options.outHeight > maxDimension || options.outWidth > maxDimension) {
            val halfHeight = options.outHeight / 2
            val halfWidth = options.outWidth / 2

            while (halfHeight / inSampleSize >= maxDimension && 
                   halfWidth / inSampleSize >= maxDimension) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * 选择比例
     */
    private fun selectAspectRatio(ratio: Float?) {
        // Null means free-form cropping with no fixed ratio.
        currentAspectRatio = ratio
        binding.cropImageView.setAspectRatio(ratio)
        updateRatioSelection(ratio)
    }

    /**
     * 更新比例选择状态
     */
    private fun updateRatioSelection(selectedRatio: Float?) {
        // Each pair must use the same values the click listeners pass to selectAspectRatio, or no
        // button lights up.
        val buttons = listOf(
            binding.tvRatioFree to null,
            binding.tvRatio1v1 to 1f,
            binding.tvRatio2v3 to 2f / 3f,
            binding.tvRatio3v4 to 3f / 4f
        )

        buttons.forEach { (button, ratio) ->
            val isSelected = if (ratio == null) {
                selectedRatio == null
            } else {
                // Float ratios such as 2f/3f are compared within 0.001 rather than with ==, and a
                // null selection never matches a fixed ratio.
                selectedRatio?.let { abs(ratio - it) < 0.001f } ?: false
            }

            if (isSelected) {
                button.setBackgroundResource(R.drawable.bg_aspect_ratio_selected)
                button.setTextColor(getColor(R.color.white))
            } else {
                button.setBackgroundResource(R.drawable.bg_aspect_ratio_unselected)
                button.setTextColor(getColor(R.color.text_primary))
            }
        }
    }

    /**
     * 裁剪并分享
     */
    private fun cropAndShare() {
        // Nothing happens until an image has loaded.
        val bitmap = originalBitmap ?: return
        // The rect is in the crop view's own pixel space; cropBitmap converts it to bitmap pixels.
        val rect = binding.cropImageView.getCropRect()

        // 检查裁剪区域是否有效
        if (rect.width() < 10 || rect.height() < 10) {
            Toast.makeText(this, "裁剪区域太小", Toast.LENGTH_SHORT).show()
            return
        }

        binding.loadingOverlay.visibility = View.VISIBLE

        // 在后台线程中执行裁剪
        Thread {
            try {
                // The captured bitmap and rect are used off the main thread; only the view updates
                // are posted back.
                val croppedBitmap = cropBitmap(bitmap, rect)

                runOnUiThread {
                    binding.loadingOverlay.visibility = View.GONE

                    // 分享
                    ShareUtil.shareBitmap(this, croppedBitmap, "图片裁剪")
                }
            } catch (e: Exception) {
                runOnUiThread {
                    binding.loadingOverlay.visibility = View.GONE
                    Toast.makeText(this, "裁剪失败", Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }

    /**
     * 裁剪图片
     */
    private fun cropBitmap(bitmap: Bitmap, rect: RectF): Bitmap {
        // 计算图片在ImageView中的缩放比例
        val scaleX = bitmap.width.toFloat() / binding.cropImageView.width
        // Bitmap pixels per view pixel on each axis. For a 2000x1000 bitmap in a 1000x500 view
        // both are 2, so a rect with left 100 and width 300 becomes x 200 and width 600.
        val scaleY = bitmap.height.toFloat() / binding.cropImageView.height

        // 将裁剪区域映射到原始图片坐标
        val cropX = (rect.left * scaleX).toInt().coerceIn(0, bitmap.width - 1)
        val cropY = (rect.top * scaleY).toInt().coerceIn(0, bitmap.height - 1)
        // The clamps keep the region inside the bitmap, so createBitmap does not throw. Because
        // cropX is at most width-1, the upper bound is always at least 1.
        val cropWidth = (rect.width() * scaleX).toInt().coerceIn(1, bitmap.width - cropX)
        val cropHeight = (rect.height() * scaleY).toInt().coerceIn(1, bitmap.height - cropY)

        return Bitmap.createBitmap(bitmap, cropX, cropY, cropWidth, cropHeight)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 回收位图
        originalBitmap?.recycle()
        originalBitmap = null
    }

    /**
     * 裁剪并保存
     */
    private fun saveImage() {
        val bitmap = originalBitmap ?: return
        val rect = binding.cropImageView.getCropRect()

        // 检查裁剪区域是否有效
        if (rect.width() < 10 || rect.height() < 10) {
            Toast.makeText(this, "裁剪区域太小", Toast.LENGTH_SHORT).show()
            return
        }

        binding.loadingOverlay.visibility = View.VISIBLE

        // 在后台线程中执行裁剪和保存
        Thread {
            try {
                val croppedBitmap = cropBitmap(bitmap, rect)

                // 保存到相册
                val saved = DownloadUtil.saveBitmapToAlbum(this, croppedBitmap)

                runOnUiThread {
                    binding.loadingOverlay.visibility = View.GONE
                    // Success is reported only after the image is written to the album.
                    Toast.makeText(this, if (saved) "已保存" else "保存失败", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                runOnUiThread {
                    binding.loadingOverlay.visibility = View.GONE
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }
}
