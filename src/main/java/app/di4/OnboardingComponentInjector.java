/*
 * Fills the fields of onboarding tile views, view models, the picker activity, a selection
 * fragment and a logout receiver with objects from the root AppComponentImpl. Some objects come
 * from the application's account and user-store components instead. The injector holds no state
 * beyond the component, so the inject methods can run in any order, and each call fetches or
 * builds its collaborators anew. The application field is cast to AccountComponentProvider or
 * SanUserStoreComponentProvider at each use, so the application must implement both for those
 * methods to succeed.
 */
package app.di4;

import com.beldevel.san.onboarding.OnboardingPickerActivity;
import com.beldevel.san.onboarding.ui.PartnerItemSelectableTileView;
import com.beldevel.san.onboarding.ui.onboarding.BaseOnboardingCategoryViewModel;
import com.beldevel.san.onboarding.ui.onboarding.OnboardingPartnerSelectionFragment;
import com.beldevel.san.onboarding.ui.onboarding.OnboardingPartnerSelectionRecyclerViewAdapter;
import com.beldevel.san.onboarding.ui.onboarding.OnboardingPartnerSelectionViewModel;

import account.UserAccountStore;
import app.api.BenefitsApi;
import app.onboarding.LogoutReceiver;
import onboarding2.OnboardingComponent;
import app.partner4.BenefitRequestManagerImpl;
import app.partner4.PartnerRequestManager;
import app.partner4.PartnerProgrammeAnalyticHooks;
import onboarding.PartnerSelectionRepository;
import app.analytics.CrashlyticsErrorReporter;
import settings2.AppSettings;

import java.util.Objects;

public final class OnboardingComponentInjector implements OnboardingComponent {
    public OnboardingComponentInjector(AppComponentImpl component) {
        this.component = component;
    }

    /**
     * Root component and the only source of dependencies here; its application field is read
     * directly and cast on each use.
     */
    public final AppComponentImpl component;

    @Override
    public final void injectPartnerItemSelectableTileView(PartnerItemSelectableTileView partnerItemSelectableTileView) {
        PartnerRequestManager partnerRequestManager = this.component.getPartnerRepository();
        // Fails if the partner repository is null; "<this>" is only the name reported.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerRequestManager, "<this>");
        androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager = this.component.getAppServices().getLocalBroadcastManager();
        Objects.requireNonNull(localBroadcastManager, "Cannot return null from a non-@Nullable component method");
        kotlin.coroutines.CoroutineContext coroutineContext = this.component.getAppServices().getCoroutineContext();
        Objects.requireNonNull(coroutineContext, "Cannot return null from a non-@Nullable component method");
        // Each tile view gets its own PartnerProgrammeAnalyticHooks, built from the request manager,
        // broadcast manager and coroutine context fetched above.
        partnerItemSelectableTileView.analyticsHooks = new PartnerProgrammeAnalyticHooks(partnerRequestManager, localBroadcastManager, coroutineContext);
    }

    @Override
    public final void injectOnboardingPickerActivity(OnboardingPickerActivity onboardingPickerActivity) {
        onboardingPickerActivity.userThemeProvider = this.component.getThemeVariantResolver();
    }

    @Override
    public final void injectItem(LogoutReceiver logoutReceiver) {
        // The cast throws ClassCastException if the application does not implement
        // AccountComponentProvider. AppSettings is assigned before the authentication store is
        // fetched, so a null store throws after userPreferences is already set.
        AppSettings appSettings = ((account.AccountComponentProvider) this.component.application).getAccountComponent().getAccountStore();
        Objects.requireNonNull(appSettings, "Cannot return null from a non-@Nullable component method");
        logoutReceiver.userPreferences = appSettings;
        UserAccountStore userAccountStore = ((account.AccountComponentProvider) this.component.application).getAccountComponent().getAuthenticationManager();
        Objects.requireNonNull(userAccountStore, "Cannot return null from a non-@Nullable component method");
        logoutReceiver.authenticationManager = userAccountStore;
    }

    @Override
    public final void injectCategoryViewModel(BaseOnboardingCategoryViewModel baseOnboardingCategoryViewModel) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager = this.component.getAppServices().getLocalBroadcastManager();
        Objects.requireNonNull(localBroadcastManager, "Cannot return null from a non-@Nullable component method");
        baseOnboardingCategoryViewModel.localBroadcastManager = localBroadcastManager;
        // The category repository and theme resolver come straight from the root component.
        baseOnboardingCategoryViewModel.repository = this.component.getCategorySelectRepository();
        baseOnboardingCategoryViewModel.userThemeProvider = this.component.getThemeVariantResolver();
    }

    @Override
    public final void injectPartnerSelectionViewModel(OnboardingPartnerSelectionViewModel onboardingPartnerSelectionViewModel) {
        // The benefits API comes from the user-store component, reached by casting the application
        // to SanUserStoreComponentProvider.
        BenefitsApi benefitsApi = ((userstore.SanUserStoreComponentProvider) this.component.application).getSanUserStoreComponent().getBenefitsApi();
        Objects.requireNonNull(benefitsApi, "Cannot return null from a non-@Nullable component method");
        // DoubleCheck.lazy defers the feature manager: the first get() on the Lazy asks
        // featureManagerProvider and later calls reuse that result, so nothing is built until
        // BenefitRequestManagerImpl first needs it.
        dagger.Lazy lazy = dagger.internal.DoubleCheck.lazy(this.component.featureManagerProvider);
        Objects.requireNonNull(this.component);
        BenefitRequestManagerImpl benefitRequestManagerImpl = new BenefitRequestManagerImpl(benefitsApi, lazy, new CrashlyticsErrorReporter());
        PartnerRequestManager partnerRequestManager2 = this.component.getPartnerRepository();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerRequestManager2, "<this>");
        // The selection repository combines the benefit requests, the partner requests and a
        // feature manager fetched eagerly through getFeatureManager, alongside the lazy one held
        // inside the benefit request manager.
        onboardingPartnerSelectionViewModel.partnerSelectionRepository = new PartnerSelectionRepository(benefitRequestManagerImpl, partnerRequestManager2, this.component.getFeatureManager());
        AppSettings appSettings = ((account.AccountComponentProvider) this.component.application).getAccountComponent().getAccountStore();
        Objects.requireNonNull(appSettings, "Cannot return null from a non-@Nullable component method");
        onboardingPartnerSelectionViewModel.userPreferences = appSettings;
        onboardingPartnerSelectionViewModel.repository = this.component.getCategorySelectRepository();
        androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager = this.component.getAppServices().getLocalBroadcastManager();
        Objects.requireNonNull(localBroadcastManager, "Cannot return null from a non-@Nullable component method");
        onboardingPartnerSelectionViewModel.localBroadcastManager = localBroadcastManager;
    }

    @Override
    public final void injectPartnerSelectionFragment(OnboardingPartnerSelectionFragment onboardingPartnerSelectionFragment) {
        // Each fragment gets a new adapter built with no arguments, then the broadcast manager and
        // AppSettings, each null-checked in that order.
        onboardingPartnerSelectionFragment.adapter = new OnboardingPartnerSelectionRecyclerViewAdapter();
        androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager = this.component.getAppServices().getLocalBroadcastManager();
        Objects.requireNonNull(localBroadcastManager, "Cannot return null from a non-@Nullable component method");
        onboardingPartnerSelectionFragment.localBroadcastManager = localBroadcastManager;
        AppSettings appSettings = ((account.AccountComponentProvider) this.component.application).getAccountComponent().getAccountStore();
        Objects.requireNonNull(appSettings, "Cannot return null from a non-@Nullable component method");
        onboardingPartnerSelectionFragment.userPreferences = appSettings;
    }
}
