/*
 * Gives typed access to the activity_image_crop layout: a FrameLayout root holding back, confirm
 * and save controls, a CropImageView, a loading overlay and four ratio text views. The inflate
 * overloads build the tree and pass its root to bind, which resolves the nine children by ID in
 * order and constructs the binding only when all of them exist. A missing child ends binding with
 * a NullPointerException that names its resource, so no partly filled instance is ever returned.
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
import com.mirotro.milemoji.ui.tool.CropImageView;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final TextView tvRatio1v1;

  @NonNull
  public final TextView tvRatio2v3;

  @NonNull
  public final TextView tvRatio3v4;

  @NonNull
  public final TextView tvRatioFree;

  private ActivityImageCropBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnConfirm, @NonNull ImageView btnSave, @NonNull CropImageView cropImageView,
      @NonNull FrameLayout loadingOverlay, @NonNull TextView tvRatio1v1,
      @NonNull TextView tvRatio2v3, @NonNull TextView tvRatio3v4, @NonNull TextView tvRatioFree) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnSave = btnSave;
    this.cropImageView = cropImageView;
    this.loadingOverlay = loadingOverlay;
    this.tvRatio1v1 = tvRatio1v1;
    this.tvRatio2v3 = tvRatio2v3;
    this.tvRatio3v4 = tvRatio3v4;
    this.tvRatioFree = tvRatioFree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the result is this layout's root; any attaching
    // happens by hand below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup in progress, which is how the code after the block can report
    // which view was missing.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      // The lookup is generic, so if the view under this ID is not a CropImageView the assignment
      // throws ClassCastException instead of returning null.
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.tvRatio1v1;
      TextView tvRatio1v1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio1v1 == null) {
        break missingId;
      }

      id = R.id.tvRatio2v3;
      TextView tvRatio2v3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio2v3 == null) {
        break missingId;
      }

      id = R.id.tvRatio3v4;
      TextView tvRatio3v4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio3v4 == null) {
        break missingId;
      }

      id = R.id.tvRatioFree;
      TextView tvRatioFree = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioFree == null) {
        break missingId;
      }

      return new ActivityImageCropBinding((FrameLayout) rootView, btnBack, btnConfirm, btnSave,
          cropImageView, loadingOverlay, tvRatio1v1, tvRatio2v3, tvRatio3v4, tvRatioFree);
    }
    // For example, if tvRatio3v4 is absent, the checks stop there, id is R.id.tvRatio3v4 and its
    // full resource name goes into the message; tvRatioFree is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
