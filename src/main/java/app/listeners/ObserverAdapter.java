/*
 * Reacts to values passed to a(Object) with one of four actions, with an integer type choosing the
 * action and the cast of target. Type 0 opens the service-extension screen when a transition flag
 * arrives, and 1 opens authentication for a competition. Type 2 forwards a NavigationTarget to
 * MainActivity.action, and any other type replaces the listings in a LicenceListAdapter.
 */
package app.listeners;

import android.content.Intent;

import androidx.lifecycle.k0_2;

import app.base.CoroutineFragment;
import app.licences.LicenceListFragment;

import com.beldevel.access.offer.OfferAccessFragment;
import com.beldevel.account.AuthenticationActivity;
import com.beldevel.competitions.CompetitionFragment;
import com.beldevel.components.NavigationTarget;
import com.beldevel.peltetro.ServiceExtensionActivity;
import com.beldevel.home.MainActivity;
import com.beldevel.settings.licences.LicenceListAdapter;

import java.util.List;

import qo.g_2;

public final class ObserverAdapter implements k0_2 {
    public final int type;
    public final Object target;

    @Override // androidx.lifecycle.k0_2
    public final void a(Object obj) {
        int type = this.type;
        switch (type) {
            case 0: {
                CoroutineFragment offerAccessFragment = (OfferAccessFragment) this.target;
                Boolean transitioned = (Boolean) obj;
                // Opens ServiceExtensionActivity only for a true value; false does nothing.
                if (transitioned) {
                    ServiceExtensionActivity.Companion.start(offerAccessFragment.getContext());
                }
                break;
            }
            case 1: {
                CoroutineFragment competitionFragment = (CompetitionFragment) this.target;
                Boolean value = (Boolean) obj;
                if (s7.b_2.b(value, Boolean.TRUE)) {
                    // AuthenticationActivity is started from the fragment's own context, which
                    // assumes the fragment is attached.
                    competitionFragment.getContext().startActivity(
                            new Intent(competitionFragment.getContext(), AuthenticationActivity.class));
                }
                break;
            }
            case 2:
                MainActivity mainActivity = (MainActivity) this.target;
                NavigationTarget navigationTarget = (NavigationTarget) obj;
                MainActivity.Companion companion = MainActivity.Companion;
                s7.b_2.f(mainActivity, "this$0");
                s7.b_2.e(navigationTarget, "action");
                mainActivity.action(navigationTarget);
                break;
            // Any type other than 0, 1 or 2 lands here, so the target must be a LicenceListAdapter
            // and the value a List.
            default:
                LicenceListAdapter licenceListAdapter = (LicenceListAdapter) this.target;
                List list = (List) obj;
                g_2<Object>[] propertyDelegateArr =
                        LicenceListFragment.delegatedProperties;
                s7.b_2.f(licenceListAdapter, "$licenceListAdapter");
                s7.b_2.e(list, "it");
                licenceListAdapter.setLicenseListings(list);
                break;
        }
    }

    public ObserverAdapter(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}
