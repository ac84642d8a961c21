/*
 * Inflates or wraps the item_grid_piece layout and exposes its LinearLayout root with three
 * TextViews and an ImageView as final fields. Both inflate overloads pass the root to bind, the
 * only caller of the private constructor, which looks up btnSave, btnShare, ivPiece and tvIndex in
 * that order. The first absent view makes bind throw a NullPointerException carrying its resource
 * name, so no instance exists with a view missing.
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

public final class ItemGridPieceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView ivPiece;

  @NonNull
  public final TextView tvIndex;

  private ItemGridPieceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView btnShare, @NonNull ImageView ivPiece, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.ivPiece = ivPiece;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPieceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off in the inflater and done manually, so parent only supplies layout
    // params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPieceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the first absent view; with btnShare
    // and tvIndex both absent, the message names btnShare.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivPiece;
      // The view with this id must be an ImageView or a subclass of it; otherwise this assignment
      // throws ClassCastException.
      ImageView ivPiece = ViewBindings.findChildViewById(rootView, id);
      if (ivPiece == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemGridPieceBinding((LinearLayout) rootView, btnSave, btnShare, ivPiece, tvIndex);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
