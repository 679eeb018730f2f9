/*
 * Injects dependencies into the graduate-verification fragments, pulling each from the app
 * component and mostly checking component results with requireNonNull as they are fetched. All six
 * fragments get the local broadcast manager, and some also get a navigator, a user-type provider,
 * features or a verification service. createVerificationListener assembles a new
 * GraduateVerificationService on each call, from an API holder, account repository, user types,
 * coroutine context, partner inbox, WorkManager and a broadcaster. As a result, no two fragments
 * share one service.
 */
package app.di4;

import account.AccountAuthManager;
import account.UserTypeProvider;
import account.UserTypesProvider;
import app.peltetro.PelteTroFragment;
import app.peltetro.GraduateVerification409Fragment;
import app.peltetro.GraduateVerification500Fragment;
import app.peltetro.GraduateVerificationConfirmationFragment;
import app.peltetro.GraduateVerificationRequestFragment;
import app.peltetro.StatusSelectionFragment;
import graduate.GraduateApiHolder;
import graduate.GraduateJoinApi;
import app.serviceextension.ServiceExtensionListeners;
import app.resources.Features;
import peltetro.verification.GraduateVerificationService;
import peltetro.verification.VerificationListener;
import app.partner2.PartnerInboxRepository;

import java.util.Objects;

public final class FeedbackMembersInjector implements ServiceExtensionListeners {

    public final AppComponentImpl component;

    public FeedbackMembersInjector(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    /**
     * Each lookup is checked right after it is made, so a null fails with its message before the
     * service is built. Nothing here is cached between calls.
     */
    public final VerificationListener createVerificationListener() {
        // The rest-adapter factory must be present before any API can be obtained from it.
        jh.s_2 restAdapterFactory = this.component.restAdapterComponent.restAdapterFactory();
        Objects.requireNonNull(restAdapterFactory, "Cannot return null from a non-@Nullable component method");
        // The API comes from the rest-adapter factory's a method and is then wrapped in a
        // GraduateApiHolder.
        GraduateJoinApi graduateJoinApi = restAdapterFactory.a(GraduateJoinApi.class);
        Objects.requireNonNull(graduateJoinApi, "Cannot return null from a non-@Nullable @Provides method");
        GraduateApiHolder graduateApiHolder = new GraduateApiHolder(graduateJoinApi);
        // The account repository comes from the component with no null check here.
        AccountAuthManager createAccountRepository = this.component.createAccountRepository();
        UserTypesProvider userTypesProvider = this.component.accountComponent.userTypesProvider();
        Objects.requireNonNull(userTypesProvider, "Cannot return null from a non-@Nullable component method");
        // The coroutine context and, below, the WorkManager both come from app services; a null
        // from either stops construction.
        bo.f_2 coroutineContext = this.component.appServices.getCoroutineContext();
        Objects.requireNonNull(coroutineContext, "Cannot return null from a non-@Nullable component method");
        PartnerInboxRepository partnerInboxRepository = this.component.partnerInboxComponent.getPartnerInboxRepository();
        Objects.requireNonNull(partnerInboxRepository, "Cannot return null from a non-@Nullable component method");
        androidx.work.WorkManager workManager = this.component.appServices.getWorkManager();
        Objects.requireNonNull(workManager, "Cannot return null from a non-@Nullable component method");
        return new GraduateVerificationService(graduateApiHolder, createAccountRepository, userTypesProvider, coroutineContext, partnerInboxRepository, workManager, this.component.createBroadcaster());
    }

    /**
     * Gives the fragment only the local broadcast manager.
     */
    @Override
    public final void setFifthListener(PelteTroFragment pelteTroFragment) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager = this.component.appServices.getLocalBroadcastManager();
        Objects.requireNonNull(localBroadcastManager, "Cannot return null from a non-@Nullable component method");
        pelteTroFragment.localBroadcastManager = localBroadcastManager;
    }

    /**
     * Sets the broadcast manager plus a navigator from the component's createNavigator.
     */
    @Override
    public final void setFirstListener(GraduateVerificationConfirmationFragment graduateVerificationConfirmationFragment) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager = this.component.appServices.getLocalBroadcastManager();
        Objects.requireNonNull(localBroadcastManager, "Cannot return null from a non-@Nullable component method");
        graduateVerificationConfirmationFragment.localBroadcastManager = localBroadcastManager;
        graduateVerificationConfirmationFragment.navigator = this.component.createNavigator();
    }

    /**
     * Adds the account component's user-type provider, checked for null before it is assigned.
     */
    @Override
    public final void setFourthListener(StatusSelectionFragment statusSelectionFragment) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager = this.component.appServices.getLocalBroadcastManager();
        Objects.requireNonNull(localBroadcastManager, "Cannot return null from a non-@Nullable component method");
        statusSelectionFragment.localBroadcastManager = localBroadcastManager;
        UserTypeProvider userTypeProvider = this.component.accountComponent.userTypeProvider();
        Objects.requireNonNull(userTypeProvider, "Cannot return null from a non-@Nullable component method");
        statusSelectionFragment.userTypeProvider = userTypeProvider;
    }

    @Override
    public final void setSecondListener(GraduateVerificationRequestFragment graduateVerificationRequestFragment) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager = this.component.appServices.getLocalBroadcastManager();
        Objects.requireNonNull(localBroadcastManager, "Cannot return null from a non-@Nullable component method");
        graduateVerificationRequestFragment.localBroadcastManager = localBroadcastManager;
        // localisations receives a verification service built fresh for this fragment.
        graduateVerificationRequestFragment.localisations = createVerificationListener();
    }

    @Override
    public final void setSixthListener(GraduateVerification500Fragment graduateVerification500Fragment) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager = this.component.appServices.getLocalBroadcastManager();
        Objects.requireNonNull(localBroadcastManager, "Cannot return null from a non-@Nullable component method");
        graduateVerification500Fragment.localBroadcastManager = localBroadcastManager;
        // inAppUpdateManager receives its own verification service, separate from the one given to
        // the request fragment.
        graduateVerification500Fragment.inAppUpdateManager = createVerificationListener();
        Features features = this.component.appServices.getFeatures();
        Objects.requireNonNull(features, "Cannot return null from a non-@Nullable component method");
        // Here localisations holds the features object from app services.
        graduateVerification500Fragment.localisations = features;
    }

    /**
     * Matches the 500 fragment's setup but gives no verification service.
     */
    @Override
    public final void setThirdListener(GraduateVerification409Fragment graduateVerification409Fragment) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager = this.component.appServices.getLocalBroadcastManager();
        Objects.requireNonNull(localBroadcastManager, "Cannot return null from a non-@Nullable component method");
        graduateVerification409Fragment.localBroadcastManager = localBroadcastManager;
        Features features = this.component.appServices.getFeatures();
        Objects.requireNonNull(features, "Cannot return null from a non-@Nullable component method");
        graduateVerification409Fragment.localisations = features;
    }
}
