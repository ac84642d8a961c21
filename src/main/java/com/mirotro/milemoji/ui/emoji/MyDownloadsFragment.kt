/*
 * Lists the emojis held as downloads in LocalEmojiStore in a three-column grid. A tap opens the
 * preview screen, and a long press offers to delete the entry. onViewCreated must run setupViews
 * before loadData, because loadData submits to the lateinit adapter that setupViews creates.
 * loadData reads the store again on every resume and after every delete. It then updates the count
 * text and swaps the grid for the empty layout when nothing is stored.
 */
package com.mirotro.milemoji.ui.emoji

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.mirotro.milemoji.MainActivity
import com.mirotro.milemoji.R
import com.mirotro.milemoji.databinding.FragmentMyDownloadsBinding
import com.mirotro.milemoji.util.LocalEmojiStore

/**
 * 我的下载页面 - 显示已下载的表情
 */
class MyDownloadsFragment : Fragment() {

    private var _binding: FragmentMyDownloadsBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: LocalEmojiAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyDownloadsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupListeners()

        loadData()
    }

    /**
     * On return to this screen, any store changes made while another screen was on top are picked
     * up. On first display this and onViewCreated both load, and the second, equal list diffs to
     * no changes.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun setupViews() {
        adapter = LocalEmojiAdapter(
            onItemClick = { emoji ->
                // Navigate to emoji preview page
                val bundle = Bundle().apply {
                    // These keys are the arguments handed to emojiPreviewFragment, so they have to
                    // stay in step with what that destination reads.
                    putInt("emojiId", emoji.id)
                    putString("imageUrl", emoji.imageUrl)
                    putString("emojiName", emoji.emojiName)
                    putInt("viewCount", emoji.viewCount)
                    putInt("downloadCount", emoji.downloadCount)
                }
                findNavController().navigate(R.id.emojiPreviewFragment, bundle)
            },
            onItemLongClick = { emoji ->
                showDeleteDialog(emoji)
                true
            }
        )
        binding.rvEmojis.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            // The qualifier is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@MyDownloadsFragment.adapter
            setHasFixedSize(true)
            // Add spacing between items
            val spacing = resources.getDimensionPixelSize(R.dimen.grid_spacing)
            // The span count of 3 matches the GridLayoutManager above; change both together.
            addItemDecoration(GridSpacingItemDecoration(3, spacing, true))
        }
    }

    private fun setupListeners() {
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.tvGoHome.setOnClickListener {
            // 切换到首页 Tab
            (activity as? MainActivity)?.navigateToTab(MainActivity.TAB_RECOMMEND)
        }
    }

    private fun loadData() {
        val downloads = LocalEmojiStore.getDownloads()
        adapter.submitList(downloads)

        // For example, five stored downloads show "5 个表情".
        binding.tvDownloadCount.text = "${downloads.size} 个表情"

        if (downloads.isEmpty()) {
            binding.rvEmojis.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
        } else {
            binding.rvEmojis.visibility = View.VISIBLE
            binding.layoutEmpty.visibility = View.GONE
        }
    }

    private fun showDeleteDialog(emoji: LocalEmojiStore.LocalEmoji) {
        AlertDialog.Builder(requireContext())
            .setTitle("删除下载")
            .setMessage("确定要删除「${emoji.emojiName}」吗？")
            .setPositiveButton("确定") { _, _ ->
                LocalEmojiStore.removeDownload(emoji.id)
                // The reload runs right after removal, so the grid, count and empty state match
                // the store without waiting for the next resume.
                loadData()
                Toast.makeText(requireContext(), "已删除", Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton("取消", null)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy, and
        // it is recreated in onCreateView.
        _binding = null
    }
}
