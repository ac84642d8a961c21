/*
 * The profile tab. Signed out it offers sign-in; signed in it shows the masked phone, the local
 * favourite and download counts, this week's unbox harvest and a logout, and refreshes the user
 * from the server ("me"), signing out when the server no longer knows the token. Each row opens
 * its screen; favourites ask for sign-in first through LoginGuard.
 */
package com.mirotro.milemoji.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mirotro.milemoji.MainActivity
import com.mirotro.milemoji.R
import com.mirotro.milemoji.databinding.FragmentMineBinding
import com.mirotro.milemoji.repository.AuthRepository
import com.mirotro.milemoji.repository.Result
import com.mirotro.milemoji.ui.widget.TabPromoCard
import com.mirotro.milemoji.util.LocalEmojiStore
import com.mirotro.milemoji.util.LoginGuard
import com.mirotro.milemoji.util.MengdouPlayStore
import com.mirotro.milemoji.util.UserStore
import kotlinx.coroutines.launch

class ProfileFragment : Fragment() {

    private var _binding: FragmentMineBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nav = findNavController()
        binding.tvLogin.setOnClickListener { nav.navigate(R.id.action_profile_to_login) }
        binding.tvLogout.setOnClickListener {
            // Logout re-renders at once because no onResume follows a click on the same screen.
            UserStore.logout()
            render()
        }
        binding.rowFavorites.setOnClickListener {
            // Navigates only when LoginGuard.check returns true; the signed-out case goes to
            // login.
            if (LoginGuard.check(this)) nav.navigate(R.id.action_profile_to_myEmojis)
        }
        binding.rowDownload.setOnClickListener { nav.navigate(R.id.action_profile_to_myDownloads) }
        binding.rowCustom.setOnClickListener { nav.navigate(R.id.action_profile_to_customerService) }
        binding.rowFeedback.setOnClickListener { nav.navigate(R.id.feedbackFragment) }
        binding.rowSettings.setOnClickListener { nav.navigate(R.id.action_profile_to_settings) }
        binding.rowAgreement.setOnClickListener { nav.navigate(R.id.action_profile_to_userAgreement) }
        binding.rowPrivacy.setOnClickListener { nav.navigate(R.id.action_profile_to_privacyPolicy) }
        binding.rowHarvest.setOnClickListener {
            // The count is read when tapped, so it matches the figure render last showed unless
            // the store changed since.
            Toast.makeText(requireContext(), "近 7 天开箱 ${MengdouPlayStore.weekHarvest()} 次", Toast.LENGTH_SHORT).show()
        }
        TabPromoCard.bind(binding.tabPromoCard.root, R.drawable.img_tab_promo_mine,
            R.string.tab_promo_mine_title, R.string.tab_promo_mine_subtitle) {
            (activity as? MainActivity)?.navigateToTab(MainActivity.TAB_RECOMMEND)
        }
    }

    override fun onResume() {
        super.onResume()
        // Stored state is rendered first, so returning from login shows the signed-in layout
        // before the server answers; the refresh runs only with a session.
        render()
        if (UserStore.isLoggedIn()) refreshMe()
    }

    /**
     * Success keeps the current token and replaces the user info. A 401 error logs out, while
     * other error codes keep the session. An exception returns without re-rendering. The coroutine
     * is tied to the view lifecycle.
     */
    private fun refreshMe() {
        viewLifecycleOwner.lifecycleScope.launch {
            when (val result = AuthRepository.getMe()) {
                is Result.Success -> UserStore.login(UserStore.getToken(), result.data)
                is Result.Error -> if (result.code == 401) UserStore.logout()
                is Result.Exception -> return@launch
            }
            // The binding is checked before rendering, since render dereferences it with !!.
            if (_binding != null) render()
        }
    }

    private fun render() {
        // Everything shown comes from the local stores. The nickname view shows the masked phone,
        // the phone view the raw phone or an empty string.
        val user = UserStore.getUserInfo()
        val signedIn = UserStore.isLoggedIn()
        binding.layoutLoggedIn.visibility = if (signedIn) View.VISIBLE else View.GONE
        binding.layoutNotLogged.visibility = if (signedIn) View.GONE else View.VISIBLE
        binding.tvLogout.visibility = if (signedIn) View.VISIBLE else View.GONE
        binding.tvNickname.text = UserStore.getMaskedPhone()
        binding.tvPhone.text = user?.phone ?: ""
        binding.ivAvatar.setImageResource(R.drawable.bg_avatar_placeholder)
        binding.tvFavoriteCount.text = LocalEmojiStore.getFavoriteCount().toString()
        binding.tvDownloadCount.text = LocalEmojiStore.getDownloadCount().toString()
        binding.tvWeekHarvest.text = MengdouPlayStore.weekHarvest().toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; the getter throws from here on.
        _binding = null
    }
}
