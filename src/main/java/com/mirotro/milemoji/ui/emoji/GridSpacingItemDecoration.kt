/*
 * Even spacing for a grid of spanCount columns: with includeEdge the outer edges get the same
 * spacing as the gaps between cells, otherwise only the gaps do.
 */
package com.mirotro.milemoji.ui.emoji

import android.graphics.Rect
import com.mirotro.milemoji.util.DividerByRecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
) : DividerByRecyclerView() {
    override fun setOutRect(outRect: Rect, position: Int) {
        if (position < 0) return
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
