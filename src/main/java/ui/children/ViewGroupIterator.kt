/*
 * Walks a view group's children by index and supports removing the last returned child.
 */
package ui.children

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(val group: ViewGroup) : MutableIterator<View> {

    var index = 0
    override fun hasNext(): Boolean {
        return index < group.childCount
    }

    override fun next(): View {
        return group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        // Steps the index back so the next child is not skipped.
        group.removeViewAt(--index)
    }
}
