package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import binding.AccountItemBinding;

/** One row of the account list: text and arrow. Its text is the label the view holder fills. */
public final class AccountItemViewBinding extends AccountItemBinding {
  public final ImageView accountItemViewArrow;

  public final TextView accountItemViewText;

  public AccountItemViewBinding(ConstraintLayout rootView, ImageView accountItemViewArrow, TextView accountItemViewText) {
    super(rootView, accountItemViewText);
    this.accountItemViewArrow = accountItemViewArrow;
    this.accountItemViewText = accountItemViewText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return (ConstraintLayout) super.getRoot();
  }
}
