/*
 * Robolectric checks of the create screen and of EmojiComposerView touch handling. The first test
 * goes through DIY materials, the face tab, a text layer and saving to the album, ending on the
 * daily task flag in EmojiAtlasStore. The second drives the composer with raw touch events to show
 * how a tap chooses among overlapping face layers.
 */
package com.mirotro.milemoji

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.mirotro.milemoji.data.atlas.EmojiAtlasStore
import com.mirotro.milemoji.widget.EmojiComposerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CreateTest {

    @Test
    fun materialsTextAndSave() {
        // StandIn.server is evaluated before MainActivity is built; the tabs below load their
        // materials through it.
        StandIn.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_diy).performClick()
        // DIY materials arrive asynchronously: row 1 fills with two items and row 2 with one, and
        // the test waits for that.
        StandIn.awaitMain { main.findViewById<ViewGroup>(R.id.material_row1)?.childCount == 2 }
        assertEquals(1, main.findViewById<ViewGroup>(R.id.material_row2).childCount)

        main.findViewById<View>(R.id.tab_face).performClick()
        // After switching to the face tab the wait covers the rows and the tab's selected state
        // together, so the click below hits a face material.
        StandIn.awaitMain { main.findViewById<ViewGroup>(R.id.material_row2).childCount == 1 &&
            main.findViewById<ViewGroup>(R.id.material_row1).childCount == 2 && main.findViewById<View>(R.id.tab_face).isSelected }
        val composer = main.findViewById<EmojiComposerView>(R.id.composer)
        main.findViewById<ViewGroup>(R.id.material_row1).getChildAt(0).performClick()
        // Clicking a material adds its face layer asynchronously, so the test waits for
        // hasFaceLayers rather than asserting at once.
        StandIn.awaitMain { composer.hasFaceLayers() }

        main.findViewById<View>(R.id.btn_text_panel).performClick()
        main.findViewById<EditText>(R.id.inputText).setText("下班了")
        // Adding text must create a text layer and hide the text panel at once; both are checked
        // without waiting.
        main.findViewById<View>(R.id.btnAddText).performClick()
        assertTrue(composer.hasTextLayer())
        assertEquals(View.GONE, main.findViewById<View>(R.id.include_text_panel).visibility)

        main.findViewById<View>(R.id.iv_save).performClick()
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        // Saving also records today's creation in the atlas daily task, read back through
        // EmojiAtlasStore.load.
        assertTrue(EmojiAtlasStore.load(main).dailyTask.createdToday)
    }

    /**
     * Builds a MotionEvent with down and event time 0 and calls onTouchEvent directly, bypassing
     * dispatch, so each call is exactly one touch step.
     */
    private fun EmojiComposerView.touch(action: Int, x: Float, y: Float) = onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test
    fun tapOnAnUnselectedFaceSelectsAndRedrawsIt() {
        // 400px square at density 1: a new face is 40px wide, centred at (200,200).
        val composer = EmojiComposerView(Robolectric.buildActivity(MainActivity::class.java).setup().get()).apply { layout(0, 0, 400, 400) }
        // Dragging the first face from (200,200) to (100,100) moves it by 100 px each way, so it
        // spans 80..120 on both axes. The second face then sits at the centre and is selected.
        composer.addFaceLayer(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        val first = composer.getSelectedLayerId()
        composer.touch(MotionEvent.ACTION_DOWN, 200f, 200f)
        composer.touch(MotionEvent.ACTION_MOVE, 100f, 100f)
        composer.touch(MotionEvent.ACTION_UP, 100f, 100f)
        composer.addFaceLayer(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        val second = composer.getSelectedLayerId()

        // The invalidation flag is cleared so the assertion below sees only what the next tap
        // caused.
        shadowOf(composer).clearWasInvalidated()
        // (100,100) lies inside the first face and outside the second face (180..220), so the tap
        // should select the first face and redraw.
        composer.touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        assertEquals(first, composer.getSelectedLayerId())
        assertTrue(shadowOf(composer).wasInvalidated())

        // Near the first face's top-right corner, where only a selected face shows its delete handle.
        composer.setSelectedLayerId(second)
        // (118,82) is inside the first face's 80..120 square, near its top-right corner at
        // (120,80). Because the first face is not selected, it shows no delete handle, and the tap
        // should only select it.
        composer.touch(MotionEvent.ACTION_DOWN, 118f, 82f)
        assertEquals(first, composer.getSelectedLayerId())
    }
}
