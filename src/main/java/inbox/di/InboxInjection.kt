package inbox.di

import app.AppComponent
import inbox.SanInboxComponentProvider

/** The inbox screens' injector: the sub-component the application holds (its implementation is InboxComponentInjector). */
fun AppComponent.inboxInjector(): InboxInjector =
    (application as SanInboxComponentProvider).sanInboxComponent as InboxInjector
