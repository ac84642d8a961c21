/*
 * Lets the user pick an image, decodes it into a full-size bitmap, cuts it into equal tiles for
 * the chosen grid type and lists the tiles with save and share actions. The picker result goes to
 * loadImage, which sets selectedImageUri and originalBitmap and clears any earlier result. The cut
 * button then runs performCrop, which calls cropGrid and gives the tiles to a new
 * GridPieceAdapter. originalBitmap and gridBitmaps are shared by these steps and are recycled in
 * onDestroy.
 */
package com.mirotro.milemoji.ui.tool

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirotro.milemoji.R
import com.mirotro.milemoji.databinding.ActivityGridCropBinding
import com.mirotro.milemoji.util.DownloadUtil
import com.mirotro.milemoji.util.ShareUtil

/**
 * 九宫格切图Activity
 * 支持多种宫格切图，保存和分享
 */
class GridCropActivity : AppCompatActivity() {
    
    private lateinit var binding: ActivityGridCropBinding
    
    private var originalBitmap: Bitmap? = null
    private var selectedImageUri: Uri? = null
    /**
     * Used until a grid button is tapped; no button style is set in onCreate, so the first
     * highlight comes from the layout.
     */
    private var selectedGridType = 9  // 默认9宫格
    /**
     * Replaced on each crop and cleared when a new image loads; only the list held at destroy time
     * is recycled.
     */
    private var gridBitmaps: List<Bitmap> = emptyList()
    
    // 网格按钮列表
    private val gridTypeButtons = mutableListOf<TextView>()
    
    // 图片选择器
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let {
            // Stored before loading because the cut button needs both this and originalBitmap to
            // be non-null.
            selectedImageUri = it
            loadImage(it)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGridCropBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        initViews()
        setupListeners()
    }
    
    private fun initViews() {
        // 初始化网格按钮列表
        gridTypeButtons.addAll(listOf(
            binding.btnGrid2,
            binding.btnGrid3,
            binding.btnGrid4,
            binding.btnGrid6,
            binding.btnGrid9
        ))
        
        // 返回按钮
        binding.btnBack.setOnClickListener {
            finish()
        }
        
        // 选择图片
        binding.layoutSelectImage.setOnClickListener {
            pickImage()
        }
        
        binding.btnSelectImage.setOnClickListener {
            pickImage()
        }
        
        // RecyclerView配置 - 3列网格
        binding.rvGridPieces.layoutManager = GridLayoutManager(this, 3)
    }
    
    private fun setupListeners() {
        // 网格类型选择
        binding.btnGrid2.setOnClickListener { selectGridType(2) }
        binding.btnGrid3.setOnClickListener { selectGridType(3) }
        binding.btnGrid4.setOnClickListener { selectGridType(4) }
        binding.btnGrid6.setOnClickListener { selectGridType(6) }
        binding.btnGrid9.setOnClickListener { selectGridType(9) }
        
        // 开始切图
        binding.btnCutImage.setOnClickListener {
            // The URI can be set while originalBitmap is null when the stream cannot be decoded,
            // so both are checked.
            if (selectedImageUri != null && originalBitmap != null) {
                performCrop()
            } else {
                Toast.makeText(this, "请先选择图片", Toast.LENGTH_SHORT).show()
            }
        }
    }
    
    private fun pickImage() {
        imagePickerLauncher.launch("image/*")
    }
    
    private fun loadImage(uri: Uri) {
        binding.layoutSelectImage.visibility = View.GONE
        binding.ivPreview.visibility = View.VISIBLE
        binding.btnSelectImage.visibility = View.VISIBLE
        
        // Glide only fills the preview; the bitmap used for cutting is decoded separately below.
        Glide.with(this)
            .load(uri)
            .into(binding.ivPreview)
        
        // Decodes the whole image at full resolution, synchronously; if decodeStream returns null,
        // originalBitmap becomes null and the cut button shows the prompt.
        contentResolver.openInputStream(uri)?.use { inputStream ->
            originalBitmap = BitmapFactory.decodeStream(inputStream)
        }
        // Old tiles belong to the previous image, so they are hidden and dropped.
        binding.layoutCutResult.visibility = View.GONE
        gridBitmaps = emptyList()
    }
    
    private fun selectGridType(type: Int) {
        selectedGridType = type
        
        // The index-to-type mapping assumes the button order used in initViews (2, 3, 4, 6, 9);
        // reordering either list mismatches the highlight.
        gridTypeButtons.forEachIndexed { index, button ->
            val buttonType = when (index) {
                0 -> 2
                1 -> 3
                2 -> 4
                3 -> 6
                else -> 9
            }
            updateButtonStyle(button, buttonType == type)
        }
    }
    
    private fun updateButtonStyle(button: TextView, isSelected: Boolean) {
        if (isSelected) {
            button.setBackgroundResource(R.drawable.bg_tab_active)
            button.setTextColor(getColor(R.color.white))
        } else {
            button.setBackgroundResource(R.drawable.bg_tab_inactive)
            button.setTextColor(getColor(R.color.text_secondary))
        }
    }
    
    private fun performCrop() {
        val bitmap = originalBitmap ?: return
        
        // Uses the grid type selected at tap time; changing the type afterwards does not re-cut
        // until the button is tapped again.
        gridBitmaps = cropGrid(bitmap, selectedGridType)
        
        // 显示结果
        binding.layoutCutResult.visibility = View.VISIBLE
        // A fresh adapter replaces any earlier one, so the list always shows the latest cut.
        binding.rvGridPieces.adapter = GridPieceAdapter(gridBitmaps)
        
        // The count is cols × rows, e.g. type 6 gives 3 × 2 = 6 tiles.
        Toast.makeText(this, "切图完成，共${gridBitmaps.size}张", Toast.LENGTH_SHORT).show()
    }
    
    /**
     * 网格切图
     * @param source 源图片
     * @param gridType 网格类型：2,3,4,6,9
     */
    private fun cropGrid(source: Bitmap, gridType: Int): List<Bitmap> {
        // Grid type is turned into columns and rows; types outside the listed ones fall back to 3
        // × 3.
        val (cols, rows) = when (gridType) {
            2 -> 2 to 1     // 2列1行
            3 -> 3 to 1     // 3列1行
            4 -> 2 to 2     // 2列2行
            6 -> 3 to 2     // 3列2行
            9 -> 3 to 3     // 3列3行
            else -> 3 to 3
        }
        
        // Integer division drops leftover pixels on the right and bottom, e.g. a 1000 × 750 image
        // in 3 × 3 gives 333 × 250 tiles and its last pixel column is not in any tile.
        val pieceWidth = source.width / cols
        val pieceHeight = source.height / rows
        
        val result = mutableListOf<Bitmap>()
        
        // Tiles are added row by row, so list index = row × cols + col, matching the reading order
        // shown in the labels.
        for (row in 0 until rows) {
            for (col in 0 until cols) {
                val bitmap = Bitmap.createBitmap(
                    source,
                    col * pieceWidth,
                    row * pieceHeight,
                    pieceWidth,
                    pieceHeight
                )
                result.add(bitmap)
            }
        }
        
        return result
    }
    
    /**
     * After recycle these bitmaps can no longer be drawn, so this runs only when the activity is
     * finished with them.
     */
    override fun onDestroy() {
        super.onDestroy()
        originalBitmap?.recycle()
        gridBitmaps.forEach { it.recycle() }
    }
    
    // 切图结果适配器
    inner class GridPieceAdapter(
        private val pieces: List<Bitmap>
    ) : RecyclerView.Adapter<GridPieceAdapter.ViewHolder>() {
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_grid_piece, parent, false)
            return ViewHolder(view)
        }
        
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The adapter position doubles as the tile number shown and used in the save message.
            holder.bind(pieces[position], position)
        }
        
        override fun getItemCount(): Int = pieces.size
        
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val ivPiece: ImageView = itemView.findViewById(R.id.ivPiece)
            private val tvIndex: TextView = itemView.findViewById(R.id.tvIndex)
            private val btnSave: TextView = itemView.findViewById(R.id.btnSave)
            private val btnShare: TextView = itemView.findViewById(R.id.btnShare)
            
            fun bind(bitmap: Bitmap, index: Int) {
                ivPiece.setImageBitmap(bitmap)
                // Position is zero-based, so one is added for the label.
                tvIndex.text = "第${index + 1}张"
                
                // 保存到相册
                btnSave.setOnClickListener {
                    // Listeners are set again on every bind because recycled holders must act on
                    // the bitmap now shown, not an earlier one.
                    savePiece(bitmap, index)
                }
                
                // 分享
                btnShare.setOnClickListener {
                    sharePiece(bitmap)
                }
            }
            
            private fun savePiece(bitmap: Bitmap, index: Int) {
                // The boolean result alone decides which message is shown.
                val success = DownloadUtil.saveBitmapToAlbum(this@GridCropActivity, bitmap)
                if (success) {
                    Toast.makeText(this@GridCropActivity, "第${index + 1}张已保存到相册", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@GridCropActivity, "保存失败", Toast.LENGTH_SHORT).show()
                }
            }
            
            private fun sharePiece(bitmap: Bitmap) {
                // The third argument is built from the current time in milliseconds, so each share
                // call gets a different value.
                ShareUtil.shareBitmap(
                    this@GridCropActivity,
                    bitmap,
                    "九宫切图_${System.currentTimeMillis()}"
                )
            }
        }
    }
}
