/*
 * Binds the splash layout, whose FrameLayout root must hold a child with id R.id.splash_logo. bind
 * finds that child and casts the root, and it throws a NullPointerException naming the id when the
 * logo is missing.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Splash shown over the main content: the logo. */
public final class MainSplashBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView splashLogo;

  public MainSplashBinding(FrameLayout rootView, ImageView splashLogo) {
    this.rootView = rootView;
    this.splashLogo = splashLogo;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MainSplashBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }
      // The cast runs only after the logo is found, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view error.
      return new MainSplashBinding((FrameLayout) rootView, splashLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
