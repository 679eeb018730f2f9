/*
 * Keeps the last item passed to bind so subclasses can read it after calling super.bind; the view
 * action handler is ignored here.
 */
package com.beldevel.access.views

import android.content.Context
import android.util.AttributeSet
import com.beldevel.components.ViewActionHandler
import solviria.Binder

abstract class AbstractAccessView<T> @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : AccessPerkView(context, attrs, defStyleAttr), Binder<T> {

    var item: T? = null

    override fun bind(item: T, viewActionHandler: ViewActionHandler?) {
        this.item = item
    }
}
