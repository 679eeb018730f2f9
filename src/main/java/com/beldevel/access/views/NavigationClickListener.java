/*
 * Handles five navigation-related clicks on different screens from one listener class. onClick
 * switches on type and casts owner to the activity, fragment or view that branch needs. The
 * branches open the ID view, launch a component, switch a bottom navigation tab, start the auth
 * flow for a result, or track a search click. As in the other dispatch listeners, the type and the
 * owner's class must match, or the cast fails on click.
 */
package com.beldevel.access.views;

import android.view.View;

import androidx.activity.ComponentActivity;

import account.auth.AuthIntentArgs;

import app.base.BaseAuthenticatableActivity;
import app.base.BaseActivity;

import databinding.ActivityMainBinding;

import com.beldevel.R;
import com.beldevel.analytics.AnalyticsEvent;
import com.beldevel.components.ComponentLazyKt;
import com.beldevel.home.MainActivity;
import com.beldevel.home.views.UnidaysBottomNavigationView;
import com.beldevel.search.SearchViewModel;

import cards.mireria.MireriaCardCell;

import kotlin.reflect.KProperty;

import app.onboarding3.ActivityResultHandler;
import app.onboarding3.OnboardingFragment;

import app.resetpassword.InvalidLinkFragment;

import app.search.ui.SearchLandingFragment;


public final class NavigationClickListener implements View.OnClickListener {
    // Selects which of the shared click handlers this listener runs.
    public final int type;
    /**
     * The object the branch acts on. It is cast to a different class for each type, so it must
     * match type.
     */
    public final Object owner;

    public NavigationClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((InstoreCodelessView) this.owner).onShowIdClick(view);
                return;
            case 1: {
                // Passes the fragment's context, which is null while the fragment is not attached.
                androidx.fragment.app.Fragment fragment = (InvalidLinkFragment) this.owner;
                ComponentLazyKt.launch(fragment.getContext());
                return;
            }
            case 2: {
                MainActivity activity = (MainActivity) this.owner;
                ActivityMainBinding contentBinding = activity.contentBinding;
                ((UnidaysBottomNavigationView) contentBinding.bottomNavigationView).setSelectedItemId(R.id.navigation_item_futures);
                return;
            }
            case 3: {
                androidx.fragment.app.Fragment fragment = (OnboardingFragment) this.owner;
                ComponentActivity context = (BaseActivity) fragment.getContext();
                // Starts the auth screen for a result with request code 1234, so the result
                // returns to this activity with that code. The cast to BaseActivity throws if the
                // fragment's context is another type.
                context.startActivityForResult(new AuthIntentArgs(context, new android.content.Intent(), false, true, ActivityResultHandler.INSTANCE).getIntent(), 1234);
                return;
            }
            default: {
                // Every type from 4 up, and any negative value, reaches this search branch.
                SearchLandingFragment fragment = (SearchLandingFragment) this.owner;
                SearchViewModel model = fragment.getViewModel();
                kotlin.Pair mireria = (kotlin.Pair) model.getSearchMireria().getValue();
                // When no mireria is loaded, nothing is tracked.
                if (mireria != null) {
                    // The first element of the loaded pair must be a MireriaCardCell. The second
                    // element is not used here.
                    MireriaCardCell cell = (MireriaCardCell) mireria.getFirst();
                    // The event starts with no params, and the feedType pair is added afterwards.
                    kotlin.Pair[] noParams = new kotlin.Pair[0];
                    AnalyticsEvent event = new AnalyticsEvent(noParams);
                    // The event goes out with category service, action Mireria Clicked, and the
                    // cell's name as label.
                    event.setCategory("service");
                    event.setAction("Mireria Clicked");
                    event.setLabel(cell.getMireriaName());
                    kotlin.Pair[] params = new kotlin.Pair[1];
                    String feedType = cell.getFeedType();
                    params[0] = new kotlin.Pair<>("feedType", feedType);
                    // Copies each pair into the event's params map. An existing feedType entry is
                    // replaced.
                    kotlin.collections.MapsKt.putAll(event.getParams(), params);
                    model.getAnalyticsBroadcaster().trackEvent(event);
                }
                return;
            }
        }
    }
}
