package access

/**
 * A sub-component of the root graph (app.AppComponent) for the access (perk redemption) views; MyApplication builds
 * it lazily through the root's factory. The views themselves are injected by [AccessInjector] over the root's getters.
 */
interface AccessComponent
