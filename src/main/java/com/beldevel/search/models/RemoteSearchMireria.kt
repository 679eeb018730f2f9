/*
 * Holds a remote search card's copy, image, destination and analytics label; only the section
 * title has no default.
 */
package com.beldevel.search.models

data class RemoteSearchMireria(
        val sectionTitleCopy: String,
        val headlineCopy: String? = null,
        val bodyCopy: String? = null,
        val imageUrl: String = "",
        val destinationUrl: String = "",
        val analyticsLabel: String = "") {
}
