/*
 * Single-method hook that returns an extra validation message for an input, or null.
 */
package com.beldevel.uicomponents

import app.auth2.ValidationMessage

fun interface ValidationListener<T : ValidatedInputListener> {
    fun validate(input: ValidatedInputListener): ValidationMessage?
}
