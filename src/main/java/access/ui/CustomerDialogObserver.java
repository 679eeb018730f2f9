package access.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.beldevel.customer.models.Customer;

import common.AnalyticsParam;

import media.ImageRequestCreator;

/**
 * Observer that loads the emitted customer's avatar into the owning fragment's avatar view,
 * cropped to a circle.
 */
public final class CustomerDialogObserver implements Observer<Object> {
    public final AttributeReleaseFragment owner;

    @Override
    public final void onChanged(Object obj) {
        AttributeReleaseFragment fragment = this.owner;
        // The emitted value must be an AnalyticsParam whose value is a Customer; any other type
        // throws ClassCastException.
        AnalyticsParam analyticsParam = (AnalyticsParam) obj;
        Customer customer = (Customer) analyticsParam.value;
        ImageRequestCreator requestCreator = new ImageRequestCreator();
        // requireContext throws IllegalStateException if the fragment is detached when the value
        // arrives.
        Context context = fragment.requireContext();
        requestCreator.context = context;
        requestCreator.source = fragment.getAvatarMapper().map(customer);
        requestCreator.circleCrop = true;
        requestCreator.into(fragment.avatarView, null);
    }

    public CustomerDialogObserver(AttributeReleaseFragment fragment) {
        this.owner = fragment;
    }
}
