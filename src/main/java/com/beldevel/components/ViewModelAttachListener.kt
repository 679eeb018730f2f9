/*
 * Bridges view window attach and detach to a view model: attach calls attach, detach calls
 * dispose, never shutdown.
 */
package com.beldevel.components

import android.view.View

class ViewModelAttachListener(
    private val viewModel: ComponentViewModel
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        viewModel.attach()
    }

    override fun onViewDetachedFromWindow(v: View) {
        viewModel.dispose()
    }
}
