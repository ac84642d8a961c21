/*
 * Shows the atlas achievement screen: it reads the stored atlas state from EmojiAtlasStore and
 * renders the level, a summary line, three daily task rows, the claim button and a three-column
 * grid of unlocked card images. Opening the view, resuming, drawing a card and finishing a stamp
 * claim all end in refreshUI, which reloads the whole state and redraws everything. The cards list
 * is shared by reference with AtlasWallAdapter, so refreshUI changes it in place and then notifies
 * the adapter. The last*Done fields carry each task's completion from one refresh to the next, so
 * a row animates only when it flips from pending to done.
 */
package com.mirotro.milemoji.ui.tool

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.mirotro.milemoji.R
import com.mirotro.milemoji.data.atlas.EmojiAtlasStore
import com.mirotro.milemoji.data.atlas.UnlockedAtlasCard
import com.mirotro.milemoji.databinding.ItemToolCardBinding
import com.mirotro.milemoji.repository.EmojiRepository
import com.mirotro.milemoji.repository.Result
import com.mirotro.milemoji.ui.atlas.AtlasReportActivity
import kotlinx.coroutines.launch

/** 图鉴成就页：抽卡墙、每日任务、手动打卡 */
class ToolFragment : Fragment() {

    /**
     * These view references are assigned in onViewCreated and used through ?., so an id missing
     * from the layout only skips that view's update.
     */
    private var tvLevel: TextView? = null
    private var tvSummary: TextView? = null
    private var tvProgress: TextView? = null
    private var tvTaskHint: TextView? = null
    private var tvEmpty: TextView? = null
    private var btnClaim: MaterialButton? = null
    /**
     * refreshUI calls notifyDataSetChanged on this, so refreshUI must not run before onViewCreated
     * assigns it.
     */
    private lateinit var adapter: AtlasWallAdapter
    /**
     * This is the same list instance the adapter holds, so it must be cleared and refilled, never
     * reassigned.
     */
    private val cards = mutableListOf<UnlockedAtlasCard>()

    private lateinit var taskDraw: TaskRowViews
    private lateinit var taskCollect: TaskRowViews
    private lateinit var taskCreate: TaskRowViews

    /**
     * Null means no refresh has happened yet, so the first render never plays the completion
     * animation.
     */
    private var lastDrawDone: Boolean? = null
    private var lastCollectDone: Boolean? = null
    private var lastCreateDone: Boolean? = null

    private data class TaskRowViews(
        val icon: ImageView,
        val title: TextView,
        val subtitle: TextView,
        val chip: TextView,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tool, container, false)
    }

    /**
     * The adapter is attached before the final refreshUI call because that call notifies it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvLevel = view.findViewById(R.id.tv_atlas_level)
        tvSummary = view.findViewById(R.id.tv_atlas_summary)
        tvProgress = view.findViewById(R.id.tv_task_progress)
        tvTaskHint = view.findViewById(R.id.tv_task_hint)
        tvEmpty = view.findViewById(R.id.tv_atlas_empty)
        btnClaim = view.findViewById(R.id.btn_claim_stamp)

        taskDraw = bindTaskRow(view.findViewById(R.id.task_draw))
        taskCollect = bindTaskRow(view.findViewById(R.id.task_collect))
        taskCreate = bindTaskRow(view.findViewById(R.id.task_create))
        taskDraw.title.setText(R.string.tool_task_draw_title)
        taskDraw.subtitle.setText(R.string.tool_task_draw_sub)
        taskCollect.title.setText(R.string.tool_task_collect_title)
        taskCollect.subtitle.setText(R.string.tool_task_collect_sub)
        taskCreate.title.setText(R.string.tool_task_create_title)
        taskCreate.subtitle.setText(R.string.tool_task_create_sub)

        view.findViewById<View>(R.id.btn_daily_draw).setOnClickListener { drawAtlasCard() }
        view.findViewById<View>(R.id.btn_open_report).setOnClickListener {
            startActivity(Intent(requireContext(), AtlasReportActivity::class.java))
        }
        btnClaim?.setOnClickListener { claimStamp() }
        addToolCards(view.findViewWithTag("tool_cards"))

        val rv = view.findViewById<RecyclerView>(R.id.rv_atlas_wall)
        adapter = AtlasWallAdapter(cards)
        rv.layoutManager = GridLayoutManager(requireContext(), 3)
        rv.adapter = adapter

        refreshUI()
    }

    /** One card per image tool; a tap opens that tool's screen. */
    private fun addToolCards(container: ViewGroup) {
        listOf(
            Triple(R.mipmap.ic_jiugongge, R.string.tool_grid_crop to R.string.tool_grid_crop_hint, GridCropActivity::class.java),
            Triple(R.mipmap.ic_caijian, R.string.tool_image_crop to R.string.tool_image_crop_hint, ImageCropActivity::class.java),
            Triple(R.mipmap.ic_changtu, R.string.tool_long_image to R.string.tool_long_image_hint, LongImageActivity::class.java),
        ).forEach { (icon, texts, screen) ->
            val card = ItemToolCardBinding.inflate(layoutInflater, container, true)
            card.ivToolIcon.setImageResource(icon)
            card.tvToolTitle.setText(texts.first)
            card.tvToolSubtitle.setText(texts.second)
            card.root.setOnClickListener { startActivity(Intent(requireContext(), screen)) }
        }
    }

    /**
     * On first display refreshUI runs twice, here and in onViewCreated; by the second call the
     * last*Done values already match, so nothing animates again.
     */
    override fun onResume() {
        super.onResume()
        refreshUI()
    }

    /**
     * Lookups are scoped to each row's root, so the same child ids in the three included rows
     * resolve to that row's own views.
     */
    private fun bindTaskRow(root: View): TaskRowViews = TaskRowViews(
        icon = root.findViewById(R.id.iv_task_status),
        title = root.findViewById(R.id.tv_task_title),
        subtitle = root.findViewById(R.id.tv_task_subtitle),
        chip = root.findViewById(R.id.tv_task_chip),
    )

    private fun refreshUI() {
        val ctx = requireContext()
        val profile = EmojiAtlasStore.load(ctx)

        tvLevel?.text = EmojiAtlasStore.levelName(profile.unlockedCards.size)
        tvSummary?.text =
            "已点亮 ${profile.unlockedCards.size} 张图鉴 · 连续打卡 ${profile.streakDays} 天 · 印章 ${profile.totalStamps}"

        val daily = profile.dailyTask
        // Counts the true flags, giving 0 to 3; for example, drawn and collected but not created
        // gives 2.
        val done = listOf(daily.drawnToday, daily.collectedToday, daily.createdToday).count { it }
        tvProgress?.text = getString(R.string.tool_task_progress, done)

        // Each row is compared with the previous values before those values are overwritten just
        // below.
        applyTaskRow(taskDraw, daily.drawnToday, lastDrawDone)
        applyTaskRow(taskCollect, daily.collectedToday, lastCollectDone)
        applyTaskRow(taskCreate, daily.createdToday, lastCreateDone)

        lastDrawDone = daily.drawnToday
        lastCollectDone = daily.collectedToday
        lastCreateDone = daily.createdToday

        val allDone = daily.drawnToday && daily.collectedToday && daily.createdToday
        // Branch order matters: stampedToday is checked first, so a day that is already stamped
        // shows the done label even though all three tasks are also complete.
        btnClaim?.let { btn ->
            when {
                daily.stampedToday -> {
                    btn.isEnabled = false
                    btn.alpha = 0.72f
                    btn.text = getString(R.string.tool_task_claim_done)
                    tvTaskHint?.visibility = View.GONE
                }
                allDone -> {
                    btn.isEnabled = true
                    btn.alpha = 1f
                    btn.text = getString(R.string.tool_task_claim)
                    tvTaskHint?.visibility = View.GONE
                }
                else -> {
                    // With tasks still open, the button stays disabled and the hint explaining
                    // what is left is shown.
                    btn.isEnabled = false
                    btn.alpha = 0.55f
                    btn.text = getString(R.string.tool_task_claim)
                    tvTaskHint?.visibility = View.VISIBLE
                }
            }
        }

        // The wall is rebuilt from the stored list on every refresh, and the empty label is shown
        // only when no card is unlocked.
        cards.clear()
        cards.addAll(profile.unlockedCards)
        adapter.notifyDataSetChanged()
        tvEmpty?.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Sets icon, chip background, chip text, chip color and title alpha for one row from its
     * completion flag.
     */
    private fun applyTaskRow(row: TaskRowViews, completed: Boolean, hadPrevious: Boolean?) {
        if (completed) {
            row.icon.setImageResource(R.drawable.ic_task_status_done)
            row.chip.setBackgroundResource(R.drawable.bg_task_chip_done)
            row.chip.setText(R.string.tool_task_status_done)
            row.chip.setTextColor(requireContext().getColor(R.color.success_green))
            row.title.alpha = 1f
            // Only a previous value of false plays the fade-in; null (first render) and true
            // (already done) skip it.
            if (hadPrevious == false) {
                row.icon.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in))
            }
        } else {
            row.icon.setImageResource(R.drawable.ic_task_status_pending)
            row.chip.setBackgroundResource(R.drawable.bg_task_chip_pending)
            row.chip.setText(R.string.tool_task_status_pending)
            row.chip.setTextColor(requireContext().getColor(R.color.text_secondary))
            row.title.alpha = 0.92f
        }
    }

    /**
     * Runs in the view lifecycle scope, so the work is cancelled if the view is destroyed before
     * the requests finish. It picks a random category from the first 20, then a random item from
     * that category's first 30.
     */
    private fun drawAtlasCard() {
        viewLifecycleOwner.lifecycleScope.launch {
            val catResult = EmojiRepository.getCategories(page = 1, limit = 20)
            // Any non-success category result shows the network toast and stops.
            if (catResult !is Result.Success) {
                Toast.makeText(requireContext(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show()
                return@launch
            }
            // An empty category or item list ends the draw without any message.
            val cat = catResult.data.randomOrNull() ?: return@launch
            val itemResult = EmojiRepository.getItems(categoryId = cat.id, page = 1, limit = 30)
            if (itemResult is Result.Success) {
                val item = itemResult.data.randomOrNull() ?: return@launch
                // The item is stored before the UI reloads, so the following refreshUI sees the
                // new card and the updated task flags.
                EmojiAtlasStore.unlockCard(
                    requireContext(),
                    emojiId = item.id,
                    imageUrl = item.imageUrl,
                    theme = cat.categoryName,
                    fromDraw = true,
                )
                Toast.makeText(
                    requireContext(),
                    "抽中「${cat.categoryName}」图鉴卡！",
                    Toast.LENGTH_SHORT,
                ).show()
                refreshUI()
            } else {
                Toast.makeText(requireContext(), "抽签失败，请稍后重试", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The button is disabled and relabeled before the coroutine starts, so repeated taps cannot
     * start a second claim while one is running.
     */
    private fun claimStamp() {
        btnClaim?.isEnabled = false
        btnClaim?.text = getString(R.string.tool_task_claim_syncing)
        viewLifecycleOwner.lifecycleScope.launch {
            // On success and on failure the button is re-enabled and refreshUI then resets its
            // final state from the stored data, for example disabled once stampedToday is true. A
            // failure shows no message.
            EmojiAtlasStore.mockSyncStamp(requireContext())
                .onSuccess { state ->
                    btnClaim?.isEnabled = true
                    btnClaim?.let { b ->
                        b.animate().scaleX(1.04f).scaleY(1.04f).setDuration(100).withEndAction {
                            b.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                        }.start()
                    }
                    Toast.makeText(
                        requireContext(),
                        "打卡成功！印章 +1（${state.lastSyncTag}）",
                        Toast.LENGTH_SHORT,
                    ).show()
                    refreshUI()
                }
                .onFailure {
                    btnClaim?.isEnabled = true
                    refreshUI()
                }
        }
    }

    /**
     * Reads the shared list directly and keeps no copy, so it shows whatever refreshUI last put in
     * it.
     */
    private class AtlasWallAdapter(
        private val items: List<UnlockedAtlasCard>,
    ) : RecyclerView.Adapter<AtlasWallAdapter.VH>() {

        class VH(val iv: ImageView) : RecyclerView.ViewHolder(iv)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            /**
             * The cell height is 104 dp converted to pixels (density 3 gives 312 px). The 8-unit
             * margins are raw pixels and are not scaled.
             */
            val dp = parent.resources.displayMetrics.density
            val iv = ImageView(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (104 * dp).toInt(),
                ).apply { setMargins(8, 8, 8, 8) }
                scaleType = ImageView.ScaleType.CENTER_CROP
                setBackgroundResource(R.drawable.bg_card)
            }
            return VH(iv)
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: VH, position: Int) {
            // Glide ties the request to the view, so a recycled holder's earlier load is replaced
            // by the new position's image.
            Glide.with(holder.iv).load(items[position].imageUrl).into(holder.iv)
        }
    }
}
