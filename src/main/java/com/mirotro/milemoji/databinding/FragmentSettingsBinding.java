/*
 * Collects typed references to the settings layout's views: a back icon, five LinearLayout rows
 * and three text views under a FrameLayout root. Instances come only from bind, reached directly
 * or through either inflate method. bind looks up all nine children in declaration order and
 * throws on the first one missing, so a returned binding is always complete. No static state is
 * kept, so each inflate or bind call produces a new, independent binding.
 */
package com.mirotro.milemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotro.milemoji.R;

/**
 * FragmentSettingsBinding — fragment_settings.xml
 */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Unlike the list layouts, this root is a FrameLayout, so bind's cast requires the supplied
     * root to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBack;
    /**
     * Each row field is typed as the LinearLayout container itself, not an inner view, so callers
     * receive the whole row.
     */
    @NonNull
    public final LinearLayout rowAbout;
    @NonNull
    public final LinearLayout rowCheckUpdate;
    @NonNull
    public final LinearLayout rowClearCache;
    @NonNull
    public final LinearLayout rowPrivacy;
    @NonNull
    public final LinearLayout rowUserAgreement;
    /**
     * tvAppVersion and tvVersion are separate views with separate ids, and bind requires both to
     * be present.
     */
    @NonNull
    public final TextView tvAppVersion;
    @NonNull
    public final TextView tvCacheSize;
    @NonNull
    public final TextView tvVersion;

    private FragmentSettingsBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout rowAbout,
            @NonNull LinearLayout rowCheckUpdate,
            @NonNull LinearLayout rowClearCache,
            @NonNull LinearLayout rowPrivacy,
            @NonNull LinearLayout rowUserAgreement,
            @NonNull TextView tvAppVersion,
            @NonNull TextView tvCacheSize,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rowAbout = rowAbout;
        this.rowCheckUpdate = rowCheckUpdate;
        this.rowClearCache = rowClearCache;
        this.rowPrivacy = rowPrivacy;
        this.rowUserAgreement = rowUserAgreement;
        this.tvAppVersion = tvAppVersion;
        this.tvCacheSize = tvCacheSize;
        this.tvVersion = tvVersion;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout parameters here. Attaching is done by the explicit addView
        // below, so bind never sees the parent.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Holds the id currently being resolved so the failure path can report it.
        int id;

        id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.row_about;
            LinearLayout rowAbout = ViewBindings.findChildViewById(rootView, id);
            if (rowAbout != null) {
                id = R.id.row_check_update;
                LinearLayout rowCheckUpdate = ViewBindings.findChildViewById(rootView, id);
                if (rowCheckUpdate != null) {
                    id = R.id.row_clear_cache;
                    LinearLayout rowClearCache = ViewBindings.findChildViewById(rootView, id);
                    if (rowClearCache != null) {
                        id = R.id.row_privacy;
                        LinearLayout rowPrivacy = ViewBindings.findChildViewById(rootView, id);
                        if (rowPrivacy != null) {
                            id = R.id.row_user_agreement;
                            LinearLayout rowUserAgreement = ViewBindings.findChildViewById(rootView, id);
                            if (rowUserAgreement != null) {
                                id = R.id.tv_app_version;
                                TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
                                if (tvAppVersion != null) {
                                    id = R.id.tv_cache_size;
                                    TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
                                    if (tvCacheSize != null) {
                                        id = R.id.tv_version;
                                        TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
                                        if (tvVersion != null) {
                                            // Reached only after all nine lookups are non-null.
                                            // The cast to FrameLayout is the last check and throws
                                            // ClassCastException if the root is of another type.
                                            return new FragmentSettingsBinding((FrameLayout) rootView, ivBack, rowAbout,
                                                    rowCheckUpdate, rowClearCache, rowPrivacy, rowUserAgreement,
                                                    tvAppVersion, tvCacheSize, tvVersion);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if row_privacy is missing, the first four lookups succeed and id is left at
        // R.id.row_privacy. The four later views are never looked up, and the message names
        // row_privacy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
