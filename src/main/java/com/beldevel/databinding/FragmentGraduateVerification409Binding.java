/*
 * Wraps an inflated LinearLayout and keeps direct references to its title text view and its
 * verify-as-student button, so callers reach them without repeated lookups. bind finds both
 * children by id, title first, and either returns a fully populated instance or throws naming the
 * first id it could not find; the constructor only stores what it is given.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Graduate verification, conflict answer: title and verify-as-student button. */
public final class FragmentGraduateVerification409Binding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the view it receives to LinearLayout, so a root of
   * any other type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView fragmentGraduateVerification409StudentTitleTextview;

  public final Button fragmentGraduateVerification409VerifyAsStudentButton;

  public FragmentGraduateVerification409Binding(LinearLayout rootView, TextView fragmentGraduateVerification409StudentTitleTextview, Button fragmentGraduateVerification409VerifyAsStudentButton) {
    this.rootView = rootView;
    this.fragmentGraduateVerification409StudentTitleTextview = fragmentGraduateVerification409StudentTitleTextview;
    this.fragmentGraduateVerification409VerifyAsStudentButton = fragmentGraduateVerification409VerifyAsStudentButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentGraduateVerification409Binding bind(View rootView) {
    // Holds the id being looked up; when a lookup fails, the break leaves it on that id so the
    // message below names the missing view.
    int id;
    missingId: {
      id = R.id.fragment_graduate_verification_409_student_title_textview;
      TextView fragmentGraduateVerification409StudentTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGraduateVerification409StudentTitleTextview == null) {
        break missingId;
      }
      id = R.id.fragment_graduate_verification_409_verify_as_student_button;
      Button fragmentGraduateVerification409VerifyAsStudentButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGraduateVerification409VerifyAsStudentButton == null) {
        break missingId;
      }
      // Reached only when both lookups succeeded, so neither field is null in an instance built
      // here.
      return new FragmentGraduateVerification409Binding((LinearLayout) rootView, fragmentGraduateVerification409StudentTitleTextview, fragmentGraduateVerification409VerifyAsStudentButton);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
