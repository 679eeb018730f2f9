/*
 * Supplies a new CompetitionManagerImpl on each get call, built from eight services that are
 * fetched from their providers at that moment. The constructor only stores the providers. Each get
 * therefore uses whatever instance every provider returns at that time. If any provider throws,
 * get fails before the manager is built.
 */
package competition;

import android.content.Context;

import account.UserAccountStore;
import app.api.BenefitsApi;
import app.country.LocaleProvider;
import app.di.providers.TypedProvider;
import app.partner4.PartnerFollowService;
import app.partner4.PartnerRequestManager;
import competition2.CompetitionRepository;
import competition.entries.CompetitionEntryService;
import javax.inject.Provider;

/**
 * Builds a CompetitionManager from eight injected providers.
 */
public final class ServiceFactory implements TypedProvider {
    /**
     * Each field holds a provider rather than a service, so fetching is deferred until get.
     */
    public final Provider<Context> contextProvider;
    public final Provider<UserAccountStore> userAccountStoreProvider;
    public final Provider<CompetitionEntryService> competitionEntryServiceProvider;
    public final Provider<BenefitsApi> benefitsApiProvider;
    public final Provider<CompetitionRepository> competitionRepositoryProvider;
    public final Provider<PartnerFollowService> partnerFollowServiceProvider;
    public final Provider<PartnerRequestManager> partnerRequestManagerProvider;
    public final Provider<LocaleProvider> localeProviderProvider;

    /**
     * Providers are stored without null checks, so a null provider only fails when get calls it.
     */
    public ServiceFactory(Provider<Context> contextProvider, Provider<UserAccountStore> userAccountStoreProvider,
                          Provider<CompetitionEntryService> competitionEntryServiceProvider, Provider<BenefitsApi> benefitsApiProvider,
                          Provider<CompetitionRepository> competitionRepositoryProvider,
                          Provider<PartnerFollowService> partnerFollowServiceProvider,
                          Provider<PartnerRequestManager> partnerRequestManagerProvider,
                          Provider<LocaleProvider> localeProviderProvider) {
        this.contextProvider = contextProvider;
        this.userAccountStoreProvider = userAccountStoreProvider;
        this.competitionEntryServiceProvider = competitionEntryServiceProvider;
        this.benefitsApiProvider = benefitsApiProvider;
        this.competitionRepositoryProvider = competitionRepositoryProvider;
        this.partnerFollowServiceProvider = partnerFollowServiceProvider;
        this.partnerRequestManagerProvider = partnerRequestManagerProvider;
        this.localeProviderProvider = localeProviderProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in constructor-argument order, which also matches the argument order
        // of CompetitionManagerImpl below. Reordering either one must keep them aligned.
        Context context = contextProvider.get();
        UserAccountStore userAccountStore = userAccountStoreProvider.get();
        CompetitionEntryService competitionEntryService = competitionEntryServiceProvider.get();
        BenefitsApi benefitsApi = benefitsApiProvider.get();
        CompetitionRepository competitionRepository = competitionRepositoryProvider.get();
        PartnerFollowService partnerFollowService = partnerFollowServiceProvider.get();
        PartnerRequestManager partnerRequestManager = partnerRequestManagerProvider.get();
        LocaleProvider localeProvider = localeProviderProvider.get();

        // No instance is cached, so two calls to get return two separate managers.
        return new CompetitionManagerImpl(context, userAccountStore, competitionEntryService, benefitsApi, competitionRepository, partnerFollowService, partnerRequestManager, localeProvider);
    }
}
