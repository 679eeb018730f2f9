package search

/** A sub-component of the root graph (app.AppComponent), built by its factory there. */
typealias SearchComponent = app.di4.SearchViewInjector
