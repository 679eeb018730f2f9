/*
 * Holds the report comment screen's views: a text field and a submit button under a LinearLayout
 * root. bind looks both up under an already inflated root in a fixed order, and either returns the
 * binding or throws on the first view it cannot find.
 */
package com.beldevel.reporting.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Report comment: text input and submit. */
public final class ReportingCommentFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText reportingCommentEditText;

  public final Button reportingCommentSubmitButton;

  public ReportingCommentFragmentBinding(LinearLayout rootView, EditText reportingCommentEditText, Button reportingCommentSubmitButton) {
    this.rootView = rootView;
    this.reportingCommentEditText = reportingCommentEditText;
    this.reportingCommentSubmitButton = reportingCommentSubmitButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The id variable is set before each lookup, so after a break it holds the id that failed; a
   * root with the text field but no submit button throws with the name of
   * reporting_comment_submit_button.
   */
  public static ReportingCommentFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.reporting_comment_edit_text;
      EditText reportingCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (reportingCommentEditText == null) {
        break missingId;
      }
      id = R.id.reporting_comment_submit_button;
      Button reportingCommentSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (reportingCommentSubmitButton == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ReportingCommentFragmentBinding((LinearLayout) rootView, reportingCommentEditText, reportingCommentSubmitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
