package peltetro

/**
 * A sub-component of the root graph (app.AppComponent): the injector of the feedback screens. Its implementation
 * is app.di4.FeedbackMembersInjector, which the root binds to this type; MyApplication builds it lazily through
 * the root's factory.
 */
interface PeltetroComponent

/** Implemented by the application: it holds the one PeltetroComponent. */
interface PeltetroComponentProvider {
    val peltetroComponent: PeltetroComponent
}
