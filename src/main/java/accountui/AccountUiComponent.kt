package accountui

/** A sub-component of the root graph (app.AppComponent), built by its factory there. */
typealias AccountUiComponent = app.accessibility.di.AccessibilityComponent

/** Implemented by the application: it holds the one AccountUiComponent. */
interface AccountUiComponentProvider {
    val accountUiComponent: AccountUiComponent
}
