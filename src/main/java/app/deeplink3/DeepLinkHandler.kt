package app.deeplink3

import deeplink.DeepLink

/**
 * In each handler here T is nullable, and null means the link is not handled.
 */
internal interface DeepLinkHandler<T> {

    fun handle(deepLink: DeepLink): T

}
