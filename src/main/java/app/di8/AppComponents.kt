/*
 * Exposes the URL manifest service and the manifest repository to callers.
 */
package app.di8

import app.manifest.ManifestRepository
import app.manifest.UrlManifestService

interface AppComponents {
    val sessionService: UrlManifestService
    val configService: ManifestRepository
}
