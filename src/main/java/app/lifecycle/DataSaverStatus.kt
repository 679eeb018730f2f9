package app.lifecycle

/**
 * Contract is string-valued: exactly "on" or "off", never null.
 */
interface DataSaverStatus {
    /**
     * Returns "on" if User's device is currently in data saver mode
     * (otherwise the value of "off" is returned)
     */
    fun getDataSaverState(): String
}
