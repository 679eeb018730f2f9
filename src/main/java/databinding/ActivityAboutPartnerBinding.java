/*
 * Turns the about-partner layout into a typed set of views. inflate creates the layout, and bind
 * finds each required child by id and builds the binding from them. A missing child stops bind
 * with a NullPointerException naming the first absent id, so the layout file and this class must
 * keep the same ids.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** About-partner activity: a tappable container with a progress bar, the title and the description. */
public final class ActivityAboutPartnerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  public final ProgressBar activityAboutPartnerProgress;

  public final TextView activityAboutPartnerTitle;

  public final TextView activityAboutPartnerDescription;

  public ActivityAboutPartnerBinding(FrameLayout rootView, FrameLayout container, ProgressBar activityAboutPartnerProgress,
      TextView activityAboutPartnerTitle, TextView activityAboutPartnerDescription) {
    this.rootView = rootView;
    this.container = container;
    this.activityAboutPartnerProgress = activityAboutPartnerProgress;
    this.activityAboutPartnerTitle = activityAboutPartnerTitle;
    this.activityAboutPartnerDescription = activityAboutPartnerDescription;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutPartnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, so the returned view is the layout's own root and not
   * the parent. The parent, if given, still supplies layout parameters, and attaching happens
   * afterwards through addView. parent must be non-null whenever attachToParent is true.
   */
  public static ActivityAboutPartnerBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutPartnerBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and each sets id first. A failed lookup therefore breaks out of
    // the labelled block with id naming the view that was not found.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.activity_about_partner_progress;
      ProgressBar activityAboutPartnerProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutPartnerProgress == null) {
        break missingId;
      }
      id = R.id.activity_about_partner_title;
      TextView activityAboutPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutPartnerTitle == null) {
        break missingId;
      }
      id = R.id.activity_about_partner_description;
      TextView activityAboutPartnerDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutPartnerDescription == null) {
        break missingId;
      }
      // The cast needs the layout root to be a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityAboutPartnerBinding((FrameLayout) rootView, container, activityAboutPartnerProgress,
          activityAboutPartnerTitle, activityAboutPartnerDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
