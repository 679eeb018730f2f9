package home

/** A sub-component of the root graph (app.AppComponent), built by its factory there. */
typealias HomeComponent = app.navigation.NavigationCallbacks
