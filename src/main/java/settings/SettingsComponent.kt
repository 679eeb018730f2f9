package settings

/**
 * A sub-component of the root graph (app.AppComponent): the injector of the settings screens. Its implementation
 * is app.di4.SettingsInjector, which the root binds to this type; MyApplication builds it lazily through
 * the root's factory.
 */
interface SettingsComponent
