/*
 * Keeps references to two buttons and two image views, a graduate pair and a student pair, under a
 * LinearLayout root. bind looks them up as graduate button, graduate image, student button,
 * student image, and returns an instance only if all four exist. Otherwise it throws a
 * NullPointerException naming the first id in that order that had no view. The public constructor
 * stores whatever it is passed, without checks.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Student or graduate choice: two images and two buttons. */
public final class FragmentStatusSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the passed view to be this LinearLayout.
   */
  private final LinearLayout rootView;

  public final Button activityStatusSelectionGraduateButton;

  public final ImageView activityStatusSelectionGraduateImageImageview;

  public final Button activityStatusSelectionStudentButton;

  public final ImageView activityStatusSelectionStudentImageImageview;

  public FragmentStatusSelectionBinding(LinearLayout rootView, Button activityStatusSelectionGraduateButton, ImageView activityStatusSelectionGraduateImageImageview, Button activityStatusSelectionStudentButton, ImageView activityStatusSelectionStudentImageImageview) {
    this.rootView = rootView;
    this.activityStatusSelectionGraduateButton = activityStatusSelectionGraduateButton;
    this.activityStatusSelectionGraduateImageImageview = activityStatusSelectionGraduateImageImageview;
    this.activityStatusSelectionStudentButton = activityStatusSelectionStudentButton;
    this.activityStatusSelectionStudentImageImageview = activityStatusSelectionStudentImageImageview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentStatusSelectionBinding bind(View rootView) {
    int id;
    // Holds the lookup in progress: if both images are missing, the break after the graduate image
    // leaves id on that one and the message names it.
    missingId: {
      id = R.id.activity_status_selection_graduate_button;
      Button activityStatusSelectionGraduateButton = ViewBindings.findChildViewById(rootView, id);
      if (activityStatusSelectionGraduateButton == null) {
        break missingId;
      }
      id = R.id.activity_status_selection_graduate_image_imageview;
      ImageView activityStatusSelectionGraduateImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (activityStatusSelectionGraduateImageImageview == null) {
        break missingId;
      }
      id = R.id.activity_status_selection_student_button;
      Button activityStatusSelectionStudentButton = ViewBindings.findChildViewById(rootView, id);
      if (activityStatusSelectionStudentButton == null) {
        break missingId;
      }
      id = R.id.activity_status_selection_student_image_imageview;
      ImageView activityStatusSelectionStudentImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (activityStatusSelectionStudentImageImageview == null) {
        break missingId;
      }
      // All four found; the argument order mirrors the constructor, where Buttons and ImageViews
      // alternate, so a swap of two same-typed views would still compile.
      return new FragmentStatusSelectionBinding((LinearLayout) rootView, activityStatusSelectionGraduateButton, activityStatusSelectionGraduateImageImageview, activityStatusSelectionStudentButton, activityStatusSelectionStudentImageImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
