package search

/**
 * A sub-component of the root graph (app.AppComponent): the injector of the search screens. Its implementation
 * is app.di4.SearchViewInjector, which the root binds to this type; MyApplication builds it lazily through
 * the root's factory.
 */
interface SearchComponent
