package app.licences

/**
 *  Listener notified when a library is selected in the licence list.
 */
interface LicenceListListener {
    /**
     * Receives the id that the detail screen matches against each Library's artifactId.
     */
    fun onLicenceSelected(libraryArtifactId: String)
}
