/*
 * Robolectric UI tests that drive a started MainActivity through its NavController: the square tab
 * into a category and an item's preview panel, favouriting and downloading there, the signed-out
 * redirect to login, a stored favourite opened from the profile tab, the preview picture's dialog,
 * and the empty downloads screen. signedInMain signs in against the lazily started StandIn server
 * and then calls startMain, and openCategoryPreview and openFavouritePreview build on those two.
 * Favourites and downloads are read back from LocalEmojiStore, whose init and clearAll come first
 * where a test needs a known state. Work that ends on other threads is waited for with
 * StandIn.awaitMain, which idles the main looper up to 200 times, 25 ms apart (about 5 s), and
 * then throws AssertionError.
 */
package com.mirotro.milemoji

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mirotro.milemoji.data.atlas.EmojiAtlasStore
import com.mirotro.milemoji.model.EmojiItem
import com.mirotro.milemoji.ui.emoji.EmojiItemAdapter
import com.mirotro.milemoji.repository.AuthRepository
import com.mirotro.milemoji.util.LocalEmojiStore
import com.mirotro.milemoji.util.UserStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SquareTest {

    /** Signed in with a token the server knows (the profile tab checks it), with storage granted, on a started MainActivity. */
    private fun signedInMain(): Pair<MainActivity, NavController> {
        // Reading the lazy server starts it once on a free port and sets the miji.api.base
        // property to its /api/, so this must come before any request.
        StandIn.server
        val phone = "13812345678"
        // The server keeps the code it made for each phone until login uses it, so codeFor is read
        // only after sendCode; "13812345678" is a 1 followed by ten digits, the only form
        // send_code accepts, and any other phone would leave codeFor null and make !! throw.
        runBlocking { AuthRepository.sendCode(phone); AuthRepository.login(phone, StandIn.server.codeFor(phone)!!) }
        // With both storage permissions granted, the XXPermissions stub passes them to onGranted
        // and asks the system for nothing.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return startMain()
    }

    /** A started MainActivity and its nav controller. */
    private fun startMain(): Pair<MainActivity, NavController> {
        // setup() takes the activity through create, start and resume, so its views and nav host
        // exist once this returns.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main to (main.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment).navController
    }

    /** From the square tab into the first category, with its first item's preview panel open. */
    private fun openCategoryPreview(main: MainActivity, nav: NavController) {
        main.findViewById<View>(R.id.tab_square).performClick()
        // The null-safe count covers the moment before the list is inflated; the categories are
        // expected to fill exactly three cells.
        StandIn.awaitMain { (main.findViewById<RecyclerView>(R.id.rv_emojis)?.childCount ?: 0) == 3 }
        main.findViewById<RecyclerView>(R.id.rv_emojis).getChildAt(0).performClick()
        StandIn.awaitMain { nav.currentDestination?.id == R.id.categoryFragment }
        // Both the category tabs and the item list must show three children before the next click,
        // because getChildAt(0) on an empty list gives null and the click would throw.
        StandIn.awaitMain {
            main.findViewById<ViewGroup>(R.id.layout_category_tabs)?.childCount == 3 &&
                main.findViewById<RecyclerView>(R.id.rv_emojis)?.childCount == 3
        }

        // The preview opens as a panel on the same screen, with no navigation, so its visibility
        // can be checked at once.
        main.findViewById<RecyclerView>(R.id.rv_emojis).getChildAt(0).performClick()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layout_preview).visibility)
    }

    @Test
    fun categoryItemPreviewFavouriteAndDownload() {
        val (main, nav) = signedInMain()
        openCategoryPreview(main, nav)
        main.findViewById<View>(R.id.btn_preview_favorite).performClick()
        // Favouriting the first item, id 101, also marks the atlas's daily task as collected
        // today.
        assertTrue(LocalEmojiStore.isFavorite(101))
        assertTrue(EmojiAtlasStore.load(main).dailyTask.collectedToday)

        main.findViewById<View>(R.id.btn_preview_download).performClick()
        // Waiting for either toast lets a failed download fail at the assertion below with its own
        // text, not as a timeout.
        StandIn.awaitMain { ShadowToast.getTextOfLatestToast() in listOf("下载成功", "下载失败") }
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
        assertTrue(LocalEmojiStore.isDownloaded(101))
    }

    @Test
    fun recycledCellWithoutImageDropsPendingLoad() {
        val main = startMain().first
        // Item 1 points at port 1 on loopback, where its load stays pending, and item 2 has an
        // empty URL.
        val adapter = EmojiItemAdapter(listOf(EmojiItem(1, imageUrl = "http://127.0.0.1:1/a.png"), EmojiItem(2, imageUrl = ""))) {}
        val holder = adapter.onCreateViewHolder(main.findViewById(R.id.host_fragment), 0)
        // Binding one holder to item 0 and then to item 1 acts out the recycling of a cell.
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        // Glide keeps the target of a running load under this tag, so null shows the first bind's
        // load was dropped.
        assertNull(holder.ivEmoji.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
    }

    @Test
    fun signedOutCategoryFavouriteOpensLogin() {
        StandIn.server
        UserStore.logout()
        // init comes before clearAll so that clearAll has the application's store to work on.
        LocalEmojiStore.init(RuntimeEnvironment.getApplication())
        LocalEmojiStore.clearAll()
        val (main, nav) = startMain()
        openCategoryPreview(main, nav)
        main.findViewById<View>(R.id.btn_preview_favorite).performClick()
        StandIn.awaitMain { nav.currentDestination?.id == R.id.loginFragment }
        // A signed-out favourite goes to login and stores nothing.
        assertFalse(LocalEmojiStore.isFavorite(101))
    }

    /** Signed in with one stored favourite (102, named b), opened from profile → 我的收藏 on its preview screen. */
    private fun openFavouritePreview(): Pair<MainActivity, NavController> {
        LocalEmojiStore.init(RuntimeEnvironment.getApplication())
        LocalEmojiStore.clearAll()
        LocalEmojiStore.addFavorite(LocalEmojiStore.LocalEmoji(102, "http://127.0.0.1:${StandIn.server.port()}/images/b.png", "b"))
        val (main, nav) = signedInMain()
        main.findViewById<View>(R.id.tab_profile).performClick()
        // The profile fragment is inflated only after the tab change is processed, so its row is
        // null until then.
        StandIn.awaitMain { main.findViewById<View>(R.id.row_favorites) != null }
        main.findViewById<View>(R.id.row_favorites).performClick()
        // The list holds just the one favourite stored above.
        StandIn.awaitMain { (main.findViewById<RecyclerView>(R.id.rv_emojis)?.childCount ?: 0) == 1 }
        main.findViewById<RecyclerView>(R.id.rv_emojis).getChildAt(0).performClick()
        // The preview screen counts as shown once its download button exists.
        StandIn.awaitMain { main.findViewById<View>(R.id.btn_download) != null }
        return main to nav
    }

    @Test
    fun favouriteOpensPreviewWhoseDownloadIsListed() {
        val (main, nav) = openFavouritePreview()
        main.findViewById<View>(R.id.btn_download).performClick()
        // Leaves the preview while the download runs: its view is gone when the download ends.
        nav.navigate(R.id.myDownloadsFragment)
        (main.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment).childFragmentManager.executePendingTransactions()
        StandIn.awaitMain { ShadowToast.getTextOfLatestToast() in listOf("下载成功", "下载失败") }
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())

        // inclusive = false keeps the profile screen and pops only what lies above it.
        nav.popBackStack(R.id.profileFragment, false)
        StandIn.awaitMain { main.findViewById<View>(R.id.row_download) != null }
        main.findViewById<View>(R.id.row_download).performClick()
        // The finished download is listed as the screen's single row.
        StandIn.awaitMain { nav.currentDestination?.id == R.id.myDownloadsFragment && main.findViewById<RecyclerView>(R.id.rv_emojis)?.childCount == 1 }
    }

    @Test
    fun previewPictureOpensDialogWhoseFavouriteToggles() {
        val (main, _) = openFavouritePreview()
        // Clicking the picture opens a dialog for the same item, whose title is the stored name
        // "b".
        main.findViewById<View>(R.id.iv_emoji).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("b", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        // 102 starts as a favourite, so the first click removes it and resets the label to "收藏",
        // and the second adds it back.
        dialog.findViewById<View>(R.id.btn_favorite).performClick()
        assertFalse(LocalEmojiStore.isFavorite(102))
        assertEquals("收藏", dialog.findViewById<TextView>(R.id.tv_favorite_text).text.toString())
        dialog.findViewById<View>(R.id.btn_favorite).performClick()
        assertTrue(LocalEmojiStore.isFavorite(102))
    }

    @Test
    fun emptyDownloadsGoHomeOpensSquare() {
        // The store is cleared so the downloads screen has nothing to list and shows its empty
        // layout.
        LocalEmojiStore.init(RuntimeEnvironment.getApplication())
        LocalEmojiStore.clearAll()
        val (main, nav) = startMain()
        nav.navigate(R.id.myDownloadsFragment)
        StandIn.awaitMain { main.findViewById<View>(R.id.tv_go_home) != null }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layout_empty).visibility)
        main.findViewById<View>(R.id.tv_go_home).performClick()
        // The go-home link leads to homeFragment.
        StandIn.awaitMain { nav.currentDestination?.id == R.id.homeFragment }
    }
}
