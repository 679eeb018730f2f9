/*
 * Holds typed references to the check-email layout's body text view and its check-status,
 * open-mail-app and support buttons. bind looks up each one by id under the given root, in a fixed
 * order, and builds the binding only when all four exist. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The root must be a LinearLayout,
 * because bind casts it to one.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.components.TertiaryButton;

/** Check-email screen after login: body text and its three buttons. */
public final class CheckEmailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button checkStatusButton;

  public final Button openMailAppButton;

  public final TertiaryButton supportButton;

  public final TextView textBodyTextView;

  public CheckEmailBinding(LinearLayout rootView, Button checkStatusButton, Button openMailAppButton, TertiaryButton supportButton, TextView textBodyTextView) {
    this.rootView = rootView;
    this.checkStatusButton = checkStatusButton;
    this.openMailAppButton = openMailAppButton;
    this.supportButton = supportButton;
    this.textBodyTextView = textBodyTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CheckEmailBinding bind(View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and leaves id set to the view that was
    // not found.
    missingId: {
      id = R.id.check_status_button;
      Button checkStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (checkStatusButton == null) {
        break missingId;
      }
      id = R.id.open_mail_app_button;
      Button openMailAppButton = ViewBindings.findChildViewById(rootView, id);
      if (openMailAppButton == null) {
        break missingId;
      }
      id = R.id.support_button;
      TertiaryButton supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }
      id = R.id.text_body_text_view;
      TextView textBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (textBodyTextView == null) {
        break missingId;
      }
      return new CheckEmailBinding((LinearLayout) rootView, checkStatusButton, openMailAppButton, supportButton, textBodyTextView);
    }
    // For example, if open_mail_app_button is absent, check_status_button is found first, then the
    // search stops and the message names open_mail_app_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
