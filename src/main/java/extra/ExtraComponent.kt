package extra

/**
 * A sub-component of the root graph (app.AppComponent): the injector of the welcome interrupt. Its implementation
 * is app.di4.WelcomeInterruptMembersInjector, which the root binds to this type; MyApplication builds it lazily through
 * the root's factory.
 */
interface ExtraComponent

/** Implemented by the application: it holds the one ExtraComponent. */
interface ExtraComponentProvider {
    val extraComponent: ExtraComponent
}
