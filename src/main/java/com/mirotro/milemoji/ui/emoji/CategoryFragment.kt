/*
 * Shows a two-column grid of emoji items for one category, chosen from a row of tabs, and a
 * preview overlay to favorite, download or share a single item. onCreate reads arguments that may
 * preselect a category and set the title. onViewCreated builds the adapter and listeners, then
 * loads the categories; when that succeeds it picks a category if none was passed and starts the
 * item load. Tab taps and shuffle change selectedCategoryId, rebuild every tab and reload the
 * items. The preview buttons act on selectedEmoji, which showPreview sets and hidePreview clears.
 */
package com.mirotro.milemoji.ui.emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.mirotro.milemoji.MainActivity
import com.mirotro.milemoji.R
import com.mirotro.milemoji.data.atlas.EmojiAtlasStore
import com.mirotro.milemoji.databinding.FragmentCategoryBinding
import com.mirotro.milemoji.model.EmojiCategory
import com.mirotro.milemoji.model.EmojiItem
import com.mirotro.milemoji.repository.EmojiRepository
import com.mirotro.milemoji.repository.Result
import com.mirotro.milemoji.util.DownloadUtil
import com.mirotro.milemoji.util.EmojiStatsCache
import com.mirotro.milemoji.util.LocalEmojiStore
import com.mirotro.milemoji.util.LoginGuard
import com.mirotro.milemoji.util.ShareUtil
import com.mirotro.milemoji.util.StorageUtil
import kotlinx.coroutines.launch

class CategoryFragment : Fragment() {

    private var _binding: FragmentCategoryBinding? = null
    /**
     * Only usable between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val binding get() = _binding!!

    /**
     * Filled by loadCategories and read by the tab rebuild and by shuffle.
     */
    private val allCategories = mutableListOf<EmojiCategory>()
    /**
     * Handed to the adapter once in setupViews, then only cleared and refilled in place, never
     * reassigned.
     */
    private val emojis = mutableListOf<EmojiItem>()
    private lateinit var emojiAdapter: EmojiItemAdapter

    /**
     * 0 means no category is chosen; loadEmojis shows the empty state for any value of 0 or below.
     */
    private var selectedCategoryId: Int = 0
    private var collectionName: String? = null
    /**
     * Set while the preview overlay is open; the preview buttons do nothing while it is null.
     */
    private var selectedEmoji: EmojiItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val passedId = it.getInt("collectionId", 0)
            // Only a positive id overrides the default, so a missing key or 0 leaves the choice to
            // loadCategories, which then takes the first category.
            if (passedId > 0) {
                selectedCategoryId = passedId
            }
            // When this is null, a string resource is used for the title and a fixed label is used
            // when unlocking cards.
            collectionName = it.getString("collectionName")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        loadCategories()
    }

    override fun onResume() {
        // Hides the bottom navigation while this screen is in front; onPause shows it again for
        // other screens.
        super.onResume()
        (activity as? MainActivity)?.setBottomNavVisible(false)
    }

    override fun onPause() {
        super.onPause()
        (activity as? MainActivity)?.setBottomNavVisible(true)
    }

    private fun setupViews() {
        binding.tvTitle.text = collectionName ?: getString(R.string.collection_default_name)

        // Must run before loadCategories, because loadEmojis calls notifyDataSetChanged on this
        // lateinit adapter.
        emojiAdapter = EmojiItemAdapter(emojis) { item -> showPreview(item) }
        binding.rvEmojis.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvEmojis.adapter = emojiAdapter
    }

    private fun setupListeners() {
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.tvShuffle.setOnClickListener {
            handleShuffle()
        }

        binding.btnClosePreview.setOnClickListener {
            hidePreview()
        }

        binding.layoutPreview.setOnClickListener {
            hidePreview()
        }

        binding.btnPreviewFavorite.setOnClickListener {
            selectedEmoji?.let {
                // When the check returns false, return@let skips both the favorite toggle and the
                // card unlock.
                if (!LoginGuard.check(this)) return@let
                toggleFavorite(it)
                // Runs after the toggle, so the card is unlocked whether the item was just added
                // or removed.
                EmojiAtlasStore.unlockCard(requireContext(), it.id, it.imageUrl, collectionName ?: "广场", false)
            }
        }

        binding.btnPreviewDownload.setOnClickListener {
            selectedEmoji?.let {
                // The unlock comes before downloadImage, so it happens even when the URL is empty
                // or the download fails.
                EmojiAtlasStore.unlockCard(requireContext(), it.id, it.imageUrl, collectionName ?: "广场", false)
                downloadImage(it)
            }
        }

        binding.btnPreviewShare.setOnClickListener {
            selectedEmoji?.let { shareImage(it) }
        }
    }

    private fun loadCategories() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the first page of up to 100 categories is requested.
            val result = EmojiRepository.getCategories(page = 1, limit = 100)
            when (result) {
                is Result.Success -> {
                    allCategories.clear()
                    allCategories.addAll(result.data)
                    // With no passed id and categories with ids 3 and 8, the selection becomes 3;
                    // a passed id is kept even when it is not in the list.
                    if (selectedCategoryId <= 0 && allCategories.isNotEmpty()) {
                        selectedCategoryId = allCategories[0].id
                    }
                    // Tabs are rebuilt before the item load so the highlighted tab matches the
                    // category being fetched.
                    updateCategoryTabs()
                    loadEmojis()
                }
                is Result.Error -> {
                    Toast.makeText(requireContext(), "加载分类失败", Toast.LENGTH_SHORT).show()
                }
                is Result.Exception -> {
                    Toast.makeText(requireContext(), "网络异常", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun updateCategoryTabs() {
        // The highlight moves by discarding every tab and recreating it from allCategories.
        binding.layoutCategoryTabs.removeAllViews()
        allCategories.forEach { category ->
            val tabView = createTabView(category)
            binding.layoutCategoryTabs.addView(tabView)
        }
    }

    private fun createTabView(category: EmojiCategory): View {
        val tab = TextView(requireContext()).apply {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = resources.getDimensionPixelSize(R.dimen.spacing_10)
            }
            layoutParams = params
            text = category.categoryName
            textSize = 14f
            setPadding(
                resources.getDimensionPixelSize(R.dimen.view_padding3),
                resources.getDimensionPixelSize(R.dimen.view_padding2),
                resources.getDimensionPixelSize(R.dimen.view_padding3),
                resources.getDimensionPixelSize(R.dimen.view_padding2)
            )
            // isSelected is set first because the branch below reads it to pick the pill
            // background and text color.
            isSelected = category.id == selectedCategoryId

            if (isSelected) {
                setBackgroundResource(R.drawable.bg_tab_pill_active)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            } else {
                setBackgroundResource(R.drawable.bg_tab_pill_inactive)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary))
            }
        }

        tab.setOnClickListener {
            // Tapping the tab that is already selected does nothing, so no reload is started.
            if (selectedCategoryId != category.id) {
                selectedCategoryId = category.id
                updateCategoryTabs()
                loadEmojis()
            }
        }

        return tab
    }

    private fun handleShuffle() {
        if (allCategories.isEmpty()) return
        // random() may return the current category, and unlike a tab tap, that category is
        // reloaded anyway.
        val randomCategory = allCategories.random()
        selectedCategoryId = randomCategory.id
        updateCategoryTabs()
        loadEmojis()
    }

    private fun loadEmojis() {
        // This happens when the category list came back empty and no id was passed.
        if (selectedCategoryId <= 0) {
            showEmpty(true)
            return
        }

        showLoading(true)

        val categoryId = selectedCategoryId
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the first page of up to 50 items is fetched.
            val result = EmojiRepository.getItems(categoryId, page = 1, limit = 50)
            // A reply for a category that is no longer selected is dropped; the newer load shows.
            if (categoryId != selectedCategoryId) return@launch
            when (result) {
                is Result.Success -> {
                    emojis.clear()
                    emojis.addAll(result.data)
                    // The stats cache is fed the new items before the adapter redraws.
                    EmojiStatsCache.processItems(emojis)
                    emojiAdapter.notifyDataSetChanged()
                    showLoading(false)
                    // The grid stays visible after loading, and the empty layout appears on top of
                    // it only when there are zero items.
                    showEmpty(emojis.isEmpty())
                }
                is Result.Error -> {
                    showLoading(false)
                    showEmpty(true)
                    Toast.makeText(requireContext(), "加载失败", Toast.LENGTH_SHORT).show()
                }
                is Result.Exception -> {
                    showLoading(false)
                    showEmpty(true)
                    Toast.makeText(requireContext(), "网络异常", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showPreview(item: EmojiItem) {
        selectedEmoji = item
        // selectedEmoji is set before the overlay appears, so its buttons act on this item.
        binding.layoutPreview.visibility = View.VISIBLE

        Glide.with(this)
            .load(item.imageUrl)
            .placeholder(R.drawable.bg_emoji_placeholder)
            .error(R.drawable.bg_emoji_placeholder)
            .into(binding.ivPreviewEmoji)

        // Title is the file name taken from the URL, without any query part
        binding.tvPreviewTitle.text = item.imageUrl.substringAfterLast("/").substringBefore("?")
        // The star and label reflect what LocalEmojiStore holds for this id.
        updateFavoriteButton(item)

        // Each time the preview opens, a view-increment request is started and its result is
        // ignored.
        incrementView(item.id)
    }

    private fun updateFavoriteButton(item: EmojiItem) {
        val isFav = LocalEmojiStore.isFavorite(item.id)
        binding.tvFavoriteIcon.text = if (isFav) "★" else "☆"
        binding.tvFavoriteText.text = if (isFav) "已收藏" else "收藏"
    }

    private fun toggleFavorite(item: EmojiItem) {
        // A URL ending in /pack/smile.gif?v=2 gives smile.gif; a URL ending in a slash gives an
        // empty string, so a fixed label is used instead.
        val title = item.imageUrl.substringAfterLast("/").substringBefore("?")
            .ifEmpty { "表情" }
        val local = LocalEmojiStore.LocalEmoji(
            id = item.id,
            imageUrl = item.imageUrl,
            emojiName = title,
            viewCount = EmojiStatsCache.getViewCount(item.id, item.viewCount),
            downloadCount = EmojiStatsCache.getDownloadCount(item.id, item.downloadCount)
        )
        // toggleFavorite returns the new state, which picks the toast; the button is then redrawn
        // from the store.
        val nowFav = LocalEmojiStore.toggleFavorite(local)
        Toast.makeText(
            requireContext(),
            if (nowFav) "已收藏" else "已取消收藏",
            Toast.LENGTH_SHORT
        ).show()
        updateFavoriteButton(item)
    }

    private fun hidePreview() {
        binding.layoutPreview.visibility = View.GONE
        // Clearing the selection turns the preview buttons into no-ops until the next preview
        // opens.
        selectedEmoji = null
    }

    private fun incrementView(itemId: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            EmojiRepository.incrementView(itemId)
        }
    }

    private fun downloadImage(item: EmojiItem) {
        if (item.imageUrl.isEmpty()) {
            Toast.makeText(requireContext(), "图片地址无效", Toast.LENGTH_SHORT).show()
            return
        }

        // The download runs only inside the callback passed to requestStoragePermission.
        StorageUtil.requestStoragePermission(requireContext(), {
            viewLifecycleOwner.lifecycleScope.launch {
                val ok = DownloadUtil.downloadImage(requireContext(), item.imageUrl)
                // On failure this returns before the server count is incremented or a local record
                // is made.
                if (!ok) {
                    Toast.makeText(requireContext(), "下载失败", Toast.LENGTH_SHORT).show()
                    return@launch
                }
                EmojiRepository.incrementDownload(item.id)
                val title = item.imageUrl.substringAfterLast("/").substringBefore("?")
                    .ifEmpty { "表情" }
                val local = LocalEmojiStore.LocalEmoji(
                    id = item.id,
                    imageUrl = item.imageUrl,
                    emojiName = title,
                    viewCount = EmojiStatsCache.getViewCount(item.id, item.viewCount),
                    downloadCount = EmojiStatsCache.getDownloadCount(item.id, item.downloadCount) + 1
                )
                LocalEmojiStore.addDownload(local)
                Toast.makeText(requireContext(), "下载成功", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun shareImage(item: EmojiItem) {
        if (item.imageUrl.isEmpty()) {
            Toast.makeText(requireContext(), "图片地址无效", Toast.LENGTH_SHORT).show()
            return
        }
        // Shares text, a string resource followed by a hyphen and the image URL, not the image
        // file.
        ShareUtil.shareText(
            requireContext(),
            "${getString(R.string.share_emoji_from)}-${item.imageUrl}",
            "分享表情"
        )
    }

    private fun showLoading(loading: Boolean) {
        binding.layoutLoading.visibility = if (loading) View.VISIBLE else View.GONE
        // The loading layout and the grid are never shown together.
        binding.rvEmojis.visibility = if (loading) View.GONE else View.VISIBLE
    }

    private fun showEmpty(show: Boolean) {
        binding.layoutEmpty.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view, so the binding getter throws until the next
        // onCreateView.
        _binding = null
    }
}
