/*
 * Binds the child views of the emoji preview layout to typed final fields, so callers reach them
 * without doing their own lookups. Both inflate methods end in bind, and a root that is already
 * inflated can be passed to bind directly. bind resolves all ten child views before the private
 * constructor runs, so an instance exists only when every view was found. getRoot then returns the
 * LinearLayout that holds them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotro.milemoji.R;

public final class FragmentEmojiPreviewBinding implements ViewBinding {
  /**
   * Root of the hierarchy. bind casts the given view to LinearLayout, so a root of any other type
   * fails with ClassCastException before it ever reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final LinearLayout btnFavorite;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvViewCount;

  private FragmentEmojiPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDownload,
      @NonNull LinearLayout btnFavorite, @NonNull TextView btnShare, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivFavorite, @NonNull TextView tvDownloadCount,
      @NonNull TextView tvEmpty, @NonNull TextView tvFavorite, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnFavorite = btnFavorite;
    this.btnShare = btnShare;
    this.ivBack = ivBack;
    this.ivEmoji = ivEmoji;
    this.ivFavorite = ivFavorite;
    this.tvDownloadCount = tvDownloadCount;
    this.tvEmpty = tvEmpty;
    this.tvFavorite = tvFavorite;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is attached nowhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The parent is given only so the inflater can build
    // layout params for the root, and any attaching is done by the addView call below. The parent
    // must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_emoji_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiPreviewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break out of the labeled block, the code
    // that follows uses it to know which view was missing.
    int id;
    missingId: {
      id = R.id.btn_download;
      // Each lookup searches the descendants of rootView, and the first null breaks out at once,
      // so later ids are never checked. For example, with both btn_download and tv_empty absent,
      // only btn_download is named in the exception.
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      LinearLayout btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.tv_download_count;
      TextView tvDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCount == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      return new FragmentEmojiPreviewBinding((LinearLayout) rootView, btnDownload, btnFavorite,
          btnShare, ivBack, ivEmoji, ivFavorite, tvDownloadCount, tvEmpty, tvFavorite, tvViewCount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
