package app.di

import android.content.Context
import app.AppComponent
import components.ComponentProvider

/**
 * The one way in to the application's component graph: every screen, view, receiver and worker
 * reaches the root component through here.
 */
object AppInjector {
    @JvmStatic
    fun from(context: Context): AppComponent =
        (context.applicationContext as ComponentProvider).appComponent
}

val Context.appComponent: AppComponent
    get() = AppInjector.from(this)
