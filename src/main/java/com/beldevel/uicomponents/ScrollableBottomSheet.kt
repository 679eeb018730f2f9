package com.beldevel.uicomponents

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A [BottomSheetDialog] which implements the ability to scroll the content within the dialog. This is
 * implemented by wrapping the content in a [NestedScrollView]. All set content methods
 * call the [setScrollableContent] method.
 */
open class ScrollableBottomSheet(context: Context) : BottomSheetDialog(context, 0) {

    /**
     * Each call wraps the content in a new scroll view; params apply to the scroll view.
     */
    fun setScrollableContent(contentView: View, params: ViewGroup.LayoutParams?) {
        val scrollView = NestedScrollView(context)
        scrollView.addView(contentView)
        scrollView.setBackgroundColor(Color.TRANSPARENT)
        // The scroll view has a parent only after super.setContentView, so that background is
        // cleared afterwards.
        super.setContentView(scrollView, params)
        (scrollView.parent as? ViewGroup)
                ?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Final so subclasses cannot set content without the scroll wrapper.
     */
    final override fun setContentView(layoutResId: Int) {
        // Inflated with no root, so the layout's root params are dropped.
        val view = layoutInflater.inflate(layoutResId, null)
        setScrollableContent(view, null)
    }

    final override fun setContentView(view: View) {
        setScrollableContent(view, null)
    }

    final override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        setScrollableContent(view, params)
    }
}
