/*
 * Builds the deep link router. get takes one value from each of five providers and hands them to
 * createDeepLinkRouter, which null-checks all five and constructs a DeepLinkRouter returned as a
 * LinkHandler. Four providers come through the constructor, and the event tracker provider is
 * always DeepLinkEventTrackerProvider.Holder.INSTANCE.
 */
package app.di;

import app.base.AnalyticsBroadcaster;
import customtabs.CustomTabsService;
import deeplink.LinkHandler;
import app.deeplink2.DeepLinkEventTracker;
import app.deeplink2.DeepLinkHandler;
import app.deeplink2.DeepLinkEventTrackerProvider;
import javax.inject.Provider;
import app.di.providers.TypedProvider;
import kotlin.jvm.internal.Intrinsics;
import deeplinking.DeepLinkRouter;
import deeplinking.UrlAuthoriser;

import java.util.List;

/**
 * Provides an instance of a [DeepLinkRouter] built from a list of [DeepLinkHandler]s.
 */
public final class DeepLinkRouterProvider implements TypedProvider {

  public final Provider<List<DeepLinkHandler<Object>>> deepLinkHandlerListProvider;

  public final Provider<AnalyticsBroadcaster> broadcasterProvider;

  /**
   * Fixed in the constructor to a singleton provider, so callers cannot supply their own tracker.
   */
  public final Provider<DeepLinkEventTracker> iterableDeepLinkHandlerProvider;

  public final Provider<CustomTabsService> customTabsServiceProvider;

  public final Provider<UrlAuthoriser> urlAuthoriserProvider;

  @Override
  public final Object get() {
    // A new router is created on every get, and nothing here caches it.
    return createDeepLinkRouter(this.deepLinkHandlerListProvider.get(), this.broadcasterProvider.get(), this.iterableDeepLinkHandlerProvider.get(), this.customTabsServiceProvider.get(), this.urlAuthoriserProvider.get());
  }

  public static final LinkHandler createDeepLinkRouter(List<DeepLinkHandler<Object>> deepLinkHandlerList, AnalyticsBroadcaster broadcaster, DeepLinkEventTracker iterableDeepLinkHandler, CustomTabsService customTabsService, UrlAuthoriser unidaysURLAuthoriser) {

    Intrinsics.checkNotNullParameter(deepLinkHandlerList, "deepLinkHandlerList");

    Intrinsics.checkNotNullParameter(broadcaster, "broadcaster");

    Intrinsics.checkNotNullParameter(iterableDeepLinkHandler, "iterableDeepLinkHandler");

    Intrinsics.checkNotNullParameter(customTabsService, "customTabsService");

    Intrinsics.checkNotNullParameter(unidaysURLAuthoriser, "sampleURLAuthoriser");

    // DeepLinkRouter takes the broadcaster first and the handler list second, the reverse of this
    // method's parameters, so keep the two in step when changing either signature.
    return new DeepLinkRouter(broadcaster, deepLinkHandlerList, iterableDeepLinkHandler, customTabsService, unidaysURLAuthoriser);
  }

  /**
   * Raw Provider parameters are unchecked here. A wrongly typed provider surfaces as a
   * ClassCastException only when get passes its value on.
   */
  public DeepLinkRouterProvider(Provider deepLinkHandlerListProvider, Provider broadcasterProvider, Provider customTabsServiceProvider, Provider urlAuthoriserProvider) {
    this.deepLinkHandlerListProvider = deepLinkHandlerListProvider;
    this.broadcasterProvider = broadcasterProvider;
    this.customTabsServiceProvider = customTabsServiceProvider;
    this.urlAuthoriserProvider = urlAuthoriserProvider;
    this.iterableDeepLinkHandlerProvider = DeepLinkEventTrackerProvider.Holder.INSTANCE;
}
}
