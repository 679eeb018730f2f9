package manifest

import android.content.Context
import app.di8.AppComponents
import app.di8.ComponentHolder

/** The URL manifest service and its repository. */
typealias ManifestComponent = AppComponents

/** Implemented by the application: it holds the one ManifestComponent. */
interface ManifestComponentProvider {
    val manifestComponent: ManifestComponent
}

fun Context.createManifestComponent(): ManifestComponent = ComponentHolder(applicationContext)
