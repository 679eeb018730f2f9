package app.listeners;

import account.UserTypeProvider;
import app.base.AnalyticsBroadcaster;
import android.app.Application;
import com.beldevel.access.offer.OfferAccessViewModel;
import app.deeplink2.UriDeepLinkListener;
import announcement.ValueProvider;
import app.dialogs.ShareItem;
import events.EventTracker;
import app.features.CompositeFeaturesProvider;
import deeplinking.InAppMessageHandler;
import app.partner4.PartnerRequestManager;
import app.di.providers.TypedProvider;
import reactive.EventSubject;
import sharing.UpdatesProvider;
import app.theme.ThemeVariantResolver;
import tracking.EventTrackerProvider;

/**
 * Builds a new OfferAccessViewModel on every get from eleven providers: nine passed in, two taken
 * from shared holder instances.
 */
public final class OfferAccessViewModelFactory implements TypedProvider {
    public final ValueProvider<EventSubject<ShareItem>> updatesProvider;
    public final ValueProvider<Application> applicationProvider;
    public final ValueProvider<UriDeepLinkListener> countryProvider;
    public final ValueProvider<InAppMessageHandler> inAppMessageHandlerProvider;
    public final ValueProvider<PartnerRequestManager> customerProvider;
    public final ValueProvider<UserTypeProvider> contextProvider;
    public final ValueProvider<CompositeFeaturesProvider> featuresProvider;
    public final ValueProvider<AnalyticsBroadcaster> analyticsBroadcasterProvider;
    public final ValueProvider<EventTracker> eventTrackerProvider;
    public final ValueProvider<ThemeVariantResolver> themeVariantResolverProvider;
    public final ValueProvider<PartnerFollowManager> stateProvider;

    /**
     * Parameters are raw, so a provider of the wrong type compiles and only fails on the cast in
     * get. Expected order: PartnerFollowManager, PartnerRequestManager, AnalyticsBroadcaster,
     * UserTypeProvider, ThemeVariantResolver, CompositeFeaturesProvider, InAppMessageHandler,
     * UriDeepLinkListener, Application.
     */
    public OfferAccessViewModelFactory(ValueProvider provider, ValueProvider provider2, ValueProvider provider3, ValueProvider provider4, ValueProvider provider5, ValueProvider provider6, ValueProvider provider7, ValueProvider provider8, ValueProvider provider9) {
        // The share-item subject and event tracker never come from arguments; every factory uses
        // the same holder instances.
        UpdatesProvider updatesProvider = UpdatesProvider.Holder.INSTANCE;
        EventTrackerProvider eventTrackerProvider = EventTrackerProvider.Holder.INSTANCE;
        this.updatesProvider = updatesProvider;
        this.stateProvider = provider;
        this.customerProvider = provider2;
        this.analyticsBroadcasterProvider = provider3;
        this.contextProvider = provider4;
        this.themeVariantResolverProvider = provider5;
        this.eventTrackerProvider = eventTrackerProvider;
        this.featuresProvider = provider6;
        this.inAppMessageHandlerProvider = provider7;
        this.countryProvider = provider8;
        this.applicationProvider = provider9;
    }

    @Override
    public final Object get() {
        EventSubject<ShareItem> eventSubject = this.updatesProvider.get();
        PartnerFollowManager partnerFollowManager = this.stateProvider.get();
        PartnerRequestManager partnerRequestManager = this.customerProvider.get();
        AnalyticsBroadcaster analyticsBroadcaster = this.analyticsBroadcasterProvider.get();
        UserTypeProvider userTypeProvider = this.contextProvider.get();
        ThemeVariantResolver themeVariantResolver = this.themeVariantResolverProvider.get();
        EventTracker eventTracker = this.eventTrackerProvider.get();
        CompositeFeaturesProvider compositeFeaturesProvider = this.featuresProvider.get();
        InAppMessageHandler inAppMessageHandler = this.inAppMessageHandlerProvider.get();
        UriDeepLinkListener uriDeepLinkListener = this.countryProvider.get();
        Application application = this.applicationProvider.get();
        // Argument order must match the OfferAccessViewModel constructor; the providers are read
        // in the same order just above.
        return new OfferAccessViewModel(eventSubject, partnerFollowManager, partnerRequestManager, analyticsBroadcaster, userTypeProvider, themeVariantResolver, eventTracker, compositeFeaturesProvider, inAppMessageHandler, uriDeepLinkListener, application);
    }
}
