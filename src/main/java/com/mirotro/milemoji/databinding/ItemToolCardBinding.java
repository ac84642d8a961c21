/*
 * Wraps an inflated tool-card layout, exposing the icon background container, the icon, and the
 * title and subtitle texts as typed fields. The inflate overloads inflate the layout, optionally
 * add it to a parent, and delegate to bind, which resolves four children by id and throws
 * NullPointerException on the first missing one. Instances exist only through bind, so all fields
 * are set when a caller receives one.
 */
package com.mirotro.milemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotro.milemoji.R;

/**
 * ViewBinding（视图绑定）类：item_tool_card.xml
 *
 * 单个工具卡片（图标区域 + 图标 + 标题 + 副标题）的布局绑定类。
 *
 * 绑定字段：
 *  - iconBg 图标背景区域
 *  - ivToolIcon 工具图标
 *  - tvToolSubtitle 副标题
 *  - tvToolTitle 标题
 */
public final class ItemToolCardBinding implements ViewBinding {

    // 布局根元素本身，即这张工具卡片的最外层线性容器
    private final LinearLayout rootView;

    // 绑定字段：图标背景区域
    public final FrameLayout iconBg;

    // 绑定字段：工具图标
    public final ImageView ivToolIcon;

    // 绑定字段：副标题
    public final TextView tvToolSubtitle;

    // 绑定字段：标题
    public final TextView tvToolTitle;

    // 5 个绑定对象字段在此完成整体赋值，外部统一通过它们访问对应视图
    private ItemToolCardBinding(LinearLayout rootView,
                                FrameLayout iconBg,
                                ImageView ivToolIcon,
                                TextView tvToolSubtitle,
                                TextView tvToolTitle) {
        // Each argument comes from a successful lookup in bind, so the stored views are never
        // null.
        this.rootView = rootView;
        this.iconBg = iconBg;
        this.ivToolIcon = ivToolIcon;
        this.tvToolSubtitle = tvToolSubtitle;
        this.tvToolTitle = tvToolTitle;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the root that bind cast to LinearLayout, the outermost container of the card.
        return rootView;
    }

    // inflate 重载一：仅给布局填充器，不指定父容器也不挂载，
    // 把 item_tool_card.xml 填出来的布局交给下面的 bind 完成绑定
    public static ItemToolCardBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the card's root layout_* attributes
        // are not resolved against any container at inflation.
        return inflate(inflater, null, false);
    }

    // inflate 重载二：可指定父容器并选择是否挂载；先不挂载地填出布局，
    // 要求挂载时再加入父容器，最后统一交给下面的 bind 完成绑定
    public static ItemToolCardBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // 把布局资源填出来，此时不挂载到父容器
        View root = inflater.inflate(R.layout.item_tool_card, parent, false);
        // A true flag needs a non-null parent; the root is added after inflation using the layout
        // params built from that parent.
        if (attachToParent) {
            // 要求挂载时加入父容器
            parent.addView(root);
        }
        // Binding is the same whether or not the root was attached, because bind searches only
        // below the given root.
        return bind(root);
    }

    // bind：把真实的布局实例包成可类型安全访问各视图字段的绑定对象，
    // 会按 id 在根布局的子视图中逐个查找 4 个视图，任一缺失则抛异常
    public static ItemToolCardBinding bind(View rootView) {
        // 按布局中的 @+id/XXX 查找图标背景区域视图
        FrameLayout iconBg = ViewBindings.findChildViewById(rootView, R.id.iconBg);
        // iconBg is a FrameLayout, which holds the icon; the lookup's declared type must match,
        // otherwise the assignment fails with a ClassCastException instead of returning null.
        if (iconBg == null) {
            // 取不到说明所用布局文件里没有这个 id，抛异常提示
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iconBg));
        }
        // 按布局中的 @+id/XXX 查找工具图标视图
        ImageView ivToolIcon = ViewBindings.findChildViewById(rootView, R.id.ivToolIcon);
        // The checks run in a fixed order (iconBg, ivToolIcon, tvToolSubtitle, tvToolTitle), so
        // the message names only the first id that is missing.
        if (ivToolIcon == null) {
            // 取不到说明所用布局文件里没有这个 id，抛异常提示
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivToolIcon));
        }
        // 按布局中的 @+id/XXX 查找副标题视图
        TextView tvToolSubtitle = ViewBindings.findChildViewById(rootView, R.id.tvToolSubtitle);
        // getResourceName turns the integer id into its package:id/name text so the message shows
        // which id is missing.
        if (tvToolSubtitle == null) {
            // 取不到说明所用布局文件里没有这个 id，抛异常提示
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvToolSubtitle));
        }
        // 按布局中的 @+id/XXX 查找标题视图
        TextView tvToolTitle = ViewBindings.findChildViewById(rootView, R.id.tvToolTitle);
        // Once this last lookup passes, the root is cast to LinearLayout; a root of any other type
        // throws ClassCastException at that point.
        if (tvToolTitle == null) {
            // 取不到说明所用布局文件里没有这个 id，抛异常提示
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvToolTitle));
        }
        // 所有视图均找到后，构造绑定对象一次性返回
        return new ItemToolCardBinding((LinearLayout) rootView, iconBg, ivToolIcon, tvToolSubtitle, tvToolTitle);
    }
}
