/*
 * Hosts the navigation graph and a custom four-tab bottom bar. A tab click goes through
 * navigateToTab. For home, create or profile it makes a single-top navigation; for tool it pops
 * back to toolFragment. The destination-changed listener then calls renderTab, so the highlighted
 * tab follows the real destination, not the click. setBottomNavVisible is public, so the bar and
 * its reserved bottom margin can be toggled together from outside. The window is set to a stable
 * fullscreen layout whenever it regains focus.
 */
package com.mirotro.milemoji

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.mirotro.milemoji.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
	private lateinit var binding: ActivityMainBinding
	private lateinit var navController: NavController
	var exitTime = 0L

	/**
	 * Tab indices shared by navigateToTab and renderTab; any other int matches no when branch and
	 * does nothing.
	 */
	companion object {
		const val TAB_RECOMMEND = 0
		const val TAB_CREATE    = 1
		const val TAB_TOOL      = 2
		const val TAB_PROFILE   = 3
	}
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityMainBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// The cast throws if host_fragment is not a NavHostFragment, and navController must be set
		// before setupBottomNav registers its listener.
		val navHost = supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
		navController = navHost.navController
		setupBottomNav()
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
	}

	/**
	 * 控制底部悬浮 bar 显隐及 NavHost 底部预留：
	 * 显示时预留 74dp，隐藏时为 0。
	 */
	fun setBottomNavVisible(visible: Boolean) {
		binding.bottomNavCard.visibility = if (visible) View.VISIBLE else View.GONE
		val lp = binding.hostFragment.layoutParams as ViewGroup.MarginLayoutParams
		// Converts 74dp to pixels, e.g. density 3.0 gives 222px, so NavHost content ends above the
		// floating bar.
		lp.bottomMargin = if (visible) (74 * resources.displayMetrics.density).toInt() else 0
		// Reassigning layoutParams is what makes the changed margin take effect.
		binding.hostFragment.layoutParams = lp
	}

	private fun setupBottomNav() {
		binding.tabAtlas.setOnClickListener    { navigateToTab(TAB_TOOL) }
		binding.tabSquare.setOnClickListener   { navigateToTab(TAB_RECOMMEND) }
		binding.tabDiy.setOnClickListener      { navigateToTab(TAB_CREATE) }
		binding.tabProfile.setOnClickListener  { navigateToTab(TAB_PROFILE) }
		// Highlighting comes from destination changes, so back presses and in-fragment navigation
		// also update the bar; categoryFragment counts as the recommend tab, and unlisted
		// destinations keep the previous highlight.
		navController.addOnDestinationChangedListener { _, destination, _ ->
			when (destination.id) {
				R.id.toolFragment                          -> renderTab(TAB_TOOL)
				R.id.homeFragment, R.id.categoryFragment   -> renderTab(TAB_RECOMMEND)
				R.id.createFragment                        -> renderTab(TAB_CREATE)
				R.id.profileFragment                       -> renderTab(TAB_PROFILE)
			}
		}
		// Highlights the tool tab as the starting state when no destination is shown yet; otherwise
		// the listener above has already highlighted the current one.
		if (navController.currentDestination == null) renderTab(TAB_TOOL)
	}

	fun navigateToTab(tabIndex: Int) {
		when (tabIndex) {
			TAB_RECOMMEND -> navigateTo(R.id.homeFragment)
			TAB_CREATE    -> navigateTo(R.id.createFragment)
			// Tool pops back to the existing toolFragment entry and clears everything above it; if
			// toolFragment is not on the back stack, popBackStack returns false and nothing
			// changes.
			TAB_TOOL      -> {
				if (navController.currentDestination?.id != R.id.toolFragment) {
					navController.popBackStack(R.id.toolFragment, false)
				}
			}
			TAB_PROFILE   -> navigateTo(R.id.profileFragment)
		}
	}

	/**
	 * 底边栏 tab 状态：选中 tab 换亮版图标，图标 tint 与文字用主色；
	 * 未选中为灰色。
	 */
	private fun renderTab(tabIndex: Int) {
		// Text needs a color int while image tint needs a ColorStateList, so both forms are loaded
		// for each color.
		val primary = ContextCompat.getColor(this, R.color.brand_primary)
		val gray    = ContextCompat.getColor(this, R.color.text_secondary)
		val primaryTint = ContextCompat.getColorStateList(this, R.color.brand_primary)
		val grayTint    = ContextCompat.getColorStateList(this, R.color.text_secondary)
		// base：所有 tab 灰
		binding.ivAtlas.setImageResource(R.drawable.ic_tool_2)
		binding.ivSquare.setImageResource(R.drawable.ic_home_2)
		binding.ivDiy.setImageResource(R.drawable.ic_zhizuo_2)
		binding.ivProfile.setImageResource(R.drawable.ic_mine_2)
		ImageViewCompat.setImageTintList(binding.ivAtlas, grayTint)
		ImageViewCompat.setImageTintList(binding.ivSquare, grayTint)
		ImageViewCompat.setImageTintList(binding.ivDiy, grayTint)
		ImageViewCompat.setImageTintList(binding.ivProfile, grayTint)
		binding.tvAtlas.setTextColor(gray)
		binding.tvSquare.setTextColor(gray)
		binding.tvDiy.setTextColor(gray)
		binding.tvProfile.setTextColor(gray)
		// 选中 tab：亮版 _1 图标 + tint 主色 + label 主色
		when (tabIndex) {
			TAB_RECOMMEND -> {
				binding.ivSquare.setImageResource(R.drawable.ic_home_1)
				ImageViewCompat.setImageTintList(binding.ivSquare, primaryTint)
				binding.tvSquare.setTextColor(primary)
			}
			TAB_CREATE    -> {
				binding.ivDiy.setImageResource(R.drawable.ic_zhizuo_1)
				ImageViewCompat.setImageTintList(binding.ivDiy, primaryTint)
				binding.tvDiy.setTextColor(primary)
			}
			TAB_TOOL      -> {
				binding.ivAtlas.setImageResource(R.drawable.ic_tool_1)
				ImageViewCompat.setImageTintList(binding.ivAtlas, primaryTint)
				binding.tvAtlas.setTextColor(primary)
			}
			TAB_PROFILE   -> {
				binding.ivProfile.setImageResource(R.drawable.ic_mine_1)
				ImageViewCompat.setImageTintList(binding.ivProfile, primaryTint)
				binding.tvProfile.setTextColor(primary)
			}
		}
	}

	private fun navigateTo(destinationId: Int) {
		// Single-top keeps a second copy of a destination from stacking when it is already on top;
		// any exception from navigate, such as an unknown destination id, is caught and ignored.
		val navOptions = NavOptions.Builder().setLaunchSingleTop(true).build()
		try { navController.navigate(destinationId, null, navOptions) } catch (e: Exception) {}
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		// Applied each time focus returns, letting content draw behind the status bar while layout
		// insets stay stable.
		if (hasFocus) {
			window.decorView.systemUiVisibility = (
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			)
		}
	}

	/**
	 * The nav graph handles Up first, and the default behavior runs only if it cannot go up.
	 */
	override fun onSupportNavigateUp(): Boolean =
		navController.navigateUp() || super.onSupportNavigateUp()
}
