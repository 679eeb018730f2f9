/*
 * A Dagger factory whose get builds one of three objects from two providers, chosen by kind. Kind
 * 0 builds a futures repository from two futures data sources. Kind 1 builds a manifest manager
 * from a URL store and a request manager. Any other kind builds a partner repository from details
 * and benefits stores.
 */
package app.factories;

import app.manifest.ManifestManager;
import app.manifest.ManifestUrlStore;
import app.manifest.UrlManifestRequestManager;
import app.partner4.PartnerRepositoryImpl;
import futures.data.FuturesDataSource;
import garrivo.PartnerBenefitsStore;
import garrivo.PartnerDetailsStore;

public final class ServiceFactory implements dagger.internal.Factory {
    public final int kind;
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;

    /**
     * The providers are read only inside get, so each get call asks both of them again and builds
     * a new instance.
     */
    public ServiceFactory(javax.inject.Provider first, javax.inject.Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new FuturesRepositoryImpl((FuturesDataSource) this.first.get(), (FuturesDataSource) this.second.get());
            case 1:
                return new ManifestManager((ManifestUrlStore) this.first.get(), (UrlManifestRequestManager) this.second.get());
            default:
                // Any kind other than 0 or 1 falls through to the partner repository below.
                break;
        }
        return new PartnerRepositoryImpl((PartnerDetailsStore) this.first.get(), (PartnerBenefitsStore) this.second.get());
    }
}
