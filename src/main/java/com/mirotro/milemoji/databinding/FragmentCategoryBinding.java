/*
 * Turns the fragment_category layout into a typed holder of seventeen views under a FrameLayout
 * root. inflate builds the tree from that layout and hands its root to bind. bind looks up every
 * view by id in a fixed order and stops at the first one absent, throwing with that view's
 * resource name. Only a fully found set reaches the private constructor, so every public field is
 * non-null once a binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotro.milemoji.R;
import com.mirotro.milemoji.widget.SquareImageView;

public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field types follow the view classes the lookups expect rather than the names, so
   * btnClosePreview is a TextView and the three preview buttons below are LinearLayouts; code
   * using them may call only the methods of those types.
   */
  @NonNull
  public final TextView btnClosePreview;

  @NonNull
  public final LinearLayout btnPreviewDownload;

  @NonNull
  public final LinearLayout btnPreviewFavorite;

  @NonNull
  public final LinearLayout btnPreviewShare;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the app's own SquareImageView, so the layout must declare that class under
   * iv_preview_emoji.
   */
  @NonNull
  public final SquareImageView ivPreviewEmoji;

  @NonNull
  public final LinearLayout layoutCategoryTabs;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final FrameLayout layoutPreview;

  @NonNull
  public final RecyclerView rvEmojis;

  @NonNull
  public final TextView tvFavoriteIcon;

  @NonNull
  public final TextView tvFavoriteText;

  @NonNull
  public final TextView tvPreviewTitle;

  @NonNull
  public final TextView tvShuffle;

  @NonNull
  public final TextView tvStatsTip;

  @NonNull
  public final TextView tvTitle;

  private FragmentCategoryBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClosePreview,
      @NonNull LinearLayout btnPreviewDownload, @NonNull LinearLayout btnPreviewFavorite,
      @NonNull LinearLayout btnPreviewShare, @NonNull ImageView ivBack,
      @NonNull SquareImageView ivPreviewEmoji, @NonNull LinearLayout layoutCategoryTabs,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutLoading,
      @NonNull FrameLayout layoutPreview, @NonNull RecyclerView rvEmojis,
      @NonNull TextView tvFavoriteIcon, @NonNull TextView tvFavoriteText,
      @NonNull TextView tvPreviewTitle, @NonNull TextView tvShuffle, @NonNull TextView tvStatsTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClosePreview = btnClosePreview;
    this.btnPreviewDownload = btnPreviewDownload;
    this.btnPreviewFavorite = btnPreviewFavorite;
    this.btnPreviewShare = btnPreviewShare;
    this.ivBack = ivBack;
    this.ivPreviewEmoji = ivPreviewEmoji;
    this.layoutCategoryTabs = layoutCategoryTabs;
    this.layoutEmpty = layoutEmpty;
    this.layoutLoading = layoutLoading;
    this.layoutPreview = layoutPreview;
    this.rvEmojis = rvEmojis;
    this.tvFavoriteIcon = tvFavoriteIcon;
    this.tvFavoriteText = tvFavoriteText;
    this.tvPreviewTitle = tvPreviewTitle;
    this.tvShuffle = tvShuffle;
    this.tvStatsTip = tvStatsTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree with no parent, so the root keeps only the layout params it can make without
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the returned view is always the layout's
    // root and not the parent; the parent still supplies layout params, and a true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets every failed lookup break to the same throw below while id still holds
    // the id that failed; the lookups run in the order the ids sort by name.
    missingId: {
      id = R.id.btn_close_preview;
      TextView btnClosePreview = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePreview == null) {
        break missingId;
      }

      id = R.id.btn_preview_download;
      LinearLayout btnPreviewDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewDownload == null) {
        break missingId;
      }

      id = R.id.btn_preview_favorite;
      LinearLayout btnPreviewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewFavorite == null) {
        break missingId;
      }

      id = R.id.btn_preview_share;
      LinearLayout btnPreviewShare = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_preview_emoji;
      // findChildViewById is generic, so the cast to the variable's type happens at this
      // assignment; a view with this id but of another class throws ClassCastException here
      // instead of falling through to the missing-id message.
      SquareImageView ivPreviewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewEmoji == null) {
        break missingId;
      }

      id = R.id.layout_category_tabs;
      LinearLayout layoutCategoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryTabs == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      // Typed as FrameLayout, unlike the other layout_ containers, which are LinearLayouts.
      FrameLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.rv_emojis;
      RecyclerView rvEmojis = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojis == null) {
        break missingId;
      }

      id = R.id.tv_favorite_icon;
      TextView tvFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.tv_favorite_text;
      TextView tvFavoriteText = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteText == null) {
        break missingId;
      }

      id = R.id.tv_preview_title;
      TextView tvPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_shuffle;
      TextView tvShuffle = ViewBindings.findChildViewById(rootView, id);
      if (tvShuffle == null) {
        break missingId;
      }

      id = R.id.tv_stats_tip;
      TextView tvStatsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStatsTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null views; the root cast is the last
      // check, so a wrong root class is reported only once every child is found.
      return new FragmentCategoryBinding((FrameLayout) rootView, btnClosePreview,
          btnPreviewDownload, btnPreviewFavorite, btnPreviewShare, ivBack, ivPreviewEmoji,
          layoutCategoryTabs, layoutEmpty, layoutLoading, layoutPreview, rvEmojis, tvFavoriteIcon,
          tvFavoriteText, tvPreviewTitle, tvShuffle, tvStatsTip, tvTitle);
    }
    // For example, if layout_empty alone is absent, the loop breaks with id set to it and the
    // message ends in id/layout_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
