/*
 * Returns the account location for the sanitised link, or null when it resolves to INVALID.
 */
package app.deeplink3

import deeplink.AccountLocation
import deeplink.DeepLink

internal class ValidLinkHandler : DeepLinkParser<AccountLocation> {

    override fun parse(deepLink: DeepLink): AccountLocation? {
        return AccountLocation
            .fromUrl(deepLink.sanitisedLink)
            .takeUnless { it == AccountLocation.INVALID }
    }

}
