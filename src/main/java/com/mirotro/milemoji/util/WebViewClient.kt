/*
 * Extension that turns on JavaScript, DOM storage, file and content access and media autoplay for
 * a WebView, then installs MijiWebViewClient and a chrome client. It treats the html argument as a
 * URL, parses it once to compare permission origins, and loads it.
 */
package com.mirotro.milemoji.util

import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

fun WebView.setHtml(html: String) {
    settings.loadWithOverviewMode = true
    settings.domStorageEnabled = true
    // 允许加载网络图片
    settings.blockNetworkImage = false
    settings.useWideViewPort = true // 支持视口
    settings.javaScriptEnabled = true
    settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
    settings.defaultTextEncodingName = "UTF-8"
    settings.javaScriptCanOpenWindowsAutomatically = true //允许JavaScript开启窗口
    settings.allowContentAccess = true
    settings.allowFileAccess = true
    settings.mediaPlaybackRequiresUserGesture = false // 允许媒体自动播放，不需要用户手势
    webViewClient = MijiWebViewClient(this)
    settings.setSupportZoom(false)
    val pageUri = Uri.parse(html)
    webChromeClient = object : WebChromeClient() {
        override fun onPermissionRequest(request: PermissionRequest) {
            val origin = request.origin
            if (origin != null &&
                origin.scheme.equals(pageUri.scheme, ignoreCase = true) &&
                origin.host.equals(pageUri.host, ignoreCase = true) &&
                origin.port == pageUri.port
            ) {
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }
    }
    setLayerType(View.LAYER_TYPE_HARDWARE, null)   // 打开硬件加速
    loadUrl(html)
}
