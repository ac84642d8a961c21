/*
 * Lists the emojis marked as favorites in LocalEmojiStore in a three-column grid. A tap opens the
 * preview screen, and a long press offers to remove the favorite. setupViews must run before
 * loadData, because loadData submits to the lateinit adapter that setupViews creates. loadData
 * reads the store again on every resume and after every removal. It then refreshes the count text
 * and shows the empty layout instead of the grid when there are no favorites.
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
import com.mirotro.milemoji.R
import com.mirotro.milemoji.databinding.FragmentMyEmojisBinding
import com.mirotro.milemoji.util.LocalEmojiStore

/**
 * 我的收藏页面 - 显示收藏的表情
 */
class MyEmojisFragment : Fragment() {

    private var _binding: FragmentMyEmojisBinding? = null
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
        _binding = FragmentMyEmojisBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupListeners()

        loadData()
    }

    /**
     * On return from another screen, favorites changed there appear here. On first display the
     * list is loaded twice, and the repeated equal list diffs to no changes.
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
                    // These keys are the arguments given to emojiPreviewFragment and must match
                    // what that destination reads.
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
            // The qualifier picks the fragment's adapter, since a bare name inside apply would
            // mean the RecyclerView's own property.
            adapter = this@MyEmojisFragment.adapter
            setHasFixedSize(true)
            // Add spacing between items
            val spacing = resources.getDimensionPixelSize(R.dimen.grid_spacing)
            // The span count of 3 has to match the GridLayoutManager's column count above.
            addItemDecoration(GridSpacingItemDecoration(3, spacing, true))
        }
    }

    private fun setupListeners() {
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.tvGoCreate.setOnClickListener {
            // 跳转到创作页
            findNavController().navigate(R.id.createFragment)
        }
    }

    private fun loadData() {
        val favorites = LocalEmojiStore.getFavorites()
        adapter.submitList(favorites)

        // For example, twelve favorites show "12 个表情".
        binding.tvFavoriteCount.text = "${favorites.size} 个表情"

        if (favorites.isEmpty()) {
            binding.rvEmojis.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
        } else {
            binding.rvEmojis.visibility = View.VISIBLE
            binding.layoutEmpty.visibility = View.GONE
        }
    }

    private fun showDeleteDialog(emoji: LocalEmojiStore.LocalEmoji) {
        AlertDialog.Builder(requireContext())
            .setTitle("取消收藏")
            .setMessage("确定要取消收藏「${emoji.emojiName}」吗？")
            .setPositiveButton("确定") { _, _ ->
                LocalEmojiStore.removeFavorite(emoji.id)
                // Reloading right after removal updates the grid, count and empty state at once
                // instead of on the next resume.
                loadData()
                Toast.makeText(requireContext(), "已取消收藏", Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton("取消", null)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the destroyed views be collected, and a new binding is made
        // in onCreateView.
        _binding = null
    }
}
