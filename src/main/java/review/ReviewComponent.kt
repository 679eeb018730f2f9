package review

/** A sub-component of the root graph (app.AppComponent), built by its factory there. */
typealias ReviewComponent = app.di4.ReviewSubcomponent
