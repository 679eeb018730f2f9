package com.beldevel.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.iterator

/**
 * A motion layout which implements the [Checkable] interface. The layout can be
 * toggled between the two states in the motion scene. The states of the layout and children can be
 * driven by the state of this layout in the scene. This will also set the initial state of all
 * checkable children to checked.
 */
class CheckableMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), Checkable {

    init {
        // Apply initial checked state to all checkable children.
        iterator().forEach { child ->
            if (child is Checkable) {
                child.isChecked = true
            }
        }
        // A tap anywhere on the layout toggles it.
        setOnClickListener { toggle() }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Apply initial checked state to children added by inflation.
        iterator().forEach { child ->
            if (child is Checkable) {
                child.isChecked = true
            }
        }
    }

    /**
     * At rest, only the start state (progress 0) counts as checked. While animating, heading
     * towards start (negative velocity) counts as checked.
     */
    override fun isChecked() = when (velocity) {
        0f -> progress == 0f
        else -> velocity < 0f
    }

    override fun setChecked(checked: Boolean) {
        // Set all checkable children to the opposite, as they refer directly to the motion scene.
        iterator().forEach { child ->
            if (child is Checkable) {
                child.isChecked = !checked
            }
        }
        when {
            // Checked maps to the scene's start state, so isChecked stays consistent with this.
            checked -> transitionToStart()
            else -> transitionToEnd()
        }
    }

    override fun toggle() {
        // Reads the state mid-transition too, so a tap during an animation reverses it.
        isChecked = !isChecked
    }
}
