/*
 * Web client of the app's web pages: http and https links open in the same WebView; any other
 * scheme is left to the system.
 */
package com.mirotro.milemoji.util

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class MijiWebViewClient(private val webView: WebView) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        if (url.scheme == "http" || url.scheme == "https") {
            webView.loadUrl(url.toString())
            return true
        }
        return false
    }
}
