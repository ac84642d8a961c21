/*
 * Wraps the views of the my-emojis layout: a back icon, an emoji list, an empty-state container
 * and three text views. Either inflate method inflates and then delegates to bind, which can also
 * be called on its own for a root inflated elsewhere. bind returns a binding only when all six
 * children are present; otherwise it throws.
 */
package com.mirotro.milemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotro.milemoji.R;

/**
 * FragmentMyEmojisBinding — fragment_my_emojis.xml
 */
public final class FragmentMyEmojisBinding implements ViewBinding {
    /**
     * getRoot hands back this view, which is the very root bind received; the binding holds no
     * state beyond these final references.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final RecyclerView rvEmojis;
    @NonNull
    public final TextView tvEmptyText;
    @NonNull
    public final TextView tvFavoriteCount;
    @NonNull
    public final TextView tvGoCreate;

    private FragmentMyEmojisBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout layoutEmpty,
            @NonNull RecyclerView rvEmojis,
            @NonNull TextView tvEmptyText,
            @NonNull TextView tvFavoriteCount,
            @NonNull TextView tvGoCreate) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutEmpty = layoutEmpty;
        this.rvEmojis = rvEmojis;
        this.tvEmptyText = tvEmptyText;
        this.tvFavoriteCount = tvFavoriteCount;
        this.tvGoCreate = tvGoCreate;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyEmojisBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for a detached root with no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyEmojisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's root, so bind
        // searches the right subtree even when a parent is supplied.
        View root = inflater.inflate(R.layout.fragment_my_emojis, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyEmojisBinding bind(@NonNull View rootView) {
        // The order of checks decides the error message: tv_empty_text is checked before
        // tv_favorite_count, so if both are missing only tv_empty_text is reported.
        int id;

        id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.layout_empty;
            LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty != null) {
                id = R.id.rv_emojis;
                RecyclerView rvEmojis = ViewBindings.findChildViewById(rootView, id);
                if (rvEmojis != null) {
                    id = R.id.tv_empty_text;
                    TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
                    if (tvEmptyText != null) {
                        id = R.id.tv_favorite_count;
                        TextView tvFavoriteCount = ViewBindings.findChildViewById(rootView, id);
                        if (tvFavoriteCount != null) {
                            id = R.id.tv_go_create;
                            TextView tvGoCreate = ViewBindings.findChildViewById(rootView, id);
                            if (tvGoCreate != null) {
                                return new FragmentMyEmojisBinding((LinearLayout) rootView,
                                        ivBack, layoutEmpty, rvEmojis, tvEmptyText, tvFavoriteCount, tvGoCreate);
                            }
                        }
                    }
                }
            }
        }
        // id is the one assigned just before the failed lookup. For example, with only
        // tv_go_create absent, every earlier view is found and the message names the resource
        // ending in id/tv_go_create.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
