/*
 * Contributes a single library name and version pair for the messaging Kotlin extensions to
 * Firebase's platform info, through the component registrar mechanism.
 */
package com.google.firebase.messaging.ktx

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

class FirebaseMessagingKtxRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> {
        return listOf(
            LibraryVersionComponent.create(
                "fire-fcm-ktx",
                "23.0.6"
            )
        )
    }
}
