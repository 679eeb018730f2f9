package app.di4;

import android.app.Application;
import app.AppComponent;
import app.SubcomponentFactory;
import account.AccountComponentProvider;
import app.analytics.AnalyticsTracker;
import app.device.AppServices;
import app.features.FeatureManager;
import app.lifecycle.DataSaverChecker;
import app.lifecycle.DataSaverStatus;
import app.manifest.ManifestRepository;
import app.network.NetworkComponent;
import app.network.NetworkComponentProvider;
import app.theme.ThemeVariantResolver;
import eventbus.BusManager;
import java.util.HashMap;
import java.util.Map;
import manifest.ManifestComponentProvider;
import media.ImageManager;
import javax.inject.Provider;
import moments.MomentFeatureManager;
import platform.PlatformComponentProvider;

/**
 * The root graph: holds the application-wide components and the providers that the
 * sub-component and members-injector classes of this package read.
 */
public final class AppComponentImpl implements AppComponent {
    public final Application application;

    /** The application-wide event bus. */
    public final BusManager busManager = new BusManager();

    /**
     * The app's one feature manager. Its construction needs the application's country component,
     * so the application's members injection (com.beldevel.AppGraph) sets it first.
     */
    public Provider<FeatureManager> featureManagerProvider;

    /**
     * The analytics events tracker of the application's analytics component; set, like the
     * feature manager, by the application's members injection.
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    /** The moments feature's state, one for the application. */
    public final Provider<MomentFeatureManager> momentFeatureManagerProvider =
            dagger.internal.DoubleCheck.provider((Provider<MomentFeatureManager>) MomentFeatureManager::new);

    /**
     * Each sub-component type (home.HomeComponent, settings.SettingsComponent, ...) bound to the
     * factory of its implementation in this package.
     */
    private final Map<Class<?>, SubcomponentFactory<?>> subcomponentFactories = new HashMap<>();

    public AppComponentImpl(Application application) {
        this.application = application;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    /** The application's platform services (MyApplication's platform component). */
    @Override
    public AppServices getAppServices() {
        return ((PlatformComponentProvider) application).getPlatformComponent();
    }

    /** The application's network component (Gson, HTTP client, REST adapters). */
    @Override
    public NetworkComponent getNetworkComponent() {
        return ((NetworkComponentProvider) application).getNetworkComponent();
    }

    /** The URL manifest of the application's manifest component. */
    @Override
    public ManifestRepository getManifestRepository() {
        return ((ManifestComponentProvider) application).getManifestComponent().getConfigService();
    }

    @Override
    public FeatureManager getFeatureManager() {
        return featureManagerProvider.get();
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
        return analyticsTrackerProvider.get();
    }

    /** A resolver over the signed-in user's type; it reads the type on each call. */
    @Override
    public ThemeVariantResolver getThemeVariantResolver() {
        return new ThemeVariantResolver(((AccountComponentProvider) application).getAccountComponent().getTokenStore());
    }

    /** A resolver over the URL manifest; it reads the manifest on each call. */
    @Override
    public ImageManager getImageUrlResolver() {
        return new ImageManager(getManifestRepository());
    }

    @Override
    public DataSaverStatus getDataSaverManager() {
        return new DataSaverChecker(getAppServices().getConnectivityManager());
    }

    /** The factory bound to a sub-component type; a type with no implementation bound fails here. */
    @SuppressWarnings("unchecked")
    public <T> SubcomponentFactory<T> subcomponentFactory(Class<T> type) {
        SubcomponentFactory<?> factory = subcomponentFactories.get(type);
        if (factory == null) {
            throw new IllegalStateException("No implementation bound for sub-component " + type.getName());
        }
        return (SubcomponentFactory<T>) factory;
    }
}
