/*
 * Binds the adjust panel layout: three SeekBars, three value TextViews, a close text view, an
 * overlay view and a FrameLayout root. bind looks up children in order but takes panelAdjustRoot
 * from the root itself rather than searching for it, so getRoot and panelAdjustRoot refer to the
 * same object. Any missing child throws, naming the id last tried. Both inflate methods inflate
 * detached and call bind.
 */
package com.mirotro.milemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotro.milemoji.R;

/**
 * IncludeCreatePanelAdjustBinding — include_create_panel_adjust.xml
 * 调整面板（透明度 / 大小 / 角度）。
 */
public final class IncludeCreatePanelAdjustBinding implements ViewBinding {

    /**
     * Same object as panelAdjustRoot; the two fields are two names for one view.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final TextView    btnCloseAdjust;
    @NonNull public final TextView    opacityValue;
    /**
     * Typed as plain View, so any view class in the layout satisfies the lookup and no narrower
     * cast is made.
     */
    @NonNull public final View        panelAdjustOverlay;
    @NonNull public final FrameLayout panelAdjustRoot;
    @NonNull public final TextView    rotationValue;
    @NonNull public final TextView    scaleValue;

    /**
     * bind requires all three sliders. A view with one of these ids that is not a SeekBar throws
     * ClassCastException at its assignment in bind.
     */
    @NonNull public final SeekBar sliderOpacity;
    @NonNull public final SeekBar sliderRotation;
    @NonNull public final SeekBar sliderScale;

    private IncludeCreatePanelAdjustBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView btnCloseAdjust,
            @NonNull TextView opacityValue,
            @NonNull View panelAdjustOverlay,
            @NonNull FrameLayout panelAdjustRoot,
            @NonNull TextView rotationValue,
            @NonNull TextView scaleValue,
            @NonNull SeekBar sliderOpacity,
            @NonNull SeekBar sliderRotation,
            @NonNull SeekBar sliderScale) {
        this.rootView            = rootView;
        this.btnCloseAdjust      = btnCloseAdjust;
        this.opacityValue        = opacityValue;
        this.panelAdjustOverlay  = panelAdjustOverlay;
        this.panelAdjustRoot     = panelAdjustRoot;
        this.rotationValue       = rotationValue;
        this.scaleValue          = scaleValue;
        this.sliderOpacity       = sliderOpacity;
        this.sliderRotation      = sliderRotation;
        this.sliderScale         = sliderScale;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() { return rootView; }

    @NonNull
    public static IncludeCreatePanelAdjustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCreatePanelAdjustBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the panel root that bind casts
        // to FrameLayout.
        View root = inflater.inflate(R.layout.include_create_panel_adjust, parent, false);
        // A null parent with attachToParent true throws NullPointerException from addView.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static IncludeCreatePanelAdjustBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; the root cast does not change it.
        int id;

        id = R.id.btnCloseAdjust;
        TextView btnCloseAdjust = ViewBindings.findChildViewById(rootView, id);
        if (btnCloseAdjust != null) {
            id = R.id.opacityValue;
            TextView opacityValue = ViewBindings.findChildViewById(rootView, id);
            if (opacityValue != null) {
                id = R.id.panelAdjustOverlay;
                View panelAdjustOverlay = ViewBindings.findChildViewById(rootView, id);
                if (panelAdjustOverlay != null) {
                    // The root view itself is the panelAdjustRoot view
                    FrameLayout panelAdjustRoot = (FrameLayout) rootView;

                    // The root is cast before rotationValue is looked up, so a root that is not a
                    // FrameLayout throws ClassCastException after only three successful lookups,
                    // without reaching the sliders. findChildViewById searches only beneath the
                    // root, which is why the root is taken directly instead of looked up.
                    id = R.id.rotationValue;
                    TextView rotationValue = ViewBindings.findChildViewById(rootView, id);
                    if (rotationValue != null) {
                        id = R.id.scaleValue;
                        TextView scaleValue = ViewBindings.findChildViewById(rootView, id);
                        if (scaleValue != null) {
                            id = R.id.sliderOpacity;
                            SeekBar sliderOpacity = ViewBindings.findChildViewById(rootView, id);
                            if (sliderOpacity != null) {
                                id = R.id.sliderRotation;
                                SeekBar sliderRotation = ViewBindings.findChildViewById(rootView, id);
                                if (sliderRotation != null) {
                                    id = R.id.sliderScale;
                                    SeekBar sliderScale = ViewBindings.findChildViewById(rootView, id);
                                    if (sliderScale != null) {
                                        // panelAdjustRoot is passed twice, as the root and as the
                                        // public field, so both accessors return the same
                                        // FrameLayout.
                                        return new IncludeCreatePanelAdjustBinding(
                                                panelAdjustRoot, btnCloseAdjust, opacityValue,
                                                panelAdjustOverlay, panelAdjustRoot,
                                                rotationValue, scaleValue,
                                                sliderOpacity, sliderRotation, sliderScale);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if sliderRotation is missing, id is left at R.id.sliderRotation, sliderScale is
        // never looked up, and the message ends with the resource name for sliderRotation. A
        // failed FrameLayout cast throws ClassCastException instead and never reaches this line.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
