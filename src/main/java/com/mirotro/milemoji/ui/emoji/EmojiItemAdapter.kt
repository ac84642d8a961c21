/*
 * Binds each EmojiItem to a cell showing its image and its view and download counts, and forwards
 * taps to onClick. Counts come from EmojiStatsCache, which receives the item's own values along
 * with its id. Images load through Glide with a shared placeholder. The adapter never changes the
 * list it was given.
 */
package com.mirotro.milemoji.ui.emoji

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirotro.milemoji.R
import com.mirotro.milemoji.model.EmojiItem
import com.mirotro.milemoji.util.EmojiStatsCache

/**
 * 表情图片适配器
 */
class EmojiItemAdapter(
    private val items: List<EmojiItem>,
    private val onClick: (EmojiItem) -> Unit
) : RecyclerView.Adapter<EmojiItemAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivEmoji: ImageView = view.findViewById(R.id.iv_emoji)
        val tvViewCount: TextView = view.findViewById(R.id.tv_view_count)
        val tvDownloadCount: TextView = view.findViewById(R.id.tv_download_count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_emoji_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // 统计次数取自缓存
        val displayViewCount = EmojiStatsCache.getViewCount(item.id, item.viewCount)
        val displayDownloadCount = EmojiStatsCache.getDownloadCount(item.id, item.downloadCount)
        holder.tvViewCount.text = "浏览 $displayViewCount"
        holder.tvDownloadCount.text = "下载 $displayDownloadCount"

        // 加载图片
        if (item.imageUrl.isNotEmpty()) {
            // The placeholder is shown while loading and also replaces the image if the load
            // fails.
            Glide.with(holder.ivEmoji.context)
                .load(item.imageUrl)
                .placeholder(R.drawable.bg_emoji_placeholder)
                .error(R.drawable.bg_emoji_placeholder)
                .centerCrop()
                .into(holder.ivEmoji)
        } else {
            // Cancels a load still pending from the item this recycled cell showed before.
            Glide.with(holder.ivEmoji.context).clear(holder.ivEmoji)
            holder.ivEmoji.setImageResource(R.drawable.bg_emoji_placeholder)
        }

        // The listener is replaced on every bind so it captures this position's item, not a
        // recycled one.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
