/*
 * Single-method callback that is handed one String value.
 */
package pages.partner

interface StringCallback {
    fun onValue(value: String)
}
