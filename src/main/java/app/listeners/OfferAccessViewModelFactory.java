package app.listeners;

import account.UserTypeProvider;
import app.base.AnalyticsBroadcaster;
import android.app.Application;
import com.beldevel.access.offer.OfferAccessViewModel;
import app.deeplink2.UriDeepLinkListener;
import javax.inject.Provider;
import app.dialogs.ShareItem;
import eventbus.DefaultEventTracker;
import eventbus.EventTracker;
import app.features.CompositeFeaturesProvider;
import deeplinking.InAppMessageHandler;
import app.partner4.PartnerRequestManager;
import app.di.providers.TypedProvider;
import rx.subjects.PublishSubject;
import sharingdi.ShareItemSubjectHolder;
import app.theme.ThemeVariantResolver;

/**
 * Builds a new OfferAccessViewModel on every get from eleven providers: nine passed in, two taken
 * from shared holder instances.
 */
public final class OfferAccessViewModelFactory implements TypedProvider {
    public final Provider<PublishSubject<ShareItem>> updatesProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<UriDeepLinkListener> countryProvider;
    public final Provider<InAppMessageHandler> inAppMessageHandlerProvider;
    public final Provider<PartnerRequestManager> customerProvider;
    public final Provider<UserTypeProvider> contextProvider;
    public final Provider<CompositeFeaturesProvider> featuresProvider;
    public final Provider<AnalyticsBroadcaster> analyticsBroadcasterProvider;
    public final Provider<EventTracker> eventTrackerProvider;
    public final Provider<ThemeVariantResolver> themeVariantResolverProvider;
    public final Provider<OfferAccessRepository> stateProvider;

    /**
     * Parameters are raw, so a provider of the wrong type compiles and only fails on the cast in
     * get. Expected order: OfferAccessRepository, PartnerRequestManager, AnalyticsBroadcaster,
     * UserTypeProvider, ThemeVariantResolver, CompositeFeaturesProvider, InAppMessageHandler,
     * UriDeepLinkListener, Application.
     */
    public OfferAccessViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        // The share-item subject and event tracker never come from arguments; every factory uses
        // the same holder instances.
        Provider<PublishSubject<ShareItem>> updatesProvider = ShareItemSubjectHolder::getShareItemSubject;
        Provider<EventTracker> eventTrackerProvider = () -> DefaultEventTracker.INSTANCE;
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
        PublishSubject<ShareItem> eventSubject = this.updatesProvider.get();
        OfferAccessRepository partnerFollowManager = this.stateProvider.get();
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
