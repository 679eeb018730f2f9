package inbox

/** A sub-component of the root graph (app.AppComponent), built by its factory there. */
typealias SanInboxComponent = inbox.di.InboxInjector

/** Implemented by the application: it holds the one SanInboxComponent. */
interface SanInboxComponentProvider {
    val sanInboxComponent: SanInboxComponent
}
