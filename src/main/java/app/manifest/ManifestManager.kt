/*
 * Resolves a backend URL for a key in three steps: the stored value, then the bundled legal URL
 * map, then a full manifest request. Public lookups go through pooledRequest from the inherited
 * RequestLruCache, whose size is the number of keys.
 */
package app.manifest

import app.lifecycle.RequestLruCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * The Manifest repository which keeps track of our backend url system
 */
internal class ManifestManager(
    /**
     * A access-store system used to store the backend URL's
     */
    private val manifestUrlStore: ManifestUrlStore,
    /**
     * A way to request new manifest urls
     */
    private val urlManifestRequestManager: UrlManifestRequestManager) : RequestLruCache<ManifestUrlKey, String>(ManifestUrlKey.values().size), ManifestRepository {

    override suspend fun fetchUncached(key: ManifestUrlKey): String {
        return withContext(Dispatchers.IO) {
            val storedUrl = manifestUrlStore.getUrl(key)
            // A blank stored value counts as a miss.
            if (!storedUrl.isNullOrBlank()) {
                storedUrl
            } else {
                if (LEGAL_URLS.containsKey(key)) {
                    LEGAL_URLS[key] as String
                } else {
                    // On a miss, the whole manifest is requested again, and fetchManifest writes
                    // each parsed entry to the store, so a later lookup for those keys stops at
                    // the first step. A key the backend does not list gives an empty string.
                    val manifestData = urlManifestRequestManager.fetchManifest().associateBy(keySelector = { it.key }, valueTransform = { it.value })
                    manifestData[key] ?: ""
                }
            }
        }
    }

    override fun getRegistrationUrlFlow(): Flow<String> = flow {
        val request = pooledRequest(ManifestUrlKey.REGISTRATION)

        emit(request)
    }

    override suspend fun fetchUrl(key: ManifestUrlKey): String = pooledRequest(key)

    /**
     * Reads only the store, not the legal map or the network.
     */
    override fun hasEmailOptInUrl(): Boolean = manifestUrlStore.getUrl(ManifestUrlKey.EMAIL_OPT_IN_INTERRUPT).isNotEmpty()
}
