/*
 * Focus and text callbacks plus an emptiness check, the input type ValidationListener receives.
 */
package com.beldevel.uicomponents

import android.text.TextWatcher
import android.view.View

interface ValidatedInputListener : View.OnFocusChangeListener, TextWatcher {
    fun isEmpty(): Boolean
}
