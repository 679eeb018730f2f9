package access

/** A sub-component of the root graph (app.AppComponent), built by its factory there. */
typealias AccessComponent = app.di4.AccessViewInjector
