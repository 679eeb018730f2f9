/*
 * Settings row that refreshes the account state through an injected LoginSubscriber presenter and
 * reacts to that presenter's callbacks. initialise injects the public fields and registers this
 * row as the presenter's view. onAttached subscribes and onDetached cancels. The click chain in
 * onBindViewHolder sends an analytics intent and then calls refreshAccountState. accountStatus
 * holds the LoadingDialog used across these steps: it is shown when a refresh starts or one is
 * already running. After dismissing it, the callbacks send events to viewActionHandler when one is
 * set, open RestrictedActivity, or show an ErrorMessage dialog.
 */
package com.beldevel.settings.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.beldevel.account.models.AuthenticationMetaData;
import com.beldevel.analytics.AnalyticsEvent;
import com.beldevel.components.LoadingDialog;
import com.beldevel.components.ViewActionHandler;
import com.beldevel.components.ViewActionHandlerOwner;
import com.beldevel.restricted.RestrictedActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.events.OpenSettingsEvent;
import app.events.RefreshEvent;

import login.LoginCallbacks;

import idbadge.IdBadgeListener;

import app.base.AnalyticsBroadcaster;
import app.base.LabelledAction;

import app.content.realm.MultiCallback;

import app.dialog.ErrorMessage;

import app.restriction.IneligibilityReason;

import app.auth2.NetworkErrorHandler;

import app.di.AppInjector;
import account.AccountInfo;
import account.LoginSubscriber;

import app.home.NavigationEvent;

import app.ui.actions.ActionRunnable;

import com.jakewharton.rxbinding.view.RxView;

import kotlin.Pair;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class AccountDetailsPreference extends Preference implements IdBadgeListener, LoginCallbacks, ViewActionHandlerOwner {

    /**
     * Receives the analytics intent built on each accepted click.
     */
    public AnalyticsBroadcaster analyticsTracker;
    /**
     * Null until a dialog is first shown, which is why every dismiss is guarded by a null check.
     */
    public LoadingDialog accountStatus;
    /**
     * initialise calls setView on it straight after inject, so injection must have set it by then.
     */
    public LoginSubscriber<IdBadgeListener> presenter;
    public AccountInfo accountManager;
    /**
     * Null until setViewActionHandler is called; until then, callbacks skip their event but still
     * dismiss the dialog.
     */
    public ViewActionHandler viewActionHandler = null;

    /**
     * Each of the four constructors ends with initialise, so injection and view registration
     * happen however the row is created.
     */
    public AccountDetailsPreference(final Context context) {
        super(context);
        this.initialise();
    }

    public AccountDetailsPreference(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initialise();
    }

    public AccountDetailsPreference(final Context context, final AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.initialise();
    }

    public AccountDetailsPreference(final Context context, final AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.initialise();
    }

    /**
     * The refresh starts before the dialog is shown. The dialog is stored in accountStatus so that
     * every later callback can dismiss it.
     */
    public static void refreshAccountState(AccountDetailsPreference accountDetailsPreference) {
        accountDetailsPreference.presenter.resubscribe();
        accountDetailsPreference.accountStatus = LoadingDialog.showLoadingDialog(accountDetailsPreference.getContext());
    }

    @Override
    public final void setViewActionHandler(ViewActionHandler handler) {
        this.viewActionHandler = handler;
    }

    @Override
    public final void onAttached() {
        super.onAttached();
        // Reconnects to the presenter on every attach. If a request was already running, the
        // dialog is shown again so ongoing work stays visible after the row returns.
        this.presenter.subscribeToSubject();
        if (this.presenter.getInProgress()) {
            this.accountStatus = LoadingDialog.showLoadingDialog(getContext());
        }
    }

    /**
     * Clicks on the whole item view feed a chain timed at 300 ms. Errors from it are only reported
     * through timber.log.Timber.w and never rethrown, and completion does nothing.
     */
    @Override
    public final void onBindViewHolder(PreferenceViewHolder preferenceViewHolder) {
        super.onBindViewHolder(preferenceViewHolder);
        // throttleFirst passes a click and drops the rest within the next 300 ms. For example,
        // taps at 0, 120 and 350 ms give two emissions, at 0 and at 350. The MultiCallback filter,
        // built with this and 4, can still drop clicks before they reach the main thread.
        RxView.clicks(preferenceViewHolder.itemView).throttleFirst(300L, TimeUnit.MILLISECONDS).filter((Func1) new MultiCallback(this, 4)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onError(Throwable th) {
                timber.log.Timber.w(th, "Account Details Preference click caused an error");
            }

            @Override
            public final void onNext(Object value) {
                // Arrays.copyOf with length 3 copies all three category/action/label pairs into a
                // fresh array for the AnalyticsEvent constructor.
                Pair[] params = {AnalyticsEvent.Companion.pairOf("category", "account"), AnalyticsEvent.Companion.pairOf("action", "account settings amended"), AnalyticsEvent.Companion.pairOf("label", "details")};
                AnalyticsEvent analytics = new AnalyticsEvent(Arrays.copyOf(params, 3));
                AccountDetailsPreference accountDetailsPreference = AccountDetailsPreference.this;
                accountDetailsPreference.analyticsTracker.sendIntent(analytics.toIntent());
                // The refresh starts only after the analytics intent has been sent.
                refreshAccountState(accountDetailsPreference);
            }
        });
    }

    /**
     * Each callback first dismisses accountStatus, and only then sends any event.
     */
    @Override
    public final void showLoading() {
        if (this.accountStatus != null) this.accountStatus.dismiss();
        if (this.viewActionHandler != null) {
            this.viewActionHandler.action(RefreshEvent.INSTANCE);
        }
    }

    @Override
    public final void hideLoading() {
        // Of the event-sending callbacks, only this one sends OpenSettingsEvent; the others send
        // RefreshEvent or an authentication navigation event.
        if (this.accountStatus != null) this.accountStatus.dismiss();
        if (this.viewActionHandler != null) {
            this.viewActionHandler.action(OpenSettingsEvent.INSTANCE);
        }
    }

    @Override
    public final void onDismiss() {
        if (this.accountStatus != null) this.accountStatus.dismiss();
        if (this.viewActionHandler != null) {
            this.viewActionHandler.action(RefreshEvent.INSTANCE);
        }
        // Runs after the refresh event and even when viewActionHandler is null, opening
        // RestrictedActivity with ACCOUNT_SUSPENDED.
        RestrictedActivity.Companion.start(getContext(), IneligibilityReason.ACCOUNT_SUSPENDED);
    }

    @Override
    public final void onCancel() {
        if (this.accountStatus != null) this.accountStatus.dismiss();
        if (this.viewActionHandler != null) {
            this.viewActionHandler.action(RefreshEvent.INSTANCE);
        }
    }

    @Override
    public final void onAuthenticated(final AuthenticationMetaData authenticationMetaData) {
        if (this.accountStatus != null) this.accountStatus.dismiss();
        if (this.viewActionHandler != null) {
            this.viewActionHandler.action(new NavigationEvent.OpenAuthenticationEvent(false));
        }
    }

    @Override
    public final void onFailure(final Throwable throwable) {
        if (this.accountStatus != null) this.accountStatus.dismiss();
        // No event is sent here; NetworkErrorHandler gets both the throwable and this row and
        // decides how the failure is shown.
        NetworkErrorHandler.handleFailure(throwable, this);
    }

    /**
     * This mirrors onAttached: the base detach runs before the presenter is unsubscribed.
     */
    @Override
    public final void onDetached() {
        super.onDetached();
        // Dismissing here keeps the dialog from staying on screen after the row leaves the
        // hierarchy.
        if (this.accountStatus != null) this.accountStatus.dismiss();
        this.presenter.cancelSubscription();
    }

    /**
     * The three login callbacks build the same dialog with the same title and differ only in the
     * message string. The confirm button runs an ActionRunnable built with this and 6, and the
     * cancel button carries no action.
     */
    @Override
    public final void onLoginStarted() {
        if (this.accountStatus != null) this.accountStatus.dismiss();
        Context context = getContext();
        ActionRunnable action = new ActionRunnable(this, 6);
        String title = context.getString(2131887338);
        String message = context.getString(2131887377);
        LabelledAction cancelAction = new LabelledAction(context, 2131886652, (Runnable) null);
        LabelledAction confirmAction = new LabelledAction(context, 2131886691, action);
        // showInView is used here, while both switch preferences in this package call show(null).
        new ErrorMessage(context, null, title, message, 1, 4, confirmAction, cancelAction).showInView();
    }

    @Override
    public final void onLoginSucceeded() {
        // Here confirm is built before cancel, but the arguments handed to ErrorMessage keep the
        // same order as in the other two callbacks.
        if (this.accountStatus != null) this.accountStatus.dismiss();
        Context context = getContext();
        ActionRunnable actionRunnable = new ActionRunnable(this, 6);
        String title = context.getString(2131887338);
        String message = context.getString(2131887357);
        LabelledAction confirmAction = new LabelledAction(context, 2131886691, actionRunnable);
        LabelledAction cancelAction = new LabelledAction(context, 2131886652, (Runnable) null);
        new ErrorMessage(context, null, title, message, 1, 4, confirmAction, cancelAction).showInView();

    }

    @Override
    public final void onLoginFailed() {
        if (this.accountStatus != null) this.accountStatus.dismiss();

        Context context = getContext();
        ActionRunnable actionRunnable = new ActionRunnable(this, 6);
        String title = context.getString(2131887338);
        String message = context.getString(2131887337);
        LabelledAction cancelAction = new LabelledAction(context, 2131886652, (Runnable) null);
        LabelledAction confirmAction = new LabelledAction(context, 2131886691, actionRunnable);
        new ErrorMessage(context, null, title, message, 1, 4, confirmAction, cancelAction).showInView();

    }

    /**
     * Called from every constructor, after the Preference superclass constructor has supplied the
     * context that AppInjector.from needs.
     */
    public final void initialise() {
        settings.SettingsInjectionKt.inject(AppInjector.from(getContext()), this);
        this.presenter.setView(this);
    }
}
