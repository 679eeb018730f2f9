/*
 * Switch row for the programmatic ads setting, wired to an injected ProgrammaticAdsChangeListener
 * whose ProgrammaticAdsSettingsFetcher runs the request. initialise links the host and listener
 * and registers this row with the fetcher through setHost. onAttached and onDetached subscribe to
 * and cancel the fetcher and manage the settingsState dialog. The login callbacks show an
 * ErrorMessage whose confirm button replays applyPreference with the current checked state. Its
 * cancel button runs an ActionRunnable built with this and 7.
 */
package com.beldevel.settings.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreference;

import com.beldevel.components.LoadingDialog;
import com.beldevel.components.ViewActionHandler;
import com.beldevel.components.ViewActionHandlerOwner;

import login.LoginCallbacks;

import app.base.LabelledAction;

import app.dialog.ErrorMessage;

import app.di.AppInjector;
import app.ui.actions.ActionRunnable;

public class ProgrammaticAdsSettingPreference extends SwitchPreference implements ProgrammaticAdsChangeListener.ProgrammaticAdsHost, LoginCallbacks, ViewActionHandlerOwner {

    /**
     * ProgrammaticAdsChangeListener.applyPreference also writes the dialog here; null until the
     * first dialog, so dismiss is guarded.
     */
    public LoadingDialog settingsState;
    /**
     * Read at once in initialise, so injection must supply it before anything else touches it.
     */
    public ProgrammaticAdsChangeListener programmaticAdsController;
    public ViewActionHandler viewActionHandler = null;

    @Override
    public final void setViewActionHandler(ViewActionHandler handler) {
        this.viewActionHandler = handler;
    }
    public ProgrammaticAdsSettingPreference(final Context context) {
        super(context);
        this.initialise();
    }

    public ProgrammaticAdsSettingPreference(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initialise();
    }

    public ProgrammaticAdsSettingPreference(final Context context, final AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.initialise();
    }

    public ProgrammaticAdsSettingPreference(final Context context, final AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.initialise();
    }

    /**
     * Injection must come before the controller is read. The controller's host and the fetcher's
     * view are then pointed back at this preference, and the controller becomes its change listener. Every
     * constructor runs this, whichever one the inflater picks.
     */
    public final void initialise() {
        settings.SettingsInjectionKt.inject(AppInjector.from(getContext()), this);
        ProgrammaticAdsChangeListener controller = this.programmaticAdsController;
        controller.host = this;
        // The fetcher takes this row through setHost, whereas the email presenter takes its
        // preference through setView.
        controller.programmaticAdsSettings.setHost(this);
        setOnPreferenceChangeListener(controller);
    }

    @Override
    public final void onAttached() {
        super.onAttached();
        this.programmaticAdsController.programmaticAdsSettings.subscribeToSubject();
        if (this.programmaticAdsController.programmaticAdsSettings.getInProgress()) {
            // Shows the dialog again when a request is already in progress as the row returns.
            this.settingsState = LoadingDialog.showLoadingDialog(getContext());
        }

    }

    /**
     * This mirrors onAttached: the base detach runs first, then the fetcher is unsubscribed.
     */
    @Override
    public final void onDetached() {
        super.onDetached();
        if (this.settingsState != null) this.settingsState.dismiss();
        this.programmaticAdsController.programmaticAdsSettings.cancelSubscription();
    }

    public final LabelledAction buildConfirmButton() {
        // isChecked() is read when the button is pressed, so the request carries the state the
        // switch then shows.
        return new LabelledAction(getContext(), 2131886691, () -> this.programmaticAdsController.applyPreference(this, isChecked()));
    }

    /** Sets the switch to the given value without calling the change listener. */
    public final void updateEnabled(boolean enabled) {
        setChecked(enabled);
    }

    public final LabelledAction buildCancelButton() {
        // Unlike the email preference, cancel runs an ActionRunnable built with this and 7 rather
        // than a lambda.
        return new LabelledAction(getContext(), 2131886652, new ActionRunnable(this, 7));
    }

    /**
     * All three login dialogs share one title string and get fresh buttons from the two builders;
     * only the message string differs.
     */
    @Override
    public final void onLoginStarted() {
        Context context = getContext();
        // With no context, no dialog is shown and the switch keeps its state.
        if (context != null) {
            String loginAlertTitle = context.getString(2131887338);
            String message = context.getString(2131887377);
            LabelledAction buildConfirm = this.buildConfirmButton();
            LabelledAction buildCancel = this.buildCancelButton();
            (new ErrorMessage(context, null, loginAlertTitle, message, 1, 4, buildConfirm, buildCancel)).show(null);
        }

    }

    @Override
    public final void onLoginSucceeded() {
        Context context = getContext();
        if (context != null) {
            String loginAlertTitle = context.getString(2131887338);
            String message = context.getString(2131887357);
            LabelledAction buildConfirm = this.buildConfirmButton();
            LabelledAction buildCancel = this.buildCancelButton();
            (new ErrorMessage(context, null, loginAlertTitle, message, 1, 4, buildConfirm, buildCancel)).show(null);
        }

    }

    @Override
    public final void onLoginFailed() {
        Context context = getContext();
        if (context != null) {
            String loginAlertTitle = context.getString(2131887338);
            String message = context.getString(2131887337);
            LabelledAction buildConfirm = this.buildConfirmButton();
            LabelledAction buildCancel = this.buildCancelButton();
            (new ErrorMessage(context, null, loginAlertTitle, message, 1, 4, buildConfirm, buildCancel)).show(null);
        }
    }
}
