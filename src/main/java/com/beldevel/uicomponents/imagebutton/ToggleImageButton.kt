package com.beldevel.uicomponents.imagebutton

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageButton
import com.beldevel.R

/**
 * Custom image view that uses a drawable states and the system [Checkable] functions to change the
 * drawable based on [Checkable.isChecked]()
 */
class ToggleImageButton : AppCompatImageButton, Checkable {

    private var _checked = false

    @JvmOverloads constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Without attributes the button starts unchecked.
        if (attrs != null) {
            setCheckedFrom(attrs)
        }
    }

    private fun setCheckedFrom(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ToggleImageButton)
        // Index 0 of the styleable (android:checked); when the attribute is absent the button is unchecked.
        isChecked = a.getBoolean(0, false)
        a.recycle()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return if (isChecked) {
            // Requests one extra slot because mergeDrawableStates writes into the free tail of the
            // array; without the room the merge would overflow it.
            val otherStates = super.onCreateDrawableState(extraSpace + 1)
            mergeDrawableStates(otherStates, intArrayOf(android.R.attr.state_checked))
        } else {
            super.onCreateDrawableState(extraSpace)
        }
    }

    override fun setChecked(checked: Boolean) {
        this._checked = checked
        // Reruns onCreateDrawableState so the drawable follows the new checked state.
        refreshDrawableState()
    }

    override fun isChecked(): Boolean {
        return _checked
    }

    override fun toggle() {
        isChecked = !isChecked
    }
}
