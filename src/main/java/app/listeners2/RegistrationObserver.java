/*
 * Routes observer changes by kind: 0 sends a NavigationTarget to the perk access activity's
 * deep-link handler, and any other kind treats the target as a RegistrationFragment and applies a
 * registration event to its views. The event is checked in a fixed order against validation
 * failures, terms-agreement states, registration errors, dialogs and email dropdown results, and
 * the first match decides the reaction. The earlier branches return at once, while the last group
 * ends at one shared return. The TooltipViewAction branch hands a new state to the view model's
 * uiState instead of touching views.
 */
package app.listeners2;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.f_2;
import com.beldevel.access.perk.PerkAccessActivity;
import com.beldevel.account.registration.exceptions.RegistrationPasswordCriteriaException;
import com.beldevel.account.registration.views.RegistrationViewModel;
import com.beldevel.components.NavigationTarget;

import account.events.TermsAgreeSuccess;
import account.events.TermsAgreeError;
import account.events.Loading;
import account.events.Success;
import account.events.TermsAgreementOverrideConfig;
import account.events.Complete;
import account.events.RegistrationError;
import account.events.ValidationAuthTokenFail;
import account.events.ValidationEmailRequiredFail;
import account.events.ValidationPasswordRequiredFail;
import account.events.Reset;
import account.events.Empty;
import account.events.Cancel;
import account.events.Default;
import app.base.LabelledAction;
import app.dialog.ErrorMessage;
import app.input2.IterableUtil;
import app.listeners.ClickHandler;
import app.logging.Logger;
import app.loginflow.ActionClickListener;
import app.registration.ui.RegistrationFragment;
import app.registration.ui.SwitchingRunnable;
import app.tooltip.ShowFailedDropdown;
import app.tooltip.ShowSuccessDropdown;
import app.tooltip.TooltipViewAction;
import app.ui.util.ResourcesUtilsKt;
import s7.b_2;
import so.u_2;

import java.util.Arrays;
import java.util.Objects;

/**
 * Dispatches onChanged to the perk access activity or handles registration events for the registration fragment.
 */
public final class RegistrationObserver implements Observer {

    public final Object target;
    public final int kind;

    public RegistrationObserver(final Object t, final int k) {
        kind = k;
        target = t;
    }

    @Override
    public final void onChanged(final Object token) {
        switch (kind) {
            case 0:
                PerkAccessActivity.onDeepLinkRouteChanged((PerkAccessActivity) target, (NavigationTarget) token);
                break;
            default: {
                RegistrationFragment fragment = (RegistrationFragment) target;
                NavigationTarget result = (NavigationTarget) token;
                RegistrationFragment.ListFragmentCompanion companion = RegistrationFragment.Companion;
                b_2.f(fragment, "this$0");

                b_2.e(result, "it");
                // A field validation failure puts the event's message on the matching input
                // wrapper as an error.
                if (result instanceof ValidationEmailRequiredFail) {
                    fragment.getEmailWrapper().setErrorEnabled(((ValidationEmailRequiredFail) result).message, true);
                    return;
                }
                if (result instanceof ValidationPasswordRequiredFail) {
                    fragment.getPasswordWrapper().setErrorEnabled(((ValidationPasswordRequiredFail) result).message, true);
                    return;
                }
                // An auth-token failure is shown as a dialog built from the fragment context and
                // the event's message, anchored at the dialog's own anchorView.
                if (result instanceof ValidationAuthTokenFail) {
                    String message = ((ValidationAuthTokenFail) result).message;
                    ErrorMessage createMessageDialog = f_2.k(fragment.getContext(), message);
                    createMessageDialog.show(createMessageDialog.anchorView);
                    return;
                }
                // Complete and Reset use the same string resource id as an error, on the gender
                // dropdown and the terms checkbox respectively; the first passes the id, the
                // second the resolved text.
                if (b_2.b(result, Complete.INSTANCE)) {
                    fragment.getGenderDropdown().setErrorEnabled(2131887371, true);
                    return;
                }
                if (b_2.b(result, Reset.INSTANCE)) {
                    fragment.getTermsCheckbox().setErrorEnabled(ResourcesUtilsKt.getStringSafe(fragment.getContext(), 2131887371), true);
                    return;
                }
                // Terms already agreed: the terms and marketing checkboxes are swapped for the
                // acknowledgement text, using visibility values that are the reverse of those in
                // the Success branch.
                if (b_2.b(result, TermsAgreeSuccess.INSTANCE)) {
                    fragment.getTermsCheckbox().setVisibility(8);
                    fragment.getMarketingOptInCheckbox().setVisibility(8);
                    fragment.getTermsAcknowledgementText().setVisibility(0);

                    String termsOfUseText = ResourcesUtilsKt.getStringSafe(fragment.getActivity(), 2131886680);
                    // The full text joins two resource strings with one space, and the
                    // terms-of-use part is passed to linkifyTerms separately, together with the
                    // full string.
                    String termsOfUseFullText = String.format("%s %s", Arrays.copyOf(new Object[]{ResourcesUtilsKt.getStringSafe(fragment.getActivity(), 2131886484), termsOfUseText}, 2));
                    b_2.e(termsOfUseFullText, "format(format, *args)");

                    fragment.linkifyTerms(fragment.getTermsAcknowledgementText(), termsOfUseText, termsOfUseFullText);

                    fragment.showContent();
                    return;
                }
                // Loading and TermsAgreeError both end in setupConsentCheckbox; the error case
                // also logs a warning first.
                if (b_2.b(result, Loading.INSTANCE)) {
                    fragment.setupConsentCheckbox();
                    return;
                }
                // Manual agreement: the checkboxes are shown, each checkbox view that exists gets
                // its click handler, the terms checkbox is bound to the view model's loading
                // value, and the terms text is linkified on the checkbox itself.
                if (b_2.b(result, Success.INSTANCE)) {
                    fragment.getTermsAcknowledgementText().setVisibility(8);
                    fragment.getMarketingOptInCheckbox().setVisibility(0);
                    fragment.getTermsCheckbox().setVisibility(0);
                    View marketingCheckBoxView = fragment.getMarketingOptInCheckbox().getCheckBox();
                    if (marketingCheckBoxView != null) {
                        marketingCheckBoxView.setOnClickListener(new ClickHandler(fragment, 2));
                    }
                    View termsCheckBoxView = fragment.getTermsCheckbox().getCheckBox();
                    if (termsCheckBoxView != null) {
                        termsCheckBoxView.setOnClickListener(new ActionClickListener(fragment, 1));
                    }
                    CheckBox termsCheckBox = fragment.getTermsCheckbox().getCheckBox();
                    // getCheckBox is called again for the binding, so a null result skips only
                    // this step.
                    if (termsCheckBox != null) {
                        IterableUtil.bindCheckBox(termsCheckBox, fragment.getViewModel().loading, fragment);
                    }

                    String termsOfUseText2 = ResourcesUtilsKt.getStringSafe(fragment.getActivity(), 2131886680);
                    // Uses a different lead-in resource than the TermsAgreeSuccess branch, with
                    // the same terms-of-use tail.
                    String termsOfUseFullText2 = String.format("%s %s", Arrays.copyOf(new Object[]{ResourcesUtilsKt.getStringSafe(fragment.getActivity(), 2131887398), termsOfUseText2}, 2));
                    b_2.e(termsOfUseFullText2, "format(format, *args)");

                    fragment.linkifyTerms(fragment.getTermsCheckbox().getCheckBox(), termsOfUseText2, termsOfUseFullText2);

                    fragment.showContent();
                    return;
                }
                if (result instanceof TermsAgreeError) {
                    Logger.warn("Falling back to manual terms agreement");
                    fragment.setupConsentCheckbox();
                    return;
                }
                // The override replaces only the marketing opt-in label.
                if (result instanceof TermsAgreementOverrideConfig) {
                    String text = ((TermsAgreementOverrideConfig) result).text;
                    fragment.getMarketingOptInCheckbox().setText(text);
                    return;
                }
                if (result instanceof RegistrationError) {
                    Throwable error = ((RegistrationError) result).error;
                    // The progress dialog is dismissed for every registration error, but only a
                    // password-criteria error with an attached activity also shows the default
                    // error dialog.
                    fragment.dismissProgressDialog();
                    if (error instanceof RegistrationPasswordCriteriaException) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            ErrorMessage createDefaultDialog = f_2.o(activity);
                            createDefaultDialog.show(createDefaultDialog.anchorView);
                        }
                    }
                    return;
                }
                // From here on, branches no longer return one by one; each is an else-if that ends
                // at the shared return.
                if (b_2.b(result, Empty.INSTANCE)) {
                    // Dialogs are shown only while the fragment has a view, because that view is
                    // the anchor passed to show.
                    if (fragment.getView() != null) {
                        Context context3 = fragment.getContext();
                        SwitchingRunnable action = new SwitchingRunnable(fragment, 0);
                        b_2.f(context3, "context");
                        String alert_title = context3.getString(2131887369);
                        String alert_body = context3.getString(2131887377);
                        // The cancel action carries no runnable, while the confirm action carries
                        // the SwitchingRunnable built above.
                        LabelledAction btn_cancel = new LabelledAction(context3, 2131886652, null, null, 12);
                        LabelledAction btn_action = new LabelledAction(context3, 2131886691, null, action, 4);
                        ErrorMessage alert = new ErrorMessage(context3, null, alert_title, alert_body, 1, 4, btn_action, btn_cancel);
                        alert.show(fragment.getView());
                    }
                }
                else if (b_2.b(result, Cancel.INSTANCE)) {
                    fragment.onLoginSucceeded();
                }
                else if (b_2.b(result, Default.INSTANCE)) {
                    if (fragment.getView() != null) {
                        f_2.p(fragment.getContext(), new androidx.core.widget.a_2(fragment, 1)).show(fragment.getView());
                    }
                }
                else if (b_2.b(result, TooltipViewAction.INSTANCE)) {
                    // requireNonNull throws if the view model is null, before any check runs.
                    RegistrationViewModel model = fragment.getViewModel();
                    String email = fragment.getEmailAddress();
                    Objects.requireNonNull(model);
                    b_2.f(email, "email");
                    String domain = u_2.q0(email, "@");
                    // The string returned for the email is matched against four suffixes; a value
                    // such as "school.edu" selects ShowFailedDropdown and "example.com" selects
                    // ShowSuccessDropdown.
                    boolean isPartnerDomain = domain.endsWith(".ac.uk") ||
                            domain.endsWith(".edu") ||
                            domain.endsWith(".org.uk") ||
                            domain.endsWith(".org");
                    if (isPartnerDomain) {
                        model.uiState.j(ShowFailedDropdown.INSTANCE);
                    } else {
                        model.uiState.j(ShowSuccessDropdown.INSTANCE);
                    }
                }
                else if (b_2.b(result, ShowFailedDropdown.INSTANCE)) {
                    // These two states only switch the email wrapper's dropdown between its failed
                    // and success form.
                    fragment.getEmailWrapper().showFailedDropdown();
                }
                else if (b_2.b(result, ShowSuccessDropdown.INSTANCE)) {
                    fragment.getEmailWrapper().showSuccessDropdown();
                }
                // An event that matches no branch reaches this return without changing the
                // fragment.
                return;
            }
        }
    }
}
