/*
 * Wraps a Sex value for a selection list, exposing its localized label as the name and its value
 * as a string.
 */
package account.gender

import android.content.Context
import com.beldevel.account.models.Sex
import com.beldevel.components.SelectionAdapter
import app.ui.util.getStringSafe

class GenderSelectionHolder(
    private val context: Context,
    val sex: Sex
) : SelectionAdapter.SelectionHolder {

    /**
     * Resolved once at construction and kept for the holder's lifetime.
     */
    private val label = getStringSafe(context, sex.stringId)

    val value = sex.value.toString()

    override val name: String
        get() = label

    /**
     * Equality and hashCode both use only context and sex, so they stay consistent; the label is
     * derived from these.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenderSelectionHolder) return false

        if (context != other.context) return false
        if (sex != other.sex) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + sex.hashCode()
        return result
    }

    override fun toString(): String {
        return "GenderSelectionHolder(context=$context, sex=$sex)"
    }

}
