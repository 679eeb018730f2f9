/*
 * Immutable model of a library's credits entry; it groups the library's metadata with a set of
 * nested License values, so identical licenses appear only once.
 */
package com.beldevel.settings.licences.models

data class Library(
    val libraryName: String,
    val author: String,
    val authorWebsite: String,
    val libraryDescription: String,
    val libraryVersion: String,
    val libraryArtifactId: String,
    val libraryWebsite: String,
    val licenses: Set<License>,
    val repositoryLink: String
) {
    data class License(
        val licenseName: String,
        val licenseWebsite: String,
        val licenseShortDescription: String,
        val licenseDescription: String
    )
}
