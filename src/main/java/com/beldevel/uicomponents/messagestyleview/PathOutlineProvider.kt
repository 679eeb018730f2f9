/*
 * Gives a view an outline shaped by one stored Path, so shadows follow it.
 */
package com.beldevel.uicomponents.messagestyleview

import android.graphics.Outline
import android.graphics.Path
import android.view.View
import android.view.ViewOutlineProvider

class PathOutlineProvider(private val path: Path) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // The path is read on each request, so edits show after invalidateOutline.
        outline.setConvexPath(path)
    }
}
