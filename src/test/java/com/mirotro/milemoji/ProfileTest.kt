/*
 * Robolectric checks of the profile tab and the screens its rows open. These cover settings and
 * its version, customer service and feedback, the login redirect for favourites when signed out,
 * the privacy page in WebViewActivity, and sign-out when the server rejects a stored token. Each
 * test opens MainActivity on the profile tab through the shared open helper.
 */
package com.mirotro.milemoji

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.mirotro.milemoji.model.UserInfo
import com.mirotro.milemoji.ui.web.WebViewActivity
import com.mirotro.milemoji.util.UserStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Builds MainActivity, taps the profile tab and waits until both the destination is
     * profileFragment and its rows are inflated. Returns the activity and its NavController.
     */
    private fun open(): Pair<MainActivity, NavController> {
        StandIn.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment).navController
        main.findViewById<View>(R.id.tab_profile).performClick()
        StandIn.awaitMain { nav.currentDestination?.id == R.id.profileFragment && main.findViewById<View>(R.id.row_settings) != null }
        return main to nav
    }

    @Test
    fun profileTabRowsOpenTheirScreens() {
        // Signed out, the not-logged layout shows, and later the favourites row is expected to
        // lead to login.
        UserStore.logout() // stores are process-wide objects: start signed out
        val (main, nav) = open()
        assertEquals(main.getColor(R.color.brand_primary), main.findViewById<TextView>(R.id.tv_profile).currentTextColor)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layout_not_logged).visibility)

        main.findViewById<View>(R.id.row_settings).performClick()
        StandIn.awaitMain { main.findViewById<TextView>(R.id.tv_version) != null }
        // Settings shows AppVersion.display in tv_version, expected to read v1.0.0.
        assertEquals("v1.0.0", main.findViewById<TextView>(R.id.tv_version).text.toString())
        main.findViewById<View>(R.id.iv_back).performClick()
        StandIn.awaitMain { nav.currentDestination?.id == R.id.profileFragment }

        // Each row is waited for before clicking, since popping back re-creates the profile view;
        // then its destination is checked and popped.
        for ((row, destination) in listOf(R.id.rowCustom to R.id.customerServiceFragment,
                R.id.row_feedback to R.id.feedbackFragment)) {
            StandIn.awaitMain { main.findViewById<View>(row) != null }
            main.findViewById<View>(row).performClick()
            StandIn.awaitMain { nav.currentDestination?.id == destination }
            nav.popBackStack()
        }
        StandIn.awaitMain { main.findViewById<View>(R.id.row_favorites) != null }
        // Signed out, LoginGuard.check sends the favourites row to loginFragment instead of
        // myEmojis.
        main.findViewById<View>(R.id.row_favorites).performClick()
        StandIn.awaitMain { nav.currentDestination?.id == R.id.loginFragment }
    }

    @Test
    fun privacyRowShowsTitledPageWhoseBackLeavesMainRunning() {
        val (main, nav) = open()
        main.findViewById<View>(R.id.row_privacy).performClick()
        // The privacy row starts WebViewActivity, and the page is built from that intent. Pressing
        // its back finishes only the page; MainActivity stays on profileFragment.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("隐私政策", page.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(AppConfig.PRIVACY_POLICY_URL, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        page.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(page.isFinishing)
        assertFalse(main.isFinishing)
        assertEquals(R.id.profileFragment, nav.currentDestination?.id)
    }

    @Test
    fun tokenTheServerDoesNotKnowSignsOut() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // UserStore is initialised with the application before login, so the stale token is stored
        // before the fragment's onResume reads it.
        UserStore.init(app)
        UserStore.login("stale-token", UserInfo(id = 7, phone = "13900000000", nickname = null))
        val (main, _) = open()
        // ProfileFragment signs out from a server reply only on an error with code 401, so this
        // wait passes only if getMe returns that for the stale token; the not-logged layout then
        // shows.
        StandIn.awaitMain { !UserStore.isLoggedIn() }
        StandIn.awaitMain { main.findViewById<View>(R.id.layout_not_logged).visibility == View.VISIBLE }
        assertFalse(UserStore.isLoggedIn())
    }

    @Test
    fun customerServiceRepliesAndFeedbackNeedsTypeAndContent() {
        val (main, nav) = open()
        main.findViewById<View>(R.id.rowCustom).performClick()
        StandIn.awaitMain { main.findViewById<View>(R.id.btn_send) != null }
        val messages = main.findViewById<RecyclerView>(R.id.rv_messages)
        val before = messages.adapter!!.itemCount
        main.findViewById<EditText>(R.id.et_input).setText("怎么下载")
        main.findViewById<View>(R.id.btn_send).performClick()
        // One send adds two messages, the sent text and a reply, once the looper has run for a
        // second.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(before + 2, messages.adapter!!.itemCount)

        nav.popBackStack()
        StandIn.awaitMain { main.findViewById<View>(R.id.row_feedback) != null }
        main.findViewById<View>(R.id.row_feedback).performClick()
        StandIn.awaitMain { main.findViewById<View>(R.id.tv_submit) != null }
        main.findViewById<EditText>(R.id.et_content).setText("希望多些素材")
        main.findViewById<View>(R.id.tv_submit).performClick()
        // Feedback with content but no type is refused with a toast. After picking the suggestion
        // type the same submit is thanked and the screen returns to profile.
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast())
        main.findViewById<View>(R.id.tv_type_suggestion).performClick()
        main.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("感谢您的反馈！", ShadowToast.getTextOfLatestToast())
        StandIn.awaitMain { nav.currentDestination?.id == R.id.profileFragment }
    }
}
