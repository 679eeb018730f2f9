/*
 * Binds the report reason screen: six reason cards under a LinearLayout root. bind checks the
 * cards in a fixed order and stops at the first one missing. Only then does it tag views with
 * ReportReason values, before building the binding, so the tags are already set when a caller gets
 * the binding.
 */
package com.beldevel.reporting.databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.google.android.material.card.MaterialCardView;
import reporting.ReportReason;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Report reasons: six choices. */
public final class ReportingReasonFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Each card field is non-null once bind returns, because bind throws instead of passing on a
   * missing card.
   */
  public final MaterialCardView reportingBroken;

  public final MaterialCardView reportingMatureContent;

  public final MaterialCardView reportingMisleading;

  public final MaterialCardView reportingOffensive;

  public final MaterialCardView reportingOther;

  public final MaterialCardView reportingSpam;

  public ReportingReasonFragmentBinding(LinearLayout rootView, MaterialCardView reportingBroken, MaterialCardView reportingMatureContent, MaterialCardView reportingMisleading, MaterialCardView reportingOffensive, MaterialCardView reportingOther, MaterialCardView reportingSpam) {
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

  /**
   * id is updated before each lookup, so the thrown message names the first missing card; with
   * broken and mature content present but misleading absent, it names reporting_misleading and the
   * later cards are never looked up.
   */
  public static ReportingReasonFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.reporting_broken;
      MaterialCardView reportingBroken = ViewBindings.findChildViewById(rootView, id);
      if (reportingBroken == null) {
        break missingId;
      }
      id = R.id.reporting_mature_content;
      MaterialCardView reportingMatureContent = ViewBindings.findChildViewById(rootView, id);
      if (reportingMatureContent == null) {
        break missingId;
      }
      id = R.id.reporting_misleading;
      MaterialCardView reportingMisleading = ViewBindings.findChildViewById(rootView, id);
      if (reportingMisleading == null) {
        break missingId;
      }
      id = R.id.reporting_offensive;
      MaterialCardView reportingOffensive = ViewBindings.findChildViewById(rootView, id);
      if (reportingOffensive == null) {
        break missingId;
      }
      id = R.id.reporting_other;
      MaterialCardView reportingOther = ViewBindings.findChildViewById(rootView, id);
      if (reportingOther == null) {
        break missingId;
      }
      id = R.id.reporting_spam;
      MaterialCardView reportingSpam = ViewBindings.findChildViewById(rootView, id);
      if (reportingSpam == null) {
        break missingId;
      }
      // Each card carries the reason whose view id it has.
      for (ReportReason reason : ReportReason.values()) {
        // The tagging runs only after all six cards were found, once for each ReportReason value,
        // and a later setTag on the same view replaces an earlier tag.
        rootView.findViewById(reason.getViewId()).setTag(reason);
      }
      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ReportingReasonFragmentBinding((LinearLayout) rootView, reportingBroken, reportingMatureContent, reportingMisleading, reportingOffensive, reportingOther, reportingSpam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
