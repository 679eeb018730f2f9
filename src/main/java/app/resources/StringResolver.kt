/*
 * Abstraction for resolving string resource IDs to text.
 */
package app.resources

import androidx.annotation.StringRes

interface StringResolver {

    fun getString(@StringRes id: Int): String
}
