/*
 * Measures an image view so its height follows the source image's aspect ratio at whatever width
 * the parent grants. Callers record the source size through one of the setters, which read only
 * the image bounds or take the numbers directly, and then request a new layout. onMeasure reads
 * those shared fields and replaces the measured height. The fields must be set before a layout
 * pass for the ratio to apply.
 */
package com.mirotro.milemoji.ui.view

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

/**
 * 支持根据图片宽高比自动保持比例的 ImageView
 */
class RatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Source pixel size; zero or negative means unknown, and onMeasure then keeps the superclass
     * measurement.
     */
    private var originalWidth = 0
    private var originalHeight = 0
    private var targetWidth = 0

    init {
        // 关键：不拉伸图片，保持比例
        scaleType = ImageView.ScaleType.FIT_CENTER
        // 关键：允许 View 调整边界以适应图片内容
        adjustViewBounds = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val w = measuredWidth

        // 只要有宽和原始图片尺寸，就可以强制计算比例高度
        if (w > 0 && originalWidth > 0 && originalHeight > 0) {
            // 强制按照图片比例计算高度
            val imgRatio = originalWidth.toFloat() / originalHeight.toFloat()
            // Example: a 1080 px width with a 400x200 image gives a ratio of 2.0 and a height of
            // 540; any fraction is dropped by toInt.
            val expectedHeight = (w / imgRatio).toInt()

            // Replaces whatever height the superclass chose, whatever the mode of
            // heightMeasureSpec.
            setMeasuredDimension(w, expectedHeight)
        }
    }

    /**
     * 直接读取图片尺寸并设置，方便外部调用
     */
    fun setImageUriWithRatio(uri: Uri) {
        try {
            // If openInputStream returns null, the bounds read is skipped and any earlier
            // dimensions stay in place.
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                val options = BitmapFactory.Options().apply {
                    // With inJustDecodeBounds, decoding fills only outWidth and outHeight without
                    // allocating pixels; on a decode error they are -1, which the check below
                    // treats as unknown.
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeStream(inputStream, null, options)
                this.originalWidth = options.outWidth
                this.originalHeight = options.outHeight

                if (originalWidth > 0 && originalHeight > 0) {
                    requestLayout()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The image is set even when the bounds read failed, so it still shows but is measured
        // without the ratio.
        setImageURI(uri)
    }

    /**
     * 从文件路径加载
     */
    fun setImagePathWithRatio(path: String) {
        try {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // A missing or unreadable file leaves outWidth and outHeight at -1, so no layout is
            // requested.
            BitmapFactory.decodeFile(path, options)
            this.originalWidth = options.outWidth
            this.originalHeight = options.outHeight

            if (originalWidth > 0 && originalHeight > 0) {
                requestLayout()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setImageURI(Uri.parse(path))
    }

    /**
     * 手动设置图片宽高（不加载图片，只设置比例）
     */
    fun setImageRatio(width: Int, height: Int) {
        this.originalWidth = width
        this.originalHeight = height
        // Non-positive values are stored but trigger no layout, and onMeasure ignores them.
        if (originalWidth > 0 && originalHeight > 0) {
            requestLayout()
        }
    }

    /**
     * 设置目标显示宽度
     * 缩放由 scaleType=FIT_CENTER 自动处理
     */
    fun setTargetWidth(width: Int) {
        this.targetWidth = width
        if (originalWidth > 0 && originalHeight > 0 && width > 0) {
            requestLayout()
        }
    }
}
