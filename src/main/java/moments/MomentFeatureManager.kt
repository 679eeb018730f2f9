package moments

/**
 * The on/off state of the moments feature, one per application. MyApplication sets it at start-up
 * with update(false).
 */
class MomentFeatureManager {

    var enabled: Boolean = false
        private set

    /** Turns the moments feature on or off. */
    fun update(enabled: Boolean) {
        this.enabled = enabled
    }
}
