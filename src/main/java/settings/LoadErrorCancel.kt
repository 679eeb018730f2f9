package settings

/**
 * The cancel action of the settings load error: gives up waiting, so the progress dialog goes.
 */
class LoadErrorCancel(private val fragment: SettingsFragment) : Runnable {
    override fun run() {
        fragment.hideProgressDialog()
    }
}
