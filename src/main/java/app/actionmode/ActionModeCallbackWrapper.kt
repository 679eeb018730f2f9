/*
 * Adapts an ActionModeCallback to the platform's floating ActionMode.Callback2. It copies the
 * callback's content rect and forwards clicks and creation. Creation always reports true and
 * prepare always reports no menu change.
 */
package app.actionmode

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

class ActionModeCallbackWrapper(
        private val callback: ActionModeCallback
) : ActionMode.Callback2() {

    override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
        val f = callback.contentRect

        // toInt truncates each edge, so 10.9 becomes 10. A null outRect is left alone.
        outRect?.set(f.left.toInt(), f.top.toInt(), f.right.toInt(), f.bottom.toInt())
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = callback.onActionItemClicked(mode, item)
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        callback.onCreateActionMode(mode, menu)
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
}
