package review

/**
 * A sub-component of the root graph (app.AppComponent): the injector of the review prompt. Its implementation
 * is app.di4.ReviewSubcomponent, which the root binds to this type; MyApplication builds it lazily through
 * the root's factory.
 */
interface ReviewComponent
