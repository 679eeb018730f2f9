/*
 * Routes observer changes by kind: 0 passes a Boolean to the perk access activity, 1 wires the
 * IdBadgeFragment's partner and online buttons with the received String, 2 passes a Boolean to
 * PageFragment's blackout handler, and any other kind updates a category-select fragment's bubble
 * adapter with a List. The target and the value are cast on each call, so wrong types fail only
 * when a change arrives.
 */
package app.listeners2;

import androidx.lifecycle.Observer;

import com.beldevel.access.perk.PerkAccessActivity;
import com.beldevel.access.views.OnlineClickListener;
import com.beldevel.access.views.PartnerClickListener;
import com.beldevel.pages.views.page.PageFragment;
import com.beldevel.san.onboarding.ui.onboarding.categories.CategoryBubblesAdapter;

import java.util.List;

import app.idbadge.IdBadgeFragment;
import onboarding.select.BaseCategorySelectFragment;

/**
 * Dispatches onChanged to various Kotlin handlers
 */
public final class ValueObserver implements Observer {

    public final Object target;
    public final int kind;

    public ValueObserver(final Object t, final int k) {
        kind = k;
        target = t;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (kind) {
            case 0:
                PerkAccessActivity.onGradTransitionChanged((PerkAccessActivity) target, (Boolean) value);
                break;
            case 1: {
                IdBadgeFragment fragment = (IdBadgeFragment) target;
                String text = (String) value;
                IdBadgeFragment.Companion companion = IdBadgeFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Each new string replaces both buttons' click listeners, so the next click uses
                // the latest value.
                fragment.getBinding().partnerButton.setOnClickListener(new PartnerClickListener(fragment, text, 2));
                fragment.getBinding().onlineButton.setOnClickListener(new OnlineClickListener(fragment, text, 2));
                break;
            }
            case 2:
                PageFragment.onBlackoutModeChanged((PageFragment) target, (Boolean) value);
                break;
            default: {
                BaseCategorySelectFragment fragment = (BaseCategorySelectFragment) target;
                List list = (List) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                CategoryBubblesAdapter adapter = fragment.adapter;
                // A null list throws here, so the adapter never receives null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
                adapter.update(list);
                break;
            }
        }
    }
}
