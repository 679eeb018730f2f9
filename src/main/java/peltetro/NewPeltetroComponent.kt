package peltetro

/**
 * A sub-component of the root graph (app.AppComponent): the injector of the service-extension screens. Its implementation
 * is app.di4.ServiceExtensionMembersInjector, which the root binds to this type; MyApplication builds it lazily through
 * the root's factory.
 */
interface NewPeltetroComponent

/** Implemented by the application: it holds the one NewPeltetroComponent. */
interface NewPeltetroComponentProvider {
    val newPeltetroComponent: NewPeltetroComponent
}
