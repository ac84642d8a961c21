/*
 * Exposes the views of the tool layout as typed fields, including three nested bindings for task
 * rows that share one item binding type. bind walks thirteen ids in a fixed order. Plain views are
 * stored as found, while each task container is wrapped by ItemToolAtlasTaskBinding.bind
 * immediately, before the next id is looked up. Any null lookup ends the walk and throws with that
 * id's resource name, so a returned binding has every field set. Both inflate methods inflate
 * fragment_tool detached and delegate to bind.
 */
package com.mirotro.milemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirotro.milemoji.R;

/**
 * FragmentToolBinding — fragment_tool.xml
 */
public final class FragmentToolBinding implements ViewBinding {

    /**
     * The view bind received, kept as a FrameLayout and returned by getRoot.
     */
    @NonNull private final FrameLayout rootView;

    /**
     * findChildViewById is generic with an unchecked cast, so if the view with this id is not a
     * MaterialButton, the assignment in bind throws ClassCastException rather than yielding null.
     */
    @NonNull public final MaterialButton btnClaimStamp;
    /**
     * This field and btnOpenReport are typed as TextView despite their names, so any TextView
     * subclass in the layout satisfies the lookup.
     */
    @NonNull public final TextView       btnDailyDraw;
    @NonNull public final TextView       btnOpenReport;
    @NonNull public final ImageView      ivToolHallBg;
    @NonNull public final RecyclerView   rvAtlasWall;

    /**
     * These hold nested bindings rather than views; each wraps the subtree under the container
     * found for task_collect, task_create or task_draw.
     */
    @NonNull public final ItemToolAtlasTaskBinding taskCollect;
    @NonNull public final ItemToolAtlasTaskBinding taskCreate;
    @NonNull public final ItemToolAtlasTaskBinding taskDraw;

    @NonNull public final TextView tvAtlasEmpty;
    @NonNull public final TextView tvAtlasLevel;
    @NonNull public final TextView tvAtlasSummary;
    @NonNull public final TextView tvTaskHint;
    @NonNull public final TextView tvTaskProgress;

    private FragmentToolBinding(
            @NonNull FrameLayout rootView,
            @NonNull MaterialButton btnClaimStamp,
            @NonNull TextView btnDailyDraw,
            @NonNull TextView btnOpenReport,
            @NonNull ImageView ivToolHallBg,
            @NonNull RecyclerView rvAtlasWall,
            @NonNull ItemToolAtlasTaskBinding taskCollect,
            @NonNull ItemToolAtlasTaskBinding taskCreate,
            @NonNull ItemToolAtlasTaskBinding taskDraw,
            @NonNull TextView tvAtlasEmpty,
            @NonNull TextView tvAtlasLevel,
            @NonNull TextView tvAtlasSummary,
            @NonNull TextView tvTaskHint,
            @NonNull TextView tvTaskProgress) {
        this.rootView      = rootView;
        this.btnClaimStamp = btnClaimStamp;
        this.btnDailyDraw  = btnDailyDraw;
        this.btnOpenReport = btnOpenReport;
        this.ivToolHallBg      = ivToolHallBg;
        this.rvAtlasWall       = rvAtlasWall;
        this.taskCollect  = taskCollect;
        this.taskCreate   = taskCreate;
        this.taskDraw     = taskDraw;
        this.tvAtlasEmpty    = tvAtlasEmpty;
        this.tvAtlasLevel    = tvAtlasLevel;
        this.tvAtlasSummary  = tvAtlasSummary;
        this.tvTaskHint      = tvTaskHint;
        this.tvTaskProgress  = tvTaskProgress;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() { return rootView; }

    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container-derived layout parameters are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself, which bind needs; the
        // parent only informs layout parameters.
        View root = inflater.inflate(R.layout.fragment_tool, parent, false);
        // With attachToParent true, the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentToolBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the exception at the end can name whichever id failed
        // first.
        int id;

        id = R.id.btn_claim_stamp;
        MaterialButton btnClaimStamp = ViewBindings.findChildViewById(rootView, id);
        if (btnClaimStamp != null) {
            id = R.id.btn_daily_draw;
            TextView btnDailyDraw = ViewBindings.findChildViewById(rootView, id);
            if (btnDailyDraw != null) {
                id = R.id.btn_open_report;
                TextView btnOpenReport = ViewBindings.findChildViewById(rootView, id);
                if (btnOpenReport != null) {
                    id = R.id.iv_tool_hall_bg;
                    ImageView ivToolHallBg = ViewBindings.findChildViewById(rootView, id);
                    if (ivToolHallBg != null) {
                        id = R.id.rv_atlas_wall;
                        RecyclerView rvAtlasWall = ViewBindings.findChildViewById(rootView, id);
                        if (rvAtlasWall != null) {
                            id = R.id.task_collect;
                            // Retrieved as a plain View because it only serves as the container
                            // handed to the nested binding; its own type is not checked here.
                            View taskCollectRaw = ViewBindings.findChildViewById(rootView, id);
                            if (taskCollectRaw != null) {
                                // Binding happens as soon as the container is found, so
                                // ItemToolAtlasTaskBinding.bind runs on this subtree before
                                // task_create and the later ids are resolved.
                                ItemToolAtlasTaskBinding taskCollect = ItemToolAtlasTaskBinding.bind(taskCollectRaw);
                                id = R.id.task_create;
                                View taskCreateRaw = ViewBindings.findChildViewById(rootView, id);
                                if (taskCreateRaw != null) {
                                    // Same pattern; the three task rows are told apart only by
                                    // their container ids, since all use ItemToolAtlasTaskBinding.
                                    ItemToolAtlasTaskBinding taskCreate = ItemToolAtlasTaskBinding.bind(taskCreateRaw);
                                    id = R.id.task_draw;
                                    View taskDrawRaw = ViewBindings.findChildViewById(rootView, id);
                                    if (taskDrawRaw != null) {
                                        // Last nested binding; the remaining lookups are plain
                                        // TextViews.
                                        ItemToolAtlasTaskBinding taskDraw = ItemToolAtlasTaskBinding.bind(taskDrawRaw);
                                        id = R.id.tv_atlas_empty;
                                        TextView tvAtlasEmpty = ViewBindings.findChildViewById(rootView, id);
                                        if (tvAtlasEmpty != null) {
                                            id = R.id.tv_atlas_level;
                                            TextView tvAtlasLevel = ViewBindings.findChildViewById(rootView, id);
                                            if (tvAtlasLevel != null) {
                                                id = R.id.tv_atlas_summary;
                                                TextView tvAtlasSummary = ViewBindings.findChildViewById(rootView, id);
                                                if (tvAtlasSummary != null) {
                                                    id = R.id.tv_task_hint;
                                                    TextView tvTaskHint = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTaskHint != null) {
                                                        id = R.id.tv_task_progress;
                                                        TextView tvTaskProgress = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTaskProgress != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null. The root is cast to FrameLayout here, so
                                                            // a root of another type fails with
                                                            // ClassCastException only at this point.
                                                            return new FragmentToolBinding(
                                                                    (FrameLayout) rootView,
                                                                    btnClaimStamp,
                                                                    btnDailyDraw,
                                                                    btnOpenReport,
                                                                    ivToolHallBg,
                                                                    rvAtlasWall,
                                                                    taskCollect,
                                                                    taskCreate,
                                                                    taskDraw,
                                                                    tvAtlasEmpty,
                                                                    tvAtlasLevel,
                                                                    tvAtlasSummary,
                                                                    tvTaskHint,
                                                                    tvTaskProgress);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if btn_open_report exists but iv_tool_hall_bg does not, id holds
        // R.id.iv_tool_hall_bg and nothing from rv_atlas_wall onward is looked up. The message
        // then ends with the resource name for iv_tool_hall_bg.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
