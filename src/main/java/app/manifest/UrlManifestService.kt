package app.manifest

import network.ApiService

/**
 * Reads and stores the manifest headers from the backend
 */
class UrlManifestService(
    /**
     * The api service used to request the url manifest
     */
    val api: ApiService,

    /**
     * A access-store system used to store the backend URL's
     */
    val manifestUrlStore: ManifestUrlStore)
