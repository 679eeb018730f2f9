package inbox

/**
 * A sub-component of the root graph (app.AppComponent): the injector of the partner inbox screens. Its implementation
 * is app.di4.InboxComponentInjector, which the root binds to this type; MyApplication builds it lazily through
 * the root's factory.
 */
interface SanInboxComponent

/** Implemented by the application: it holds the one SanInboxComponent. */
interface SanInboxComponentProvider {
    val sanInboxComponent: SanInboxComponent
}
