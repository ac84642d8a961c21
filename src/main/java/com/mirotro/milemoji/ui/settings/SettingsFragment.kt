/*
 * Settings: the app version (AppVersion), the size of the cache folder and its clearing, a check
 * for updates (this build is the newest one the app knows), the about dialog, and the two
 * agreement pages.
 */
package com.mirotro.milemoji.ui.settings

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mirotro.milemoji.AppConfig
import com.mirotro.milemoji.R
import com.mirotro.milemoji.databinding.FragmentSettingsBinding
import com.mirotro.milemoji.util.AppVersion
import java.io.File
import java.util.Locale

class SettingsFragment : Fragment() {

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
        // tvAppVersion shows the app name; the version string goes to tvVersion.
        binding.tvAppVersion.text = AppConfig.APP_NAME
        binding.tvVersion.text = AppVersion.display
        showCacheSize()
        binding.rowClearCache.setOnClickListener {
            // Deletes everything inside cacheDir but keeps the folder itself. A null listing
            // deletes nothing, and failed deletions are ignored; the size is measured again
            // afterwards.
            requireContext().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            showCacheSize()
            Toast.makeText(requireContext(), "缓存已清除", Toast.LENGTH_SHORT).show()
        }
        binding.rowCheckUpdate.setOnClickListener {
            // No request is made: the toast always reports the running version as the newest.
            Toast.makeText(requireContext(), "已是最新版本 ${AppVersion.display}", Toast.LENGTH_SHORT).show()
        }
        binding.rowAbout.setOnClickListener { showAbout() }
        binding.rowUserAgreement.setOnClickListener { findNavController().navigate(R.id.action_settings_to_userAgreement) }
        binding.rowPrivacy.setOnClickListener { findNavController().navigate(R.id.action_settings_to_privacyPolicy) }
    }

    private fun showCacheSize() {
        // Walks the cache tree, summing file lengths only (directories are skipped). Example:
        // 1572864 bytes / 1024 / 1024 = 1.5, shown as "1.50 MB". Locale.US keeps the dot as the
        // decimal separator.
        val bytes = requireContext().cacheDir.walkTopDown().filter(File::isFile).sumOf(File::length)
        binding.tvCacheSize.text = String.format(Locale.US, "%.2f MB", bytes / 1024.0 / 1024.0)
    }

    private fun showAbout() {
        // Inflated with a null root; the dialog supplies the parent when it shows the view.
        val view = layoutInflater.inflate(R.layout.dialog_about, null)
        view.findViewById<TextView>(R.id.tv_about_content).text =
            "${AppConfig.APP_NAME} ${AppVersion.display}\n${AppConfig.APP_SLOGAN}"
        // The null listener means the positive button only dismisses the dialog.
        AlertDialog.Builder(requireContext()).setView(view).setPositiveButton(R.string.sure, null).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
