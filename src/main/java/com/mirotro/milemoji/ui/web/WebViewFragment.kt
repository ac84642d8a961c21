/*
 * Shows a titled WebView whose address and title come from its arguments, under the EXTRA_URL and
 * EXTRA_TITLE keys that WebViewActivity also uses. The view binding exists only between
 * onCreateView and onDestroyView. The back icon finishes the host activity.
 */
package com.mirotro.milemoji.ui.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.mirotro.milemoji.databinding.FragmentWebViewBinding
import com.mirotro.milemoji.util.MijiWebViewClient

/**
 * 页面 WebView Fragment
 */
class WebViewFragment : Fragment() {

    private var _binding: FragmentWebViewBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!

    companion object {
        const val EXTRA_URL   = "url"
        const val EXTRA_TITLE = "title"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url   = arguments?.getString(EXTRA_URL) ?: ""
        val title = arguments?.getString(EXTRA_TITLE) ?: ""

        binding.tvTitle.text = title
        binding.ivBack.setOnClickListener { requireActivity().finish() }

        // Wide viewport together with overview mode lays a page out at its viewport width and
        // scales it down to fit the screen.
        with(binding.webView.settings) {
            javaScriptEnabled           = true
            domStorageEnabled           = true
            useWideViewPort             = true
            loadWithOverviewMode        = true
        }
        // The client is set before loadUrl so that it also handles the first navigation.
        binding.webView.webViewClient = MijiWebViewClient(binding.webView)
        // An empty url skips loading and leaves the page blank.
        if (url.isNotEmpty()) binding.webView.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy after its
        // view is gone.
        _binding = null
    }
}
