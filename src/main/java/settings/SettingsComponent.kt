package settings

/** A sub-component of the root graph (app.AppComponent), built by its factory there. */
typealias SettingsComponent = app.di4.SettingsInjector
