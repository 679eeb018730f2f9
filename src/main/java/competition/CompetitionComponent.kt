package competition

/**
 * A sub-component of the root graph (app.AppComponent): the injector of the competition screens. Its implementation
 * is app.di4.CompetitionMembersInjector, which the root binds to this type; MyApplication builds it lazily through
 * the root's factory.
 */
interface CompetitionComponent
