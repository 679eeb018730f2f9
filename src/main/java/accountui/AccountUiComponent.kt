package accountui

/**
 * A sub-component of the root graph (app.AppComponent): the injector of the account screens. Its implementation
 * is app.di4.AccountMembersInjector, which the root binds to this type; MyApplication builds it lazily through
 * the root's factory.
 */
interface AccountUiComponent

/** Implemented by the application: it holds the one AccountUiComponent. */
interface AccountUiComponentProvider {
    val accountUiComponent: AccountUiComponent
}
