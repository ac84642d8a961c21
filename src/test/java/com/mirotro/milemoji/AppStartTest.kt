/*
 * Robolectric checks of the first start: with privacy consent cleared, SplashActivity shows a
 * consent popup whose agree button stays disabled until the agreement box is ticked. Agreeing
 * stores the consent in StorageUtil and starts OnboardingActivity.
 */
package com.mirotro.milemoji

import android.widget.Button
import android.widget.CheckBox
import com.mirotro.milemoji.ui.login.SplashActivity
import com.mirotro.milemoji.ui.onboarding.OnboardingActivity
import com.mirotro.milemoji.util.StorageUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstStartShowsPrivacyPopupAndAgreeingOpensOnboarding() {
        // The consent flag is cleared first so the splash takes the first-run branch even if
        // another test stored consent earlier.
        StorageUtil.setPrivacyAgreed(false) // stores are process-wide objects: start as a first run
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The popup is expected only after the main looper has run 400 ms, so the posted work that
        // shows it runs before it is looked up.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertNotNull(popup)
        val content = popup!!.contentView
        val agree = content.findViewById<Button>(R.id.btn_agree)
        // Agree stays disabled until the checkbox is ticked; the next two lines tick it and then
        // expect the click to be handled.
        assertFalse(agree.isEnabled)

        content.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        assertTrue(agree.performClick())
        assertTrue(StorageUtil.isPrivacyAgreed())
        // The started intent is read from the splash's shadow; the onboarding screen is never
        // built here.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
    }
}
