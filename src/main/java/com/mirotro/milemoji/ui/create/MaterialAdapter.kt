/*
 * Binds a fixed list of materials to image tiles in a RecyclerView. Each row loads one picture
 * with Glide and passes the tapped material to the caller's callback.
 */
package com.mirotro.milemoji.ui.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirotro.milemoji.R
import com.mirotro.milemoji.model.MaterialData

class MaterialAdapter(
    private val items: List<MaterialData>,
    private val onClick: (MaterialData) -> Unit
) : RecyclerView.Adapter<MaterialAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivMaterial: ImageView = view.findViewById(R.id.iv_material)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_material, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This is the material's own image list. The row position picks one of those images and
        // wraps around, so position 5 with 3 images shows index 2.
        val data = items[position].data
        // 素材没有图片时使用空地址，避免对 0 取模
        val imageUrl = if (data.isEmpty()) "" else data.getOrNull(position % data.size) ?: ""
        // The placeholder drawable is also the error image, so a failed load shows the same tile
        // as one still loading.
        Glide.with(holder.ivMaterial.context)
            .load(imageUrl)
            .placeholder(R.drawable.bg_emoji_placeholder)
            .error(R.drawable.bg_emoji_placeholder)
            .centerCrop()
            .into(holder.ivMaterial)
        // The lambda reads items at click time, using the position this row was bound with.
        holder.itemView.setOnClickListener { onClick(items[position]) }
    }

    override fun getItemCount() = items.size
}
