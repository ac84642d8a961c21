/*
 * Shows each category as a tab, highlighting the one whose id equals selectedId and showing a hot
 * badge on flagged categories. A tap moves the selection, rebinds only the old and new tabs, then
 * hands the category to onClick.
 */
package com.mirotro.milemoji.ui.emoji

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirotro.milemoji.R
import com.mirotro.milemoji.model.EmojiCategory

/**
 * 分类Tab适配器
 */
class CategoryTabAdapter(
    private val categories: List<EmojiCategory>,
    private var selectedId: Int,
    private val onClick: (EmojiCategory) -> Unit
) : RecyclerView.Adapter<CategoryTabAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvHot: TextView = view.findViewById(R.id.tv_hot)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category_tab, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        // Selection is matched by id, not position, so no tab is highlighted if no category
        // carries selectedId.
        val isSelected = category.id == selectedId

        holder.tvName.text = category.categoryName

        // 热门标签
        holder.tvHot.visibility = if (category.isHot) View.VISIBLE else View.GONE

        // 样式
        if (isSelected) {
            // Both branches set background and text color because a recycled holder would
            // otherwise keep the previous row's style.
            holder.itemView.setBackgroundResource(R.drawable.bg_tab_item_selected)
            holder.tvName.setTextColor(Color.parseColor("#FFD54F"))
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_tab_item)
            holder.tvName.setTextColor(Color.parseColor("#F5F0E8"))
        }

        holder.itemView.setOnClickListener {
            val oldSelected = selectedId
            selectedId = category.id
            // Scans every row for either id, so tapping id 3 while id 1 is selected rebinds both
            // tabs, and tapping the selected tab rebinds just that one.
            categories.forEachIndexed { index, cat ->
                if (cat.id == oldSelected || cat.id == selectedId) {
                    notifyItemChanged(index)
                }
            }
            // Runs after selectedId is updated, so the callback sees the new selection.
            onClick(category)
        }
    }

    override fun getItemCount(): Int = categories.size
}
