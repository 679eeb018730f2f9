/*
 * Calls the onBackPressed lambda from a(); because it is lateinit, it must be assigned before a()
 * runs or the access throws.
 */
package app.search2

class OnBackPressedHandler(enabled: Boolean) : androidx.activity.h_2(
    enabled
) {

    lateinit var onBackPressed: () -> Unit

    override fun a() {
        onBackPressed()
    }
}
