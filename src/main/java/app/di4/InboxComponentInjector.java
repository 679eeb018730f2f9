/*
 * Fills the fields of inbox screens, view holders, custom views, broadcast receivers and a sync
 * worker with collaborators taken from the root AppComponentImpl and from the application's
 * account, country and user-store components. The inject methods share no mutable state and can
 * run in any order. Apart from the cached user preferences provider, every call builds its view
 * models, adapters, preferences wrappers and repositories anew. createPresenter is the central
 * builder: it gathers the partner inbox repository, ad hydrators, a date formatter, account and
 * locale objects and the partner sync delegate into an InboxManager. createViewModel, the icon
 * view and the GarraRia view each wrap that manager.
 */
package app.di4;

import android.content.Context;
import android.content.SharedPreferences;

import accessibility.AccessibilityChecker;

import ads.PlacementHydrator;
import ads.PostHydrator;

import com.beldevel.account.preferences.UserPreferencesImpl;
import com.beldevel.san.inbox.InboxActivity;
import com.beldevel.san.inbox.InboxFragment;
import com.beldevel.san.inbox.InboxPreferences;
import com.beldevel.san.inbox.BelreTiaActivity;
import com.beldevel.san.inbox.BelreTiaFragment;
import com.beldevel.san.inbox.adapter.BaseInboxViewHolder;
import com.beldevel.san.inbox.adapter.InboxAdapter;
import com.beldevel.san.inbox.adapter.InboxIntroductionViewHolder;
import com.beldevel.san.inbox.adapter.BelreTiaAdapter;
import com.beldevel.san.inbox.garraria.adapter.GarraRiaAdapter;
import com.beldevel.san.inbox.garraria.adapter.GarraRiaViewHolder;
import com.beldevel.san.inbox.garraria.views.GarraRiaView;
import com.beldevel.san.inbox.views.InboxIconView;
import com.beldevel.san.inbox.work.PartnerInboxSyncWorker;

import account.AccountInfo;
import account.UserTypesProvider;
import account.UserAccountStore;

import app.country.LocaleProvider;
import app.date.RelativeDateFormatter;
import app.inbox.InboxEnabledSource;
import app.inbox.InboxManager;
import app.inbox.InboxFragmentViewModel;
import app.inbox.InboxRefreshReceiver;
import app.inbox.LogoutReceiver;
import inbox.di.InboxInjector;
import inbox.icon.InboxIconViewModel;
import partner.inbox.sync.PartnerInfoUpdateDelegate;
import garraria.GarraRiaPresenterImpl;
import app.partner2.PartnerInboxRepository;
import app.di.factory.PreferencesSingletonProvider;
import settings2.AppSettings;

import java.util.Objects;

/**
 * Implements both InboxInjector and inbox.SanInboxComponent, so one object serves every inject
 * method below; it keeps only the root component and one cached provider.
 */
public final class InboxComponentInjector implements InboxInjector, inbox.SanInboxComponent {
    public InboxComponentInjector(AppComponentImpl component) {
        this.component = component;
        // The application is cast to MyApplication here, so construction fails with
        // ClassCastException for any other application type. DoubleCheck.provider memoizes: the
        // first get() builds the UserPreferencesImpl and later calls return that same instance.
        this.userPreferencesProvider = dagger.internal.DoubleCheck.provider(PreferencesSingletonProvider.forProvider(((com.beldevel.MyApplication) component.getApplication()).getAccountComponent().sharedPreferencesProvider));
    }

    /**
     * Shared by every call on this injector and read only by injectBelreTiaFragment in this class;
     * public and non-final, so it can be reassigned after construction.
     */
    public javax.inject.Provider<UserPreferencesImpl> userPreferencesProvider;

    /**
     * Root component supplying app services, the theme resolver, the partner repository and follow
     * service, and the application instance.
     */
    public final AppComponentImpl component;

    @Override
    public final void injectGarraRiaView(GarraRiaView garrariaView) {
        // Each injection builds a new GarraRiaPresenterImpl over a fresh InboxManager, so two
        // GarraRiaView instances never share a presenter.
        garrariaView.viewModel = new GarraRiaPresenterImpl(this.createPresenter());
        garrariaView.adapter = new GarraRiaAdapter();
        garrariaView.broadcaster = this.createBroadcaster();
        garrariaView.userThemeProvider = this.component.getThemeVariantResolver();
    }

    @Override
    public final void injectInboxIntroductionViewHolder(InboxIntroductionViewHolder inboxIntroductionViewHolder) {
        inboxIntroductionViewHolder.broadcaster = this.createBroadcaster();
    }

    @Override
    public final void injectInboxIconView(InboxIconView inboxIconView) {
        // The icon view model gets its own InboxManager, separate from the one built for any
        // fragment's view model.
        InboxEnabledSource createInboxPresenter = this.createPresenter();
        AppSettings appSettings = this.application().getAccountComponent().getAccountStore();
        // requireNonNull throws NullPointerException with this message if the account component
        // returns null, so injection stops before the view model is assigned.
        Objects.requireNonNull(appSettings, "Cannot return null from a non-@Nullable component method");
        inboxIconView.viewModel = new InboxIconViewModel(createInboxPresenter, appSettings);
        inboxIconView.analyticsBroadcaster = this.createBroadcaster();
        inboxIconView.userThemeProvider = this.component.getThemeVariantResolver();
    }

    @Override
    public final void injectInboxFragment(InboxFragment inboxFragment) {
        inboxFragment.viewModel = this.createViewModel();
        // The adapter and the fragment's inboxPreferences field get two separate InboxPreferences
        // objects, though both wrap the same "inbox" preferences file.
        inboxFragment.inboxAdapter = new InboxAdapter(this.createBroadcaster(), this.createInboxPreferences());
        androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager = this.component.getAppServices().getLocalBroadcastManager();
        Objects.requireNonNull(localBroadcastManager, "Cannot return null from a non-@Nullable component method");
        inboxFragment.localBroadcastManager = localBroadcastManager;
        AppSettings appSettings = this.application().getAccountComponent().getAccountStore();
        Objects.requireNonNull(appSettings, "Cannot return null from a non-@Nullable component method");
        // The same AppSettings object is stored as appSettings.
        inboxFragment.appSettings = appSettings;
        inboxFragment.inboxPreferences = this.createInboxPreferences();
    }

    @Override
    public final void injectBelreTiaFragment(BelreTiaFragment belreTiaFragment) {
        belreTiaFragment.viewModel = this.createViewModel();
        belreTiaFragment.belreTiaAdapter = new BelreTiaAdapter(this.createBroadcaster(), this.createInboxPreferences());
        androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager = this.component.getAppServices().getLocalBroadcastManager();
        Objects.requireNonNull(localBroadcastManager, "Cannot return null from a non-@Nullable component method");
        belreTiaFragment.localBroadcastManager = localBroadcastManager;
        // Neither value is stored on the fragment.
        UserPreferencesImpl userPreferences = this.userPreferencesProvider.get();
        this.createInboxPreferences();
    }

    @Override
    public final void injectPartnerInboxSyncWorker(PartnerInboxSyncWorker partnerInboxSyncWorker) {
        PartnerInfoUpdateDelegate syncDelegate = this.createPartnerInfoUpdateDelegate();
        // checkNotNullParameter fails if the delegate is null; the "<this>" label is only the name
        // it reports.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(syncDelegate, "<this>");
        partnerInboxSyncWorker.partnerInboxSyncWorkerDelegate = syncDelegate;
    }

    @Override
    public final void injectInboxActivity(InboxActivity inboxActivity) {
        // The activities here need only the theme resolver.
        inboxActivity.userThemeProvider = this.component.getThemeVariantResolver();
    }

    @Override
    public final void injectBelreTiaActivity(BelreTiaActivity belreTiaActivity) {
        belreTiaActivity.userThemeProvider = this.component.getThemeVariantResolver();
    }

    @Override
    public final void injectInboxSyncTarget(LogoutReceiver logoutReceiver) {
        AppSettings appSettings = this.application().getAccountComponent().getAccountStore();
        Objects.requireNonNull(appSettings, "Cannot return null from a non-@Nullable component method");
        logoutReceiver.userPreferences = appSettings;
        logoutReceiver.inboxPreferences = this.createInboxPreferences();
        UserAccountStore userAccountStore = this.application().getAccountComponent().getAuthenticationManager();
        Objects.requireNonNull(userAccountStore, "Cannot return null from a non-@Nullable component method");
        logoutReceiver.authenticationManager = userAccountStore;
    }

    @Override
    public final void injectGarraRiaViewHolder(GarraRiaViewHolder garraRiaViewHolder) {
        garraRiaViewHolder.broadcaster = this.createBroadcaster();
    }

    @Override
    public final void injectBaseInboxViewHolder(BaseInboxViewHolder baseInboxViewHolder) {
        // This view holder's broadcaster field receives the raw LocalBroadcastManager, not the
        // AnalyticsBroadcaster wrapper that the other view holders get.
        androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager = this.component.getAppServices().getLocalBroadcastManager();
        Objects.requireNonNull(localBroadcastManager, "Cannot return null from a non-@Nullable component method");
        baseInboxViewHolder.broadcaster = localBroadcastManager;
        // The AccessibilityChecker is stored in the field named unidaysAccessibilityManager.
        AccessibilityChecker accessibilityHelper = this.component.getAppServices().getAccessibilityHelper();
        Objects.requireNonNull(accessibilityHelper, "Cannot return null from a non-@Nullable component method");
        baseInboxViewHolder.unidaysAccessibilityManager = accessibilityHelper;
    }

    @Override
    public final void injectInboxSectionTarget(InboxRefreshReceiver inboxRefreshReceiver) {
        // The refresh receiver needs only WorkManager, null-checked before assignment.
        androidx.work.WorkManager workManager = this.component.getAppServices().getWorkManager();
        Objects.requireNonNull(workManager, "Cannot return null from a non-@Nullable component method");
        inboxRefreshReceiver.workManager = workManager;
    }

    /**
     * Builds a new InboxManager on every call and caches nothing, so each caller gets its own
     * manager, repositories, hydrators and sync delegate. Account objects come from the account
     * component and the locale from the country component; each is null-checked before use.
     */
    public final InboxEnabledSource createPresenter() {
        PartnerInboxRepository partnerInboxRepository = this.createPartnerInboxRepository();
        Objects.requireNonNull(partnerInboxRepository, "Cannot return null from a non-@Nullable component method");
        // createPlacementServer calls createPlacementHydrator itself, so one call here yields two
        // PlacementHydratorImpl objects: one inside the PlacementServer and the one built on the
        // next line.
        PostHydrator postHydrator = this.createPlacementServer();
        PlacementHydrator placementHydrator = this.createPlacementHydrator();
        Context context = this.component.getAppServices().getContext();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
        // The formatter is built over the AppServices Context that was fetched and null-checked
        // just above.
        RelativeDateFormatter relativeDateFormatter = new RelativeDateFormatter(context);
        UserAccountStore userAccountStore = this.application().getAccountComponent().getAuthenticationManager();
        Objects.requireNonNull(userAccountStore, "Cannot return null from a non-@Nullable component method");
        AppSettings appSettings = this.application().getAccountComponent().getAccountStore();
        Objects.requireNonNull(appSettings, "Cannot return null from a non-@Nullable component method");
        AccountInfo accountInfo = this.application().getAccountComponent().getAccountInfo();
        Objects.requireNonNull(accountInfo, "Cannot return null from a non-@Nullable component method");
        LocaleProvider localeProvider = this.application().getCountryComponent().getGeoSettings();
        Objects.requireNonNull(localeProvider, "Cannot return null from a non-@Nullable component method");
        UserTypesProvider userTypesProvider = this.application().getAccountComponent().getSessionStore();
        Objects.requireNonNull(userTypesProvider, "Cannot return null from a non-@Nullable component method");
        // The sync delegate builds its own PartnerInboxRepository, so the manager ends up with two
        // separate repository objects over the same user-store Realm configuration.
        PartnerInfoUpdateDelegate partnerInfoUpdateDelegate = this.createPartnerInfoUpdateDelegate();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerInfoUpdateDelegate, "<this>");
        // The argument order must match InboxManager's constructor. Callers see the result only
        // through the InboxEnabledSource interface.
        return new InboxManager(partnerInboxRepository, postHydrator, placementHydrator, relativeDateFormatter, userAccountStore, appSettings, accountInfo, localeProvider, userTypesProvider, partnerInfoUpdateDelegate);
    }

    /**
     * Each call makes a new InboxFragmentViewModel over its own InboxManager from createPresenter.
     */
    public final InboxFragmentViewModel createViewModel() {
        InboxEnabledSource createInboxPresenter = this.createPresenter();
        AppSettings appSettings = this.application().getAccountComponent().getAccountStore();
        Objects.requireNonNull(appSettings, "Cannot return null from a non-@Nullable component method");
        return new InboxFragmentViewModel(createInboxPresenter, appSettings);
    }

    /**
     * Returns a new InboxPreferences on each call. Android hands back the same SharedPreferences
     * object for one name within a process, so values written through one wrapper are visible
     * through the others.
     */
    public final InboxPreferences createInboxPreferences() {
        Context context = this.component.getAppServices().getContext();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
        // Mode 0 is Context.MODE_PRIVATE, so the "inbox" file is readable only by this app.
        SharedPreferences sharedPrefs = context.getApplicationContext().getSharedPreferences("inbox", 0);
        // Fails with a null-check error if getSharedPreferences returned null; the message string
        // is only what gets reported.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPrefs, "context.applicationConte\u2026x\", Context.MODE_PRIVATE)");
        return new InboxPreferences(sharedPrefs);
    }

    /** The application, whose components hold the objects the root has no getter for. */
    private com.beldevel.MyApplication application() {
        // Every account, country and user-store lookup in this class goes through this cast.
        return (com.beldevel.MyApplication) this.component.getApplication();
    }

    /** The screens' analytics broadcaster, over the application's local broadcast manager. */
    private app.base.AnalyticsBroadcaster createBroadcaster() {
        return new app.base.AnalyticsBroadcaster(this.component.getAppServices().getLocalBroadcastManager());
    }

    /** The partner inbox of the user store: the followed partners and their details. */
    private PartnerInboxRepository createPartnerInboxRepository() {
        // Reads the user-store Realm configuration on each call; that one configuration object
        // feeds both the follow store and the details store.
        io.realm.RealmConfiguration realm = app.data.realm.RealmConfigs.userStoreRealmConfig.getValue();
        return new app.partner2.PartnerInboxRepositoryImpl(new app.partner2.PartnerInboxLocalSource(new garrivo.PartnerFollowRealmStore(realm), new garrivo.RealmPartnerDetailsStore(realm)));
    }

    /** Places the partners' posts in the inbox's ad placements. */
    private PlacementHydrator createPlacementHydrator() {
        // Two lookups on the user-store component supply the partner API and the post API; a new
        // hydrator is built on every call.
        return new ads.PlacementHydratorImpl(this.application().getSanUserStoreComponent().getPartnerApi(), this.application().getSanUserStoreComponent().getPostApi());
    }

    /** Serves the inbox's ad placements from the placements API. */
    private PostHydrator createPlacementServer() {
        return new ads.PlacementServer(this.createPlacementHydrator(), this.application().getSanUserStoreComponent().getPlacementsApi());
    }

    /** Fetches the posts of the followed partners into the partner inbox. */
    private PartnerInfoUpdateDelegate createPartnerInfoUpdateDelegate() {
        // Reads the Realm configuration again, giving this delegate its own
        // RealmPartnerDetailsStore and RealmPartnerBenefitsStore, separate from those inside
        // createPartnerInboxRepository.
        io.realm.RealmConfiguration realm = app.data.realm.RealmConfigs.userStoreRealmConfig.getValue();
        // AppServices is fetched once and reused for the broadcast manager, context and store
        // arguments.
        app.device.AppServices services = this.component.getAppServices();
        return new PartnerInfoUpdateDelegate(this.createPartnerInboxRepository(), this.component.getPartnerRepository(),
                new app.partner4.PartnerPageRequestManagerImpl(this.application().getSanUserStoreComponent().getPageApi()),
                new app.partner4.PartnerRepositoryImpl(new garrivo.RealmPartnerDetailsStore(realm), new garrivo.RealmPartnerBenefitsStore(realm)),
                this.component.getPartnerFollowService(), services.getLocalBroadcastManager(), this.application().getAccountComponent().getAccountStore(),
                this.application().getAccountComponent().getAuthenticationManager(), services.getContext(), services.getStore());
    }
}
