package com.mirotro.milemoji

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mirotro.milemoji.data.atlas.EmojiAtlasStore
import com.mirotro.milemoji.ui.atlas.AtlasReportActivity
import com.mirotro.milemoji.ui.tool.GridCropActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream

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
}
