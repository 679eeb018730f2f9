package extra

/** A sub-component of the root graph (app.AppComponent), built by its factory there. */
typealias ExtraComponent = app.welcome.WelcomeInterruptCallbacks

/** Implemented by the application: it holds the one ExtraComponent. */
interface ExtraComponentProvider {
    val extraComponent: ExtraComponent
}
