package app.di

import android.content.Context
import app.AppComponent

/**
 * The one way in to the application's component graph: every screen, view, receiver and worker
 * reaches the root component through here.
 */
object AppInjector {
    @JvmStatic
    fun from(context: Context): AppComponent =
        (context.applicationContext as AppComponentOwner).appComponent
}

val Context.appComponent: AppComponent
    get() = AppInjector.from(this)

/** The application's side of the facade: it holds the root component (MyApplication, through components.ComponentProvider). */
interface AppComponentOwner {
    val appComponent: AppComponent
}
