/*
 * A singleton string mapper that delegates every value to LinkSanitizer.normalizeDeepLink.
 */
package com.beldevel.components

import deeplinking.LinkSanitizer

object StringMapper : yo.e_2<String, String?> {
    override fun call(t: String): String? =
        LinkSanitizer.normalizeDeepLink(t)
}
