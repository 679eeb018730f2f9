package peltetro

/** A sub-component of the root graph (app.AppComponent), built by its factory there. */
typealias NewPeltetroComponent = app.serviceextension.ServiceExtensionHandler

/** Implemented by the application: it holds the one NewPeltetroComponent. */
interface NewPeltetroComponentProvider {
    val newPeltetroComponent: NewPeltetroComponent
}
