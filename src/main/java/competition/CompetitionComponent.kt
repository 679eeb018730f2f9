package competition

/** A sub-component of the root graph (app.AppComponent), built by its factory there. */
typealias CompetitionComponent = app.realm.CompetitionNavigator
