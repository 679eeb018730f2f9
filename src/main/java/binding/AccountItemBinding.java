package binding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** An account-list row as AccountItemViewHolder sees it: its root and its label. databinding.AccountItemViewBinding is the full row. */
public class AccountItemBinding implements ViewBinding {
  private final View rootView;

  public final TextView label;

  public AccountItemBinding(View rootView, TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
