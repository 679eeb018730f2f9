/*
 * Callbacks for selecting hot or not-hot, and for switching between them.
 */
package app.telrivia

interface TelriViaListener {
    fun onHotSelected()
    fun onNotHotSelected()
    fun onHotToNotHotSwitched()
    fun onNotHotToHotSwitched()
}
