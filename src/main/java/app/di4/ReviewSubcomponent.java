/*
 * Injects the review receiver, fragment and activity from the app component. The receiver and
 * fragment each get a ReviewPrompt made by buildReviewController, which gathers preferences, an
 * analytics broadcaster and platform services into a ReviewPromptController with a
 * notification-based notifier. The activity only receives lazy wrappers, so its feature manager,
 * preferences, content manager and view-model factory are resolved on first use rather than at
 * injection.
 */
package app.di4;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.beldevel.data.PrivateSharedPreferencesManager;
import com.beldevel.review.ReviewActivity;
import com.beldevel.review.receivers.ReviewReceiver;

import java.util.Objects;

import app.base.AnalyticsBroadcaster;
import reviewinjection.ReviewInjector;
import reviewprompt.IntentProvider;
import app.review.NotificationReviewNotifier;
import app.review.ReviewPrompt;
import app.review.ReviewPromptController;
import reviewreceiver.ReviewReceiverDelegate;
import app.review2.ReviewFragment;
import app.review2.ReviewViewModelImpl;

public final class ReviewSubcomponent implements ReviewInjector {

    public final AppComponentImpl component;

    public ReviewSubcomponent(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
    public final void inject(ReviewReceiver reviewReceiver) {
         // Each injection builds its own controller, so the receiver and the fragment never share
         // one ReviewPrompt instance.
         ReviewPrompt prompt = buildReviewController();
        reviewReceiver.reviewReceiverDelegate = new ReviewReceiverDelegate(prompt);
    }

    @Override
    public final void inject(ReviewFragment reviewFragment) {
        reviewFragment.broadcaster = this.component.createBroadcaster();
        // DoubleCheck.lazy resolves the provider at most once, on the first get, and returns that
        // same value afterwards.
        reviewFragment.daggerViewModelFactoryLazy = dagger.internal.DoubleCheck.lazy(this.component.daggerViewModelFactoryProvider);

        ReviewPrompt prompt = buildReviewController();
        reviewFragment.viewModel = new ReviewViewModelImpl(prompt);
    }

    @Override
    public final void inject(ReviewActivity reviewActivity) {

        reviewActivity.featureManagerLazy = dagger.internal.DoubleCheck.lazy(this.component.featureManagerProvider);
        reviewActivity.userPreferencesLazy = dagger.internal.DoubleCheck.lazy(this.component.userPreferencesProvider);
        reviewActivity.contentManagerLazy = dagger.internal.DoubleCheck.lazy(this.component.contentManagerProvider);
        reviewActivity.daggerViewModelFactoryLazy = dagger.internal.DoubleCheck.lazy(this.component.daggerViewModelFactoryProvider);
    }

    public final ReviewPrompt buildReviewController() {
        // The platform component must return a non-null Context, NotificationManager and
        // PackageManager. Each one is checked, so a null stops the build with a
        // NullPointerException naming a non-@Nullable component method.
        PrivateSharedPreferencesManager privateSharedPreferencesManager = (PrivateSharedPreferencesManager) this.component.privateSharedPreferencesProvider.get();
        AnalyticsBroadcaster broadcaster = this.component.createBroadcaster();
        Context context = this.component.platformComponent.getContext();
        Objects.requireNonNull((Object)context, "Cannot return null from a non-@Nullable component method");
        NotificationManager notificationManager = this.component.platformComponent.getNotificationManager();
        Objects.requireNonNull(notificationManager, "Cannot return null from a non-@Nullable component method");
        PackageManager packageManager = this.component.platformComponent.getPackageManager();
        Objects.requireNonNull(packageManager, "Cannot return null from a non-@Nullable component method");
        // Two separate IntentProvider objects are made, one inside the notifier and one passed to
        // the controller, each from its own PackageManager lookup.
        IntentProvider intentProvider = new IntentProvider(packageManager);
        NotificationReviewNotifier notifier = new NotificationReviewNotifier(context, notificationManager, intentProvider);
        PackageManager packageManager2 = this.component.platformComponent.getPackageManager();
        Objects.requireNonNull(packageManager2, "Cannot return null from a non-@Nullable component method");
        return new ReviewPromptController(privateSharedPreferencesManager, broadcaster, notifier, new IntentProvider(packageManager2));
    }
}
