package app.account2;

import android.content.SharedPreferences;

import app.camera.ProfileImageSource;
import app.analytics.ErrorReporter;

import account.AccountAuthManager;

import com.beldevel.referrer.ReferrerManager;

import app.di.providers.d_2;

import network.api.ResourceDownloadApi;

import referrer.ReferrerSource;

import tn.a_2;

public final class ServiceProvider implements d_2 {
    public final a_2 first;
    public final a_2 second;
    public final a_2 third;
    public final int providerId;

    @Override
    public final Object get() {
        // providerId 0 builds PhotoDependencies; any other value builds ReferrerManager, so the
        // three suppliers must match that constructor's argument order.
        switch (this.providerId) {
            case 0:
                // Each get() creates a new instance; nothing is cached here.
                return new PhotoDependencies((ResourceDownloadApi) this.first.get(), (AccountAuthManager) this.second.get(), (ProfileImageSource) this.third.get());
            default:
                return new ReferrerManager((SharedPreferences) this.first.get(), (ReferrerSource) this.second.get(), (ErrorReporter) this.third.get());
        }
    }

    public ServiceProvider(a_2 first, a_2 second, a_2 third, int providerId) {
        this.providerId = providerId;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
