package components

import app.AppComponent

/** Implemented by the application: it holds the root component that AppInjector hands out. */
interface ComponentProvider {
    val appComponent: AppComponent
}
