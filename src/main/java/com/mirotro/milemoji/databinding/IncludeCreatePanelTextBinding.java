/*
 * Inflates or wraps the include_create_panel_text layout and exposes its FrameLayout root with
 * twelve required views: buttons, five colour TextViews, a LinearLayout, an EditText, a SeekBar
 * and a plain View. Both inflate overloads pass the new root to bind, and bind is the only caller
 * of the private constructor, so a binding is only ever built once all twelve lookups have
 * succeeded. On the first failed lookup bind throws a NullPointerException whose message carries
 * that view's resource name. panelTextRoot is the root itself, so it and getRoot() return the same
 * object.
 */
package com.mirotro.milemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotro.milemoji.R;

public final class IncludeCreatePanelTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAddText;

  @NonNull
  public final TextView btnCloseText;

  @NonNull
  public final TextView colorOrange;

  @NonNull
  public final LinearLayout colorPicker;

  @NonNull
  public final TextView colorPurple;

  @NonNull
  public final TextView colorRed;

  @NonNull
  public final TextView colorWhite;

  @NonNull
  public final TextView colorYellow;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final View panelTextOverlay;

  @NonNull
  public final FrameLayout panelTextRoot;

  @NonNull
  public final SeekBar sliderFontSize;

  @NonNull
  public final TextView textSizeValue;

  /**
   * Private, so every argument comes from bind; rootView and panelTextRoot are the same view.
   */
  private IncludeCreatePanelTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAddText, @NonNull TextView btnCloseText, @NonNull TextView colorOrange,
      @NonNull LinearLayout colorPicker, @NonNull TextView colorPurple, @NonNull TextView colorRed,
      @NonNull TextView colorWhite, @NonNull TextView colorYellow, @NonNull EditText inputText,
      @NonNull View panelTextOverlay, @NonNull FrameLayout panelTextRoot,
      @NonNull SeekBar sliderFontSize, @NonNull TextView textSizeValue) {
    this.rootView = rootView;
    this.btnAddText = btnAddText;
    this.btnCloseText = btnCloseText;
    this.colorOrange = colorOrange;
    this.colorPicker = colorPicker;
    this.colorPurple = colorPurple;
    this.colorRed = colorRed;
    this.colorWhite = colorWhite;
    this.colorYellow = colorYellow;
    this.inputText = inputText;
    this.panelTextOverlay = panelTextOverlay;
    this.panelTextRoot = panelTextRoot;
    this.sliderFontSize = sliderFontSize;
    this.textSizeValue = textSizeValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCreatePanelTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCreatePanelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off in the inflater and done manually below, so parent only supplies
    // layout params; if attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_create_panel_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCreatePanelTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first absent view in this
    // order; with colorRed and sliderFontSize both absent, the message names colorRed.
    missingId: {
      id = R.id.btnAddText;
      // findChildViewById returns a generic View type, so a view with this id that is not a
      // TextView fails with ClassCastException at this assignment, not with the missing-view
      // error.
      TextView btnAddText = ViewBindings.findChildViewById(rootView, id);
      if (btnAddText == null) {
        break missingId;
      }

      id = R.id.btnCloseText;
      TextView btnCloseText = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseText == null) {
        break missingId;
      }

      id = R.id.colorOrange;
      TextView colorOrange = ViewBindings.findChildViewById(rootView, id);
      if (colorOrange == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      // The colour TextViews before and after this are all looked up from rootView, not from
      // colorPicker, so they are found wherever they sit under the root.
      LinearLayout colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.colorPurple;
      TextView colorPurple = ViewBindings.findChildViewById(rootView, id);
      if (colorPurple == null) {
        break missingId;
      }

      id = R.id.colorRed;
      TextView colorRed = ViewBindings.findChildViewById(rootView, id);
      if (colorRed == null) {
        break missingId;
      }

      id = R.id.colorWhite;
      TextView colorWhite = ViewBindings.findChildViewById(rootView, id);
      if (colorWhite == null) {
        break missingId;
      }

      id = R.id.colorYellow;
      TextView colorYellow = ViewBindings.findChildViewById(rootView, id);
      if (colorYellow == null) {
        break missingId;
      }

      id = R.id.inputText;
      // Must be an EditText in the layout; any other type throws ClassCastException at this
      // assignment.
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.panelTextOverlay;
      View panelTextOverlay = ViewBindings.findChildViewById(rootView, id);
      if (panelTextOverlay == null) {
        break missingId;
      }

      // Cast instead of looked up, so a non-FrameLayout root throws ClassCastException here, after
      // the first eight views have already been checked.
      FrameLayout panelTextRoot = (FrameLayout) rootView;

      id = R.id.sliderFontSize;
      // Must be a SeekBar in the layout, or this assignment throws ClassCastException.
      SeekBar sliderFontSize = ViewBindings.findChildViewById(rootView, id);
      if (sliderFontSize == null) {
        break missingId;
      }

      id = R.id.textSizeValue;
      TextView textSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (textSizeValue == null) {
        break missingId;
      }

      return new IncludeCreatePanelTextBinding((FrameLayout) rootView, btnAddText, btnCloseText,
          colorOrange, colorPicker, colorPurple, colorRed, colorWhite, colorYellow, inputText,
          panelTextOverlay, panelTextRoot, sliderFontSize, textSizeValue);
    }
    // Only reached through a break, where id holds the absent view's id; getResourceName converts
    // it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
