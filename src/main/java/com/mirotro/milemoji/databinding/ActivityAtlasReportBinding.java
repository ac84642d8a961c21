/*
 * Gives typed access to the activity_atlas_report layout: a LinearLayout root plus an export
 * button, a poster card, a back image and three report text views. Both inflate overloads end in
 * bind, which finds every required child by ID before calling the private constructor, so an
 * existing instance never has a null field. A missing child stops binding with a
 * NullPointerException that names it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotro.milemoji.R;

public final class ActivityAtlasReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExportReport;

  @NonNull
  public final CardView cardReportPoster;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvReportBadges;

  @NonNull
  public final TextView tvReportLevel;

  @NonNull
  public final TextView tvReportMetrics;

  private ActivityAtlasReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnExportReport, @NonNull CardView cardReportPoster,
      @NonNull ImageView ivBack, @NonNull TextView tvReportBadges, @NonNull TextView tvReportLevel,
      @NonNull TextView tvReportMetrics) {
    this.rootView = rootView;
    this.btnExportReport = btnExportReport;
    this.cardReportPoster = cardReportPoster;
    this.ivBack = ivBack;
    this.tvReportBadges = tvReportBadges;
    this.tvReportLevel = tvReportLevel;
    this.tvReportMetrics = tvReportMetrics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root; parent is passed only
    // so the root's layout params fit it. Attaching happens by hand below, so attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_atlas_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it holds the ID of the first child not found;
    // the children after it are not checked.
    missingId: {
      id = R.id.btn_export_report;
      TextView btnExportReport = ViewBindings.findChildViewById(rootView, id);
      if (btnExportReport == null) {
        break missingId;
      }

      id = R.id.card_report_poster;
      CardView cardReportPoster = ViewBindings.findChildViewById(rootView, id);
      if (cardReportPoster == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_report_badges;
      TextView tvReportBadges = ViewBindings.findChildViewById(rootView, id);
      if (tvReportBadges == null) {
        break missingId;
      }

      id = R.id.tv_report_level;
      TextView tvReportLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvReportLevel == null) {
        break missingId;
      }

      id = R.id.tv_report_metrics;
      TextView tvReportMetrics = ViewBindings.findChildViewById(rootView, id);
      if (tvReportMetrics == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAtlasReportBinding((LinearLayout) rootView, btnExportReport,
          cardReportPoster, ivBack, tvReportBadges, tvReportLevel, tvReportMetrics);
    }
    // For example, if tv_report_level is absent, the message ends with that ID's full resource
    // name and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
