package optional

/** A sub-component of the root graph (app.AppComponent), built by its factory there. */
typealias OptionalComponent = uh.InjectorComponent

/** Implemented by the application: it holds the one OptionalComponent. */
interface OptionalComponentProvider {
    val optionalComponent: OptionalComponent
}
