/*
 * Routes observer changes by kind: 0 passes an AnalyticsParam to the perk access activity's
 * customer-loaded handler, and any other kind passes a List to DropdownMenuView.bindItemList. The
 * target and the changed value are both cast on each call, so mismatched types fail only when a
 * value arrives.
 */
package app.listeners2;

import androidx.lifecycle.Observer;

import com.beldevel.access.perk.PerkAccessActivity;
import com.beldevel.reporting.DropdownMenuView;

import java.util.List;

import app.params.AnalyticsParam;

/**
 * Dispatches onChanged to various Kotlin handlers
 */
public final class ObserverDispatcher implements Observer {

    public final Object target;
    public final int kind;

    public ObserverDispatcher(final Object o, final int k) {
        kind = k;
        target = o;
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0:
                PerkAccessActivity.onCustomerLoadedResult((PerkAccessActivity) target, (AnalyticsParam) data);
                break;
            default:
                // DropdownMenuView.bindItemList (DropdownMenuView)
                DropdownMenuView.bindItemList((DropdownMenuView) target, (List) data);
                break;
        }
    }
}
