/*
 * Builds an OfferAccessViewModel from injected providers plus two that the class creates itself.
 * The constructor stores nine supplied providers and adds one for the shared ShareItem subject and
 * one for the default event tracker. get then asks every provider for a value and passes the
 * results to a new OfferAccessViewModel on each call.
 */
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

public final class OfferAccessViewModelFactory implements TypedProvider {
    /**
     * Created in the constructor rather than injected; every get call invokes
     * ShareItemSubjectHolder.getShareItemSubject.
     */
    public final Provider<PublishSubject<ShareItem>> updatesProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<UriDeepLinkListener> uriDeepLinkListenerProvider;
    public final Provider<InAppMessageHandler> inAppMessageHandlerProvider;
    public final Provider<PartnerRequestManager> partnerRequestManagerProvider;
    public final Provider<UserTypeProvider> userTypeProviderProvider;
    public final Provider<CompositeFeaturesProvider> featuresProvider;
    public final Provider<AnalyticsBroadcaster> analyticsBroadcasterProvider;
    /**
     * Always yields DefaultEventTracker.INSTANCE, so this factory gives no way to supply a
     * different tracker.
     */
    public final Provider<EventTracker> eventTrackerProvider;
    public final Provider<ThemeVariantResolver> themeVariantResolverProvider;
    public final Provider<OfferAccessRepository> offerAccessRepositoryProvider;

    /**
     * Parameters are raw, so a provider of the wrong type compiles and only fails on the cast in
     * get. Expected order: OfferAccessRepository, PartnerRequestManager, AnalyticsBroadcaster,
     * UserTypeProvider, ThemeVariantResolver, CompositeFeaturesProvider, InAppMessageHandler,
     * UriDeepLinkListener, Application.
     */
    public OfferAccessViewModelFactory(Provider offerAccessRepositoryProvider, Provider partnerRequestManagerProvider, Provider analyticsBroadcasterProvider, Provider userTypeProviderProvider, Provider themeVariantResolverProvider, Provider featuresProvider, Provider inAppMessageHandlerProvider, Provider uriDeepLinkListenerProvider, Provider applicationProvider) {
        // Method reference: the holder is consulted on every get, not once at construction.
        Provider<PublishSubject<ShareItem>> updatesProvider = ShareItemSubjectHolder::getShareItemSubject;
        Provider<EventTracker> eventTrackerProvider = () -> DefaultEventTracker.INSTANCE;
        this.updatesProvider = updatesProvider;
        // The raw Provider arguments go into the typed fields by unchecked conversion, so no type
        // check takes place at this point.
        this.offerAccessRepositoryProvider = offerAccessRepositoryProvider;
        this.partnerRequestManagerProvider = partnerRequestManagerProvider;
        this.analyticsBroadcasterProvider = analyticsBroadcasterProvider;
        this.userTypeProviderProvider = userTypeProviderProvider;
        this.themeVariantResolverProvider = themeVariantResolverProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.featuresProvider = featuresProvider;
        this.inAppMessageHandlerProvider = inAppMessageHandlerProvider;
        this.uriDeepLinkListenerProvider = uriDeepLinkListenerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Returns a new OfferAccessViewModel each time; nothing is cached.
     */
    @Override
    public final Object get() {
        // Each provider's get is called once per call of this method, in this order, before the
        // view model is created. An exception from any of them stops construction.
        PublishSubject<ShareItem> eventSubject = this.updatesProvider.get();
        OfferAccessRepository offerAccessRepository = this.offerAccessRepositoryProvider.get();
        PartnerRequestManager partnerRequestManager = this.partnerRequestManagerProvider.get();
        AnalyticsBroadcaster analyticsBroadcaster = this.analyticsBroadcasterProvider.get();
        UserTypeProvider userTypeProvider = this.userTypeProviderProvider.get();
        ThemeVariantResolver themeVariantResolver = this.themeVariantResolverProvider.get();
        EventTracker eventTracker = this.eventTrackerProvider.get();
        CompositeFeaturesProvider compositeFeaturesProvider = this.featuresProvider.get();
        InAppMessageHandler inAppMessageHandler = this.inAppMessageHandlerProvider.get();
        UriDeepLinkListener uriDeepLinkListener = this.uriDeepLinkListenerProvider.get();
        Application application = this.applicationProvider.get();
        // The argument order differs from the constructor's: the subject comes first, and the
        // event tracker sits between the theme resolver and the features provider.
        return new OfferAccessViewModel(eventSubject, offerAccessRepository, partnerRequestManager, analyticsBroadcaster, userTypeProvider, themeVariantResolver, eventTracker, compositeFeaturesProvider, inAppMessageHandler, uriDeepLinkListener, application);
    }
}
