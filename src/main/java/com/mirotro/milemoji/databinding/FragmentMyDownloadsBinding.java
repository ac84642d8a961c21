/*
 * Gives typed access to the root and the six required child views of the downloads layout. Callers
 * either use one of the two inflate methods, both of which end in bind, or pass an already
 * inflated root straight to bind. bind resolves every child once, in a fixed order. It either
 * returns a fully filled instance or throws, so no field of a returned binding is null.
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
 * FragmentMyDownloadsBinding — fragment_my_downloads.xml
 */
public final class FragmentMyDownloadsBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout only
     * after all six child lookups succeeded.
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
    public final TextView tvDownloadCount;
    @NonNull
    public final TextView tvEmptyText;
    @NonNull
    public final TextView tvGoHome;

    private FragmentMyDownloadsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout layoutEmpty,
            @NonNull RecyclerView rvEmojis,
            @NonNull TextView tvDownloadCount,
            @NonNull TextView tvEmptyText,
            @NonNull TextView tvGoHome) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutEmpty = layoutEmpty;
        this.rvEmojis = rvEmojis;
        this.tvDownloadCount = tvDownloadCount;
        this.tvEmptyText = tvEmptyText;
        this.tvGoHome = tvGoHome;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater does not turn the root element's layout attributes into
        // layout parameters, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyDownloadsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, which is what bind must receive. The parent still lets the inflater build
        // matching layout parameters.
        View root = inflater.inflate(R.layout.fragment_my_downloads, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyDownloadsBinding bind(@NonNull View rootView) {
        // Tracks the id of the latest lookup. When a lookup yields null and the nested checks fall
        // through, the exception names exactly that first missing view, and later views are never
        // looked up.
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
                    id = R.id.tv_download_count;
                    TextView tvDownloadCount = ViewBindings.findChildViewById(rootView, id);
                    if (tvDownloadCount != null) {
                        id = R.id.tv_empty_text;
                        TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
                        if (tvEmptyText != null) {
                            id = R.id.tv_go_home;
                            TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
                            if (tvGoHome != null) {
                                return new FragmentMyDownloadsBinding((LinearLayout) rootView,
                                        ivBack, layoutEmpty, rvEmojis, tvDownloadCount, tvEmptyText, tvGoHome);
                            }
                        }
                    }
                }
            }
        }
        // Example: if iv_back and layout_empty are found but rv_emojis is not, id still holds
        // R.id.rv_emojis, and getResourceName turns it into a name ending in id/rv_emojis that is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
