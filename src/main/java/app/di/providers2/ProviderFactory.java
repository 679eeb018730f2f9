/*
 * Builds one of two objects from six injected providers, chosen by the type passed to the
 * constructor. Type 0 yields a partner follow sync worker delegate, and any other value yields a
 * category selection repository. Each get() call pulls from all six providers and creates a new
 * instance. The same six providers feed both products by position, so each provider must supply
 * the type expected at its position for the branch in use.
 */
package app.di.providers2;

import account.UserAccountStore;
import account.UserIdProvider;
import account.UserNameProvider;
import account.UserTypeProvider;

import android.content.SharedPreferences;

import app.connectivity.ConnectivityChecker;
import app.di.providers.TypedProvider;
import app.features.CompositeFeaturesProvider;
import app.partner4.PartnerCategoryRepository;
import app.partner4.PartnerFollowService;
import app.partner4.PartnerRequestManager;

import broadcast.LocalBroadcaster;

import onboarding.CategorySelectRepositoryImpl;

import inject.InstanceProvider;

import garrivo.PartnerFollowStore;

public final class ProviderFactory implements TypedProvider {
    public final InstanceProvider cacheProvider;
    public final InstanceProvider clientProvider;
    public final InstanceProvider configProvider;
    public final InstanceProvider preferencesProvider;
    public final InstanceProvider repositoryProvider;
    public final InstanceProvider settingsProvider;
    public final int type;

    /**
     * Provider arguments are stored in positional order and the int selects the branch. Field
     * names do not describe what every provider supplies: for example, repositoryProvider yields a
     * PartnerRequestManager for type 0 and a PartnerCategoryRepository otherwise.
     */
    public ProviderFactory(InstanceProvider provider, InstanceProvider provider2, InstanceProvider provider3, InstanceProvider provider4, InstanceProvider provider5, InstanceProvider provider6, int i) {
        this.type = i;
        this.repositoryProvider = provider;
        this.cacheProvider = provider2;
        this.settingsProvider = provider3;
        this.configProvider = provider4;
        this.preferencesProvider = provider5;
        this.clientProvider = provider6;
    }

    @Override
    public final Object get() {
        int i = this.type;
        // Only 0 is matched explicitly, so every other value builds the category repository.
        if (i == 0) {
            Object obj = this.repositoryProvider.get();
            Object obj2 = this.cacheProvider.get();
            Object obj3 = this.settingsProvider.get();
            Object obj4 = this.configProvider.get();
            Object obj5 = this.preferencesProvider.get();
            Object obj6 = this.clientProvider.get();
            // The casts follow constructor order. A provider returning the wrong type for this
            // branch makes get() throw ClassCastException.
            return new PartnerFollowsSyncWorkerDelegate((PartnerRequestManager) obj, (PartnerFollowService) obj2, (PartnerFollowStore) obj3, (UserAccountStore) obj4, (LocalBroadcaster) obj5, (ConnectivityChecker) obj6);
        } else {
            Object obj7 = this.repositoryProvider.get();
            Object obj8 = this.cacheProvider.get();
            Object obj9 = this.settingsProvider.get();
            Object obj10 = this.configProvider.get();
            Object obj11 = this.preferencesProvider.get();
            Object obj12 = this.clientProvider.get();
            // The fifth provider must supply SharedPreferences and the sixth the features
            // provider. In the other branch those same providers supply the broadcaster and the
            // connectivity checker.
            return new CategorySelectRepositoryImpl((PartnerCategoryRepository) obj7, (UserNameProvider) obj8, (UserIdProvider) obj9, (UserTypeProvider) obj10, (SharedPreferences) obj11, (CompositeFeaturesProvider) obj12);
        }
    }
}
