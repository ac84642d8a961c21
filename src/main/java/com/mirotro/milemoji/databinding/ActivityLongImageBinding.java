/*
 * Gives typed access to the activity_long_image layout: a FrameLayout root containing add, back,
 * save, share and stitch controls, an empty-state section, a loading overlay, a preview
 * RecyclerView and an image count text. Both inflate overloads create the tree and delegate to
 * bind, which looks up the nine children in a fixed order and builds the binding only after every
 * lookup succeeds. A missing child raises a NullPointerException naming its ID, so each returned
 * instance has all fields set.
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

public final class ActivityLongImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAddMore;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnStitch;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final RecyclerView rvPreview;

  @NonNull
  public final TextView tvImageCount;

  private ActivityLongImageBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAddMore,
      @NonNull ImageView btnBack, @NonNull ImageView btnSave, @NonNull TextView btnShare,
      @NonNull TextView btnStitch, @NonNull LinearLayout emptyState,
      @NonNull FrameLayout loadingOverlay, @NonNull RecyclerView rvPreview,
      @NonNull TextView tvImageCount) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.btnStitch = btnStitch;
    this.emptyState = emptyState;
    this.loadingOverlay = loadingOverlay;
    this.rvPreview = rvPreview;
    this.tvImageCount = tvImageCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root even when parent is given;
    // parent only informs the root's layout params. Attaching is done next by hand, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_long_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID, so a break leaves id at the first absent view and skips
    // all later checks.
    missingId: {
      id = R.id.btnAddMore;
      TextView btnAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnStitch;
      TextView btnStitch = ViewBindings.findChildViewById(rootView, id);
      if (btnStitch == null) {
        break missingId;
      }

      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.rvPreview;
      // A view under this ID that is not a RecyclerView makes this assignment throw
      // ClassCastException, since the generic lookup casts on return.
      RecyclerView rvPreview = ViewBindings.findChildViewById(rootView, id);
      if (rvPreview == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityLongImageBinding((FrameLayout) rootView, btnAddMore, btnBack, btnSave,
          btnShare, btnStitch, emptyState, loadingOverlay, rvPreview, tvImageCount);
    }
    // For example, with btnAddMore through btnStitch present but emptyState absent, id is
    // R.id.emptyState here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
