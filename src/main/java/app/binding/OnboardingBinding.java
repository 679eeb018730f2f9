/*
 * Looks up and holds the progress bar and logo of an onboarding intro screen inside a
 * RelativeLayout root. bind finds them by id in that order and throws with the first absent one
 * named in the message.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.beldevel.R;

import androidx.viewbinding.ViewBinding;

public final class OnboardingBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ProgressBar progressBar;
    public final ImageView logo;

    public OnboardingBinding(RelativeLayout root, ProgressBar progressBar, ImageView logo) {
        this.root = root;
        this.progressBar = progressBar;
        this.logo = logo;
    }

    public static OnboardingBinding bind(View view) {
        // The root is cast before any lookup. A view that is not a RelativeLayout therefore fails
        // with ClassCastException before its children are checked.
        RelativeLayout root = (RelativeLayout) view;
        int id;
        id = R.id.onboarding_intro_progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.onboarding_logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(view, id);
            if (logo != null) {
                return new OnboardingBinding(root, progressBar, logo);
            }
        }
        // id reflects the failing lookup: onboarding_logo when the progress bar was found but the
        // logo was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
