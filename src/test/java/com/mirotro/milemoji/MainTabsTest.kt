/*
 * Robolectric checks of the main tabs. A later start with consent and onboarding done counts down
 * from the splash to MainActivity, which opens on the tool tab with its label in the brand colour.
 * The tool cards open their screens, and a recreated activity keeps the square tab marked.
 */
package com.mirotro.milemoji

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.mirotro.milemoji.ui.login.SplashActivity
import com.mirotro.milemoji.ui.tool.GridCropActivity
import com.mirotro.milemoji.util.OnboardingPrefs
import com.mirotro.milemoji.util.StorageUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @Test
    fun laterStartCountsDownToMainWithToolTabMarked() {
        // Both flags are set so the splash skips the consent popup and onboarding and goes
        // straight to its countdown.
        StorageUtil.setPrivacyAgreed(true)
        OnboardingPrefs.markCompleted()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val skip = splash.findViewById<TextView>(R.id.tv_skip)
        // After one second the skip label is visible; after three more seconds MainActivity has
        // been started, so the countdown ends within four seconds.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, skip.visibility)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        // MainActivity is built separately because the started intent is only recorded, not
        // launched.
        assertEquals(R.id.toolFragment, host.navController.currentDestination!!.id)
        assertEquals(ContextCompat.getColor(main, R.color.brand_primary),
            main.findViewById<TextView>(R.id.tv_atlas).currentTextColor)

        // The cards are found by the "tool_cards" tag on the decor view; there are three, and the
        // first starts GridCropActivity.
        val cards = main.window.decorView.findViewWithTag<android.view.ViewGroup>("tool_cards")
        assertEquals(3, cards.childCount)
        cards.getChildAt(0).performClick()
        assertEquals(GridCropActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun recreatedOnSquareKeepsSquareTabMarked() {
        StandIn.server
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.tab_square).performClick()
        ShadowLooper.idleMainLooper()
        // recreate() goes through a configuration-style restart; the square label must still carry
        // the brand colour, so the marked tab survives it.
        val main = controller.recreate().get()
        assertEquals(ContextCompat.getColor(main, R.color.brand_primary),
            main.findViewById<TextView>(R.id.tv_square).currentTextColor)
    }
}
