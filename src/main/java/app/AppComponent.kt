package app

import android.app.Application
import android.content.Context
import app.di4.AppComponentImpl

/** The root component of the application graph; AppComponentImpl is its implementation. */
interface AppComponent {
    val application: Application
}

fun Context.createAppComponent(): AppComponent = AppComponentImpl(applicationContext as Application)
