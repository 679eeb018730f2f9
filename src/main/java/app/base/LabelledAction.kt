/*
 * A string-resource label paired with an optional Runnable and an enabled flag. The flag starts
 * false.
 */
package app.base

import android.content.Context
import androidx.annotation.StringRes
import app.ui.util.SuspendRunnable
import app.ui.util.getStringSafe

/**
 * A simple action that takes a label and a [Runnable]
 */
class LabelledAction(context : Context, @StringRes labelRes : Int, val action: Runnable?) {
    /**
     * Resolved once at construction, so later locale or resource changes are not picked up.
     */
    val label : String = getStringSafe(context, labelRes)

    /**
     * A suspend block is wrapped in SuspendRunnable unless a runnable is passed explicitly. With
     * neither, action stays null.
     */
    constructor(context: Context, @StringRes labelRes: Int, block : (suspend () -> Unit)? = null, runnable: Runnable? = block?.let { SuspendRunnable(it) }) : this(context, labelRes, runnable)

    var enabled = false

    fun labelString() = label.toString()

    /**
     * Does nothing when action is null.
     */
    fun createRunnable() = Runnable { action?.run() }
}
