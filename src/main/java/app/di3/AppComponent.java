/*
 * Builds the analytics objects the app hands out. It draws the Android context and the local
 * broadcast manager from the AppServices instance passed in at construction. The constructor
 * chains three providers: a context provider feeds a cached storage provider, which feeds a cached
 * provider of AdImpressionJobs. Each call to getAnalytics, getEvents or getImpressions makes new
 * broadcaster objects, but the AdImpressionJobs inside them is the one cached instance. A null
 * context or broadcast manager from AppServices fails at call time with a NullPointerException,
 * not at construction.
 */
package app.di3;

import android.content.Context;

import app.analytics.AdImpressionUrlBroadcaster;
import app.analytics.AnalyticsTracker;
import app.analytics.BroadcastingAnalyticsTracker;
import app.analytics.IntentScreenNameBroadcaster;
import app.analytics.ScreenNameBroadcaster;
import app.analytics.UrlBroadcaster;
import app.checktoken.ModuleProvider;
import app.checktoken.ProviderFactory;
import app.device.AppServices;
import app.impressions.AdImpressionJobs;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AppComponent implements AnalyticsComponents {
  public final AppServices component;

  public MyContextProvider contextProvider;

  public Provider<StorageComponents> dataSourceProvider;

  public Provider<AdImpressionJobs> parserProvider;

  public AppComponent(AppServices component) {
    this.component = component;
    this.contextProvider = new MyContextProvider(component);
    // DoubleCheck makes this a lazy singleton: ProviderFactory runs on the first get and its
    // result is reused after that.
    this.dataSourceProvider = (Provider) DoubleCheck.provider(new ProviderFactory(contextProvider, 2));
    // Built after dataSourceProvider because it takes that provider. It is also wrapped in
    // DoubleCheck, so every broadcaster made below shares one AdImpressionJobs.
    this.parserProvider = DoubleCheck.provider(new ModuleProvider(dataSourceProvider, 2));
  }

  @Override
  public final AnalyticsTracker getAnalytics() {
    // The tracker gets two separate lookups of the broadcast manager, one for itself and one for
    // its screen-name broadcaster, and each lookup is null-checked on its own.
    LocalBroadcastManager broadcastManager = component.getLocalBroadcastManager();
    if (broadcastManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // parserProvider.get() returns the cached AdImpressionJobs, so only the wrapper is new on each
    // call.
    AdImpressionUrlBroadcaster urlBroadcaster = new AdImpressionUrlBroadcaster(parserProvider.get());
    LocalBroadcastManager screenBroadcastManager = component.getLocalBroadcastManager();
    if (screenBroadcastManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    IntentScreenNameBroadcaster screenNameBroadcaster = new IntentScreenNameBroadcaster(screenBroadcastManager);
    return new BroadcastingAnalyticsTracker(broadcastManager, urlBroadcaster, screenNameBroadcaster);
  }

  @Override
  public final ScreenNameBroadcaster getEvents() {
    LocalBroadcastManager broadcastManager = component.getLocalBroadcastManager();
    if (broadcastManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new IntentScreenNameBroadcaster(broadcastManager);
  }

  @Override
  public final UrlBroadcaster getImpressions() {
    // Same cached AdImpressionJobs as in getAnalytics, in a new AdImpressionUrlBroadcaster for
    // each call.
    return new AdImpressionUrlBroadcaster(parserProvider.get());
  }

  public static final class MyContextProvider implements Provider<Context> {
    public final AppServices appServices;

    public MyContextProvider(AppServices appServices) {
      this.appServices = appServices;
    }

    @Override
    public final Context get() {
      Context context = appServices.getContext();
      if (context == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return context;
    }
  }
}
