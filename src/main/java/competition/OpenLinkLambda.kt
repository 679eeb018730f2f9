/*
 * Opens a URL by building a view intent and starting it through startActivitySafely on the
 * fragment's context.
 */
package competition

import app.ui.util.createViewIntent
import app.ui.util.startActivitySafely
import com.beldevel.competitions.CompetitionFragment

class OpenLinkLambda(private val fragment: CompetitionFragment) : (String) -> Unit {

    override fun invoke(url: String) {
        fragment.context.startActivitySafely(createViewIntent(url))
    }
}
