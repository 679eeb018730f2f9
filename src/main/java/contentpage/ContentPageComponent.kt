package contentpage

/** A sub-component of the root graph (app.AppComponent), built by its factory there. */
typealias ContentPageComponent = app.di4.PagesComponentImpl
