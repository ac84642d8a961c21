/*
 * Wraps an inflated task-row layout, exposing its status icon, chip, subtitle and title as typed
 * fields. The inflate overloads inflate the layout and hand the root to bind, which resolves each
 * child by id and throws on the first one missing. The row's root is also published as
 * taskRowRoot, so callers can work on the whole row, for example to attach listeners, through the
 * same object that getRoot returns.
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
 * ViewBinding：item_tool_atlas_task.xml
 *
 * 单条任务 item 的绑定类型。
 *
 * 绑定字段说明：
 *  - taskRowRoot 任务行根容器，本身是绑定目标之一可直接访问
 *  - ivTaskStatus 任务状态图标
 *  - tvTaskChip 任务标签
 *  - tvTaskSubtitle 任务副标题说明
 *  - tvTaskTitle 任务名称
 */
public final class ItemToolAtlasTaskBinding implements ViewBinding {

    // 布局根元素本身，即这条任务行最外层的容器
    private final LinearLayout rootView;

    // 任务状态图标
    public final ImageView ivTaskStatus;

    // 任务行根容器，本身也是绑定目标之一可直接访问
    public final LinearLayout taskRowRoot;

    // 任务标签
    public final TextView tvTaskChip;

    // 任务副标题说明
    public final TextView tvTaskSubtitle;

    // 任务名称
    public final TextView tvTaskTitle;

    // 五个绑定对象字段在此完成整体赋值，外部统一通过它们访问对应五个视图
    private ItemToolAtlasTaskBinding(LinearLayout rootView,
                                     ImageView ivTaskStatus,
                                     LinearLayout taskRowRoot,
                                     TextView tvTaskChip,
                                     TextView tvTaskSubtitle,
                                     TextView tvTaskTitle) {
        // bind passes the same object for rootView and taskRowRoot, so getRoot() and taskRowRoot
        // are two references to one LinearLayout.
        this.rootView = rootView;
        this.ivTaskStatus = ivTaskStatus;
        this.taskRowRoot = taskRowRoot;
        this.tvTaskChip = tvTaskChip;
        this.tvTaskSubtitle = tvTaskSubtitle;
        this.tvTaskTitle = tvTaskTitle;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the row root, identical to taskRowRoot.
        return rootView;
    }

    // inflate 重载一：仅给布局填充器，不指定父容器也不挂载，
    // 把 item_tool_atlas_task.xml 填出来的布局交给下面的 bind 完成绑定
    public static ItemToolAtlasTaskBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are not resolved against any
        // container at inflation time.
        return inflate(inflater, null, false);
    }

    // inflate 重载二：可指定父容器并选择是否挂载；先不挂载地填出布局，
    // 要求挂载时再加入父容器，最后统一交给下面的 bind 完成绑定
    public static ItemToolAtlasTaskBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent,
                                                   boolean attachToParent) {
        // 把布局资源填出来，此时不挂载到父容器
        View root = inflater.inflate(R.layout.item_tool_atlas_task, parent, false);
        // Passing true needs a non-null parent, since addView is called on it without a check.
        if (attachToParent) {
            // 要求挂载时加入父容器
            parent.addView(root);
        }
        // Both inflate paths end here, so inflating and binding an existing view resolve the views
        // the same way.
        return bind(root);
    }

    // bind：把真实的布局实例包成可类型安全访问各视图字段的绑定对象，
    // 会按 id 在根布局的子视图中逐个查找视图，任一缺失则抛异常
    public static ItemToolAtlasTaskBinding bind(View rootView) {
        // 按 id 查找任务状态图标
        ImageView ivTaskStatus = ViewBindings.findChildViewById(rootView, R.id.iv_task_status);
        // The status icon is checked before the root is cast, so a layout missing iv_task_status
        // reports that id even when its root is not a LinearLayout.
        if (ivTaskStatus == null) {
            // 取不到说明所用布局文件里没有这个 id，抛异常提示
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_task_status));
        }
        // 本身就是布局根元素，强转即可
        LinearLayout taskRowRoot = (LinearLayout) rootView;
        // 按 id 查找任务标签
        TextView tvTaskChip = ViewBindings.findChildViewById(rootView, R.id.tv_task_chip);
        // The remaining ids are checked in the order chip, subtitle, title; only the first absent
        // one appears in the exception message.
        if (tvTaskChip == null) {
            // 取不到说明所用布局文件里没有这个 id，抛异常提示
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_task_chip));
        }
        // 按 id 查找任务副标题说明
        TextView tvTaskSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_task_subtitle);
        if (tvTaskSubtitle == null) {
            // 取不到说明所用布局文件里没有这个 id，抛异常提示
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_task_subtitle));
        }
        // 按 id 查找任务名称
        TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, R.id.tv_task_title);
        // Only after this final check is the constructor reached, with taskRowRoot passed twice,
        // once as the private root and once as the public field.
        if (tvTaskTitle == null) {
            // 取不到说明所用布局文件里没有这个 id，抛异常提示
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_task_title));
        }
        // 所有视图均找到后，构造绑定对象一次性返回
        return new ItemToolAtlasTaskBinding(taskRowRoot, ivTaskStatus, taskRowRoot, tvTaskChip, tvTaskSubtitle, tvTaskTitle);
    }
}
