/*
 * Binds the home screen layout's button text, card, progress bar and list to typed final fields.
 * inflate builds the layout and hands its root to bind, which looks up the four views in order and
 * constructs the binding only if all are present. getRoot exposes the LinearLayout root.
 */
package com.mirotro.milemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotro.milemoji.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so it fails with ClassCastException for any other root
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoAtlas;

  @NonNull
  public final CardView cardTodayTheme;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvEmojis;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGoAtlas,
      @NonNull CardView cardTodayTheme, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvEmojis) {
    this.rootView = rootView;
    this.btnGoAtlas = btnGoAtlas;
    this.cardTodayTheme = cardTodayTheme;
    this.pbLoading = pbLoading;
    this.rvEmojis = rvEmojis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; addView handles it below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_go_atlas;
      // A null result from any of the four lookups skips straight past the constructor to the
      // error path. Ids after the missing one are not tried.
      TextView btnGoAtlas = ViewBindings.findChildViewById(rootView, id);
      if (btnGoAtlas == null) {
        break missingId;
      }

      id = R.id.card_today_theme;
      CardView cardTodayTheme = ViewBindings.findChildViewById(rootView, id);
      if (cardTodayTheme == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_emojis;
      RecyclerView rvEmojis = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojis == null) {
        break missingId;
      }

      // Runs only after all four views were found.
      return new FragmentHomeBinding((LinearLayout) rootView, btnGoAtlas, cardTodayTheme, pbLoading,
          rvEmojis);
    }
    // id still holds the first id whose lookup failed, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
