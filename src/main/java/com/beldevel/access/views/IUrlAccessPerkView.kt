/*
 * Setters for the launch-website control's click listener, text and enabled state.
 */
package com.beldevel.access.views

import android.view.View

interface IUrlAccessPerkView {

    fun setLaunchWebsiteListener(listener: (View) -> Boolean)

    fun setLaunchWebsiteText(text: String)

    fun setLaunchWebsiteEnabled(enabled: Boolean)
}
