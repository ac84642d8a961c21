/*
 * Gives typed access to the activity_grid_crop layout: a FrameLayout root, back, select and cut
 * controls, five grid buttons, a preview image, two LinearLayout sections and a RecyclerView.
 * Callers reach an instance through inflate or bind. inflate builds the view tree and defers to
 * bind, which resolves all twelve children by ID in a fixed order and constructs the binding only
 * when each one is found. Because of that, every public field is non-null and final for the life
 * of the object, while showing, hiding or filling the views is left to the caller.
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

public final class ActivityGridCropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCutImage;

  @NonNull
  public final TextView btnGrid2;

  @NonNull
  public final TextView btnGrid3;

  @NonNull
  public final TextView btnGrid4;

  @NonNull
  public final TextView btnGrid6;

  @NonNull
  public final TextView btnGrid9;

  @NonNull
  public final TextView btnSelectImage;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout layoutCutResult;

  @NonNull
  public final LinearLayout layoutSelectImage;

  @NonNull
  public final RecyclerView rvGridPieces;

  private ActivityGridCropBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnCutImage, @NonNull TextView btnGrid2, @NonNull TextView btnGrid3,
      @NonNull TextView btnGrid4, @NonNull TextView btnGrid6, @NonNull TextView btnGrid9,
      @NonNull TextView btnSelectImage, @NonNull ImageView ivPreview,
      @NonNull LinearLayout layoutCutResult, @NonNull LinearLayout layoutSelectImage,
      @NonNull RecyclerView rvGridPieces) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCutImage = btnCutImage;
    this.btnGrid2 = btnGrid2;
    this.btnGrid3 = btnGrid3;
    this.btnGrid4 = btnGrid4;
    this.btnGrid6 = btnGrid6;
    this.btnGrid9 = btnGrid9;
    this.btnSelectImage = btnSelectImage;
    this.ivPreview = ivPreview;
    this.layoutCutResult = layoutCutResult;
    this.layoutSelectImage = layoutSelectImage;
    this.rvGridPieces = rvGridPieces;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridCropBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout params are not resolved against any container
    // and it is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root, not the parent;
    // parent still shapes the root's layout params. Attaching is done below only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_grid_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before searching, so breaking out leaves id naming the view that
    // failed. For example, if btnGrid2 and btnGrid3 exist but btnGrid4 does not, the block exits
    // with id equal to R.id.btnGrid4, and btnGrid6 onward are never looked up.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches; a found view of another type fails the assignment with
      // ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCutImage;
      TextView btnCutImage = ViewBindings.findChildViewById(rootView, id);
      if (btnCutImage == null) {
        break missingId;
      }

      id = R.id.btnGrid2;
      TextView btnGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid2 == null) {
        break missingId;
      }

      id = R.id.btnGrid3;
      TextView btnGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid3 == null) {
        break missingId;
      }

      id = R.id.btnGrid4;
      TextView btnGrid4 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid4 == null) {
        break missingId;
      }

      id = R.id.btnGrid6;
      TextView btnGrid6 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid6 == null) {
        break missingId;
      }

      id = R.id.btnGrid9;
      TextView btnGrid9 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid9 == null) {
        break missingId;
      }

      id = R.id.btnSelectImage;
      TextView btnSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.layoutCutResult;
      LinearLayout layoutCutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutCutResult == null) {
        break missingId;
      }

      id = R.id.layoutSelectImage;
      LinearLayout layoutSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectImage == null) {
        break missingId;
      }

      id = R.id.rvGridPieces;
      RecyclerView rvGridPieces = ViewBindings.findChildViewById(rootView, id);
      if (rvGridPieces == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new ActivityGridCropBinding((FrameLayout) rootView, btnBack, btnCutImage, btnGrid2,
          btnGrid3, btnGrid4, btnGrid6, btnGrid9, btnSelectImage, ivPreview, layoutCutResult,
          layoutSelectImage, rvGridPieces);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
