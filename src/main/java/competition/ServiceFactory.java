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
 * Builds a CompetitionManager from eight injected providers. The field names do not match the
 * provided types, so go by the generic type of each field.
 */
public final class ServiceFactory implements TypedProvider {
    public final Provider<Context> contextProvider;
    public final Provider<UserAccountStore> repositoryProvider;
    public final Provider<CompetitionEntryService> analyticsProvider;
    public final Provider<BenefitsApi> settingsProvider;
    public final Provider<CompetitionRepository> cacheProvider;
    public final Provider<PartnerFollowService> sessionProvider;
    public final Provider<PartnerRequestManager> linkProvider;
    public final Provider<LocaleProvider> themeProvider;

    public ServiceFactory(Provider<Context> contextProvider, Provider<UserAccountStore> repositoryProvider,
                          Provider<CompetitionEntryService> analyticsProvider, Provider<BenefitsApi> settingsProvider,
                          Provider<CompetitionRepository> cacheProvider,
                          Provider<PartnerFollowService> sessionProvider,
                          Provider<PartnerRequestManager> linkProvider,
                          Provider<LocaleProvider> themeProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.linkProvider = linkProvider;
        this.themeProvider = themeProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        UserAccountStore repository = repositoryProvider.get();
        CompetitionEntryService analytics = analyticsProvider.get();
        BenefitsApi settings = settingsProvider.get();
        CompetitionRepository cache = cacheProvider.get();
        PartnerFollowService session = sessionProvider.get();
        PartnerRequestManager partnerRequestManager = linkProvider.get();
        LocaleProvider localeProvider = themeProvider.get();

        // The arguments must stay in the order of the CompetitionManager constructor; several of
        // them differ only by type.
        return new CompetitionManagerImpl(context, repository, analytics, settings, cache, session, partnerRequestManager, localeProvider);
    }
}
