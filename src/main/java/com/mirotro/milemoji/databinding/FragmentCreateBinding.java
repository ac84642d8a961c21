/*
 * Turns the fragment_create layout into a typed holder of its views and of the bindings for the
 * layouts it includes. inflate builds the tree from that layout and passes its root to bind. bind
 * looks up each required view by id in a fixed order; for four of them it finds the included root
 * and hands it to that layout's own binding class, storing the nested binding instead of the view.
 * Any view that is absent stops the lookups and throws with its resource name, so a finished
 * binding has every field set.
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
import com.mirotro.milemoji.widget.EmojiComposerView;

public final class FragmentCreateBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout, and the value getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnAdjustPanel;

  @NonNull
  public final FrameLayout btnPhotoPanel;

  @NonNull
  public final FrameLayout btnTextPanel;

  /**
   * Typed as the app's EmojiComposerView, so the view under the composer id must be of that class
   * or the lookup throws ClassCastException.
   */
  @NonNull
  public final EmojiComposerView composer;

  @NonNull
  public final ImageView iconAdjust;

  @NonNull
  public final ImageView iconPhoto;

  @NonNull
  public final ImageView iconText;

  /**
   * The three include fields and tabPromoCard hold bindings of included layouts, not views; reach
   * those layouts' views through these objects, and their root views through each binding.
   */
  @NonNull
  public final IncludeCreatePanelAdjustBinding includeAdjustPanel;

  @NonNull
  public final IncludeCreatePanelPhotoBinding includePhotoPanel;

  @NonNull
  public final IncludeCreatePanelTextBinding includeTextPanel;

  @NonNull
  public final ImageView ivClearLayers;

  @NonNull
  public final ImageView ivGiftFrame;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout materialRow1;

  @NonNull
  public final LinearLayout materialRow2;

  @NonNull
  public final TextView tabCharacter;

  @NonNull
  public final TextView tabEmoji;

  @NonNull
  public final TextView tabFace;

  @NonNull
  public final ViewTabPromoCardBinding tabPromoCard;

  @NonNull
  public final TextView tabText;

  /**
   * Private: instances come only from bind, which supplies the four nested bindings already built
   * from their included roots.
   */
  private FragmentCreateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnAdjustPanel, @NonNull FrameLayout btnPhotoPanel,
      @NonNull FrameLayout btnTextPanel, @NonNull EmojiComposerView composer,
      @NonNull ImageView iconAdjust, @NonNull ImageView iconPhoto, @NonNull ImageView iconText,
      @NonNull IncludeCreatePanelAdjustBinding includeAdjustPanel,
      @NonNull IncludeCreatePanelPhotoBinding includePhotoPanel,
      @NonNull IncludeCreatePanelTextBinding includeTextPanel, @NonNull ImageView ivClearLayers,
      @NonNull ImageView ivGiftFrame, @NonNull ImageView ivSave, @NonNull ImageView ivShare,
      @NonNull LinearLayout materialRow1, @NonNull LinearLayout materialRow2,
      @NonNull TextView tabCharacter, @NonNull TextView tabEmoji, @NonNull TextView tabFace,
      @NonNull ViewTabPromoCardBinding tabPromoCard, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.btnAdjustPanel = btnAdjustPanel;
    this.btnPhotoPanel = btnPhotoPanel;
    this.btnTextPanel = btnTextPanel;
    this.composer = composer;
    this.iconAdjust = iconAdjust;
    this.iconPhoto = iconPhoto;
    this.iconText = iconText;
    this.includeAdjustPanel = includeAdjustPanel;
    this.includePhotoPanel = includePhotoPanel;
    this.includeTextPanel = includeTextPanel;
    this.ivClearLayers = ivClearLayers;
    this.ivGiftFrame = ivGiftFrame;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.materialRow1 = materialRow1;
    this.materialRow2 = materialRow2;
    this.tabCharacter = tabCharacter;
    this.tabEmoji = tabEmoji;
    this.tabFace = tabFace;
    this.tabPromoCard = tabPromoCard;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation so the returned view is the layout root; when attachToParent is
    // true the root is added afterwards, and a null parent would then throw in addView.
    View root = inflater.inflate(R.layout.fragment_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block sends every failed lookup to one throw, with id holding the last id tried;
    // since ids are tried in sorted order, the first missing one in that order is the one
    // reported.
    missingId: {
      id = R.id.btn_adjust_panel;
      FrameLayout btnAdjustPanel = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjustPanel == null) {
        break missingId;
      }

      id = R.id.btn_photo_panel;
      FrameLayout btnPhotoPanel = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoPanel == null) {
        break missingId;
      }

      id = R.id.btn_text_panel;
      FrameLayout btnTextPanel = ViewBindings.findChildViewById(rootView, id);
      if (btnTextPanel == null) {
        break missingId;
      }

      id = R.id.composer;
      EmojiComposerView composer = ViewBindings.findChildViewById(rootView, id);
      if (composer == null) {
        break missingId;
      }

      id = R.id.icon_adjust;
      ImageView iconAdjust = ViewBindings.findChildViewById(rootView, id);
      if (iconAdjust == null) {
        break missingId;
      }

      id = R.id.icon_photo;
      ImageView iconPhoto = ViewBindings.findChildViewById(rootView, id);
      if (iconPhoto == null) {
        break missingId;
      }

      id = R.id.icon_text;
      ImageView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.include_adjust_panel;
      // An included layout is first found as a plain View by the include's id, because its class
      // is decided by the included file, and only then bound.
      View includeAdjustPanel = ViewBindings.findChildViewById(rootView, id);
      if (includeAdjustPanel == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an exception it throws propagates
      // from here and the lookups below never run.
      IncludeCreatePanelAdjustBinding binding_includeAdjustPanel = IncludeCreatePanelAdjustBinding.bind(includeAdjustPanel);

      id = R.id.include_photo_panel;
      View includePhotoPanel = ViewBindings.findChildViewById(rootView, id);
      if (includePhotoPanel == null) {
        break missingId;
      }
      IncludeCreatePanelPhotoBinding binding_includePhotoPanel = IncludeCreatePanelPhotoBinding.bind(includePhotoPanel);

      id = R.id.include_text_panel;
      View includeTextPanel = ViewBindings.findChildViewById(rootView, id);
      if (includeTextPanel == null) {
        break missingId;
      }
      IncludeCreatePanelTextBinding binding_includeTextPanel = IncludeCreatePanelTextBinding.bind(includeTextPanel);

      id = R.id.iv_clear_layers;
      ImageView ivClearLayers = ViewBindings.findChildViewById(rootView, id);
      if (ivClearLayers == null) {
        break missingId;
      }

      id = R.id.iv_gift_frame;
      ImageView ivGiftFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftFrame == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.material_row1;
      LinearLayout materialRow1 = ViewBindings.findChildViewById(rootView, id);
      if (materialRow1 == null) {
        break missingId;
      }

      id = R.id.material_row2;
      LinearLayout materialRow2 = ViewBindings.findChildViewById(rootView, id);
      if (materialRow2 == null) {
        break missingId;
      }

      id = R.id.tab_character;
      TextView tabCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tabCharacter == null) {
        break missingId;
      }

      id = R.id.tab_emoji;
      TextView tabEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tabEmoji == null) {
        break missingId;
      }

      id = R.id.tab_face;
      TextView tabFace = ViewBindings.findChildViewById(rootView, id);
      if (tabFace == null) {
        break missingId;
      }

      id = R.id.tab_promo_card;
      View tabPromoCard = ViewBindings.findChildViewById(rootView, id);
      if (tabPromoCard == null) {
        break missingId;
      }
      // Bound in the same way as the three panels, so its views are read through tabPromoCard and
      // not through fields of this class.
      ViewTabPromoCardBinding binding_tabPromoCard = ViewTabPromoCardBinding.bind(tabPromoCard);

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed, nested binds included; the root cast to
      // FrameLayout is checked last.
      return new FragmentCreateBinding((FrameLayout) rootView, btnAdjustPanel, btnPhotoPanel,
          btnTextPanel, composer, iconAdjust, iconPhoto, iconText, binding_includeAdjustPanel,
          binding_includePhotoPanel, binding_includeTextPanel, ivClearLayers, ivGiftFrame, ivSave,
          ivShare, materialRow1, materialRow2, tabCharacter, tabEmoji, tabFace, binding_tabPromoCard,
          tabText);
    }
    // For example, a layout without iv_save breaks with id set to it, and the message ends in
    // id/iv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
