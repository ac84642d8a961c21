/*
 * Inflates or wraps the item_long_image_preview layout and exposes its FrameLayout root with an
 * ImageView, a RatioImageView and a TextView. Both inflate overloads hand the root to bind, and
 * bind is the only caller of the private constructor, so every instance holds all three views.
 * bind checks btnRemove, ivPreview and tvIndex in that order and throws a NullPointerException
 * naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotro.milemoji.R;
import com.mirotro.milemoji.ui.view.RatioImageView;

public final class ItemLongImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final RatioImageView ivPreview;

  @NonNull
  public final TextView tvIndex;

  private ItemLongImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnRemove,
      @NonNull RatioImageView ivPreview, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.ivPreview = ivPreview;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLongImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here and done by hand below, so parent only supplies layout params;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_long_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongImagePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup, so a break leaves it on the first absent view; with both
    // btnRemove and tvIndex absent, the message names btnRemove.
    missingId: {
      id = R.id.btnRemove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      // The view with this id must be a RatioImageView; any other type throws ClassCastException
      // at this assignment.
      RatioImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast, after all lookups
      // succeed.
      return new ItemLongImagePreviewBinding((FrameLayout) rootView, btnRemove, ivPreview,
          tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
