/*
 * Wires the reporting screens to the app-wide object graph. The constructor builds a chain once: a
 * reporting service factory from the module and the app's API provider, then a ServiceFactory over
 * it with id 7, then a repository factory over that, and finally the view-model provider factory
 * used for ReportingViewModel. The inject methods then fill fields on the activity, fragment and
 * dropdown view. The fragment reuses that chain, and everything else comes from the app component.
 */
package app.di4;

import com.google.android.play.core.assetpacks.x1_2;
import com.beldevel.account.registration.views.RegistrationViewModel;
import com.beldevel.futures.viewmodel.FuturesViewModel;
import com.beldevel.home.MainViewModel;
import com.beldevel.interrupt.InterruptViewModel;
import com.beldevel.pages.PostPageActivityViewModel;
import com.beldevel.reporting.DropdownMenuView;
import com.beldevel.reporting.DropdownMenuViewModel;
import com.beldevel.reporting.ui.ReportingActivity;
import com.beldevel.reporting.ui.ReportingFragment;
import com.beldevel.reporting.ui.ReportingViewModel;
import com.beldevel.search.SearchViewModel;
import com.beldevel.settings.licences.LicensesViewModel;
import com.beldevel.settings.views.SettingsViewModel;
import com.beldevel.sopost.SoPostWebViewViewModel;

import java.util.Map;
import java.util.Objects;

import account.AccountInfo;
import app.analytics.AnalyticsTracker;
import app.features.CompositeFeaturesProvider;
import reportingdata.ReportingRepositoryFactory;
import reporting.injection.ReportingInjector;
import reportinginjection.ReportingServiceFactory;
import services.ServiceFactory;
import app.viewmodel.ViewModelFactory;
import viewmodels.ViewModelProviderFactory;

public final class ReportingSubcomponent implements ReportingInjector {
    public ReportingRepositoryFactory reportingRepositoryFactory;
    public ReportingServiceFactory reportingServiceFactory;
    public ServiceFactory serviceFactory;

    public final AppComponentImpl component;
    /**
     * Built once in the constructor, and the same reference is handed out on every
     * inject(ReportingFragment) call.
     */
    public ViewModelProviderFactory reportingViewModelFactory;

    public ReportingSubcomponent(AppComponentImpl appComponentImpl, x1_2 reportingModule) {
        this.component = appComponentImpl;

        AppComponentImpl.ApiProvider apiProvider = appComponentImpl.apiProvider;
        // Order matters because each factory takes the one built before it: the service factory
        // must exist before ServiceFactory, and ServiceFactory before the repository factory.
        ReportingServiceFactory reportingServiceFactory = this.reportingServiceFactory = new ReportingServiceFactory(reportingModule, apiProvider);
        ServiceFactory serviceFactory = this.serviceFactory = new ServiceFactory(reportingServiceFactory, 7);
        ReportingRepositoryFactory reportingRepositoryFactory = this.reportingRepositoryFactory = new ReportingRepositoryFactory(reportingModule, serviceFactory);
        javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider = appComponentImpl.analyticsTrackerProvider;
        AppComponentImpl.DependencyProvider dependencyProvider = appComponentImpl.dependencyProvider;
        // Receives the repository factory built above, together with the app component's analytics
        // tracker provider and dependency provider.
        this.reportingViewModelFactory = new ViewModelProviderFactory(
            analyticsTrackerProvider,
            dependencyProvider,
            reportingRepositoryFactory,
            1
        );
    }

    @Override
    public void inject(ReportingActivity reportingActivity) {
        reportingActivity.userThemeProvider = component.userThemeProvider();
    }

    @Override
    public void inject(ReportingFragment reportingFragment) {
        // A new q7.i_2 and a new ViewModelFactory are made on each injection. Ten view-model
        // classes are passed to it: nine paired with app component providers, and
        // ReportingViewModel paired with this subcomponent's own factory.
        q7.i_2 defaultModel = new q7.i_2();
        defaultModel.e(LicensesViewModel.class, component.licensesViewModelProvider);
        defaultModel.e(InterruptViewModel.class, component.interruptViewModelProvider);
        defaultModel.e(SearchViewModel.class, component.searchViewModelProvider);
        defaultModel.e(SoPostWebViewViewModel.class, component.soPostWebViewViewModelProvider);
        defaultModel.e(RegistrationViewModel.class, component.registrationViewModelProvider);
        defaultModel.e(MainViewModel.class, component.mainViewModelProvider);
        defaultModel.e(SettingsViewModel.class, component.settingsViewModelProvider);
        defaultModel.e(FuturesViewModel.class, component.futuresViewModelProvider);
        defaultModel.e(PostPageActivityViewModel.class, component.postPageActivityViewModelProvider);
        defaultModel.e(ReportingViewModel.class, reportingViewModelFactory);
        // The Map returned here is the only input to the fragment's ViewModelFactory.
        Map map = defaultModel.d();

        reportingFragment.providerFactory = new ViewModelFactory(map);
    }

    @Override
    public void inject(DropdownMenuView dropdownMenuView) {
        // The dropdown needs a non-null AccountInfo; if the account component returns null,
        // injection stops with a NullPointerException before the view model is built.
        AccountInfo authState = this.component.accountComponent.accountInfo();
        Objects.requireNonNull(
            authState, "Cannot return null from a non-@Nullable component method"
        );
        // For each injected view, the result of createFeatureManager is paired with the account
        // info in a new DropdownMenuViewModel.
        CompositeFeaturesProvider featureManager = this.component.createFeatureManager();
        dropdownMenuView.viewModel = new DropdownMenuViewModel(authState,
            featureManager);
    }
}
