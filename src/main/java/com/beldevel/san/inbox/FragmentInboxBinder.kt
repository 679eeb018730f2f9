/*
 * Binds FragmentInboxBinding to an already inflated view instead of inflating a new layout.
 */
package com.beldevel.san.inbox

import android.view.View
import databinding.FragmentInboxBinding

object FragmentInboxBinder : (View) -> FragmentInboxBinding {
    override fun invoke(view: View): FragmentInboxBinding = FragmentInboxBinding.bind(view)
}
