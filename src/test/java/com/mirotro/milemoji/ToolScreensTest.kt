/*
 * Robolectric tests of the tool screens: grid cutting, the atlas report poster, ratio cropping,
 * dragging a crop corner, and stitching a long image. Pictures reach each activity through URIs
 * registered on the shadow content resolver, and picker results are handed back with receiveResult
 * on the activity started for result. Results are read from the latest toast and, for cropping,
 * from the bytes the save writes to a registered output stream. The crop tests check saved sizes
 * and crop rectangles against worked numbers.
 */
package com.mirotro.milemoji

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mirotro.milemoji.data.atlas.EmojiAtlasStore
import com.mirotro.milemoji.ui.atlas.AtlasReportActivity
import com.mirotro.milemoji.ui.tool.CropImageView
import com.mirotro.milemoji.ui.tool.GridCropActivity
import com.mirotro.milemoji.ui.tool.ImageCropActivity
import com.mirotro.milemoji.ui.tool.LongImageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ToolScreensTest {

    @Test
    fun gridCropCutsPickedImageAndSavesAPiece() {
        val activity = Robolectric.buildActivity(GridCropActivity::class.java).setup().get()
        val image = Uri.parse("content://media/external/images/media/42")
        // The registered content is 64 zero bytes, just enough for opening the picked URI to
        // succeed.
        shadowOf(activity.contentResolver).registerInputStream(image, ByteArrayInputStream(ByteArray(64)))
        activity.findViewById<View>(R.id.btnSelectImage).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Handing back the picker's intent with the image URI stands in for the user's choice.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))

        activity.findViewById<View>(R.id.btnGrid2).performClick()
        activity.findViewById<View>(R.id.btnCutImage).performClick()
        // The 2-grid choice is expected to cut two pieces, as the toast's count shows.
        assertEquals("切图完成，共2张", ShadowToast.getTextOfLatestToast())
        val pieces = activity.findViewById<RecyclerView>(R.id.rvGridPieces)
        // The pieces list lays out its children only once the main looper runs, and getChildAt(0)
        // needs one.
        ShadowLooper.idleMainLooper()
        pieces.getChildAt(0).findViewById<View>(R.id.btnSave).performClick()
        assertEquals("第1张已保存到相册", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun atlasReportSavesItsPoster() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Unlocking a card gives the report something to show before the activity starts.
        EmojiAtlasStore.unlockCard(app, 101, "http://127.0.0.1/images/a.png", "热门斗图", fromDraw = true)
        val activity = Robolectric.buildActivity(AtlasReportActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_export_report).performClick()
        assertEquals("周报海报已保存到相册", ShadowToast.getTextOfLatestToast())
    }

    private fun png(width: Int = 40, height: Int = 40): ByteArray {
        // PNG is lossless, so the quality of 100 is ignored.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(-65536) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    @Test
    fun imageCropSavesTheChosenRatioForWideAndTallImages() {
        // A 300×200 wide image at 1:1 must save as 160×160, and a 150×300 tall one at 3:4 as
        // 120×160, which keeps the 3:4 ratio.
        for ((size, ratio, saved) in listOf(Triple(300 to 200, R.id.tvRatio1v1, 160 to 160), Triple(150 to 300, R.id.tvRatio3v4, 120 to 160))) {
            val activity = Robolectric.buildActivity(ImageCropActivity::class.java).setup().get()
            val album = ByteArrayOutputStream()
            // Robolectric's resolver numbers each inserted row one past the inserts so far.
            val row = shadowOf(activity.contentResolver).insertStatements.size + 1
            // The album stream is registered under the row URI the save's insert will get, so the
            // saved PNG lands in album.
            shadowOf(activity.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$row"), album)
            val image = Uri.parse("content://picker.test/${size.first}")
            // A supplier hands out a fresh stream on each open, where a single registered stream
            // would be used up after one read.
            shadowOf(activity.contentResolver).registerInputStreamSupplier(image) { ByteArrayInputStream(png(size.first, size.second)) }
            // The picker is read straight after setup, so this activity starts it without a click.
            val pick = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
            ShadowLooper.idleMainLooper()
            activity.findViewById<View>(ratio).performClick()
            // Resetting the toasts lets the wait below see only the save's toast.
            ShadowToast.reset()
            activity.findViewById<View>(R.id.btnSave).performClick()
            StandIn.awaitMain { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("已保存", ShadowToast.getTextOfLatestToast())
            val crop = BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size())
            assertEquals(saved, crop.width to crop.height)
        }
    }

    /** Drags a corner of a 500×400 crop view at ratio 1:1, whose square is (90,40,410,360), 60px outward and up to the top. */
    private fun dragCornerOutward(fromX: Float, toX: Float): android.graphics.RectF {
        val activity = Robolectric.buildActivity(ImageCropActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tvRatio1v1).performClick()
        // Laying the view out at 500×400 by hand gives it a size without a layout pass; a 1:1
        // square of side 320 then sits at (500 − 320) / 2 = 90 and (400 − 320) / 2 = 40.
        val crop = activity.findViewById<CropImageView>(R.id.cropImageView).apply { layout(0, 0, 500, 400) }
        // Down on a corner at y 40, a move to y 0 at the top edge, then up at the same point.
        for ((action, x, y) in listOf(Triple(MotionEvent.ACTION_DOWN, fromX, 40f), Triple(MotionEvent.ACTION_MOVE, toX, 0f), Triple(MotionEvent.ACTION_UP, toX, 0f))) {
            crop.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        return crop.getCropRect()
    }

    @Test
    fun cropCornersDraggedPastTheTopStayInTheViewAtTheRatio() {
        // The left corner moved from 90 to 30 with its top at 0 gives a square of side 360 from
        // the fixed right edge, so left = 410 − 360 = 50, not 30; the right corner moved from 410
        // to 470 ends at 90 + 360 = 450.
        assertEquals(android.graphics.RectF(50f, 0f, 410f, 360f), dragCornerOutward(90f, 30f))
        assertEquals(android.graphics.RectF(90f, 0f, 450f, 360f), dragCornerOutward(410f, 470f))
    }

    @Test
    fun longImageStitchesTwoPicksAndSaves() {
        val activity = Robolectric.buildActivity(LongImageActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btnStitch).performClick()
        // Stitching with nothing picked only warns with a toast.
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())
        val (first, second) = listOf(1, 2).map { n ->
            Uri.parse("content://picker.test/$n").also { shadowOf(activity.contentResolver).registerInputStreamSupplier(it) { ByteArrayInputStream(png()) } }
        }
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Two picks come back as ClipData, the way a multi-select picker returns them.
        val picked = Intent().apply { clipData = ClipData.newRawUri("", first).apply { addItem(ClipData.Item(second)) } }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        activity.findViewById<View>(R.id.btnStitch).performClick()
        // Stitching ends off the main thread, so the test polls for its toast.
        StandIn.awaitMain { ShadowToast.getTextOfLatestToast() == "拼接成功" }
        activity.findViewById<View>(R.id.btnSave).performClick()
        StandIn.awaitMain { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
    }
}
