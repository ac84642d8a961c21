package com.mirotro.milemoji

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mirotro.milemoji.data.atlas.EmojiAtlasStore
import com.mirotro.milemoji.ui.atlas.AtlasReportActivity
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
        shadowOf(activity.contentResolver).registerInputStream(image, ByteArrayInputStream(ByteArray(64)))
        activity.findViewById<View>(R.id.btnSelectImage).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))

        activity.findViewById<View>(R.id.btnGrid2).performClick()
        activity.findViewById<View>(R.id.btnCutImage).performClick()
        assertEquals("切图完成，共4张", ShadowToast.getTextOfLatestToast())
        val pieces = activity.findViewById<RecyclerView>(R.id.rvGridPieces)
        ShadowLooper.idleMainLooper()
        pieces.getChildAt(0).findViewById<View>(R.id.btnSave).performClick()
        assertEquals("第1张已保存到相册", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun atlasReportSavesItsPoster() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        EmojiAtlasStore.unlockCard(app, 101, "http://127.0.0.1/images/a.png", "热门斗图", fromDraw = true)
        val activity = Robolectric.buildActivity(AtlasReportActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_export_report).performClick()
        assertEquals("周报海报已保存到相册", ShadowToast.getTextOfLatestToast())
    }

    private fun png(width: Int = 40, height: Int = 40): ByteArray {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(-65536) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    @Test
    fun imageCropSavesTheChosenRatioForWideAndTallImages() {
        for ((size, ratio, saved) in listOf(Triple(300 to 200, R.id.tvRatio1v1, 160 to 160), Triple(150 to 300, R.id.tvRatio3v4, 120 to 160))) {
            val activity = Robolectric.buildActivity(ImageCropActivity::class.java).setup().get()
            activity.cacheDir.listFiles()?.forEach { it.delete() }
            val image = Uri.parse("content://picker.test/${size.first}")
            shadowOf(activity.contentResolver).registerInputStreamSupplier(image) { ByteArrayInputStream(png(size.first, size.second)) }
            val pick = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
            ShadowLooper.idleMainLooper()
            activity.findViewById<View>(ratio).performClick()
            ShadowToast.reset()
            activity.findViewById<View>(R.id.btnSave).performClick()
            StandIn.awaitMain { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("已保存", ShadowToast.getTextOfLatestToast())
            val file = activity.cacheDir.listFiles()!!.single { it.name.startsWith("cropped_") }
            val crop = BitmapFactory.decodeFile(file.path)
            assertEquals(saved, crop.width to crop.height)
        }
    }

    @Test
    fun longImageStitchesTwoPicksAndSaves() {
        val activity = Robolectric.buildActivity(LongImageActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btnStitch).performClick()
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())
        val (first, second) = listOf(1, 2).map { n ->
            Uri.parse("content://picker.test/$n").also { shadowOf(activity.contentResolver).registerInputStreamSupplier(it) { ByteArrayInputStream(png()) } }
        }
        val pick = shadowOf(activity).nextStartedActivityForResult
        val picked = Intent().apply { clipData = ClipData.newRawUri("", first).apply { addItem(ClipData.Item(second)) } }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        activity.findViewById<View>(R.id.btnStitch).performClick()
        StandIn.awaitMain { ShadowToast.getTextOfLatestToast() == "拼接成功" }
        activity.findViewById<View>(R.id.btnSave).performClick()
        StandIn.awaitMain { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
    }
}
