package app

import android.app.Application
import android.content.Context
import app.content2.ContentCoordinator
import com.beldevel.RootGraph

/** The root graph that MyApplication builds: com.beldevel.RootGraph, an AppComponentImpl. */
fun Context.createAppComponent(): AppComponent = RootGraph(applicationContext as Application)

/** The one content coordinator of the root graph. */
val AppComponent.contentCoordinator: ContentCoordinator
    get() = (this as RootGraph).contentCoordinator
