/*
 * Wraps InboxFragmentBinding.bind as a function, so the fragment's binding delegate can bind the
 * created view.
 */
package com.beldevel.san.inbox

import android.view.View
import app.ui.binding.InboxFragmentBinding

object InboxFragmentBindingInflater : (View) -> InboxFragmentBinding {

    override fun invoke(view: View): InboxFragmentBinding {
        return InboxFragmentBinding.bind(view)
    }
}
