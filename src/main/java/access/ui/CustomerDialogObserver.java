package access.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.beldevel.customer.models.Customer;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import kotlin.Pair;

/**
 * Observer that loads the emitted customer's avatar into the owning fragment's avatar view,
 * cropped to a circle.
 */
public final class CustomerDialogObserver implements Observer<Object> {
    public final AttributeReleaseFragment owner;

    @Override
    public final void onChanged(Object obj) {
        AttributeReleaseFragment fragment = this.owner;
        // The emitted value is the view model's customer-with-perks pair; its customer's logo is
        // loaded, cropped to a circle. requireContext throws IllegalStateException if the fragment
        // is detached when the value arrives.
        Pair customerWithPerks = (Pair) obj;
        Customer customer = (Customer) customerWithPerks.getFirst();
        Context context = fragment.requireContext();
        ImageView avatarView = fragment.getCustomerLogo();
        if (avatarView == null) {
            return;
        }
        Glide.with(context).load(fragment.viewModel.getLogoUrl(customer)).circleCrop().into(avatarView);
    }

    public CustomerDialogObserver(AttributeReleaseFragment fragment) {
        this.owner = fragment;
    }
}
