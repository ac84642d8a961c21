/*
 * Hosts one WebViewFragment, copying the url and title extras from the launching intent into the
 * fragment's arguments and placing it in the layout's container. Missing extras become empty
 * strings, so the fragment shows an empty title and loads nothing.
 */
package com.mirotro.milemoji.ui.web

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.mirotro.milemoji.databinding.ActivityWebViewBinding

/**
 * WebView 页面
 * 通过 Intent extras 传入 EXTRA_URL 和 EXTRA_TITLE 控制加载内容，
 * 实际渲染委托给 [WebViewFragment]。
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val url = intent.getStringExtra(WebViewFragment.EXTRA_URL) ?: ""
        val title = intent.getStringExtra(WebViewFragment.EXTRA_TITLE) ?: ""

        // 将加载委托给 WebViewFragment，复用统一的 WebView 配置
        val fragment = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString(WebViewFragment.EXTRA_URL, url)
                putString(WebViewFragment.EXTRA_TITLE, title)
            }
        }
        // The replace runs on every onCreate, including after recreation, so a new fragment takes
        // the place of any restored one.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .commit()
    }

    /**
     * Back closes the activity directly, so it does not step back through the WebView's page
     * history.
     */
    override fun onBackPressed() {
        finish()
    }
}
