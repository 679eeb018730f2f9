/*
 * Switch row for the email opt-in setting, wired to an injected EmailOptInChangeListener whose
 * presenter does the request work. initialise links the host, the view and the listener.
 * onAttached and onDetached subscribe to and cancel the presenter and manage the settingsState
 * loading dialog. The login callbacks show an ErrorMessage with two buttons. Confirm replays
 * applyPreference with the current checked state, and cancel flips the switch back.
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

public class EmailOptInSettingPreference extends SwitchPreference implements EmailOptInChangeListener.EmailOptInHost, LoginCallbacks, ViewActionHandlerOwner {
  /**
   * Written here on attach and by EmailOptInChangeListener.applyPreference; null until either
   * happens, so dismiss is guarded.
   */
  public LoadingDialog settingsState;
  /**
   * initialise reads its host and emailSettings straight after injection, so it must be non-null
   * by then.
   */
  public EmailOptInChangeListener emailOptInController;

  public ViewActionHandler viewActionHandler = null;

  @Override
  public final void setViewActionHandler(ViewActionHandler handler) {
        this.viewActionHandler = handler;
    }
  public EmailOptInSettingPreference(Context context) {
    super(context);
    this.initialise();
  }

  public EmailOptInSettingPreference(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.initialise();
  }

  public EmailOptInSettingPreference(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    this.initialise();
  }

  public EmailOptInSettingPreference(Context context, AttributeSet attributeSet, int defStyle, int defStyle2) {
    super(context, attributeSet, defStyle, defStyle2);
    this.initialise();
  }

  /**
   * Injection must happen before the controller is read. The controller's host and the presenter's
   * view are then pointed back at this preference, and the controller becomes its change listener. Every
   * constructor runs this.
   */
  public final void initialise() {
    settings.SettingsInjectionKt.inject(AppInjector.from(getContext()), this);
    EmailOptInChangeListener controller = this.emailOptInController;
    controller.host = this;
    controller.emailSettings.setView(this);
    setOnPreferenceChangeListener(controller);
  }

  @Override
  public final void onAttached() {
    super.onAttached();
    this.emailOptInController.emailSettings.subscribeToSubject();
    // If a request was already running before attach, the dialog is shown again.
    if (this.emailOptInController.emailSettings.getInProgress()) {
      this.settingsState = LoadingDialog.showLoadingDialog(getContext());
    }

  }

  /**
   * This mirrors onAttached: the base detach runs first, then the presenter is unsubscribed.
   */
  @Override
  public final void onDetached() {
    super.onDetached();
    if (this.settingsState != null) this.settingsState.dismiss();
    this.emailOptInController.emailSettings.cancelSubscription();
  }

  /**
   * isChecked() is read when the button is pressed, so the request carries whatever state the
   * switch shows at that moment.
   */
  public final LabelledAction buildConfirmButton() {
    return new LabelledAction(
        getContext(),
        2131886691, () -> this.emailOptInController.applyPreference(this, isChecked()));

  }

  /**
   * Inverts the switch, so true becomes false and false becomes true. setChecked does not call the
   * change listener, so no new request starts.
   */
  public final LabelledAction buildCancelButton() {
    return new LabelledAction(
        getContext(),
        2131886652,
        () -> setChecked(!isChecked()));
  }

  @Override
  public final void onLoginStarted() {
    Context context = getContext();
    if (context != null) {
      // onLoginStarted and onLoginSucceeded share this title string, while onLoginFailed uses
      // another. Each dialog gets fresh buttons from the two builders.
      String title = context.getString(2131887378);
      String message = context.getString(2131887377);
      LabelledAction confirmAction = this.buildConfirmButton();
      LabelledAction cancelAction = this.buildCancelButton();
      ErrorMessage errorMessage = new ErrorMessage(context, null, title, message, 1, 4, confirmAction, cancelAction);
      errorMessage.show(null);
    }
  }

  @Override
  public final void onLoginSucceeded() {
    Context context = getContext();
    if (context != null) {
      String title = context.getString(2131887378);
      String message = context.getString(2131887357);
      LabelledAction confirmAction = this.buildConfirmButton();
      LabelledAction cancelAction = this.buildCancelButton();
      ErrorMessage errorMessage = new ErrorMessage(context, null, title, message, 1, 4, confirmAction, cancelAction);
      errorMessage.show(null);
    }
  }

  @Override
  public final void onLoginFailed() {
    Context context = getContext();
    // With no context, no dialog appears and the switch keeps its state.
    if (context != null) {
      String title = context.getString(2131887338);
      String message = context.getString(2131887337);
      LabelledAction confirmAction = this.buildConfirmButton();
      LabelledAction cancelAction = this.buildCancelButton();
      ErrorMessage errorMessage = new ErrorMessage(context, null, title, message, 1, 4, confirmAction, cancelAction);
      errorMessage.show(null);
    }
  }
}
