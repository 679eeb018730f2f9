/*
 * Builds a new PdfDeepLinkHandlerImpl on each get() from the current values of
 * packageManagerProvider and preferencesProvider. The two values are fetched in that order and
 * passed to the constructor in the same order.
 */
package app.deeplink2;

import android.content.pm.PackageManager;

import app.di.providers.TypedProvider;

public final class PackageInfoProvider implements TypedProvider {

    public final tn.a_2<PackageManager> packageManagerProvider;
    public final tn.a_2<ce.a_2> preferencesProvider;

    @Override
    public final Object get() {
        PackageManager packageManager = this.packageManagerProvider.get();
        ce.a_2 preferences = this.preferencesProvider.get();

        return new PdfDeepLinkHandlerImpl(packageManager, preferences);
    }

    public PackageInfoProvider(tn.a_2<PackageManager> provider, tn.a_2<ce.a_2> provider2) {
        this.packageManagerProvider = provider;
        this.preferencesProvider = provider2;
    }
}
