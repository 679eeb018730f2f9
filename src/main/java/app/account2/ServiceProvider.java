/*
 * Builds a new dependency object on each get call from three injected providers, with providerId
 * choosing what is built. Id 0 gives PhotoDependencies from a download API, an auth manager and an
 * image source; any other id gives a ReferrerManager from shared preferences, a referrer source
 * and an error reporter. The three providers must supply, in that order, the types the chosen
 * branch casts them to.
 */
package app.account2;

import android.content.SharedPreferences;

import app.camera.ProfileImageSource;
import app.analytics.ErrorReporter;

import account.AccountAuthManager;

import com.beldevel.referrer.ReferrerManager;

import app.di.providers.TypedProvider;

import network.api.ResourceDownloadApi;

import referrer.ReferrerSource;

import javax.inject.Provider;

public final class ServiceProvider implements TypedProvider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    /**
     * Fixed at construction, so every get call on one instance takes the same branch.
     */
    public final int providerId;

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                return new PhotoDependencies((ResourceDownloadApi) this.first.get(), (AccountAuthManager) this.second.get(), (ProfileImageSource) this.third.get());
            default:
                return new ReferrerManager((SharedPreferences) this.first.get(), (ReferrerSource) this.second.get(), (ErrorReporter) this.third.get());
        }
    }

    public ServiceProvider(Provider first, Provider second, Provider third, int providerId) {
        this.providerId = providerId;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
