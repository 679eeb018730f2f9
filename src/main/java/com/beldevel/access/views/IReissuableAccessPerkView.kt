/*
 * Setters for whether a code can be reissued, the date reissue opens, and the new-code click.
 */
package com.beldevel.access.views

import android.view.View
import org.joda.time.DateTime

interface IReissuableAccessPerkView {
    fun setCanReissue(canReissue: Boolean)
    fun setCanReissueCodeOn(reissueDate: DateTime)
    fun setGetNewCodeOnClickListener(listener: View.OnClickListener)
}
