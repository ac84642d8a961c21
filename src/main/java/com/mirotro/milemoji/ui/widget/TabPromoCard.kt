/*
 * Fills a promo card layout that the caller has already inflated, setting an image, a title and a
 * subtitle from resources and then setting or clearing its click handler. The layout must contain
 * views with all three looked-up ids; otherwise findViewById returns null and the call throws.
 */
package com.mirotro.milemoji.ui.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.mirotro.milemoji.R

/**
 * Tab 推广卡片公共布局绑定工具。
 */
object TabPromoCard {

    /**
     * 将推广卡片数据绑定到已 inflate 的 rootView。
     *
     * @param root          已 inflate 的布局根视图
     * @param imageRes      背景插图资源 ID
     * @param titleRes      主标题文字资源 ID
     * @param subtitleRes   副标题文字资源 ID
     * @param onClick       可选的点击回调
     */
    fun bind(
        root: View,
        @DrawableRes imageRes: Int,
        @StringRes   titleRes: Int,
        @StringRes   subtitleRes: Int,
        onClick: (() -> Unit)? = null
    ) {
        root.findViewById<ImageView>(R.id.iv_promo_image).setImageResource(imageRes)
        root.findViewById<TextView>(R.id.tv_promo_title).setText(titleRes)
        root.findViewById<TextView>(R.id.tv_promo_subtitle).setText(subtitleRes)
        if (onClick != null) {
            root.setOnClickListener { onClick() }
        } else {
            // setOnClickListener makes a view clickable even when the listener is null, so
            // isClickable is reset afterward. This keeps a rebound card from reacting to taps left
            // over from an earlier bind.
            root.setOnClickListener(null)
            root.isClickable = false
        }
    }
}
