/*
 * Adds one library name and version pair for the performance Kotlin extensions to Firebase's
 * platform info. @Keep protects this reflectively created registrar from shrinking.
 */
package com.google.firebase.perf.ktx

import androidx.annotation.Keep
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

@Keep
class FirebasePerfKtxRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> {
        return listOf(
            LibraryVersionComponent.create(
                "fire-perf-ktx",
                "20.1.0"
            )
        )
    }
}
