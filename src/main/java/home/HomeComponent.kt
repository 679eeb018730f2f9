package home

/**
 * A sub-component of the root graph (app.AppComponent): the injector of the home screen (MainActivity and its bottom navigation). Its implementation
 * is app.di4.MainActivityMembersInjector, which the root binds to this type; MyApplication builds it lazily through
 * the root's factory.
 */
interface HomeComponent
