/*
 * Dependency provider that assembles a new SegmentAnalyticsManager on every get from five injected
 * providers. Only the feature provider is wrapped in a Kotlin lazy.
 */
package app.analytics;

import account.AccountAuthManager;

import android.content.Context;

import app.di.providers.TypedProvider;
import app.features.FeatureProvider;

import com.beldevel.referrer.ReferrerManager;

import javax.inject.Provider;

import deeplinking.UidProvider;

public final class ServiceFactory implements TypedProvider {
    public final Provider<Context> context;
    public final Provider<FeatureProvider> partnerProvider;
    public final Provider<AccountAuthManager> accountProvider;
    public final Provider<ReferrerManager> referrerProvider;
    public final Provider<UidProvider> experimentProvider;

    /**
     * The constructor takes context, feature, account, referrer and uid providers, but get passes
     * them as context, feature, uid, account, referrer. Reordering parameters here does not change
     * what the manager receives.
     */
    public ServiceFactory(Provider<Context> context,
                          Provider<FeatureProvider> partnerProvider,
                          Provider<AccountAuthManager> accountProvider,
                          Provider<ReferrerManager> referrerProvider,
                          Provider<UidProvider> experimentProvider) {
        this.context = context;
        this.partnerProvider = partnerProvider;
        this.accountProvider = accountProvider;
        this.referrerProvider = referrerProvider;
        this.experimentProvider = experimentProvider;
    }

    /**
     * Each call resolves the context, uid, account and referrer providers anew, so whether
     * instances are shared depends on those providers.
     */
    @Override
    public final Object get() {
        // The feature provider is wrapped lazily and resolved only when first used. Every other
        // dependency is resolved right here on each call. The argument order must match the
        // SegmentAnalyticsManager constructor.
        return new SegmentAnalyticsManager(
                context.get(),
                kotlin.LazyKt.lazy(partnerProvider::get),
                experimentProvider.get(),
                accountProvider.get(),
                referrerProvider.get()
        );
    }
}
