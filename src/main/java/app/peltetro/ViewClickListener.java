/*
 * Click listener shared by several screens: it stores an untyped target and an int tag, and
 * onClick casts the target according to the tag. Tag 0 reports graduate verification through a
 * local broadcast and then routes to an in-app deep link. Tag 1 forwards to a
 * StatusSelectionFragment, 2 opens help from a RestrictedFragment's context, and any other value
 * hands the click to HotOrNotView.
 */
package app.peltetro;

import android.view.View;

import com.beldevel.analytics.AnalyticsEvent;
import com.beldevel.components.ComponentLazyKt;
import com.beldevel.deeplinking.models.LinkBehaviour;
import com.beldevel.uicomponents.hotornot.views.HotOrNotView;

import app.base.CoroutineFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.collections.MapsKt;
import deeplink.DeepLink;
import deeplink.LinkHandler;
import deeplink.RoutingDeepLinkBuilder;
import restricted.RestrictedFragment;
import kotlin.Pair;

public final class ViewClickListener implements View.OnClickListener {
    public ViewClickListener(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // type selects the captured target and the action run on it
        switch(this.type) {
            case 0: {
                GraduateVerificationConfirmationFragment fragment = (GraduateVerificationConfirmationFragment) this.target;
                LocalBroadcastManager localBroadcastManager = fragment.localBroadcastManager;
                Pair[] noParameters = new Pair[0];
                // The event starts empty and then gains category, action and label pairs, after
                // which the integer flag is put straight into its map.
                AnalyticsEvent event = new AnalyticsEvent(noParameters);
                event.putPairs(new Pair<>("category", "verification"), new Pair<>("action", "Graduate Verification Complete"), new Pair<>("label", "graduate"));
                Pair[] extraParameters = new Pair[1];
                Integer graduateVerification = 1;
                extraParameters[0] = new Pair<>("graduateVerification", graduateVerification);
                MapsKt.putAll(event.getMap(), extraParameters);
                // The tracking broadcast is sent before the deep link is built and handled.
                localBroadcastManager.sendBroadcast(event.toIntent());
                // All four constructor arguments are null, and only the URL and the in-app
                // behaviour are set before build.
                RoutingDeepLinkBuilder builder = new RoutingDeepLinkBuilder(null, null, null, null);
                builder.setUrl("sampleapp://cat/all");
                LinkBehaviour behaviour = LinkBehaviour.InApp;
                if (behaviour != null) {
                    builder.setLinkBehaviour(behaviour);
                }
                DeepLink deepLink = builder.build();
                LinkHandler deepLinkRouter = fragment.deepLinkRouter;
                deepLinkRouter.handleDeepLink(fragment.getContext(), deepLink);
                return;
            }
            case 1: {
                StatusSelectionFragment fragment = (StatusSelectionFragment) this.target;
                fragment.onGraduateButtonClicked();
                return;
            }
            case 2: {
                CoroutineFragment fragment = (RestrictedFragment) this.target;
                ComponentLazyKt.openHelp(fragment.getContext());
                return;
            }
            default: {
                // The static handler receives both the stored view and the clicked view.
                HotOrNotView.handleClick((HotOrNotView) this.target, view);
                return;
            }
        }
    }

    public final int type;
    public final Object target;
}
