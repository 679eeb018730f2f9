package app.di3

import app.lifecycle.RestAdapterFactory

interface StorageComponents {
    /**
     * Declares no members, so it serves only as a type.
     */
    interface Marker

    val storage: RestAdapterFactory
}
