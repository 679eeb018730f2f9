/*
 * Builds a FirebaseFeaturesProvider from eight dependency providers. The constructor takes four of
 * them from the caller and fills the other four from the static holders of
 * FirebaseInstanceProvider, AuthInstanceProvider, FirebaseFeatureGroupProvider and
 * EventTrackerProvider. Each get() call wraps the analytics, config, remote config and auth
 * providers with LazyFactory.lazy rather than resolving them. It resolves the feature group,
 * features user, coroutine context and event tracker with get() right away, then passes all eight
 * to a new FirebaseFeaturesProvider.
 */
package app.analytics3;

import app.di.providers.LazyFactory;
import app.di.providers.TypedProvider;
import app.session.factory.AuthInstance;

import app.providers.AuthInstanceProvider;
import app.providers.FirebaseInstanceProvider;

import async.CoroutineContext;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldevel.features.models.Feature;
import com.beldevel.features.models.FeatureGroup;
import com.beldevel.features.models.FeaturesUser;

import config.ConfigStore;
import config.RemoteConfigStore;

import features.FirebaseFeatureGroupProvider;

import inject.Provider;

import lazy.LazyProvider;

import reactive.ReactiveSingle;

import trackers.EventTrackerProvider;

import tracking.EventTracker;

public final class FeatureManagerProvider implements TypedProvider {
  public final Provider<EventTracker> sessionProvider;
  public final Provider<ReactiveSingle<FeaturesUser>> featuresUserProvider;
  public final Provider<CoroutineContext> featureRepositoryProvider;
  public final Provider<ConfigStore> configProvider;
  public final Provider<RemoteConfigStore> remoteConfigProvider;
  public final Provider<FirebaseAnalytics> analytics;
  public final Provider<AuthInstance> experimentProvider;
  public final Provider<FeatureGroup<Feature.Firebase>> firebaseFeatures;

  
  /**
   * The raw Provider parameters arrive in the order analytics, remote config, features user,
   * coroutine context, which is not the field order, so a swapped argument goes into the wrong
   * typed field without any compile error.
   */
  public FeatureManagerProvider(Provider analyticsProvider, Provider
      remoteConfigProviderParam, Provider featuresUserParam, Provider featureRepositoryParam) {
    
    // These four come from holder INSTANCE fields, not from parameters, so callers cannot
    // substitute them.
    FirebaseInstanceProvider firebaseInstanceProvider = FirebaseInstanceProvider.Holder.INSTANCE;
    AuthInstanceProvider authInstanceProvider = AuthInstanceProvider.Holder.INSTANCE;

    FirebaseFeatureGroupProvider firebaseFeatureManager = FirebaseFeatureGroupProvider.Holder.INSTANCE;
    EventTrackerProvider eventTrackerSession = EventTrackerProvider.Holder.INSTANCE;

    analytics = analyticsProvider;
    configProvider = firebaseInstanceProvider;
    this.remoteConfigProvider = remoteConfigProviderParam;
    experimentProvider = authInstanceProvider;
    firebaseFeatures = firebaseFeatureManager;
    featuresUserProvider = featuresUserParam;
    featureRepositoryProvider = featureRepositoryParam;

    sessionProvider = eventTrackerSession;
  }
  
  @Override
  public Object get() {

    // Only these four are wrapped; the next four are resolved at once on every get().
    LazyProvider<FirebaseAnalytics> analytics = LazyFactory.lazy(this.analytics);
    LazyProvider<ConfigStore> config = LazyFactory.lazy(configProvider);
    LazyProvider<RemoteConfigStore> remoteConfig = LazyFactory.lazy(remoteConfigProvider);
    LazyProvider<AuthInstance> experiment = LazyFactory.lazy(experimentProvider);
    FeatureGroup<Feature.Firebase> firebaseFeatures = this.firebaseFeatures.get();
    ReactiveSingle<FeaturesUser> featuresUser = featuresUserProvider.get();
    CoroutineContext featureRepository = featureRepositoryProvider.get();

    EventTracker session = sessionProvider.get();

    // The argument order must match the FirebaseFeaturesProvider constructor: the four lazy
    // wrappers first, then the resolved values.
    return new FirebaseFeaturesProvider
        (analytics, config, remoteConfig, experiment, firebaseFeatures, featuresUser,
            featureRepository, session);
  }
  
}
