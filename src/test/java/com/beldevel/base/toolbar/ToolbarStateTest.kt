package com.beldevel.base.toolbar

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The toolbar state's updates tell whether the value changed. */
class ToolbarStateTest {
    @Test
    fun titleUpdateTellsWhetherTheTitleChanged() {
        val state = ToolbarState()
        assertTrue(state.updateTitleText("Perks"))
        assertFalse(state.updateTitleText("Perks"))
    }
}
