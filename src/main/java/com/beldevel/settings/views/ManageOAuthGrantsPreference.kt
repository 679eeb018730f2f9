/*
 * A preference row that holds an optional ViewActionHandler, which its owner sets and reads
 * through the ViewActionHandlerOwner methods. Click handling goes to a ManageOAuthGrantsViewModel
 * built from this preference. The handler is null until something sets it.
 */
package com.beldevel.settings.views

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.beldevel.components.ViewActionHandler
import com.beldevel.components.ViewActionHandlerOwner
import settings.ManageOAuthGrantsViewModel

class ManageOAuthGrantsPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Preference(context, attrs), ViewActionHandlerOwner {

    private var viewActionHandler: ViewActionHandler? = null

    override fun setViewActionHandler(handler: ViewActionHandler?) {
        viewActionHandler = handler
    }

    override fun getViewActionHandler(): ViewActionHandler? = viewActionHandler

    init {
        onPreferenceClickListener = ManageOAuthGrantsViewModel(this)
    }
}
