/*
 * Holds descriptive and license metadata for one library, ordered by its name.
 */
package app.licenses

/**
 * Library data model
 */
data class Library(
        var definedName: String,
        var isInternal: Boolean = false,
        var isPlugin: Boolean = false,
        var libraryName: String,
        var author: String = "",
        var authorWebsite: String = "",
        var libraryDescription: String = "",
        var libraryVersion: String = "",
        var libraryArtifactId: String = "",
        var libraryWebsite: String = "",
        var licenses: Set<License>? = null,
        var isOpenSource: Boolean = true,
        var repositoryLink: String = "",
        var classPath: String = "") : Comparable<Library> {

    /**
     * Compares libraryName ignoring case, so "abc" sorts before "Bcd". Other fields do not affect
     * ordering, but the data-class equals still compares all of them.
     */
    override fun compareTo(other: Library): Int =
            this.libraryName.compareTo(other.libraryName, true)
}
