/*
 * View binding of activity_main.xml: the navigation host and the floating four-tab bar, each tab
 * with its icon and label.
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
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mirotro.milemoji.R;

/**
 * Holds the main layout's typed views. Each public field is non-null once built, because bind
 * throws before calling the constructor if any one of the fourteen views is absent.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bottomNavCard;

  @NonNull
  public final FragmentContainerView hostFragment;

  @NonNull
  public final ImageView ivAtlas;

  @NonNull
  public final ImageView ivDiy;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSquare;

  @NonNull
  public final LinearLayout tabAtlas;

  @NonNull
  public final LinearLayout tabDiy;

  @NonNull
  public final LinearLayout tabProfile;

  @NonNull
  public final LinearLayout tabSquare;

  @NonNull
  public final TextView tvAtlas;

  @NonNull
  public final TextView tvDiy;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvSquare;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull CardView bottomNavCard,
      @NonNull FragmentContainerView hostFragment,
      @NonNull ImageView ivAtlas,
      @NonNull ImageView ivDiy,
      @NonNull ImageView ivProfile,
      @NonNull ImageView ivSquare,
      @NonNull LinearLayout tabAtlas,
      @NonNull LinearLayout tabDiy,
      @NonNull LinearLayout tabProfile,
      @NonNull LinearLayout tabSquare,
      @NonNull TextView tvAtlas,
      @NonNull TextView tvDiy,
      @NonNull TextView tvProfile,
      @NonNull TextView tvSquare) {
    this.rootView = rootView;
    this.bottomNavCard = bottomNavCard;
    this.hostFragment = hostFragment;
    this.ivAtlas = ivAtlas;
    this.ivDiy = ivDiy;
    this.ivProfile = ivProfile;
    this.ivSquare = ivSquare;
    this.tabAtlas = tabAtlas;
    this.tabDiy = tabDiy;
    this.tabProfile = tabProfile;
    this.tabSquare = tabSquare;
    this.tvAtlas = tvAtlas;
    this.tvDiy = tvDiy;
    this.tvProfile = tvProfile;
    this.tvSquare = tvSquare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the parent still supplies the root's layout params
    // and addView below does the attaching. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup came back null.
    int id;
    // Looks each view up in turn. The first null breaks out of the block, skipping the
    // constructor, and control falls through to the throw. The order of the checks decides which
    // id the message names: with both tab_diy and tv_diy absent, only tab_diy is reported.
    missingId: {
      id = R.id.bottom_nav_card;
      CardView bottomNavCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavCard == null) {
        break missingId;
      }

      id = R.id.host_fragment;
      FragmentContainerView hostFragment = ViewBindings.findChildViewById(rootView, id);
      if (hostFragment == null) {
        break missingId;
      }

      id = R.id.iv_atlas;
      ImageView ivAtlas = ViewBindings.findChildViewById(rootView, id);
      if (ivAtlas == null) {
        break missingId;
      }

      id = R.id.iv_diy;
      ImageView ivDiy = ViewBindings.findChildViewById(rootView, id);
      if (ivDiy == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_square;
      ImageView ivSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivSquare == null) {
        break missingId;
      }

      id = R.id.tab_atlas;
      LinearLayout tabAtlas = ViewBindings.findChildViewById(rootView, id);
      if (tabAtlas == null) {
        break missingId;
      }

      id = R.id.tab_diy;
      LinearLayout tabDiy = ViewBindings.findChildViewById(rootView, id);
      if (tabDiy == null) {
        break missingId;
      }

      id = R.id.tab_profile;
      LinearLayout tabProfile = ViewBindings.findChildViewById(rootView, id);
      if (tabProfile == null) {
        break missingId;
      }

      id = R.id.tab_square;
      LinearLayout tabSquare = ViewBindings.findChildViewById(rootView, id);
      if (tabSquare == null) {
        break missingId;
      }

      id = R.id.tv_atlas;
      TextView tvAtlas = ViewBindings.findChildViewById(rootView, id);
      if (tvAtlas == null) {
        break missingId;
      }

      id = R.id.tv_diy;
      TextView tvDiy = ViewBindings.findChildViewById(rootView, id);
      if (tvDiy == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_square;
      TextView tvSquare = ViewBindings.findChildViewById(rootView, id);
      if (tvSquare == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast to FrameLayout, so binding a
      // root of any other type throws ClassCastException here instead of the missing-view error.
      return new ActivityMainBinding((FrameLayout) rootView, bottomNavCard, hostFragment, ivAtlas, ivDiy, ivProfile, ivSquare, tabAtlas, tabDiy, tabProfile, tabSquare, tvAtlas, tvDiy, tvProfile, tvSquare);
    }
    // getResourceName turns the int id into its package:type/name form, so the message ends with
    // something like id/host_fragment rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
