package competition

import app.AppComponent
import app.realm.CompetitionNavigator
import components.ComponentProvider

/** The competition screens' injector: the sub-component the application holds (its implementation is CompetitionMembersInjector). */
fun AppComponent.competitionNavigator(): CompetitionNavigator =
    (application as ComponentProvider).competitionComponent as CompetitionNavigator
