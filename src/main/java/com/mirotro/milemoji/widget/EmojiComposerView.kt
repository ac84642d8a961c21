/*
 * Draws an editable composition over its child views: a body bitmap fitted and centred by a
 * matrix, face bitmaps placed by percentage coordinates, and one centred line of text near the
 * bottom. Public setters change this state and call invalidate. Both dispatchDraw and exportBitmap
 * render through drawSelf, and export raises isCapturing so that no handles are drawn. On
 * touch-down the view checks the selected layer's delete handle first, then its scale handle, then
 * face bodies, testing the last-added layer first. ACTION_MOVE then drags or scales the selected
 * layer according to the mode chosen.
 */
package com.mirotro.milemoji.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Emoji 拼搭画布，支持：
 * - 一张布局图（底板）
 * - 多张 face 贴纸图层（可拖动、缩放、删除）
 * - 一段文字
 */
class EmojiComposerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Handle radius is 16dp, computed again on every read; at density 3 it is 48px.
     */
    private val handleRadiusPx: Float get() = 16f * resources.displayMetrics.density

    // 布局图底板及其变换矩阵
    private var bodyBitmap: Bitmap? = null
    /**
     * Maps body bitmap pixels to view coordinates. Only rebuildBodyMatrix fills it, and it stays
     * identity while there is no body or the view has zero size.
     */
    private val bodyMatrix = Matrix()

    /**
     * 整个布局图图层自带的不透明度 / 缩放 / 旋转。
     * 与 bodyMatrix 里对位图本体做的 fit-center 相乘后再作用到位图，
     * 使得用户在 UI 上调整的透明度/缩放/旋转不影响贴纸层。
     */
    private var bodyOpacity: Float = 1f
    private var bodyScale: Float = 1f
    private var bodyRotation: Float = 0f

    // 添加的人脸图层，按 id 维护。百分比坐标在 0~100 的相对单位；
    // scale 为相对贴纸默认基准尺寸的倍率。所有人脸图层的基准尺寸一致。
    private data class FaceLayer(
        val id: Int,
        val bitmap: Bitmap,
        var xPct: Float,
        var yPct: Float,
        var scale: Float,
    )

    /**
     * List order sets both draw order and hit order. Later entries are drawn on top and are tested
     * first on touch.
     */
    private val faceLayers = mutableListOf<FaceLayer>()
    /**
     * Ids start at 1 and only increase, so they never collide with the -1 used for no selection.
     */
    private var nextFaceId: Int = 1
    /**
     * -1 means no selection. It can also hold an id that is not in faceLayers; lookups by that id
     * then simply find nothing.
     */
    private var selectedFaceId: Int = -1

    /**
     * fontSize is multiplied by display density when drawn.
     */
    private data class TextLayer(var text: String, var color: Int, var fontSize: Float)

    private var textLayer: TextLayer? = null

    private enum class Mode { NONE, DRAG_FACE, SCALE_FACE }

    /**
     * Chosen only on ACTION_DOWN and reset on ACTION_UP or ACTION_CANCEL. ACTION_MOVE acts on the
     * selected layer according to it.
     */
    private var mode: Mode = Mode.NONE
    private var lastTouchX: Float = 0f
    private var lastTouchY: Float = 0f
    /**
     * These hold the scale and touch point from when the scale handle was pressed. Scaling is
     * computed from the total movement since then, not from each step.
     */
    private var startScale: Float = 1f
    private var startTouchX: Float = 0f
    private var startTouchY: Float = 0f

    // 是否处于“导出截图”状态：置 true 时不绘制选中边框/删除/缩放手柄，使导出图干净
    private var isCapturing = false

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFD54F")
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density * 1.5f
    }

    private val deleteBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF3D3D")
    }

    private val scaleBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFD54F")
    }

    private val handleTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = resources.displayMetrics.density * 12f
        typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * Clears the ViewGroup's default no-draw flag so the view's own drawing passes run.
     */
    init {
        setWillNotDraw(false)
        setBackgroundColor(Color.WHITE)
    }

    /**
     * 设置布局图底板，并重置其透明度 / 缩放 / 旋转。
     */
    fun setBody(bitmap: Bitmap) {
        bodyBitmap = bitmap
        bodyMatrix.reset()
        bodyOpacity = 1f
        bodyScale = 1f
        bodyRotation = 0f
        // If the view has no size yet, the matrix stays identity until onSizeChanged rebuilds it.
        rebuildBodyMatrix()
        invalidate()
    }

    /**
     * 设置布局图图层本身的透明度 / 缩放 / 旋转。
     * opacity 0~1，scale 倍率（1 = 原尺寸），rotation 角度（度）。
     */
    fun setLayerState(opacity: Float, scale: Float, rotation: Float) {
        // Opacity is clamped because drawing turns it into paint alpha as opacity*255. Scale and
        // rotation are stored as given.
        bodyOpacity = opacity.coerceIn(0f, 1f)
        bodyScale = scale
        bodyRotation = rotation
        rebuildBodyMatrix()
        invalidate()
    }

    /**
     * 添加一张图作为新的人脸图层（可多张同时存在）。新图层自动获得选中态。
     */
    fun addFaceLayer(bitmap: Bitmap) {
        // A new layer starts centred at (50%, 50%) at half the base size. It is appended, so it
        // draws on top and is hit first.
        val layer = FaceLayer(nextFaceId++, bitmap, 50f, 50f, 0.5f)
        faceLayers.add(layer)
        selectedFaceId = layer.id
        invalidate()
    }

    fun removeFaceLayer(id: Int) {
        // If no layer matches, the list is unchanged, but the view still redraws.
        faceLayers.removeAll { it.id == id }
        if (selectedFaceId == id) selectedFaceId = -1
        invalidate()
    }

    fun clearFaceLayers() {
        faceLayers.clear()
        selectedFaceId = -1
        invalidate()
    }

    fun hasFaceLayers(): Boolean = faceLayers.isNotEmpty()

    /**
     * 设置当前选中的人脸图层。
     */
    fun setSelectedLayerId(id: Int) {
        // The id is not checked. An unknown id just means no layer draws handles.
        selectedFaceId = id
        invalidate()
    }

    fun getSelectedLayerId(): Int = selectedFaceId

    fun hasTextLayer(): Boolean = textLayer != null

    fun setTextLayer(text: String, color: Int, fontSizeSp: Float) {
        // An empty string removes the text layer, so hasTextLayer then returns false.
        if (text.isEmpty()) {
            textLayer = null
        } else {
            textLayer = TextLayer(text, color, fontSizeSp)
        }
        invalidate()
    }

    /**
     * 设置是否处于“导出截图”状态。
     * 置 true 时绘制内容不含选中边框/删除/缩放手柄，并取消选中态。
     */
    fun setCapturing(capturing: Boolean) {
        isCapturing = capturing
        // The selection is cleared when capture starts and is not restored when capture ends.
        if (capturing) selectedFaceId = -1
        invalidate()
    }

    /**
     * 离屏渲染当前画布内容（布局图、人脸图层与文字，不含手柄），用于导出截图。
     * 视图尚无尺寸时返回 null。
     */
    fun exportBitmap(): Bitmap? {
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // drawSelf reads isCapturing and selectedFaceId. Both are saved here and restored
        // afterwards, so the on-screen state after export matches the state before it.
        val savedCapturing = isCapturing
        val savedSelected = selectedFaceId
        isCapturing = true
        // Only drawSelf runs here. Child views and the white background are therefore not in the
        // export, and uncovered pixels stay transparent.
        drawSelf(canvas)
        isCapturing = savedCapturing
        selectedFaceId = savedSelected
        return bitmap
    }

    private fun rebuildBodyMatrix() {
        // With no body, the matrix is reset to identity and the method returns.
        val body = bodyBitmap ?: run { bodyMatrix.reset(); return }
        bodyMatrix.reset()
        // Before layout the view size is zero, so fitting waits for onSizeChanged.
        if (width == 0 || height == 0) return

        // 先在本地坐标系里拼装：fit-center 适配 -> 图层自带的缩放 -> 图层自带的旋转 -> 居中平移，
        // 然后一次性 set 给 bodyMatrix
        val local = Matrix()
        // The body fits inside a square 80% of the shorter side, keeping its aspect ratio. For
        // example, a 1080x1920 view and a 500x1000 bitmap give fitSize 864 and baseScale
        // min(1.728, 0.864) = 0.864.
        val fitSize = minOf(width, height) * 0.8f
        val baseScale = minOf(fitSize / body.width, fitSize / body.height)
        val totalScale = baseScale * bodyScale
        local.postScale(totalScale, totalScale)
        // Rotation is about the origin, so the image can move into negative coordinates. The
        // corner mapping below measures where it ended up.
        local.postRotate(bodyRotation)
        // 算出整图自然的包围盒
        val src = floatArrayOf(0f, 0f, body.width.toFloat(), body.height.toFloat())
        local.mapPoints(src)
        val l = minOf(src[0], src[2])
        val r = maxOf(src[0], src[2])
        val t = minOf(src[1], src[3])
        val b = maxOf(src[1], src[3])
        // This shift centres the measured box. With no rotation and a scaled size of 432x864 in a
        // 1080x1920 view, l=0, so cx=(1080-432)/2=324 and cy=(1920-864)/2=528.
        val cx = (width - (r - l)) / 2f - l
        val cy = (height - (b - t)) / 2f - t
        local.postTranslate(cx, cy)

        bodyMatrix.set(local)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilt here because fitting depends on width and height.
        rebuildBodyMatrix()
    }

    /**
     * 计算人脸图层此刻在屏幕上的矩形。基准尺寸固定（不随布局图缩放而变），
     * 乘以图层的 scale，位置由百分比决定。
     */
    private fun faceLayerRect(layer: FaceLayer): RectF {
        // The base size is 80dp, independent of the body. At scale 0.5 and density 3 the face is
        // 120x120px, square whatever the bitmap's aspect ratio.
        val baseSize = 80f * resources.displayMetrics.density
        val w = layer.scale * baseSize
        val h = layer.scale * baseSize
        // Percentages locate the centre; xPct 50 in a 1080px-wide view gives cx 540.
        val cx = width * (layer.xPct / 100f)
        val cy = height * (layer.yPct / 100f)
        return RectF(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f)
    }

    // 缩放手柄在右下角，删除手柄在右上角（以图层实际矩形为基准，随图层移动/缩放）
    private fun scaleHandleRect(layer: FaceLayer): RectF {
        // Each handle box is centred on a corner of the layer, so half of each handle lies outside
        // the face.
        val rect = faceLayerRect(layer)
        return RectF(
            rect.right - handleRadiusPx,
            rect.bottom - handleRadiusPx,
            rect.right + handleRadiusPx,
            rect.bottom + handleRadiusPx
        )
    }

    private fun deleteHandleRect(layer: FaceLayer): RectF {
        val rect = faceLayerRect(layer)
        return RectF(
            rect.right - handleRadiusPx,
            rect.top - handleRadiusPx,
            rect.right + handleRadiusPx,
            rect.top + handleRadiusPx
        )
    }

    // 先绘制子 View，再在其上绘制自身内容
    override fun dispatchDraw(canvas: Canvas) {
        // Child views are drawn first, so the body, faces and text appear above them.
        super.dispatchDraw(canvas)
        drawSelf(canvas)
    }

    private fun drawSelf(canvas: Canvas) {
        if (width == 0 || height == 0) return

        // 1. 布局图
        bodyBitmap?.takeIf { !it.isRecycled }?.let {
            // Opacity becomes alpha by truncation; 0.5 gives 127.
            bodyPaint.alpha = (bodyOpacity * 255).toInt()
            canvas.drawBitmap(it, bodyMatrix, bodyPaint)
        }

        // 2. 人脸图层（按列表顺序绘制，后加的在上面），位置由百分比决定
        faceLayers.forEach { layer ->
            if (layer.bitmap.isRecycled) return@forEach
            val rect = faceLayerRect(layer)
            // A null source rect draws the whole bitmap, stretched into the square rect.
            canvas.drawBitmap(layer.bitmap, null, rect, facePaint)
            // Handles are drawn only for the selected layer and never while capturing.
            if (!isCapturing && layer.id == selectedFaceId) {
                canvas.drawRect(rect, borderPaint)
                // 右上角删除手柄
                val deleteRect = deleteHandleRect(layer)
                canvas.drawCircle(deleteRect.centerX(), deleteRect.centerY(), handleRadiusPx, deleteBgPaint)
                drawHandleText(canvas, "\u00D7", deleteRect.centerX(), deleteRect.centerY())
                // 右下角缩放手柄
                val scaleRect = scaleHandleRect(layer)
                canvas.drawCircle(scaleRect.centerX(), scaleRect.centerY(), handleRadiusPx, scaleBgPaint)
                drawHandleText(canvas, "\u2921", scaleRect.centerX(), scaleRect.centerY())
            }
        }

        // 3. 文字层
        textLayer?.let { layer ->
            textPaint.color = layer.color
            // For example, fontSize 20 at density 3 gives 60px.
            textPaint.textSize = layer.fontSize * resources.displayMetrics.density
            val textX = width / 2f
            // Shifting the baseline by half of (ascent+descent) puts the text's vertical middle at
            // 80% of the view height.
            val textY = height * 0.8f - (textPaint.fontMetrics.ascent + textPaint.fontMetrics.descent) / 2f
            canvas.drawText(layer.text, textX, textY, textPaint)
        }
    }

    /**
     * FILTER_BITMAP_FLAG smooths bitmaps that are scaled or rotated when drawn with this paint.
     */
    private val bodyPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    /**
     * Same flags as bodyPaint but never given the body's opacity, so faces stay fully opaque.
     */
    private val facePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    private fun drawHandleText(canvas: Canvas, text: String, cx: Float, cy: Float) {
        // Uses the same vertical centring as the text layer, so each glyph sits in the middle of
        // its circle.
        val yPos = cy - (handleTextPaint.fontMetrics.ascent + handleTextPaint.fontMetrics.descent) / 2f
        canvas.drawText(text, cx, yPos, handleTextPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
                startTouchX = event.x
                startTouchY = event.y

                // While capturing, a touch only clears the selection and never starts a drag or
                // scale.
                if (isCapturing) {
                    // 导出状态下不处理用户交互，仅取消选中态
                    mode = Mode.NONE
                    selectedFaceId = -1
                    invalidate()
                    return true
                }

                // 优先判定人脸图层上的删除/缩放按钮（按钮在所有图层之上）; only the selected layer
                // draws them, so only its handles are hit.
                faceLayers.firstOrNull { it.id == selectedFaceId }?.let { layer ->
                    val deleteRect = deleteHandleRect(layer)
                    if (isInCircle(event.x, event.y, deleteRect.centerX(), deleteRect.centerY(), handleRadiusPx)) {
                        mode = Mode.NONE
                        // The layer is the selected one, so removeFaceLayer clears the selection
                        // and redraws.
                        removeFaceLayer(layer.id)
                        return true
                    }
                    val scaleRect = scaleHandleRect(layer)
                    if (isInCircle(event.x, event.y, scaleRect.centerX(), scaleRect.centerY(), handleRadiusPx)) {
                        mode = Mode.SCALE_FACE
                        // Stores the starting scale so that ACTION_MOVE works from the total drag
                        // distance.
                        startScale = layer.scale
                        return true
                    }
                }

                // 人脸图层——从顶层（后添加的）开始检测命中
                for (i in faceLayers.size - 1 downTo 0) {
                    val layer = faceLayers[i]
                    val rect = faceLayerRect(layer)
                    // The hit test uses the full square from faceLayerRect, including transparent
                    // pixels of the bitmap.
                    if (rect.contains(event.x, event.y)) {
                        selectedFaceId = layer.id
                        mode = Mode.DRAG_FACE
                        // Redraws so the border and handles move to the newly selected layer.
                        invalidate()
                        return true
                    }
                }

                // 什么都没点中：仅取消人脸图层的选中态
                mode = Mode.NONE
                selectedFaceId = -1
                invalidate()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Movement since the previous event; only dragging uses it.
                val dx = event.x - lastTouchX
                val dy = event.y - lastTouchY

                when (mode) {
                    Mode.DRAG_FACE -> {
                        val layer = faceLayers.firstOrNull { it.id == selectedFaceId } ?: return true
                        // Prevents dividing by a zero width or height.
                        if (width == 0 || height == 0) return true
                        // The pixel delta is converted to percent, and the centre is clamped to
                        // 5..95. For example, dx 54px in a 1080px-wide view adds 5 points.
                        layer.xPct = (layer.xPct + dx * 100f / width).coerceIn(5f, 95f)
                        layer.yPct = (layer.yPct + dy * 100f / height).coerceIn(5f, 95f)
                        invalidate()
                    }

                    Mode.SCALE_FACE -> {
                        val layer = faceLayers.firstOrNull { it.id == selectedFaceId } ?: return true
                        // 向右/向下拖放大，向左/向上拖缩小
                        val deltaX = event.x - startTouchX
                        val deltaY = event.y - startTouchY
                        // Every 100dp of combined rightward and downward movement adds 1 to the
                        // scale. At density 3, dragging 150px right and 150px down adds 300/300 =
                        // 1.0, turning 0.5 into 1.5. The result is clamped to 0.2..2.
                        val delta = (deltaX + deltaY) / (resources.displayMetrics.density * 100f)
                        layer.scale = (startScale + delta).coerceIn(0.2f, 2f)
                        invalidate()
                    }

                    else -> {}
                }

                // Updated after every move, whatever the mode.
                lastTouchX = event.x
                lastTouchY = event.y
                return true
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Ends the drag or scale but keeps the selection, so the handles stay visible.
                mode = Mode.NONE
                return true
            }
        }
        // Actions not listed above, such as extra pointers going down or up, fall through to
        // FrameLayout.
        return super.onTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the body and face references; textLayer and selectedFaceId are kept.
        bodyBitmap = null
        faceLayers.clear()
    }

    private fun isInCircle(x: Float, y: Float, cx: Float, cy: Float, r: Float): Boolean {
        val dx = x - cx
        val dy = y - cy
        // Compares squared distances, so no square root is needed; points exactly on the circle
        // count as inside.
        return dx * dx + dy * dy <= r * r
    }
}
