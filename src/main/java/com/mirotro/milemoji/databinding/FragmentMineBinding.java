/*
 * Binds the profile layout to typed final fields: an avatar, two state containers, eight row
 * containers, a nested binding for an included card, and six text views. inflate builds the layout
 * and hands its root to bind, which looks up each of the nineteen entries in a fixed order and
 * breaks to the error path at the first one missing. The included card is located as a plain View
 * and wrapped in its own ViewTabPromoCardBinding, so its inner views are reached through
 * tabPromoCard rather than through fields here. getRoot returns the FrameLayout root.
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

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Set from a cast in bind, which throws ClassCastException if the layout's root is not a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutLoggedIn;

  @NonNull
  public final LinearLayout layoutNotLogged;

  @NonNull
  public final LinearLayout rowAgreement;

  @NonNull
  public final LinearLayout rowCustom;

  @NonNull
  public final LinearLayout rowDownload;

  @NonNull
  public final LinearLayout rowFavorites;

  @NonNull
  public final LinearLayout rowFeedback;

  @NonNull
  public final LinearLayout rowHarvest;

  @NonNull
  public final LinearLayout rowPrivacy;

  @NonNull
  public final LinearLayout rowSettings;

  /**
   * Holds a binding object, not a View. Callers go through this object to reach the included
   * card's views.
   */
  @NonNull
  public final ViewTabPromoCardBinding tabPromoCard;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView tvFavoriteCount;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWeekHarvest;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout layoutLoggedIn, @NonNull LinearLayout layoutNotLogged,
      @NonNull LinearLayout rowAgreement, @NonNull LinearLayout rowCustom,
      @NonNull LinearLayout rowDownload, @NonNull LinearLayout rowFavorites,
      @NonNull LinearLayout rowFeedback, @NonNull LinearLayout rowHarvest,
      @NonNull LinearLayout rowPrivacy, @NonNull LinearLayout rowSettings,
      @NonNull ViewTabPromoCardBinding tabPromoCard, @NonNull TextView tvDownloadCount,
      @NonNull TextView tvFavoriteCount, @NonNull TextView tvLogin, @NonNull TextView tvLogout,
      @NonNull TextView tvNickname, @NonNull TextView tvPhone, @NonNull TextView tvWeekHarvest) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutLoggedIn = layoutLoggedIn;
    this.layoutNotLogged = layoutNotLogged;
    this.rowAgreement = rowAgreement;
    this.rowCustom = rowCustom;
    this.rowDownload = rowDownload;
    this.rowFavorites = rowFavorites;
    this.rowFeedback = rowFeedback;
    this.rowHarvest = rowHarvest;
    this.rowPrivacy = rowPrivacy;
    this.rowSettings = rowSettings;
    this.tabPromoCard = tabPromoCard;
    this.tvDownloadCount = tvDownloadCount;
    this.tvFavoriteCount = tvFavoriteCount;
    this.tvLogin = tvLogin;
    this.tvLogout = tvLogout;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvWeekHarvest = tvWeekHarvest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent is passed only for layout params, and when
    // attachToParent is true the addView call below needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Carries the id currently being looked up. After a break, it tells the error path which view
    // was absent.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Lookups search the descendants of rootView in the order written, and ids after the first
      // missing one are never tried. With iv_avatar and tv_phone both absent, only iv_avatar is
      // reported.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_logged_in;
      LinearLayout layoutLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoggedIn == null) {
        break missingId;
      }

      id = R.id.layout_not_logged;
      LinearLayout layoutNotLogged = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotLogged == null) {
        break missingId;
      }

      id = R.id.row_agreement;
      LinearLayout rowAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rowAgreement == null) {
        break missingId;
      }

      id = R.id.rowCustom;
      LinearLayout rowCustom = ViewBindings.findChildViewById(rootView, id);
      if (rowCustom == null) {
        break missingId;
      }

      id = R.id.row_download;
      LinearLayout rowDownload = ViewBindings.findChildViewById(rootView, id);
      if (rowDownload == null) {
        break missingId;
      }

      id = R.id.row_favorites;
      LinearLayout rowFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rowFavorites == null) {
        break missingId;
      }

      id = R.id.row_feedback;
      LinearLayout rowFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rowFeedback == null) {
        break missingId;
      }

      id = R.id.row_harvest;
      LinearLayout rowHarvest = ViewBindings.findChildViewById(rootView, id);
      if (rowHarvest == null) {
        break missingId;
      }

      id = R.id.row_privacy;
      LinearLayout rowPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rowPrivacy == null) {
        break missingId;
      }

      id = R.id.row_settings;
      LinearLayout rowSettings = ViewBindings.findChildViewById(rootView, id);
      if (rowSettings == null) {
        break missingId;
      }

      id = R.id.tab_promo_card;
      // Typed as View because the nested binding, not this method, determines the concrete views
      // inside the included card.
      View tabPromoCard = ViewBindings.findChildViewById(rootView, id);
      if (tabPromoCard == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the six text views that
      // follow are looked up. It receives only the included view, so its own lookups stay within
      // the card.
      ViewTabPromoCardBinding binding_tabPromoCard = ViewTabPromoCardBinding.bind(tabPromoCard);

      id = R.id.tv_download_count;
      TextView tvDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCount == null) {
        break missingId;
      }

      id = R.id.tv_favorite_count;
      TextView tvFavoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteCount == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_week_harvest;
      TextView tvWeekHarvest = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekHarvest == null) {
        break missingId;
      }

      // Reached only when all nineteen entries were found, so every argument here is non-null.
      return new FragmentMineBinding((FrameLayout) rootView, ivAvatar, layoutLoggedIn,
          layoutNotLogged, rowAgreement, rowCustom, rowDownload, rowFavorites, rowFeedback,
          rowHarvest, rowPrivacy, rowSettings, binding_tabPromoCard, tvDownloadCount,
          tvFavoriteCount, tvLogin, tvLogout, tvNickname, tvPhone, tvWeekHarvest);
    }
    // Resolves the first failing id to its resource name and throws a NullPointerException that
    // includes it, instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
