package inbox.icon

import logging.Logger
import app.events2.ErrorMessageAction
import app.inbox.InboxEnabledSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.CompositeDisposable
import settings2.AppSettings

internal class InboxIconViewModel(
    private val inboxRepository: InboxEnabledSource,
    private val preferences: AppSettings
) : IInboxIconViewModel {
    /**
     * Seeded with a default, so the non-null assertion in the state getter holds.
     */
    private val stateRelay = BehaviorRelay.createDefault(
        IInboxIconViewModel.ViewState(lightTheme = false, hasUnread = false)
    ).also { it.toSerialized() }
    override var state: IInboxIconViewModel.ViewState
        get() = stateRelay.value!!
        private set(value) = stateRelay.accept(value)
    private val disposables = CompositeDisposable()
    private var listener: IInboxIconViewModel.InboxIconViewListener? = null

    override fun subscribe() {
        // The listener gets only changed states, on main; a state arriving while no listener is
        // set is not sent again.
        disposables.add(
            stateRelay
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener?.updateState(it) }, { Logger.error(it, "Error updating the inbox icon") })
        )

        disposables.add(Disposables.fromAction(
            inboxRepository.observeInboxEnabled()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(::handleShouldDisplayChanged, ErrorMessageAction.ICON)::unsubscribe
        ))
    }

    /**
     * clear rather than dispose, so subscribe can be called again afterwards.
     */
    override fun dispose() {
        disposables.clear()
    }

    override fun setListener(listener: IInboxIconViewModel.InboxIconViewListener) {
        this.listener = listener
    }

    /**
     * lightTheme is reset to false on every call; unread shows only when inbox is enabled and its
     * notification is not dismissed.
     */
    private fun handleShouldDisplayChanged(shouldDisplayInbox: Boolean) {
        state = if (!shouldDisplayInbox) {
            IInboxIconViewModel.ViewState(hasUnread = false)
        } else {
            IInboxIconViewModel.ViewState(hasUnread = !preferences.isNotificationsEnabled())
        }
    }
}
