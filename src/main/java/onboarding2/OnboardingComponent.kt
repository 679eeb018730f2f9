/*
 * Lists the injection entry points of the partner onboarding screens and lets code that holds the
 * root graph reach them. The onboardingComponent property goes through the root's application: it
 * casts that to SanOnboardingComponentProvider and the component it returns to
 * OnboardingComponent, and either cast throws ClassCastException if the type differs.
 */
package onboarding2

import app.AppComponent
import app.onboarding.LogoutReceiver
import com.beldevel.san.onboarding.OnboardingPickerActivity
import com.beldevel.san.onboarding.ui.PartnerItemSelectableTileView
import com.beldevel.san.onboarding.ui.onboarding.BaseOnboardingCategoryViewModel
import com.beldevel.san.onboarding.ui.onboarding.OnboardingPartnerSelectionFragment
import com.beldevel.san.onboarding.ui.onboarding.OnboardingPartnerSelectionViewModel
import onboarding.SanOnboardingComponent
import onboarding.SanOnboardingComponentProvider

/** The partner onboarding screens' injector; app.di4.OnboardingComponentInjector implements it. */
interface OnboardingComponent : SanOnboardingComponent {
    /**
     * Each inject method fills the given object's injected members, so call it before that object
     * uses them.
     */
    fun injectPartnerItemSelectableTileView(partnerItemSelectableTileView: PartnerItemSelectableTileView)
    fun injectOnboardingPickerActivity(onboardingPickerActivity: OnboardingPickerActivity)
    fun injectItem(logoutReceiver: LogoutReceiver)
    fun injectCategoryViewModel(baseOnboardingCategoryViewModel: BaseOnboardingCategoryViewModel)
    fun injectPartnerSelectionViewModel(onboardingPartnerSelectionViewModel: OnboardingPartnerSelectionViewModel)
    fun injectPartnerSelectionFragment(onboardingPartnerSelectionFragment: OnboardingPartnerSelectionFragment)

    /** Builds the component from the root (app.di4.OnboardingSubcomponentBuilder). */
    interface Factory
}

/** The application's onboarding component, as the injector of the onboarding screens. */
val AppComponent.onboardingComponent: OnboardingComponent
    get() = (application as SanOnboardingComponentProvider).sanOnboardingComponent as OnboardingComponent
