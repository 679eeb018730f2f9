package contentpage

/**
 * A sub-component of the root graph (app.AppComponent): the injector of the content and partner pages. Its implementation
 * is app.di4.PagesComponentImpl, which the root binds to this type; MyApplication builds it lazily through
 * the root's factory.
 */
interface ContentPageComponent
