package support

/** A sub-component of the root graph (app.AppComponent), built by its factory there. */
typealias SupportComponent = app.di4.SupportReceiverInjector
