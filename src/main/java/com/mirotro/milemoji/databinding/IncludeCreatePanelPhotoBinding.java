/*
 * Inflates or wraps the include_create_panel_photo layout and exposes its FrameLayout root plus
 * four required child views as final typed fields. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so an instance exists only when every child was
 * found. bind either returns a complete binding or throws with the first absent id. panelPhotoRoot
 * is the root view itself, not a looked-up child.
 */
package com.mirotro.milemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotro.milemoji.R;

public final class IncludeCreatePanelPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClosePhoto;

  @NonNull
  public final View panelPhotoOverlay;

  @NonNull
  public final FrameLayout panelPhotoRoot;

  @NonNull
  public final TextView rowAlbum;

  @NonNull
  public final TextView rowCamera;

  /**
   * Private, so bind decides every value stored here; rootView and panelPhotoRoot receive the same
   * object.
   */
  private IncludeCreatePanelPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnClosePhoto, @NonNull View panelPhotoOverlay,
      @NonNull FrameLayout panelPhotoRoot, @NonNull TextView rowAlbum,
      @NonNull TextView rowCamera) {
    this.rootView = rootView;
    this.btnClosePhoto = btnClosePhoto;
    this.panelPhotoOverlay = panelPhotoOverlay;
    this.panelPhotoRoot = panelPhotoRoot;
    this.rowAlbum = rowAlbum;
    this.rowCamera = rowCamera;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCreatePanelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCreatePanelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here and done by hand below, so parent only supplies layout params;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_create_panel_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCreatePanelPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order btnClosePhoto, panelPhotoOverlay, rowAlbum, rowCamera, and id is
    // set before each one, so a break leaves id on the first absent view: with both rowAlbum and
    // rowCamera absent, the error names rowAlbum.
    missingId: {
      id = R.id.btnClosePhoto;
      TextView btnClosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePhoto == null) {
        break missingId;
      }

      id = R.id.panelPhotoOverlay;
      View panelPhotoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (panelPhotoOverlay == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a FrameLayout throws
      // ClassCastException here, before rowAlbum is checked.
      FrameLayout panelPhotoRoot = (FrameLayout) rootView;

      id = R.id.rowAlbum;
      TextView rowAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rowAlbum == null) {
        break missingId;
      }

      id = R.id.rowCamera;
      TextView rowCamera = ViewBindings.findChildViewById(rootView, id);
      if (rowCamera == null) {
        break missingId;
      }

      return new IncludeCreatePanelPhotoBinding((FrameLayout) rootView, btnClosePhoto,
          panelPhotoOverlay, panelPhotoRoot, rowAlbum, rowCamera);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
