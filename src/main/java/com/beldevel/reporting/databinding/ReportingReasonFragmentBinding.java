package com.beldevel.reporting.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Report reasons: six choices. */
public final class ReportingReasonFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView reportingBroken;

  public final TextView reportingMatureContent;

  public final TextView reportingMisleading;

  public final TextView reportingOffensive;

  public final TextView reportingOther;

  public final TextView reportingSpam;

  public ReportingReasonFragmentBinding(LinearLayout rootView, TextView reportingBroken, TextView reportingMatureContent, TextView reportingMisleading, TextView reportingOffensive, TextView reportingOther, TextView reportingSpam) {
    this.rootView = rootView;
    this.reportingBroken = reportingBroken;
    this.reportingMatureContent = reportingMatureContent;
    this.reportingMisleading = reportingMisleading;
    this.reportingOffensive = reportingOffensive;
    this.reportingOther = reportingOther;
    this.reportingSpam = reportingSpam;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ReportingReasonFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.reporting_broken;
      TextView reportingBroken = ViewBindings.findChildViewById(rootView, id);
      if (reportingBroken == null) {
        break missingId;
      }
      id = R.id.reporting_mature_content;
      TextView reportingMatureContent = ViewBindings.findChildViewById(rootView, id);
      if (reportingMatureContent == null) {
        break missingId;
      }
      id = R.id.reporting_misleading;
      TextView reportingMisleading = ViewBindings.findChildViewById(rootView, id);
      if (reportingMisleading == null) {
        break missingId;
      }
      id = R.id.reporting_offensive;
      TextView reportingOffensive = ViewBindings.findChildViewById(rootView, id);
      if (reportingOffensive == null) {
        break missingId;
      }
      id = R.id.reporting_other;
      TextView reportingOther = ViewBindings.findChildViewById(rootView, id);
      if (reportingOther == null) {
        break missingId;
      }
      id = R.id.reporting_spam;
      TextView reportingSpam = ViewBindings.findChildViewById(rootView, id);
      if (reportingSpam == null) {
        break missingId;
      }
      return new ReportingReasonFragmentBinding((LinearLayout) rootView, reportingBroken, reportingMatureContent, reportingMisleading, reportingOffensive, reportingOther, reportingSpam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
