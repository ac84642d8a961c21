/*
 * Robolectric check of phone-code sign-in. A short phone number is rejected, a valid one gets a
 * code and starts the resend countdown, and signing in without the agreement ticked fails. With it
 * ticked, UserStore holds a token and a masked phone, and navigation lands on the tool tab.
 */
package com.mirotro.milemoji

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.mirotro.milemoji.util.UserStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun phoneCodeSignInStoresUserAndGoesBack() {
        val server = StandIn.server
        // Logging out first makes the sign-in below start from a signed-out store, whatever
        // earlier tests left.
        UserStore.logout() // stores are process-wide objects: start signed out
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment).navController
        nav.navigate(R.id.loginFragment)
        StandIn.awaitMain { main.findViewById<View>(R.id.tv_login) != null }
        val error = main.findViewById<TextView>(R.id.tv_error)

        // Seven digits fail the phone check; the error text is set synchronously on the send
        // click.
        main.findViewById<EditText>(R.id.et_phone).setText("1381234")
        main.findViewById<View>(R.id.tv_send_code).performClick()
        assertEquals("请输入正确的手机号", error.text.toString())

        main.findViewById<EditText>(R.id.et_phone).setText("13812345678")
        main.findViewById<View>(R.id.tv_send_code).performClick()
        // The wait covers both the server having issued a code for the number and the send button
        // showing a countdown ending in "s".
        StandIn.awaitMain { server.codeFor("13812345678") != null && main.findViewById<TextView>(R.id.tv_send_code).text.endsWith("s") }

        main.findViewById<EditText>(R.id.et_code).setText(server.codeFor("13812345678"))
        main.findViewById<View>(R.id.tv_login).performClick()
        // With a correct code but the agreement unticked, the error view shows and no session is
        // stored.
        assertEquals(View.VISIBLE, error.visibility)
        assertFalse(UserStore.isLoggedIn())

        main.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        main.findViewById<View>(R.id.tv_login).performClick()
        StandIn.awaitMain { UserStore.isLoggedIn() }
        // The masked form keeps the first three and last four digits: 13812345678 becomes
        // 138****5678.
        assertEquals("138****5678", UserStore.getMaskedPhone())
        StandIn.awaitMain { nav.currentDestination?.id == R.id.toolFragment }
        assertTrue(UserStore.getToken().isNotEmpty())
    }
}
