package com.beldevel.uicomponents

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.beldevel.R
import logging.Logger

/**
 * Base class for mobile components
 * Inheriting from RelativeLayout
 * Will Handle Error States, Positivity & Focus States
 */
abstract class UnidaysComponentWrapper : RelativeLayout {

    /**
     * These are resource ids, not colours or drawables. The tints are JvmField so Java code can
     * read them; the drawables stay private and are replaced through getErrorIcon and
     * getPositiveIcon.
     */
    companion object {

        /**
         * Default Tint for the default error icon
         */
        @JvmField
        val DEFAULT_ERROR_TINT = R.color.colorError

        /**
         * Default Drawable for error icons - if not overriden
         */
        @DrawableRes
        private val DEFAULT_ERROR_DRAWABLE = R.drawable.ic_error

        /**
         * Default Tint for the default positive icon
         */
        @JvmField
        val DEFAULT_POSITIVE_TINT = R.color.colorActive

        /**
         * Default Drawable for positive icons - if not overriden
         */
        @DrawableRes
        private val DEFAULT_POSITIVE_DRAWABLE = R.drawable.ic_positive

        /**
         * Default grey tint
         */
        @JvmField
        val DEFAULT_GREY_TINT = R.color.gray
    }

    // -----------------------------------------------------------------------------------------------------------------
    // Public Properties
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Error Text
     * Set to simply modify this - but only show if enabled
     */
    open var error: CharSequence? = null

    /**
     * Whether positivity state may be shown - for wrapping components
     */
    var positivityAllowed = true

    /**
     * Position of text in error text view
     */
    @JvmField
    var errorTextGravity: Int = Gravity.END

    // -----------------------------------------------------------------------------------------------------------------
    // Private Properties
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Is a drawable state being changed
     */
    private var drawableStateChanged = false

    /**
     * Should the error icon & text show
     */
    private var errorEnabled = false

    /**
     * If there is no error should we show a tick
     * If set to true & error is inactive show the positive icon
     */
    private var positivityEnabled = false

    /**
     * Error icon to display on error state
     * Loads from wrapped components if not present
     */
    private var errorIcon: Drawable? = null

    /**
     * Positive icon to display on positive state
     * Loads from wrapped components if not present
     */
    private var positiveIcon: Drawable? = null

    /**
     * Maximum padding stored for icon bottom padding
     */
    private var maxIconPaddingBottom: Int = 0

    // -----------------------------------------------------------------------------------------------------------------
    // Constructor
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Basic constructor
     * @param context Context
     */
    constructor(context: Context?) : super(context) { if (context != null) processAttributes(context, null, getDefaultStyleAttr()) ; inflateLayout() }

    /**
     * Attribute set constructor
     * @param context Context
     * @param attrs Attribute Set
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) { if (context != null) processAttributes(context, attrs, getDefaultStyleAttr()) ; inflateLayout() }

    /**
     * Constructor with style attributes
     * @param context Context
     * @param attrs Attribute Set
     * @param defStyleAttr Default Style Attribute
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { if (context != null) processAttributes(context, attrs, if (defStyleAttr != 0) defStyleAttr else getDefaultStyleAttr()) ; inflateLayout() }

    // -----------------------------------------------------------------------------------------------------------------
    // Abstract Methods
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Get the icon imageview instance
     * @return ImageView
     */
    protected abstract fun getIconImageView(): ImageView?

    /**
     * Get the error textview instance
     * @return TextView
     */
    protected abstract fun getErrorTextView(): TextView?

    /**
     * Get the resource id for the default style attribute
     * @return Resource Id
     */
    protected abstract fun getDefaultStyleAttr(): Int

    /**
     * Process xml attributes into self
     * @param context Context of attributes
     * @param attrs Attribute set of
     * @param defaultStyleAttr Default style attribute to get
     */
    protected abstract fun processAttributes(context: Context, attrs: AttributeSet?, defaultStyleAttr: Int)

    // -----------------------------------------------------------------------------------------------------------------
    // Overrideable Methods
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Inflate the layout into this instance - if needed
     */
    protected open fun inflateLayout() {

    }

    /**
     * Get an error drawable if one was provided
     * Used in lieu of a custom attribute on subclasses
     * @return Drawable (or null if none)
     */
    protected open fun getErrorIcon(): Drawable? {
        // Returning null falls back to R.drawable.ic_error tinted with DEFAULT_ERROR_TINT.
        return null
    }

    /**
     * Get an positive drawable if one was provided
     * Used in lieu of a custom attribute on subclasses
     * @return Drawable (or null if none)
     */
    protected open fun getPositiveIcon(): Drawable? {
        // Returning null falls back to R.drawable.ic_positive tinted with DEFAULT_POSITIVE_TINT.
        return null
    }

    /**
     * For any post-or per-event logic
     */
    protected open fun drawableStateChangedInternal() {

    }

    /**
     * Called when focus is gained / returned to this compoent
     */
    protected open fun onFocusGained() {

    }

    /**
     * Called when focus is lost
     */
    protected open fun onFocusLostInternal() {

    }

    // -----------------------------------------------------------------------------------------------------------------
    // LifeCycle Callbacks
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Update other view components when any state change occurs
     */
    override fun drawableStateChanged() {

        // Return early if in middle of state change
        if (drawableStateChanged) return

        // Mark as changing state
        drawableStateChanged = true

        // Super call
        super.drawableStateChanged()

        // Update any other views
        updateErrorTextView()
        // Both updates read the error and positivity flags directly. If changing text, icon or
        // visibility causes a nested drawableStateChanged call, the guard above makes it return
        // early.
        updateIcon()

        // Per-Event callback
        drawableStateChangedInternal()

        // State changed done
        drawableStateChanged = false
    }

    /**
     * Inject additional drawable states
     * @param extraSpace Existing drawable state length
     * @return Drawable State array
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {

        // Get additional states
        val states = additionalStates()

        // Create an array with room for additional states
        val drawableState = super.onCreateDrawableState(extraSpace + states.size)

        // Return merged array
        return View.mergeDrawableStates(drawableState, states)
    }

    /**
     * Notify focus gained / lost and redraw
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // The subclass hook runs after the framework has handled focus, then a redraw is posted so
        // focus-dependent drawing is refreshed.
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        if (gainFocus) {
            onFocusGained()
            postInvalidate()
        } else {
            onFocusLostInternal()
            postInvalidate()
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    // Public Methods
    // -----------------------------------------------------------------------------------------------------------------

    override fun refreshDrawableState() {
        // This rebuilds the state through onCreateDrawableState, which adds the error and positive
        // states, then calls drawableStateChanged to update the icon and text.
        super.refreshDrawableState()
    }

    /**
     * Is the component in error state
     * @return true if enabled
     */
    open fun isErrorEnabled(): Boolean {
        // additionalStates and both update methods read this, so an override also changes the
        // drawable state and what is displayed.
        return errorEnabled
    }

    /**
     * Is the component in positive state
     * @return true if enabled
     */
    open fun isPositivityEnabled(): Boolean {
        return positivityEnabled
    }

    /**
     * Set the error message from a string resource
     * @param message String resource
     * @param enabled true to enable
     */
    fun setErrorEnabled(
        @StringRes message: Int,
        enabled: Boolean
    ) {
        // The resource id is resolved through the context; an unknown id throws
        // Resources.NotFoundException.
        return setErrorEnabled(context.getString(message), enabled)
    }

    /**
     * Set the error message with a string
     * @param message Error message
     * @param enabled true to enable
     */
    open fun setErrorEnabled(
        message: CharSequence?,
        enabled: Boolean
    ) {
        // The message is stored even when enabled is false. It is shown only while errorEnabled is
        // true and the text is non-empty.
        error = message
        setErrorEnabled(enabled)
    }

    /**
     * Set enabled state of erroring
     * @param enabled true to enable
     */
    open fun setErrorEnabled(enabled: Boolean) {

        // Remove positivity if in error state
        if (positivityEnabled && enabled) {
            // Enabling an error clears positivity. Disabling an error leaves positivity as it was.
            positivityEnabled = false
            Logger.log("errorEnabled on component with positivityEnabled - positivity was removed")
        }

        // Update error state
        errorEnabled = enabled

        // Update error text
        refreshDrawableState()
    }

    /**
     * Set enabled state of positivity
     * @param enabled true to enable
     */
    open fun setPositivityEnabled(enabled: Boolean) {
        var refresh = false

        // Remove error if in positive state
        if (errorEnabled && enabled) {
            // Error and positivity are kept mutually exclusive, so the error is cleared before
            // positivity is set. setErrorEnabled(false) already refreshes the drawable state
            // itself.
            setErrorEnabled(false)
            refresh = true
            Logger.log("positivityEnabled on component with errorEnabled - error was removed")
        }

        // Update positivity state
        if (positivityEnabled != enabled) {
            positivityEnabled = enabled
            refresh = true
        }

        // This refreshes only when a flag actually changed; setErrorEnabled, by contrast,
        // refreshes on every call.
        if (refresh) {

            // Update error text
            refreshDrawableState()
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    // Private Methods
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Creates the array of additional states to merge with the current drawable state
     * @return Array of additional drawable states
     */
    private fun additionalStates(): IntArray {
        // The size must match the number of writes below, because onCreateDrawableState reserves
        // extraSpace plus this array's size before merging.
        val drawableState = IntArray(2)
        var mergeIndex = 0
        // Each slot holds either the state attribute or its negation, so both states always take
        // exactly one entry each.
        drawableState[mergeIndex++] = if (isErrorEnabled()) R.attr.state_error else -R.attr.state_error
        drawableState[mergeIndex++] = if (isPositivityEnabled()) R.attr.state_positive else -R.attr.state_positive
        return drawableState
    }

    /**
     * Create a default positive drawable from the Drawable constants in this class
     * @return Positive Icon Drawable (or null if not available)
     */
    private fun createDefaultPositiveIcon(): Drawable? {
        // getDrawable can return null, so the tint is applied only when a drawable was found.
        val icon = ContextCompat.getDrawable(context, DEFAULT_POSITIVE_DRAWABLE)
        icon?.setTint(ContextCompat.getColor(context, DEFAULT_POSITIVE_TINT))
        return icon
    }

    /**
     * Create a default error drawable from the Drawable constants in this class
     * @return Error Icon Drawable (or null if not available)
     */
    private fun createDefaultErrorIcon(): Drawable? {
        val icon = ContextCompat.getDrawable(context, DEFAULT_ERROR_DRAWABLE)
        icon?.setTint(ContextCompat.getColor(context, DEFAULT_ERROR_TINT))
        return icon
    }

    /**
     * Update the error message
     */
    private fun updateErrorTextView() {
        getErrorTextView()?.let {
            val errorMessage = error
            val onError = isErrorEnabled()

            // Set the error/help text display
            val shouldDisplay = onError && !errorMessage.isNullOrEmpty()
            // When hidden, the old text and gravity are left on the view; only visibility changes.
            if (shouldDisplay) {
                it.gravity = errorTextGravity
                it.text = errorMessage
            }

            // Show or hide the error object
            it.visibility = if (shouldDisplay) View.VISIBLE else View.GONE
        }
    }

    /**
     * Update the icon
     */
    private fun updateIcon() {
        getIconImageView()?.let {
            var icon: Drawable? = null
            // A disabled component shows no icon, even when error or positivity is enabled.
            if (isEnabled) {
                if (isErrorEnabled()) {
                    icon = getErrorIconInternal()
                } else if (isPositivityEnabled()) {
                    icon = getPositiveIconInternal()
                }
            }

            // Track the largest bottom padding seen on the icon
            maxIconPaddingBottom = Math.max(maxIconPaddingBottom, it.paddingBottom)
            // With no icon, the previous drawable stays on the view and is only hidden below.
            if (icon != null) {
                it.setImageDrawable(icon)
            }
            // INVISIBLE rather than GONE keeps the icon's layout space, so surrounding views do
            // not shift when the icon appears or disappears.
            it.visibility = if (icon != null) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Get the error drawable to display
     * Loads from [errorIcon], or getErrorIcon() or default
     * @return Error Icon Drawable (or null if not available)
     */
    private fun getErrorIconInternal(): Drawable? {
        // The first non-null result is cached in errorIcon, so getErrorIcon() and the default are
        // consulted only until one succeeds. If all three give null, the lookup runs again on
        // every state change.
        val icon = errorIcon ?: getErrorIcon() ?: createDefaultErrorIcon()
        errorIcon = icon
        return icon
    }

    /**
     * Get the positive drawable to display
     * Loads from [positiveIcon], or getPositiveIcon() or default
     * @return Positive Icon Drawable (or null if not available)
     */
    private fun getPositiveIconInternal(): Drawable? {
        // This has the same caching rule as the error icon: once resolved, a later change in
        // getPositiveIcon() is not picked up.
        val icon = positiveIcon ?: getPositiveIcon() ?: createDefaultPositiveIcon()
        positiveIcon = icon
        return icon
    }
}
