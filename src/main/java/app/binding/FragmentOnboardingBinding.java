/*
 * Holds typed references to the onboarding start layout's tagline text and its done, login and
 * register buttons. bind finds the four by id under the given root, in the order done, login,
 * register, tagline, and builds the binding only when every lookup succeeds. The first lookup that
 * comes back null stops the search, and a NullPointerException reports that view's resource name.
 * A renamed or removed id therefore fails at bind time.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Onboarding start page: tagline, login, register and done. */
public final class FragmentOnboardingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button fragmentOnboardingDone;

  public final Button fragmentOnboardingLogin;

  public final Button fragmentOnboardingRegister;

  public final TextView fragmentOnboardingTagline;

  public FragmentOnboardingBinding(ConstraintLayout rootView, Button fragmentOnboardingDone, Button fragmentOnboardingLogin, Button fragmentOnboardingRegister, TextView fragmentOnboardingTagline) {
    this.rootView = rootView;
    this.fragmentOnboardingDone = fragmentOnboardingDone;
    this.fragmentOnboardingLogin = fragmentOnboardingLogin;
    this.fragmentOnboardingRegister = fragmentOnboardingRegister;
    this.fragmentOnboardingTagline = fragmentOnboardingTagline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOnboardingBinding bind(View rootView) {
    int id;
    // The labelled block turns each null lookup into a jump to the error path below, with id still
    // on the missing view.
    missingId: {
      id = R.id.fragment_onboarding_done;
      Button fragmentOnboardingDone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingDone == null) {
        break missingId;
      }
      id = R.id.fragment_onboarding_login;
      Button fragmentOnboardingLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingLogin == null) {
        break missingId;
      }
      id = R.id.fragment_onboarding_register;
      Button fragmentOnboardingRegister = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingRegister == null) {
        break missingId;
      }
      id = R.id.fragment_onboarding_tagline;
      TextView fragmentOnboardingTagline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingTagline == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, the type getRoot returns.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, fragmentOnboardingDone, fragmentOnboardingLogin, fragmentOnboardingRegister, fragmentOnboardingTagline);
    }
    // If both login and tagline were absent, only login is reported, because the search stops at
    // the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
