package access

/**
 * A sub-component of the root graph (app.AppComponent): the injector of the access (perk redemption) views. Its implementation
 * is app.di4.AccessViewInjector, which the root binds to this type; MyApplication builds it lazily through
 * the root's factory.
 */
interface AccessComponent
