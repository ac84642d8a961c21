/*
 * The square tab. Its grid lists the emoji categories from the server (CategoryTabAdapter, hot
 * ones badged); a category opens CategoryFragment with its id and name. The today-theme card is
 * the daily unbox: up to three times a day it draws a random emoji of a random category, records
 * it in MengdouPlayStore and lists the latest unboxes in the card (item_unbox_log). btnGoAtlas
 * goes to the tool tab.
 */
package com.mirotro.milemoji.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.mirotro.milemoji.MainActivity
import com.mirotro.milemoji.R
import com.mirotro.milemoji.databinding.FragmentHomeBinding
import com.mirotro.milemoji.databinding.ItemUnboxLogBinding
import com.mirotro.milemoji.model.EmojiCategory
import com.mirotro.milemoji.repository.EmojiRepository
import com.mirotro.milemoji.repository.Result
import com.mirotro.milemoji.ui.emoji.CategoryTabAdapter
import com.mirotro.milemoji.util.MengdouPlayStore
import kotlinx.coroutines.launch

/**
 * The categories list is shared by the grid adapter and unbox. loadCategories fills it in place,
 * and unbox draws from whatever it holds at that moment.
 */
class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    /**
     * Mutated rather than replaced, because CategoryTabAdapter was given this same list instance.
     */
    private val categories = mutableListOf<EmojiCategory>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnGoAtlas.setOnClickListener { (activity as? MainActivity)?.navigateToTab(MainActivity.TAB_TOOL) }
        binding.cardTodayTheme.setOnClickListener { unbox() }
        binding.rvEmojis.layoutManager = GridLayoutManager(requireContext(), 3)
        // A tapped category navigates with its id as collectionId and its name as collectionName.
        binding.rvEmojis.adapter = CategoryTabAdapter(categories, 0) { category ->
            findNavController().navigate(R.id.action_home_to_category,
                bundleOf("collectionId" to category.id, "collectionName" to category.categoryName))
        }
        // The unbox logs come from MengdouPlayStore, not the network, so they appear before the
        // categories load.
        showLogs()
        loadCategories()
    }

    private fun loadCategories() {
        binding.pbLoading.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            // Makes a single request for page 1 with at most 100 categories; no further pages are
            // fetched.
            val result = EmojiRepository.getCategories(page = 1, limit = 100)
            binding.pbLoading.visibility = View.GONE
            if (result is Result.Success) {
                categories.clear()
                categories.addAll(result.data)
                // The list is replaced only on Success. On Error or Exception the earlier items
                // stay and a toast is shown.
                binding.rvEmojis.adapter?.notifyDataSetChanged()
            } else {
                Toast.makeText(requireContext(), "加载分类失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun unbox() {
        // Checked before launching, so no request is made once the day's count is used up.
        if (MengdouPlayStore.remainingToday() <= 0) {
            Toast.makeText(requireContext(), "今日开箱次数已用完，明天再来", Toast.LENGTH_SHORT).show()
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Before the categories arrive the list is empty, randomOrNull gives null, and the
            // unbox ends in the failure toast without recording anything.
            val category = categories.randomOrNull()
            val items = category?.let { EmojiRepository.getItems(it.id, page = 1, limit = 50) }
            // A non-Success result or an empty item list also gives null here.
            val item = (items as? Result.Success)?.data?.randomOrNull()
            if (item == null) {
                Toast.makeText(requireContext(), "开箱失败，请稍后重试", Toast.LENGTH_SHORT).show()
                return@launch
            }
            // Records only a drawn item. The toast then reads remainingToday again, after the
            // record has been made.
            MengdouPlayStore.recordUnbox(item)
            Toast.makeText(requireContext(), "开箱成功！今日还剩 ${MengdouPlayStore.remainingToday()} 次", Toast.LENGTH_SHORT).show()
            showLogs()
        }
    }

    private fun showLogs() {
        // Expects the card's first child to be a LinearLayout whose first child is kept by
        // removeViews(1, …). All later children are log rows from the previous call and are
        // cleared.
        val list = binding.cardTodayTheme.getChildAt(0) as LinearLayout
        list.removeViews(1, list.childCount - 1)
        // Shows at most three logs, in the order logs() returns them.
        MengdouPlayStore.logs().take(3).forEach { log ->
            val row = ItemUnboxLogBinding.inflate(layoutInflater, list, true)
            row.tvLogTitle.text = getString(R.string.tool_log_default_title)
            // Formats the log's timeMs as month-day hour:minute in the device's time zone.
            row.tvLog.text = java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.CHINA).format(log.timeMs)
            Glide.with(row.ivLog).load(log.imageUrl).into(row.ivLog)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
