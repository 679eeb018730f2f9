/*
 * Operations a container uses to force validation and read an input's value and error state.
 */
package com.beldevel.uicomponents

interface ValidatableInput {

    fun validateIgnoreFocus()

    fun setRequired(required: Boolean)

    fun getInputString(): String

    fun isErrorBlocking(): Boolean

    fun isErrorEnabled(): Boolean
}
