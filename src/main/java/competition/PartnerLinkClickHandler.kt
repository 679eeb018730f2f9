/*
 * Click listener that forwards every view click to the fragment's onAdditionalLinkClicked.
 */
package competition

import android.view.View

internal class PartnerLinkClickHandler(private val fragment: CompetitionAdditionalImageFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.onAdditionalLinkClicked()
    }
}
