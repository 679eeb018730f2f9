/*
 * Maps library and license records from app.licenses into the settings model types and trims every
 * copied string except the repository link. Licenses with a blank name are dropped, the rest are
 * deduplicated by key, and then each is converted.
 */
@file:JvmName("LibraryKt")

package com.beldevel.settings.licences.models

import app.licenses.Library as Library2
import app.licenses.License as LibraryLicense
import java.util.regex.Pattern

fun Library2.library(): Library {
    // Matches whitespace runs, so a name such as "Foo\n  Bar " becomes "Foo Bar" after the
    // replacement and the trim.
    val pattern = Pattern.compile("[\n\\s]+")
    // A null license collection gives an empty set, and for a duplicate licenseKey the first
    // license wins.
    return Library(
        libraryName = pattern.matcher(libraryName).replaceAll(" ").trim(),
        author = author.trim(),
        authorWebsite = authorWebsite.trim(),
        libraryDescription = libraryDescription.trim(),
        libraryVersion = libraryVersion.trim(),
        libraryArtifactId = libraryArtifactId.trim(),
        libraryWebsite = libraryWebsite.trim(),
        repositoryLink = repositoryLink,
        licenses = licenses.orEmpty()
            .asSequence()
            .filter { it.licenseName.isNotBlank() }
            .distinctBy { it.licenseKey }
            .map { license -> license.license() }
            .toSet()
    )
}

fun LibraryLicense.license(): Library.License {
    return Library.License(
        licenseName = licenseName.trim(),
        licenseDescription = licenseDescription.trim(),
        licenseShortDescription = licenseShortDescription.trim(),
        licenseWebsite = licenseWebsite.trim()
    )
}
