/*
 * Wraps an inflated unbox-log entry whose root is a CardView, exposing its icon, body text and
 * title as typed fields. The inflate overloads inflate the layout and hand the root to bind, which
 * looks up each child by id and throws on the first one missing. getRoot is typed as CardView, so
 * callers can use card-specific methods without casting.
 */
package com.mirotro.milemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotro.milemoji.R;

/**
 * ViewBinding（视图绑定）类：item_unbox_log.xml。
 *
 * 单条开箱记录 item 的布局绑定类。
 *
 * 绑定字段：
 *  - ivLog 记录图标
 *  - tvLog 记录内容
 *  - tvLogTitle 记录标题
 */
public final class ItemUnboxLogBinding implements ViewBinding {

    // 布局根元素本身，即这条开箱记录 item 最外层的卡片容器
    private final CardView rootView;

    // 记录图标
    public final ImageView ivLog;

    // 记录内容
    public final TextView tvLog;

    // 标题
    public final TextView tvLogTitle;

    // 三个绑定对象字段在此完成整体赋值，外部统一通过它们访问对应三个视图
    private ItemUnboxLogBinding(CardView rootView,
                                ImageView ivLog,
                                TextView tvLog,
                                TextView tvLogTitle) {
        // bind is the only caller, and it passes only views it has found, so these fields are
        // non-null.
        this.rootView = rootView;
        this.ivLog = ivLog;
        this.tvLog = tvLog;
        this.tvLogTitle = tvLogTitle;
    }

    @Override
    public CardView getRoot() {
        // Returns the CardView that bind cast from the inflated root.
        return rootView;
    }

    // inflate 重载一：仅给布局填充器，不指定父容器也不挂载，
    // 把 item_unbox_log.xml 填出来的布局交给下面的 bind 完成绑定
    public static ItemUnboxLogBinding inflate(LayoutInflater inflater) {
        // With no parent, the card's root layout_* attributes are not resolved against a container
        // during inflation.
        return inflate(inflater, null, false);
    }

    // inflate 重载二：可指定父容器并选择是否挂载；先不挂载地填出布局，
    // 要求挂载时再加入父容器，最后统一交给下面的 bind 完成绑定
    public static ItemUnboxLogBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // 把布局资源填出来，此时不挂载到父容器
        View root = inflater.inflate(R.layout.item_unbox_log, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            // 要求挂载时加入父容器
            parent.addView(root);
        }
        // Both inflate paths finish in bind, so the lookups and failure messages match those of a
        // direct bind call.
        return bind(root);
    }

    // bind：把传入的真实布局实例包成可类型安全访问各视图字段的绑定对象，
    // 会按 id 在根布局的子视图中逐个查找三个视图，任一缺失则抛异常
    public static ItemUnboxLogBinding bind(View rootView) {
        // 按 id 查找记录图标
        ImageView ivLog = ViewBindings.findChildViewById(rootView, R.id.iv_log);
        // Lookups run icon, body text, title; when more than one id is absent, only the first is
        // named.
        if (ivLog == null) {
            // 取不到说明所用布局文件里没有这个 id，抛异常提示
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_log));
        }
        // 按 id 查找记录内容
        TextView tvLog = ViewBindings.findChildViewById(rootView, R.id.tv_log);
        // The thrown message includes the full package:id/name from getResourceName.
        if (tvLog == null) {
            // 取不到说明所用布局文件里没有这个 id，抛异常提示
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_log));
        }
        // 按 id 查找标题
        TextView tvLogTitle = ViewBindings.findChildViewById(rootView, R.id.tv_log_title);
        // After this check the root is cast to CardView; a root of another type fails there with
        // ClassCastException.
        if (tvLogTitle == null) {
            // 取不到说明所用布局文件里没有这个 id，抛异常提示
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_log_title));
        }
        // 三个视图均找到后，构造绑定对象一次性返回
        return new ItemUnboxLogBinding((CardView) rootView, ivLog, tvLog, tvLogTitle);
    }
}
