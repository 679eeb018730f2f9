/*
 * Injects a service-extension view model with two broadcasters from the app component, a graduate
 * status store backed by shared preferences, and the manifest repository. The store's provider is
 * built once in the constructor and then cached.
 */
package app.di4;

import app.peltetro.SharedPrefsGraduateStatusStore;
import com.beldevel.peltetro.ServiceExtensionViewModel;
import app.serviceextension.ServiceExtensionHandler;

import java.util.Objects;

public final class ServiceExtensionMembersInjector implements ServiceExtensionHandler {

    public final AppComponentImpl component;
    public javax.inject.Provider<SharedPrefsGraduateStatusStore> sharedPrefsGraduateStatusStoreProvider;

    public ServiceExtensionMembersInjector(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
        AppComponentImpl.SharedPreferencesProvider sharedPreferencesProvider = appComponentImpl.sharedPreferencesProvider;
        // DoubleCheck keeps one status store per injector, made on the first handle call.
        this.sharedPrefsGraduateStatusStoreProvider = dagger.internal.DoubleCheck.provider(new RealmProviderFactory(sharedPreferencesProvider, 7));
    }

    @Override
    public final void handle(ServiceExtensionViewModel serviceExtensionViewModel) {
        serviceExtensionViewModel.screenNameBroadcaster = this.component.screenNameBroadcasterProvider.get();
        serviceExtensionViewModel.analyticsBroadcaster = this.component.analyticsTrackerProvider.get();
        SharedPrefsGraduateStatusStore sharedPrefsGraduateStatusStore = this.sharedPrefsGraduateStatusStoreProvider.get();
        // Fails fast if the cached store is null, before the field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPrefsGraduateStatusStore, "<this>");
        serviceExtensionViewModel.graduateStatusStore = sharedPrefsGraduateStatusStore;
        // A null manifest repository throws with the given message.
        serviceExtensionViewModel.manifestRepository = Objects.requireNonNull(this.component.manifestComponent.manifestRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
