package peltetro

/** A sub-component of the root graph (app.AppComponent), built by its factory there. */
typealias PeltetroComponent = app.serviceextension.ServiceExtensionListeners

/** Implemented by the application: it holds the one PeltetroComponent. */
interface PeltetroComponentProvider {
    val peltetroComponent: PeltetroComponent
}
