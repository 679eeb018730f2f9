package settings

/**
 * The retry action of the settings load error: asks for the content again.
 */
class LoadErrorRetry(private val fragment: SettingsFragment) : Runnable {
    override fun run() {
        fragment.refreshContentDelayed()
    }
}
