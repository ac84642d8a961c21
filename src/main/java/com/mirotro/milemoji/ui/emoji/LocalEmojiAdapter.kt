/*
 * Shows LocalEmojiStore.LocalEmoji entries in a RecyclerView, one image per cell loaded with
 * Glide, and passes taps and long presses to the two callbacks given at construction. On each
 * submitted list, ListAdapter diffs against the previous one with DiffCallback, matching rows by
 * id and rebinding only rows whose data changed.
 */
package com.mirotro.milemoji.ui.emoji

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirotro.milemoji.R
import com.mirotro.milemoji.util.LocalEmojiStore

/**
 * 本地表情适配器
 */
class LocalEmojiAdapter(
    private val onItemClick: (LocalEmojiStore.LocalEmoji) -> Unit,
    private val onItemLongClick: (LocalEmojiStore.LocalEmoji) -> Boolean = { false }
) : ListAdapter<LocalEmojiStore.LocalEmoji, LocalEmojiAdapter.ViewHolder>(DiffCallback()) {

    // The view is inflated without attaching, because RecyclerView adds it to the parent itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_local_emoji, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivEmoji: ImageView = itemView.findViewById(R.id.iv_emoji)

        /**
         * Listeners are set again on every bind, so a recycled holder reports the emoji it shows
         * now, not the one it held before.
         */
        fun bind(emoji: LocalEmojiStore.LocalEmoji) {
            Glide.with(itemView.context)
                .load(emoji.imageUrl)
                .placeholder(R.drawable.bg_emoji_placeholder)
                .into(ivEmoji)

            itemView.setOnClickListener {
                onItemClick(emoji)
            }
            
            // The callback's result is returned as is; the default { false } leaves the long press
            // unconsumed.
            itemView.setOnLongClickListener {
                onItemLongClick(emoji)
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<LocalEmojiStore.LocalEmoji>() {
        override fun areItemsTheSame(oldItem: LocalEmojiStore.LocalEmoji, newItem: LocalEmojiStore.LocalEmoji): Boolean {
            // Rows with the same id count as the same item, so a changed entry with an unchanged
            // id is updated in place rather than removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LocalEmojiStore.LocalEmoji, newItem: LocalEmojiStore.LocalEmoji): Boolean {
            // Any difference seen by LocalEmoji's equals makes the row rebind.
            return oldItem == newItem
        }
    }
}
