package app.manifest

import kotlinx.coroutines.flow.Flow

/**
 * A way to request new manifest urls
 */
interface ManifestRepository {
    /**
     * Returns a url with the given [key]
     *
     * @return the retrieved manifest url
     */
    suspend fun fetchUrl(key: ManifestUrlKey): String

    /**
     * Returns a flow emitting the registration url
     */
    fun getRegistrationUrlFlow(): Flow<String>

    /**
     * Returns whether an email opt in interrupt url is stored
     */
    fun hasEmailOptInUrl(): Boolean
}
