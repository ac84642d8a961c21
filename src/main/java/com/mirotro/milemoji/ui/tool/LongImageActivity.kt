/*
 * Lets the user pick several images, lists them in a preview where each can be removed, and
 * stitches them top to bottom into one bitmap 1080 pixels wide that can then be saved to the album
 * or shared. Picker results are appended to selectedUris. The preview adapter reads that same
 * list, so each change to it is followed by notifyDataSetChanged. A stitch decodes every URI,
 * scales and draws the images on a background dispatcher, and keeps the result in stitchedBitmap.
 * The save and share buttons are made visible only after a stitch succeeds, and onDestroy recycles
 * the result.
 */
package com.mirotro.milemoji.ui.tool

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirotro.milemoji.R
import com.mirotro.milemoji.databinding.ActivityLongImageBinding
import com.mirotro.milemoji.ui.view.RatioImageView
import com.mirotro.milemoji.util.DownloadUtil
import com.mirotro.milemoji.util.ShareUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 长图拼接界面
 */
class LongImageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLongImageBinding  // 绑定长图拼接页面布局
    private lateinit var previewAdapter: ImagePreviewAdapter  // 图片预览列表适配器
    /**
     * Must be registered in onCreate, before the activity starts, because
     * registerForActivityResult cannot be called later.
     */
    private lateinit var pickMultipleLauncher: ActivityResultLauncher<String>  // 多图选择器启动器

    /**
     * The adapter holds this same list instance, so adding or removing here changes what the
     * preview shows once it is notified.
     */
    private val selectedUris = mutableListOf<Uri>()  // 已选择的图片 URI 列表
    /**
     * Null until a stitch succeeds. It is set back to null only when every image is removed or the
     * activity is destroyed.
     */
    private var stitchedBitmap: Bitmap? = null  // 拼接后的长图位图

    companion object {
        /**
         * Every source image is scaled to this width, and its height is scaled by the same ratio.
         */
        private const val OUTPUT_WIDTH = 1080  // 拼接输出宽度
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLongImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: setupViews launches the picker at its end, so the launcher must already
        // be assigned.
        initLauncher()
        setupViews()
    }

    /**
     * 初始化图片选择器启动器
     */
    private fun initLauncher() {
        // GetMultipleContents hands back an empty list when the user cancels, which
        // handleSelectedImages treats as "nothing added".
        pickMultipleLauncher = registerForActivityResult(
            ActivityResultContracts.GetMultipleContents()
        ) { uris: List<Uri> ->
            handleSelectedImages(uris)  // 处理选中的图片
        }
    }

    /**
     * 设置界面视图和点击事件
     */
    private fun setupViews() {
        // 返回按钮点击
        binding.btnBack.setOnClickListener {
            finish()
        }

        // 设置预览列表
        previewAdapter = ImagePreviewAdapter(selectedUris) { position ->
            removeImage(position)  // 移除指定位置的图片
        }
        binding.rvPreview.layoutManager = LinearLayoutManager(this)
        binding.rvPreview.adapter = previewAdapter

        // 继续添加图片按钮点击
        binding.btnAddMore.setOnClickListener {
            openImagePicker()  // 打开图片选择器
        }

        // 拼接按钮点击
        binding.btnStitch.setOnClickListener {
            // Stitching with no images would sum to a height of zero, so the button stops here
            // instead.
            if (selectedUris.isEmpty()) {
                Toast.makeText(this, "请先选择图片", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            stitchImages()  // 执行图片拼接
        }

        // 保存按钮点击
        binding.btnSave.setOnClickListener {
            // Does nothing until a stitch has produced a bitmap.
            stitchedBitmap?.let { saveToAlbum(it) }  // 保存到相册
        }

        // 分享按钮点击
        binding.btnShare.setOnClickListener {
            stitchedBitmap?.let { ShareUtil.shareBitmap(this, it, "长图拼接") }  // 分享图片
        }

        // 自动打开图片选择器
        openImagePicker()
    }

    /**
     * 打开图片选择器
     */
    private fun openImagePicker() {
        pickMultipleLauncher.launch("image/*")
    }

    /**
     * 处理选中的图片
     * @param uris 选中的图片 URI 列表
     */
    private fun handleSelectedImages(uris: List<Uri>) {
        // A cancelled pick leaves any earlier selection in place. The empty state is shown only if
        // nothing was selected before.
        if (uris.isEmpty()) {
            if (selectedUris.isEmpty()) {
                updateEmptyState(true)
            }
            return
        }
        // New picks are appended without checking for duplicates, so choosing the same image twice
        // stitches it twice.
        selectedUris.addAll(uris)
        previewAdapter.notifyDataSetChanged()
        updateEmptyState(false)
        updateImageCount()
    }

    /**
     * 移除指定位置的图片
     * @param position 图片在列表中的位置
     */
    private fun removeImage(position: Int) {
        // Ignores positions that no longer exist in the list.
        if (position in 0 until selectedUris.size) {
            selectedUris.removeAt(position)
            // A full refresh rebinds every row, so the positions captured by each remove button
            // shift down to match the shorter list.
            previewAdapter.notifyDataSetChanged()
            updateImageCount()
            if (selectedUris.isEmpty()) {
                updateEmptyState(true)
                // The stitched result is dropped only when the list becomes empty. If images
                // remain, the earlier result stays available to save and share.
                stitchedBitmap = null
                binding.btnSave.visibility = View.GONE
                binding.btnShare.visibility = View.GONE
            }
        }
    }

    /**
     * 更新空状态显示
     * @param isEmpty 是否为空状态
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        binding.emptyState.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.rvPreview.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.btnAddMore.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * 更新已选择图片数量显示
     */
    private fun updateImageCount() {
        val count = selectedUris.size
        binding.tvImageCount.text = "已选择 $count 张图片"
        binding.btnAddMore.visibility = if (selectedUris.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 显示/隐藏加载动画
     * @param show 是否显示
     */
    private fun showLoading(show: Boolean) {
        binding.loadingOverlay.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 从Uri解码位图
     * @param uri 图片 URI
     * @return 解码后的位图，失败返回 null
     */
    private fun decodeBitmapFromUri(uri: Uri): Bitmap? {
        return try {
            // Returns null when the stream cannot be opened or BitmapFactory cannot decode it. Any
            // exception thrown along the way also becomes null. The size is read first, so the
            // image is decoded at the largest power-of-two reduction still at least OUTPUT_WIDTH
            // wide instead of at full resolution.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sampleSize = 1
            while (bounds.outWidth / (sampleSize * 2) >= OUTPUT_WIDTH) sampleSize *= 2
            contentResolver.openInputStream(uri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * 执行图片拼接
     */
    private fun stitchImages() {
        showLoading(true)

        // Tied to this activity, so leaving the screen cancels the stitching.
        lifecycleScope.launch {
            try {
                val bitmaps = mutableListOf<Bitmap>()
                // Decoding runs off the main thread.
                withContext(Dispatchers.IO) {
                    for (uri in selectedUris) {
                        // Images that fail to decode are skipped, so the result can contain fewer
                        // images than were selected.
                        decodeBitmapFromUri(uri)?.let { bitmaps.add(it) }
                    }
                }

                // Reached only when not a single image could be decoded.
                if (bitmaps.isEmpty()) {
                    Toast.makeText(this@LongImageActivity, "无法读取图片", Toast.LENGTH_SHORT).show()
                    showLoading(false)
                    return@launch
                }

                val result = stitchBitmaps(bitmaps)
                // The sources can be freed here because stitchBitmaps has already drawn scaled
                // copies into the result.
                bitmaps.forEach { it.recycle() }
                stitchedBitmap = result
                Toast.makeText(this@LongImageActivity, "拼接成功", Toast.LENGTH_SHORT).show()

                binding.btnSave.visibility = View.VISIBLE
                binding.btnShare.visibility = View.VISIBLE
            } catch (e: Exception) {
                Toast.makeText(this@LongImageActivity, "拼接失败: ${e.message}", Toast.LENGTH_SHORT).show()
            } finally {
                showLoading(false)
            }
        }
    }

    /**
     * 拼接多个位图为一张长图
     * @param bitmaps 需要拼接的位图列表
     * @return 拼接后的长图位图
     */
    private suspend fun stitchBitmaps(bitmaps: List<Bitmap>): Bitmap {
        return withContext(Dispatchers.Default) {
            // The multiplication happens before the integer division, which truncates. Example: a
            // 1000×1333 image gives 1333*1080/1000 = 1439. A 2000×3000 image gives 1620.
            val totalHeight = bitmaps.sumOf { bitmap ->
                bitmap.height * OUTPUT_WIDTH / bitmap.width
            }

            // ARGB_8888 uses 4 bytes per pixel, so a 1080×1620 result takes about 7 MB.
            val result = Bitmap.createBitmap(OUTPUT_WIDTH, totalHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            // Kept as a float because drawBitmap takes float coordinates.
            var currentY = 0f

            for (bitmap in bitmaps) {
                // Uses the same formula as totalHeight, so the running offsets end exactly at the
                // bottom of the result.
                val scaledHeight = bitmap.height * OUTPUT_WIDTH / bitmap.width

                val scaledBitmap = Bitmap.createScaledBitmap(bitmap, OUTPUT_WIDTH, scaledHeight, true)
                canvas.drawBitmap(scaledBitmap, 0f, currentY, null)
                currentY += scaledHeight

                // createScaledBitmap returns the source object itself when the size already
                // matches. Recycling it then would free a bitmap that the caller still owns.
                if (scaledBitmap !== bitmap) {
                    scaledBitmap.recycle()
                }
            }

            result
        }
    }

    /**
     * 保存位图到相册
     * @param bitmap 要保存的位图
     */
    private fun saveToAlbum(bitmap: Bitmap) {
        showLoading(true)

        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The album write runs on the IO dispatcher. The result comes back to the main
                // dispatcher for the toast.
                val success = withContext(Dispatchers.IO) {
                    DownloadUtil.saveBitmapToAlbum(this@LongImageActivity, bitmap)
                }
                if (success) {
                    Toast.makeText(this@LongImageActivity, "已保存到相册", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@LongImageActivity, "保存失败", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this@LongImageActivity, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
            } finally {
                showLoading(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the result's pixel memory as soon as the screen is gone.
        stitchedBitmap?.recycle()
        stitchedBitmap = null
    }

    /**
     * 图片预览列表适配器
     * @param uris 图片 URI 列表
     * @param onRemoveClick 删除按钮点击回调
     */
    inner class ImagePreviewAdapter(
        private val uris: List<Uri>,
        private val onRemoveClick: (Int) -> Unit
    ) : RecyclerView.Adapter<ImagePreviewAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val ivPreview: RatioImageView = itemView.findViewById(R.id.ivPreview)
            private val btnRemove: View = itemView.findViewById(R.id.btnRemove)
            private val tvIndex: TextView = itemView.findViewById(R.id.tvIndex)

            fun bind(uri: Uri, position: Int) {
                // The index is shown starting from 1.
                tvIndex.text = (position + 1).toString()
                ivPreview.setImageUriWithRatio(uri)
                btnRemove.setOnClickListener {
                    // Uses the position captured at bind time. This stays correct because every
                    // change to the list triggers a full rebind.
                    onRemoveClick(position)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Uses the activity's layoutInflater, which the inner class can reach directly.
            val view = layoutInflater.inflate(R.layout.item_long_image_preview, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(uris[position], position)
        }

        override fun getItemCount(): Int = uris.size
    }
}
