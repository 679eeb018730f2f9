/*
 * Works like the other id-switched factories: get reads one value from the wrapped provider and,
 * depending on id, either returns it cast unchanged or passes it into a new service or token
 * provider. Ids 0 to 5 have their own cases, and any other id reaches the default, which expects a
 * RealmPartnerBenefitsStore.
 */
package app.di4;

import android.content.SharedPreferences;

import com.beldevel.account.preferences.PersonalisationTokenProviderImpl;

import account.GraduateTargetsProvider;
import app.analytics.SegmentAnalyticsManager;
import app.api.CompetitionEntryApi;
import app.api.EnterCompetitionService;
import futures.data.FuturesRetrofitApi;
import futures.data.FuturesServiceImpl;
import app.home.LogoutDelegate;
import garrivo.RealmPartnerBenefitsStore;

public final class PersonalisationProviderFactory implements dagger.internal.Factory {

    public final javax.inject.Provider provider;
    public final int id;

    public PersonalisationProviderFactory(javax.inject.Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Cases 2, 4 and 5 create a new object on every call; the rest return whatever the
        // provider hands back.
        switch (this.id) {
            case 0:
                return (LogoutDelegate) this.provider.get();
            case 1:
                return (GraduateTargetsProvider) this.provider.get();
            case 2:
                return new PersonalisationTokenProviderImpl((SharedPreferences) this.provider.get());
            case 3:
                return (SegmentAnalyticsManager) this.provider.get();
            case 4:
                return new EnterCompetitionService((CompetitionEntryApi) this.provider.get());
            case 5:
                return new FuturesServiceImpl((FuturesRetrofitApi) this.provider.get());
            default: {
                return (RealmPartnerBenefitsStore) this.provider.get();
            }
        }
    }
}
