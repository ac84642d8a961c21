/*
 * Wraps an inflated onboarding page layout so callers get its illustration image and two text
 * views as typed fields. Both inflate overloads inflate the layout and end in bind, which looks up
 * each child by id and fails fast on the first one missing. A binding is built only after all
 * three lookups succeed, so every public field of an existing instance is non-null.
 */
package com.mirotro.milemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotro.milemoji.R;

/**
 * ViewBinding：item_onboarding_page.xml
 *
 * 引导页单页的视图绑定，包含三个视图：插画图标、副标题文字、主标题文字。
 *
 * 绑定字段说明：
 *  - ivIllustration 插画图标
 *  - tvSubtitle 副标题文字
 *  - tvTitle 主标题文字
 */
public final class ItemOnboardingPageBinding implements ViewBinding {

    // 布局根元素本身，即整张引导页的线性根容器
    private final LinearLayout rootView;

    // 插画图标
    public final ImageView ivIllustration;

    // 副标题文字
    public final TextView tvSubtitle;

    // 主标题文字
    public final TextView tvTitle;

    // 三个绑定对象字段在此完成整体赋值，外部统一通过它们访问对应三个视图
    private ItemOnboardingPageBinding(LinearLayout rootView,
                                      ImageView ivIllustration,
                                      TextView tvSubtitle,
                                      TextView tvTitle) {
        // Only bind calls this private constructor, and only once all three views are found, so
        // none of these fields is ever null.
        this.rootView = rootView;
        this.ivIllustration = ivIllustration;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same view that bind received and cast, i.e. the inflated layout's root.
        return rootView;
    }

    // inflate 重载一：仅给布局填充器，不指定父容器也不挂载，
    // 把 item_onboarding_page.xml 填出来的布局交给下面的 bind 完成绑定
    public static ItemOnboardingPageBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_* attributes take effect only once it is placed in a container.
        return inflate(inflater, null, false);
    }

    // inflate 重载二：可指定父容器并选择是否挂载；先不挂载地填出布局，
    // 要求挂载时再加入父容器，最后统一交给下面的 bind 完成绑定
    public static ItemOnboardingPageBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent,
                                                    boolean attachToParent) {
        // 把布局资源填出来，此时不挂载到父容器
        View root = inflater.inflate(R.layout.item_onboarding_page, parent, false);
        // Passing true requires a non-null parent because addView is called on it directly; the
        // root is added with the layout params the parent produced during inflation.
        if (attachToParent) {
            // 要求挂载时加入父容器
            parent.addView(root);
        }
        return bind(root);
    }

    // bind：把真实的布局实例包成可类型安全访问各视图字段的绑定对象，
    // 会按 id 在根布局的子视图中逐个查找三个视图，任一缺失则抛异常
    public static ItemOnboardingPageBinding bind(View rootView) {
        // 按 id 查找插画图标
        ImageView ivIllustration = ViewBindings.findChildViewById(rootView, R.id.iv_illustration);
        // Checks run in field order, so when several ids are absent only the first,
        // iv_illustration, is reported; getResourceName yields the full package:id/name form.
        if (ivIllustration == null) {
            // 取不到说明所用布局文件里没有这个 id，抛异常提示
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_illustration));
        }
        // 按 id 查找副标题文字
        TextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
        if (tvSubtitle == null) {
            // 取不到说明所用布局文件里没有这个 id，抛异常提示
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_subtitle));
        }
        // 按 id 查找主标题文字
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        // After this last check the root is cast to LinearLayout, which throws ClassCastException
        // if bind is given a root of another type.
        if (tvTitle == null) {
            // 取不到说明所用布局文件里没有这个 id，抛异常提示
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_title));
        }
        // 三个视图均找到后，构造绑定对象一次性返回
        return new ItemOnboardingPageBinding((LinearLayout) rootView, ivIllustration, tvSubtitle, tvTitle);
    }
}
