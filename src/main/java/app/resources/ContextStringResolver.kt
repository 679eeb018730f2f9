/*
 * Looks up string resources through the Android Context given to it.
 */
package app.resources

import android.content.Context

internal class ContextStringResolver(
    private val context: Context
) : StringResolver {

    override fun getString(id: Int): String {
        // An unknown ID makes Context.getString throw Resources.NotFoundException.
        return context.getString(id)
    }
}
