/*
 * Guards actions that need a signed-in user. check returns true when UserStore reports a login.
 * Otherwise it starts navigation to the login screen and returns false.
 */
package com.mirotro.milemoji.util

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mirotro.milemoji.R

/**
 * 登录拦截工具
 * 在执行需要登录的操作前调用 [check]，未登录时自动跳转到登录页
 */
object LoginGuard {

    /**
     * 检查登录状态，未登录则跳转到登录页面
     *
     * @param fragment 当前 Fragment（用于获取 NavController）
     * @return true=已登录, false=未登录（已触发跳转）
     */
    fun check(fragment: Fragment, onLoginRequired: (() -> Unit)? = null): Boolean {
        if (UserStore.isLoggedIn()) return true

        navigateToLogin(fragment, onLoginRequired)
        onLoginRequired?.invoke()
        return false
    }

    private fun navigateToLogin(fragment: Fragment, onLoginRequired: (() -> Unit)?) {
        // 根据当前 Fragment 映射到对应的 action ID
        try {
            // If resolving or running the mapped action throws, the catch navigates straight to
            // the login destination instead.
            val navController = fragment.findNavController()
            // A missing current destination becomes -1, which matches none of the mapped
            // fragments.
            val currentDestId = navController.currentDestination?.id ?: -1
            val actionId = when (currentDestId) {
                R.id.profileFragment -> R.id.action_profile_to_login
                R.id.emojiPreviewFragment -> R.id.action_preview_to_login
                R.id.myEmojisFragment -> R.id.action_myEmojis_to_login
                else -> R.id.loginFragment
            }
            navController.navigate(actionId)
        } catch (e: Exception) {
            // fallback：直接跳转到 LoginFragment
            fragment.findNavController().navigate(R.id.loginFragment)
        }
    }
}
