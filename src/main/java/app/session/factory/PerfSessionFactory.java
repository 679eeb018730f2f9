/*
 * Dependency provider that builds a new PerfMonitor on every get from seven injected instance
 * providers, resolving each one at call time. The two Deferred providers hand over their Deferred
 * wrappers as they are, without unwrapping them.
 */
package app.session.factory;

import app.di.inject.InstanceProvider;
import app.di.providers.TypedProvider;
import app.perfconfig.PerfConfigResolver;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import platform.config.ConfigComponent;
import platform.core.PlatformApp;
import platform.ids.InstallationIdSource;
import platform.inject.Deferred;
import platform.transport.TransportSource;

public final class PerfSessionFactory implements TypedProvider {
    public final InstanceProvider<PlatformApp> cacheProvider;
    public final InstanceProvider<Deferred<ConfigComponent>> configProvider;
    public final InstanceProvider<RemoteConfigManager> remoteConfigManagerProvider;
    public final InstanceProvider<Deferred<TransportSource>> remoteFlagsProvider;
    public final InstanceProvider<PerfConfigResolver> traceProvider;
    public final InstanceProvider<SessionManager> sessionManagerProvider;
    public final InstanceProvider<InstallationIdSource> sessionConfigProvider;

    /**
     * Parameters arrive in a different order from the field declarations: app, deferred config
     * component, installation id source, deferred transport source, remote config manager, config
     * resolver, session manager. get passes them to PerfMonitor in this same parameter order.
     */
    public PerfSessionFactory(InstanceProvider<PlatformApp> cacheProvider,
                              InstanceProvider<Deferred<ConfigComponent>> configProvider,
                              InstanceProvider<InstallationIdSource> sessionConfigProvider,
                              InstanceProvider<Deferred<TransportSource>> remoteFlagsProvider,
                              InstanceProvider<RemoteConfigManager> remoteConfigManagerProvider,
                              InstanceProvider<PerfConfigResolver> traceProvider,
                              InstanceProvider<SessionManager> sessionManagerProvider) {
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.remoteFlagsProvider = remoteFlagsProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.traceProvider = traceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // Every provider is called on each get, so whether PerfMonitor shares instances with other
        // users depends on those providers. Reordering these arguments would put a provider's
        // value into the wrong PerfMonitor slot.
        return new PerfMonitor(
                cacheProvider.get(),
                configProvider.get(),
                sessionConfigProvider.get(),
                remoteFlagsProvider.get(),
                remoteConfigManagerProvider.get(),
                traceProvider.get(),
                sessionManagerProvider.get()
        );
    }
}
