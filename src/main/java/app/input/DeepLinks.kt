package app.input

import deeplink.DeepLink
import deeplink.RoutingDeepLinkBuilder

/** This URL as a deep link; its behaviour follows the scheme (the app's links and http(s) open in the app). */
fun String.toDeepLink(): DeepLink = RoutingDeepLinkBuilder().setUrl(this).build()
