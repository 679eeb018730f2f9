/*
 * Fetches the manifest's VERIFICATION url through the owning view model's badge repository.
 */
package idbadge

import app.manifest.ManifestUrlKey
import kotlinx.coroutines.CoroutineScope

class IdBadgeSubscribeCoroutine(
  private val owner: IdBadgeViewModel
) {

  suspend operator fun invoke(scope: CoroutineScope) =
    owner.badgeRepository.fetchUrl(ManifestUrlKey.VERIFICATION)
}
