/*
 * Fills the main activity and its bottom navigation view from the app component. The activity gets
 * lazy handles that create each dependency on first use. The navigation view gets an analytics
 * broadcaster, a theme provider and a view model. That view model is built here from an inbox
 * manager, an inbox-icon view model and feature lookups. Component-method results are checked for
 * null as they are fetched.
 */
package app.di4;

import account.AccountInfo;
import account.LoginStateChecker;
import account.UserAccountStore;
import account.UserTypesProvider;
import android.content.Context;
import com.beldevel.home.MainActivity;
import com.beldevel.home.views.UnidaysBottomNavigationView;
import app.date.RelativeDateFormatter;
import inbox.icon.InboxIconViewModel;
import app.inbox.InboxEnabledSource;
import app.navigation.NavigationCallbacks;
import app.events2.BottomNavigationFeatures;
import app.events2.BottomNavigationViewModel;
import ads.PlacementHydrator;
import ads.PostHydrator;
import app.features.FeatureManager;
import app.partner2.PartnerInboxRepository;
import app.country.LocaleProvider;
import app.country.UserLocaleInfo;
import settings2.AppSettings;
import app.inbox.InboxManager;

import java.util.Objects;

public final class MainActivityMembersInjector implements NavigationCallbacks {
    public final AppComponentImpl component;

    public MainActivityMembersInjector(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
    public final void onMainActivityReady(MainActivity mainActivity) {
        // DoubleCheck.lazy defers each lookup until the activity first calls get(), and after that
        // it returns the same instance.
        mainActivity.featureManagerLazy = dagger.internal.DoubleCheck.lazy(this.component.featureManagerProvider);
        mainActivity.userPreferencesLazy = dagger.internal.DoubleCheck.lazy(this.component.userPreferencesProvider);
        mainActivity.contentManagerLazy = dagger.internal.DoubleCheck.lazy(this.component.contentManagerProvider);
        mainActivity.daggerViewModelFactoryLazy = dagger.internal.DoubleCheck.lazy(this.component.viewModelFactoryProvider);
        mainActivity.localBroadcastManagerLazy = dagger.internal.DoubleCheck.lazy(this.component.localBroadcastManagerProvider);
    }

    @Override
    public final void onBottomNavigationViewReady(UnidaysBottomNavigationView unidaysBottomNavigationView) {
        // This is assigned before any later check, so a failing lookup below leaves the
        // broadcaster set but no view model.
        unidaysBottomNavigationView.broadcaster = this.component.analyticsTrackerProvider.get();
        // Static companion reads; the values are not used.
        Object bottomNavigationCompanion = BottomNavigationViewModel.Companion;
        Object inboxIconCompanion = InboxIconViewModel.Companion;
        PartnerInboxRepository partnerInboxRepository = this.component.partnerInboxComponent.getPartnerInboxRepository();
        Objects.requireNonNull(partnerInboxRepository, "Cannot return null from a non-@Nullable component method");
        PostHydrator postHydrator = this.component.postHydratorProvider.get();
        PlacementHydrator placementHydrator = this.component.placementHydratorProvider.get();
        Context context = this.component.appServices.getContext();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
        // A fresh date formatter is built for the inbox manager from the app context.
        RelativeDateFormatter relativeDateFormatter = new RelativeDateFormatter(context);
        UserAccountStore userAccountStore = this.component.accountComponent.userAccountStore();
        Objects.requireNonNull(userAccountStore, "Cannot return null from a non-@Nullable component method");
        AppSettings appSettings = this.component.accountComponent.appSettings();
        Objects.requireNonNull(appSettings, "Cannot return null from a non-@Nullable component method");
        AccountInfo accountInfo = this.component.accountComponent.accountInfo();
        Objects.requireNonNull(accountInfo, "Cannot return null from a non-@Nullable component method");
        LocaleProvider localeProvider = this.component.localeComponent.localeProvider();
        Objects.requireNonNull(localeProvider, "Cannot return null from a non-@Nullable component method");
        UserTypesProvider userTypesProvider = this.component.accountComponent.userTypesProvider();
        Objects.requireNonNull(userTypesProvider, "Cannot return null from a non-@Nullable component method");
        InboxEnabledSource inboxEnabledSource = this.component.inboxEnabledSourceProvider.get();
        // Fails fast if the inbox-enabled provider yields null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inboxEnabledSource, "<this>");
        // These ten collaborators, in this order, make the inbox manager behind the icon view
        // model.
        InboxManager inboxManager = new InboxManager(partnerInboxRepository, postHydrator, placementHydrator, relativeDateFormatter, userAccountStore, appSettings, accountInfo, localeProvider, userTypesProvider, inboxEnabledSource);
        // App settings are fetched again for the icon view model rather than reusing the earlier
        // value.
        AppSettings appSettings2 = this.component.accountComponent.appSettings();
        Objects.requireNonNull(appSettings2, "Cannot return null from a non-@Nullable component method");
        InboxIconViewModel inboxIconViewModel = new InboxIconViewModel(inboxManager, appSettings2);
        androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager = this.component.appServices.getLocalBroadcastManager();
        Objects.requireNonNull(localBroadcastManager, "Cannot return null from a non-@Nullable component method");
        LoginStateChecker loginStateChecker = this.component.accountComponent.loginStateChecker();
        Objects.requireNonNull(loginStateChecker, "Cannot return null from a non-@Nullable component method");
        // createFeatureManager is called twice: one result goes into BottomNavigationFeatures and
        // the other straight into the view model.
        FeatureManager featureManager = this.component.createFeatureManager();
        BottomNavigationFeatures bottomNavigationFeatures = new BottomNavigationFeatures(featureManager);
        FeatureManager featureManager2 = this.component.createFeatureManager();
        UserLocaleInfo userLocaleInfo = this.component.localeComponent.userLocaleInfo();
        Objects.requireNonNull(userLocaleInfo, "Cannot return null from a non-@Nullable component method");
        unidaysBottomNavigationView.viewModel = new BottomNavigationViewModel(inboxIconViewModel, localBroadcastManager, loginStateChecker, bottomNavigationFeatures, featureManager2, userLocaleInfo);
        // The theme provider is set after the view model.
        unidaysBottomNavigationView.userThemeProvider = this.component.createUserThemeProvider();
    }
}
