/*
 * Wraps an inflated promo card whose root is a MaterialCardView, exposing its image and the title
 * and subtitle texts as typed fields. Both inflate overloads inflate the layout and end in bind,
 * which finds each child by id and throws on the first missing one. getRoot returns the
 * MaterialCardView itself, so card styling can be changed without a cast.
 */
package com.mirotro.milemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirotro.milemoji.R;

/**
 * ViewBinding：view_tab_promo_card.xml
 *
 * 推广卡片（图片 + 主标题 + 副标题）的视图绑定类。
 *
 * 绑定对象字段：
 *  - ivPromoImage 卡片图片
 *  - tvPromoTitle 卡片的主标题文字
 *  - tvPromoSubtitle 卡片的副标题文字
 */
public final class ViewTabPromoCardBinding implements ViewBinding {

    // 布局根元素本身，即这张卡片最外层的 MaterialCardView
    private final MaterialCardView rootView;

    // 卡片图片
    public final ImageView ivPromoImage;

    // 卡片副标题文字
    public final TextView tvPromoSubtitle;

    // 卡片主标题文字
    public final TextView tvPromoTitle;

    // 三个绑定对象字段在此完成整体赋值，外部统一通过它们访问对应三个视图
    private ViewTabPromoCardBinding(MaterialCardView rootView,
                                    ImageView ivPromoImage,
                                    TextView tvPromoSubtitle,
                                    TextView tvPromoTitle) {
        // Called only from bind after all lookups succeed, so every stored view is non-null.
        this.rootView = rootView;
        this.ivPromoImage = ivPromoImage;
        this.tvPromoSubtitle = tvPromoSubtitle;
        this.tvPromoTitle = tvPromoTitle;
    }

    @Override
    public MaterialCardView getRoot() {
        // Returns the MaterialCardView cast in bind, the outermost view of the inflated card.
        return rootView;
    }

    // inflate 重载一：仅给布局填充器，不指定父容器也不挂载，
    // 把 view_tab_promo_card.xml 填出来的布局交给下面的 bind 完成绑定
    public static ViewTabPromoCardBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the card root's layout_* attributes unresolved until it is added to
        // a container.
        return inflate(inflater, null, false);
    }

    // inflate 重载二：可指定父容器并选择是否挂载；先不挂载地填出布局，
    // 要求挂载时再加入父容器，最后统一交给下面的 bind 完成绑定
    public static ViewTabPromoCardBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        // 把布局资源填出来，此时不挂载到父容器
        View root = inflater.inflate(R.layout.view_tab_promo_card, parent, false);
        // Requires a non-null parent when true; addView then adds the card using the params
        // produced from that parent.
        if (attachToParent) {
            // 要求挂载时加入父容器
            parent.addView(root);
        }
        // Attaching happens before binding, but bind looks only below the root, so the result is
        // the same either way.
        return bind(root);
    }

    // bind：把真实的填充布局实例包成可类型安全访问各视图字段的绑定对象，
    // 会按 @+id/XXX 在根布局的子视图中逐个查找三个视图，任一缺失则抛异常；因此
    // 布局必须含这三个 id（iv_promo_image/tv_promo_subtitle/tv_promo_title），否则报错
    public static ViewTabPromoCardBinding bind(View rootView) {
        // 按布局中的 @+id 查找卡片图片
        ImageView ivPromoImage = ViewBindings.findChildViewById(rootView, R.id.iv_promo_image);
        // The image is checked first, then subtitle, then title; only the first missing id is
        // reported.
        if (ivPromoImage == null) {
            // 取不到说明所用布局文件里没有这个 id，抛异常提示
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_promo_image));
        }
        // 按 id 查找副标题文字
        TextView tvPromoSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_promo_subtitle);
        // The subtitle is looked up before the title, matching the field and constructor order.
        if (tvPromoSubtitle == null) {
            // 取不到说明所用布局文件里没有这个 id，抛异常提示
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_promo_subtitle));
        }
        // 按 id 查找主标题文字
        TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, R.id.tv_promo_title);
        // After this final check the root is cast to MaterialCardView; a root of another type
        // throws ClassCastException.
        if (tvPromoTitle == null) {
            // 取不到说明所用布局文件里没有这个 id，抛异常提示
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_promo_title));
        }
        // 三个视图均找到后，构造绑定对象一次性返回
        return new ViewTabPromoCardBinding((MaterialCardView) rootView, ivPromoImage, tvPromoSubtitle, tvPromoTitle);
    }
}
