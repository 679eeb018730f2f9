package com.beldevel.components

/**
 * Something that is handed the [ViewActionHandler] its actions go to.
 */
interface ViewActionHandlerOwner {
    fun setViewActionHandler(handler: ViewActionHandler?)

    /** The handler last set; owners that keep it to themselves answer null. */
    fun getViewActionHandler(): ViewActionHandler? = null
}
