/*
 * Wires the welcome-interrupt screens: a futures fragment gets a cached view-model factory, and
 * the activity and the fragment each get a new WelcomeInterruptViewModel. Each view model pairs an
 * analytics tracker with a futures use case built over the component's futures repository.
 */
package app.di4;

import com.beldevel.futures.WelcomeInterruptActivity;
import com.beldevel.futures.WelcomeInterruptFragment;
import com.beldevel.futures.WelcomeInterruptViewModel;
import app.analytics.AnalyticsTracker;
import app.ui.listeners.FuturesFragment;
import app.welcome.WelcomeInterruptCallbacks;
import app.factories.FuturesRepository;
import app.factories.FuturesUseCaseImpl;

public final class WelcomeInterruptMembersInjector implements WelcomeInterruptCallbacks, extra.ExtraComponent {

    public final AppComponentImpl component;

    public WelcomeInterruptMembersInjector(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
    public final void attach(FuturesFragment futuresFragment) {
        // Wrapping with DoubleCheck makes the fragment's factory handle return one instance after
        // the first get().
        futuresFragment.daggerViewModelFactory = dagger.internal.DoubleCheck.provider(this.component.daggerViewModelFactoryProvider);
    }

    /**
     * Builds a new view model and use case on every call. The tracker provider is called twice,
     * once for the view model and once for the use case.
     */
    public final WelcomeInterruptViewModel createViewModel() {
        AnalyticsTracker analyticsTracker = this.component.analyticsTrackerProvider.get();
        FuturesRepository futuresRepository = this.component.getFuturesRepository();
        AnalyticsTracker analyticsTracker2 = this.component.analyticsTrackerProvider.get();
        FuturesUseCaseImpl futuresUseCaseImpl = new FuturesUseCaseImpl(futuresRepository, analyticsTracker2);
        return new WelcomeInterruptViewModel(analyticsTracker, futuresUseCaseImpl);
    }

    @Override
    public final void showInActivity(WelcomeInterruptActivity welcomeInterruptActivity) {
        welcomeInterruptActivity.viewModel = createViewModel();
    }

    @Override
    public final void showInFragment(WelcomeInterruptFragment welcomeInterruptFragment) {
        welcomeInterruptFragment.userThemeProvider = this.component.getThemeVariantResolver();
        welcomeInterruptFragment.viewModel = createViewModel();
    }
}
