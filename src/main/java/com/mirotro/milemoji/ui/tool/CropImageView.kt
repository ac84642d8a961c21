/*
 * An ImageView that draws a draggable crop rectangle over its image: it dims the area outside,
 * draws a thirds grid, a border and four corner dots. A touch-down picks the corner within reach
 * via findNearestCorner. Each move shifts that corner by the change since the previous event
 * through moveCorner, and up or cancel releases it. The rectangle is rebuilt from the view size on
 * every size change and on setAspectRatio. A non-null ratio keeps the opposite corner fixed while
 * dragging.
 */
package com.mirotro.milemoji.ui.tool

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import kotlin.math.min
import kotlin.math.sqrt

/**
 * The crop rectangle is kept in view coordinates; nothing in this class maps it onto the
 * drawable's own pixels.
 */
class CropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private val overlayPaint = Paint().apply {
        // Semi-transparent black, painted as four bands around the crop rectangle.
        color = Color.parseColor("#80000000")
        style = Paint.Style.FILL
    }

    private val borderPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 3f
        isAntiAlias = true
    }

    private val handlePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val gridPaint = Paint().apply {
        color = Color.parseColor("#80FFFFFF")
        style = Paint.Style.STROKE
        strokeWidth = 1f
        isAntiAlias = true
    }

    /**
     * Used only for drawing; grabbing a corner uses the larger touchThreshold.
     */
    private val handleRadius = 12f
    /**
     * All zeros until the first non-zero size change, so onDraw skips the overlay until then.
     */
    private val internalRect = RectF()

    /**
     * The index order 0..3 must match the handle array in onDraw and the corner list in
     * findNearestCorner.
     */
    private var activeCorner = -1 // -1: 无, 0: 左上, 1: 右上, 2: 左下, 3: 右下
    /**
     * Holds the previous event's position, so each move applies only the delta since the last
     * event, not since touch-down.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private val touchThreshold = 60f

    // 可空的宽高比，null表示自由比例
    private var aspectRatio: Float? = null

    init {
        isClickable = true
        isFocusable = true
    }

    /**
     * Returns a copy, so callers cannot change the rectangle the view draws and edits.
     */
    fun getCropRect(): RectF = RectF(internalRect)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Skips zero sizes, which would give a degenerate rectangle.
        if (w > 0 && h > 0) {
            initializeCropRect()
        }
    }

    /**
     * Padding is 10% of the shorter side. For a 1000x800 view, padding is 80 and free mode gives
     * (80,80,920,720). With ratio 1, the target is 840x640; 840/640 > 1 shrinks the width to 640,
     * centred as (180,80,820,720).
     */
    private fun initializeCropRect() {
        val padding = min(width, height) * 0.1f
        val currentRatio = aspectRatio

        if (currentRatio != null) {
            // 有固定比例时，按比例缩放内切矩形
            var targetWidth = width.toFloat() - 2 * padding
            var targetHeight = height.toFloat() - 2 * padding

            // The ratio is width over height; whichever side is too long for it is shrunk, so the
            // rectangle fits inside the padding.
            if (targetWidth / targetHeight > currentRatio) {
                targetWidth = targetHeight * currentRatio
            } else {
                targetHeight = targetWidth / currentRatio
            }

            val left = (width - targetWidth) / 2
            val top = (height - targetHeight) / 2
            internalRect.set(left, top, left + targetWidth, top + targetHeight)
        } else {
            // 自由模式，直接使用内边距
            internalRect.set(padding, padding, width - padding, height - padding)
        }
    }

    /**
     * Any user adjustment is discarded because the rectangle is rebuilt. Before layout, only the
     * ratio is stored, and onSizeChanged applies it later.
     */
    fun setAspectRatio(ratio: Float?) {
        this.aspectRatio = ratio
        if (width > 0 && height > 0) {
            initializeCropRect()
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (internalRect.isEmpty) return

        // 遮罩
        canvas.drawRect(0f, 0f, width.toFloat(), internalRect.top, overlayPaint)
        // Top and bottom bands span the full width, while the side bands cover only the
        // rectangle's rows, so no pixel is dimmed twice.
        canvas.drawRect(0f, internalRect.top, internalRect.left, internalRect.bottom, overlayPaint)
        canvas.drawRect(internalRect.right, internalRect.top, width.toFloat(), internalRect.bottom, overlayPaint)
        canvas.drawRect(0f, internalRect.bottom, width.toFloat(), height.toFloat(), overlayPaint)

        // 九宫格
        val w3 = internalRect.width() / 3f
        val h3 = internalRect.height() / 3f
        // The vertical lines are at one and two thirds of the width; the next two lines do the
        // same for height.
        canvas.drawLine(internalRect.left + w3, internalRect.top, internalRect.left + w3, internalRect.bottom, gridPaint)
        canvas.drawLine(internalRect.left + 2 * w3, internalRect.top, internalRect.left + 2 * w3, internalRect.bottom, gridPaint)
        canvas.drawLine(internalRect.left, internalRect.top + h3, internalRect.right, internalRect.top + h3, gridPaint)
        canvas.drawLine(internalRect.left, internalRect.top + 2 * h3, internalRect.right, internalRect.top + 2 * h3, gridPaint)

        // 边框
        canvas.drawRect(internalRect, borderPaint)

        // 四个角的小圆点控制柄
        val handles = arrayOf(
            floatArrayOf(internalRect.left, internalRect.top),
            floatArrayOf(internalRect.right, internalRect.top),
            floatArrayOf(internalRect.left, internalRect.bottom),
            floatArrayOf(internalRect.right, internalRect.bottom)
        )
        // The order is top-left, top-right, bottom-left, bottom-right, the same indices
        // activeCorner uses.
        for (handle in handles) {
            canvas.drawCircle(handle[0], handle[1], handleRadius, handlePaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                activeCorner = findNearestCorner(event.x, event.y)
                lastTouchX = event.x
                lastTouchY = event.y
                // Returning false when no corner is close enough declines the gesture, so its
                // later events are not delivered here.
                return activeCorner >= 0
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves with no grabbed corner fall through to the base ImageView handling.
                if (activeCorner >= 0) {
                    val dx = event.x - lastTouchX
                    val dy = event.y - lastTouchY
                    moveCorner(activeCorner, dx, dy)
                    lastTouchX = event.x
                    lastTouchY = event.y
                    invalidate()
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Releases the corner; the event is still passed on to the base class below.
                activeCorner = -1
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Returns the index of the closest corner under 60px away, or -1. Because the comparison is
     * strict, ties keep the earlier index. A touch at (200,100) on (180,80,820,720) is about 28px
     * from the top-left, so it gives 0.
     */
    private fun findNearestCorner(x: Float, y: Float): Int {
        val corners = listOf(
            internalRect.left to internalRect.top,
            internalRect.right to internalRect.top,
            internalRect.left to internalRect.bottom,
            internalRect.right to internalRect.bottom
        )
        var minDist = Float.MAX_VALUE
        var nearestIndex = -1
        corners.forEachIndexed { index, (cx, cy) ->
            val dist = sqrt((x - cx) * (x - cx) + (y - cy) * (y - cy))
            if (dist < touchThreshold && dist < minDist) {
                minDist = dist
                nearestIndex = index
            }
        }
        return nearestIndex
    }

    /**
     * Each branch clamps the moved edges to the view and to a 50px minimum size. With a ratio set,
     * the opposite corner stays put and one side is derived from the other. For corner 3 with
     * ratio 1 on (180,80,820,720) and dx -40, newRight is 780, heightFromWidth is 600 and
     * newBottom becomes 680, whatever dy was.
     */
    private fun moveCorner(cornerIndex: Int, dx: Float, dy: Float) {
        // 定义在当前拖动操作中锁定的宽高比 (如果没有设置，则为 null)
        val currentRatio = aspectRatio

        when (cornerIndex) {
            0 -> { // 左上角
                // coerceIn keeps the left edge at least 50px left of the right edge and inside the
                // view.
                var newLeft = (internalRect.left + dx).coerceIn(0f, internalRect.right - 50f)
                var newTop = (internalRect.top + dy).coerceIn(0f, internalRect.bottom - 50f)

                if (currentRatio != null) {
                    // 锁死右下角，同比例计算
                    val fixedRight = internalRect.right
                    val fixedBottom = internalRect.bottom

                    val heightFromWidth = (fixedRight - newLeft) / currentRatio
                    // If the height that the new width implies is at least 50px and fits above
                    // the fixed bottom, the top is taken from it; otherwise the width is
                    // recomputed from the clamped top.
                    if (heightFromWidth >= 50f && heightFromWidth <= fixedBottom) {
                        newTop = fixedBottom - heightFromWidth
                    } else {
                        newLeft = fixedRight - (fixedBottom - newTop) * currentRatio
                    }
                }
                internalRect.left = newLeft
                internalRect.top = newTop
            }
            1 -> { // 右上角
                // The right edge is clamped between 50px past the left edge and the view width.
                var newRight = (internalRect.right + dx).coerceIn(internalRect.left + 50f, width.toFloat())
                var newTop = (internalRect.top + dy).coerceIn(0f, internalRect.bottom - 50f)

                if (currentRatio != null) {
                    val fixedLeft = internalRect.left
                    val fixedBottom = internalRect.bottom

                    val heightFromWidth = (newRight - fixedLeft) / currentRatio
                    if (heightFromWidth >= 50f && heightFromWidth <= fixedBottom) {
                        newTop = fixedBottom - heightFromWidth
                    } else {
                        newRight = fixedLeft + (fixedBottom - newTop) * currentRatio
                    }
                }
                internalRect.right = newRight
                internalRect.top = newTop
            }
            2 -> { // 左下角
                var newLeft = (internalRect.left + dx).coerceIn(0f, internalRect.right - 50f)
                // The bottom edge stays at least 50px below the top and within the view height.
                var newBottom = (internalRect.bottom + dy).coerceIn(internalRect.top + 50f, height.toFloat())

                if (currentRatio != null) {
                    val fixedRight = internalRect.right
                    val fixedTop = internalRect.top

                    val heightFromWidth = (fixedRight - newLeft) / currentRatio
                    // The fixed top plus the derived height must stay within the view; otherwise
                    // the left edge is derived from the clamped bottom.
                    if (heightFromWidth >= 50f && fixedTop + heightFromWidth <= height) {
                        newBottom = fixedTop + heightFromWidth
                    } else {
                        newLeft = fixedRight - (newBottom - fixedTop) * currentRatio
                    }
                }
                internalRect.left = newLeft
                internalRect.bottom = newBottom
            }
            3 -> { // 右下角
                var newRight = (internalRect.right + dx).coerceIn(internalRect.left + 50f, width.toFloat())
                var newBottom = (internalRect.bottom + dy).coerceIn(internalRect.top + 50f, height.toFloat())

                if (currentRatio != null) {
                    val fixedLeft = internalRect.left
                    val fixedTop = internalRect.top

                    val heightFromWidth = (newRight - fixedLeft) / currentRatio
                    if (heightFromWidth >= 50f && fixedTop + heightFromWidth <= height) {
                        newBottom = fixedTop + heightFromWidth
                    } else {
                        // Fallback: the width follows the clamped bottom, so the ratio still holds
                        // with the top-left corner fixed.
                        newRight = fixedLeft + (newBottom - fixedTop) * currentRatio
                    }
                }
                internalRect.right = newRight
                internalRect.bottom = newBottom
            }
        }
    }
}
