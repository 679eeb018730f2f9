/*
 * Binds a fixed index to a two-argument toggle handler. Each boolean passed in is forwarded
 * together with that index. ItemToggleCallback behaves identically.
 */
package app.ui.subscriptions

class ToggleCallback(private val onToggle: (Int, Boolean)->Unit, val index: Int) :
    (Boolean) -> Unit {
  override fun invoke(toggled: Boolean) {
    onToggle(index, toggled)
  }
}

class ItemToggleCallback(private val onToggle: (Int, Boolean)->Unit, val index: Int) :
    (Boolean) -> Unit {
  override fun invoke(toggled: Boolean) {
    onToggle(index, toggled)
  }
}
