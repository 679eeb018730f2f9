/*
 * Wraps an EditText inside a TextInputLayout and validates its text whenever focus or text
 * changes. inflateLayoutInternal registers this object as the EditText's focus and text listener.
 * onFocusChange and onTextChanged then post validate() 50 ms later, and onTextChanged posts it
 * again once the focus timeout has run out. validate joins the built-in rule chosen by
 * validationInputType with the first message from the registered ValidationListeners, then shows
 * or clears the error and positive states. While the field is focused and was edited recently,
 * errors are held back; validateIgnoreFocus turns that off for one call.
 */
package com.beldevel.uicomponents

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.beldevel.R
import app.ui.util.getColorCompat
import app.ui.util.getStringSafe
import app.auth2.LocalizedTextLookup
import app.auth2.ValidationMessage
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Form input that wraps an [EditText] inside a [TextInputLayout] and validates its content.
 */
open class UnidaysEditTextWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : UnidaysComponentWrapper(context, attrs, defStyleAttr), ValidatedInputListener, ValidatableInput {

    companion object {
        /**
         * Two minutes in milliseconds: a focused field whose last change is newer than this counts
         * as still being edited, and its errors are held back.
         */
        private const val VALIDATION_FOCUS_TIMEOUT: Long = 120000
        /**
         * Delay before each posted validation, also used as the layout transition duration.
         */
        private const val FIFTY_MS = 50L
        private const val SPACE = " "
    }

    open var textInputLayout: TextInputLayout? = null

    /**
     * Reads go through getInputString and writes go through setText, so assigning a value keeps
     * the cursor selection where the new length allows.
     */
    open var value: String
        get() = getInputString()
        set(value) {
            setText(value)
        }

    open lateinit var editText: EditText

    var validateOnTextChange = true
    var validateOnFocusChange = true

    private var hasFocus = false
    /**
     * Text from the XML attribute or the last setText call; getText falls back to it when the
     * EditText returns null, and inflation applies it to the new EditText.
     */
    private var text: CharSequence? = null
    /**
     * Input type read from attributes; when it has the password variation bit, inflation turns on
     * the password toggle icon.
     */
    private var inputType = 0
    private var imeOptions = 0

    private var requiredField = false
    /**
     * Set by the built-in rules, by listener messages whose required flag is set, and for empty
     * required fields. Callers read it through isErrorBlocking.
     */
    private var errorBlocking = false

    /**
     * Updated on focus changes and text edits; hasValidationFocus compares against it to decide
     * whether the user is still typing.
     */
    private var lastTextChangeTime = 0L
    /**
     * Once true, an empty required field reports the required message. It is set by
     * validateIgnoreFocus, or by setRequired after an edit has happened.
     */
    private var focusedValidationOnce = false
    /**
     * False only for the duration of validateIgnoreFocus, so that the validate call inside it
     * skips every focus-based suppression.
     */
    private var focusedValidation = true

    private var layoutChangeListener: View.OnLayoutChangeListener? = null
    private var iconImageView: ImageView? = null
    private var errorTextView: TextView? = null

    private var errorIcon: Drawable? = null
    private var positiveIcon: Drawable? = null

    private var hint: CharSequence? = null

    /**
     * mutableSetOf keeps insertion order, so listeners are asked in registration order and the
     * first non-null message wins.
     */
    private val onValidationListeners = mutableSetOf<ValidationListener<out UnidaysEditTextWrapper>>()

    // time of the last text change, not reset by focus changes
    private var lastTextEditTime = 0L
    /**
     * Text seen by the last full validation; a focused, recently edited field with the same text
     * is not validated again. Every focus change resets it to null.
     */
    private var lastValidatedText: CharSequence? = null
    /**
     * Picks the email, person-name or password rules in validationMessage; any other value has no
     * built-in rule.
     */
    private var validationInputType = 0

    /**
     * [CharSequence] length of the edit text value.
     */
    val length: Int
        get() = editText.text?.length ?: 0

    /**
     * Layout resource
     *
     * @return layout resource
     */
    open fun getLayoutRes(): Int = R.layout.component_content_unidays_edit_text

    override fun getPositiveIcon() = positiveIcon

    override fun getErrorIcon() = errorIcon
    override fun getIconImageView() = iconImageView

    override fun getErrorTextView() = errorTextView

    override fun getInputString(): String = getText().toString()

    override fun getDefaultStyleAttr() = com.google.android.material.R.attr.textInputStyle

    override fun isErrorBlocking(): Boolean = errorBlocking

    open fun setErrorBlocking(errorBlocking: Boolean) {
        this.errorBlocking = errorBlocking
    }

    /**
     * Returns whether [getText] is null or empty.
     */
    override fun isEmpty(): Boolean {
        return getText().isNullOrEmpty()
    }

    /**
     * Elvis binds tighter than ||, so with no TextInputLayout the result is the superclass value
     * alone.
     */
    override fun isErrorEnabled() =
            textInputLayout?.isErrorEnabled  ?: false || super.isErrorEnabled()

    /**
     * Set the hint of the EditText internal View
     *
     * @param hint the hint text
     */
    open fun setHint(hint: CharSequence?) {
        // Null or empty text disables the floating hint on the TextInputLayout; without a layout,
        // the hint goes straight onto the EditText.
        val hintEnabled = !hint.isNullOrEmpty()
        editText.setHintTextColor(getColorCompat(context, R.color.black))
        textInputLayout?.apply {
            isHintEnabled = hintEnabled
            setHint(hint)
        } ?: editText.setHint(hint)
        this.hint = hint
    }

    /**
     * Sets the hint text color of the [TextInputLayout] and the [EditText]
     */
    open fun setHintTextColor(color: Int) {
        textInputLayout?.setHintTextColor(ColorStateList.valueOf(color))
        textInputLayout?.setDefaultHintTextColor(ColorStateList.valueOf(color))
        editText.setHintTextColor(color)
    }

    /**
     * Get the hint from the [com.google.android.material.textfield.TextInputLayout]
     *
     * @return the hint, or the stored hint if the layout has none
     */
    open fun getHint(): CharSequence? {
        // Prefers the layout's hint and otherwise returns the stored hint.
        return textInputLayout?.hint
                ?: hint
                        ?.also { this.hint = hint }
    }

    /**
     * Whether this edit text defaults to being a required field
     */
    override fun setRequired(required: Boolean) {
        requiredField = required
        // If the user has already edited the field, the required message can appear at the next
        // validation without waiting for validateIgnoreFocus.
        focusedValidationOnce = focusedValidationOnce ||
                lastTextEditTime > 0L
    }

    /**
     * Get the text from the internal EditText view
     *
     * @return internal [EditText.getText]
     */
    open fun getText(): CharSequence? {
        return editText.text
                ?: text
                        ?.also { text = it }
    }

    /**
     * Sets the [CharSequence] text in the [editText] with the [text] param
     */
    fun setText(text: CharSequence) {
        // The selection is saved before the text is replaced and restored clamped to the new
        // length; for example 5..8 becomes 5..6 for a new length of 6, and 3..3 for a length of 3.
        val cursorSelectionStart = getCursorSelectionStart()
        val cursorSelectionEnd = getCursorSelectionEnd()
        this.editText.setText(text)
        this.text = text
        setCursorSelection(cursorSelectionStart, cursorSelectionEnd)
    }

    /**
     * Select the input text for editing and move cursor to end
     */
    fun moveCursorToEnd() = setCursorSelection(length)

    /**
     * Set the inner [EditText.setInputType] property
     */
    open fun setInputType(type: Int) {
        editText.inputType = type
    }

    /**
     * Sets the [EditText.setImeOptions] property
     */
    open fun setImeOptions(options: Int) {
        editText.imeOptions = options
    }

    /**
     * Sets the input type used to choose the validation rules
     */
    open fun validatorInputType(validationInputType: Int) {
        this.validationInputType = validationInputType
    }

    /**
     * Lower-cased and trimmed text of the input
     */
    open fun normalisedString(): String {
        // Lower-cases with the device's default locale, so the result can differ between locales.
        return getText().toString().lowercase(Locale.getDefault()).trim()
    }

    /**
     * Returns false when no view is found below this one, otherwise whether that view took focus.
     */
    fun requestFocusNext() = focusSearch(View.FOCUS_DOWN)?.requestFocus() ?: false

    open fun addOnValidationListener(validationListener: ValidationListener<out UnidaysEditTextWrapper>) {
        if (!onValidationListeners.contains(validationListener)) {
            onValidationListeners.add(validationListener)
        }
    }

    /**
     * Inflates the layout unless in edit mode
     */
    override fun inflateLayout() {
        // In the layout editor nothing is inflated and editText stays uninitialised.
        if (isInEditMode) return
        inflateLayoutInternal()
    }

    /**
     * Processes attributes with default values
     */
    override fun processAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        if (isInEditMode) return
        // Values are read by raw styleable index: 0 is text, 1 is hint and 2 is input type
        // (defaulting to 0). They are only stored here and applied to the views during inflation.
        val a = context.obtainStyledAttributes(attrs, R.styleable.UnidaysEditTextWrapper, defStyleAttr, R.style.Widget_AppTheme_Form_EditTextWrapperLayout)
        hint = a.getString(1)
        text = a.getString(0)
        inputType = a.getInt(2, 0)
        a.recycle()
    }

    /**
     * See [EditText.setOnFocusChangeListener]
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Focus is recorded only if both the callback flag and the view's own state agree.
        this.hasFocus = hasFocus && view.hasFocus()
        // Any focus change restarts the edit window and forgets the last validated text, so the
        // posted validation runs in full.
        lastTextChangeTime = SystemClock.elapsedRealtime()
        lastValidatedText = null

        // Gaining focus with focus validation off clears the error at once; any focus change with
        // focus validation on validates 50 ms later.
        if (hasFocus && !validateOnFocusChange) {
            setErrorEnabled(null, false)
        } else if (validateOnFocusChange) {
            editText.postDelayed({ validate() }, FIFTY_MS)
        }
    }

    /**
     * See [EditText.addTextChangedListener]
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (validateOnTextChange) {
            // The second posted validation fires after hasValidationFocus has turned false, so
            // errors held back during typing appear if the user stops.
            lastTextChangeTime = SystemClock.elapsedRealtime()
            lastTextEditTime = lastTextChangeTime

            // Revalidate shortly after the change
            editText.postDelayed({ validate() }, FIFTY_MS)
            // Revalidate the moment the timeout expires
            editText.postDelayed({ validate() }, VALIDATION_FOCUS_TIMEOUT + FIFTY_MS)
        }
    }

    override fun afterTextChanged(editable: Editable) {}

    override fun beforeTextChanged(cs: CharSequence, p0: Int, p1: Int, p2: Int) {
        // Refreshes the edit window even when validateOnTextChange is false.
        lastTextChangeTime = SystemClock.elapsedRealtime()
    }

    override var error: CharSequence?
        get() = super.error
        set(error) {
        // The error row is shown only for a non-null error; a single space counts as no visible
        // error.
        textInputLayout?.error = error
        super.error = error
        setErrorTextVisibleInternal(error != null && error != " ")
    }

    open fun setError(errorResId: Int) {
        error = context.getString(errorResId)
    }

    override fun setErrorEnabled(enabled: Boolean) {
        textInputLayout?.isErrorEnabled = enabled
        super.setErrorEnabled(enabled)
        // Visibility depends on the current error, so enabling errors without a message keeps the
        // row hidden.
        val error = error
        setErrorTextVisibleInternal(enabled && error != null && error != " ")
    }

    override fun setErrorEnabled(error: CharSequence?, enabled: Boolean) {
        textInputLayout?.apply {
            this.error = error
            this.isErrorEnabled = enabled
        }
        super.setErrorEnabled(error, enabled)
        setErrorTextVisibleInternal(error != null && error != " ")
    }

    /**
     * Internal method to set the visibility of the error text
     *
     * @param visible true if the error view is visible
     */
    private fun setErrorTextVisibleInternal(visible: Boolean) {
        // Uses the Material library's error view id. The view's parent container is shown or
        // hidden, and the text is aligned to the view's end.
        val errorView = findViewById<View>(R.id.textinput_error)
        errorView?.parent
                ?.apply { if (this is View) this.visibility = if (visible) View.VISIBLE else View.GONE }
        (errorView as? TextView)
                ?.apply { textAlignment = View.TEXT_ALIGNMENT_VIEW_END }
    }

    override fun setEnabled(enabled: Boolean) {
        textInputLayout?.isEnabled  = enabled
        super.setEnabled(enabled)
        refreshDrawableState()
    }

    /**
     * Validates this input
     */
    open fun validate() {
        // Posted validations can arrive after the view is detached; they are ignored then.
        if (!isAttachedToWindow) return

        val text = getInputString()
        if (focusedValidation) {
            // An empty field clears both states when hasValidationFocus equals
            // focusedValidationOnce, for example when it is untouched and unfocused (false ==
            // false).
            if (hasValidationFocus() && TextUtils.equals(text, lastValidatedText)) return
            if (isEmpty() && hasValidationFocus() == focusedValidationOnce) {
                setErrorEnabled(null, false)
                setPositivityEnabled(false)
                return
            }
        }

        // Listeners always run, and they can raise errorBlocking, but their message is only used
        // when the built-in rule passes.
        val errorMessage = validationMessage(text)
        val valid = errorMessage.isNullOrEmpty()

        val validationMessage = performAdditionalValidation()
        val additionalMessage = validationMessage?.let {
            val resolved = it.resolveMessage(context)
            errorBlocking = errorBlocking || it.required
            resolved
        }
        val message = if (valid) additionalMessage else errorMessage
        val hasError = !message.isNullOrEmpty()

        lastValidatedText = text
        // An empty required field blocks no matter which messages appeared.
        if (requiredField && isEmpty()) {
            errorBlocking = true
        }

        // don't show errors while the user is still typing
        if (hasError && focusedValidation && hasValidationFocus()) {
            setErrorEnabled(null, false)
            setPositivityEnabled(false)
            return
        }
        // The branch above returns in the focused case, so in practice this runs whenever there is
        // an error.
        if (hasError && !(focusedValidation && hasValidationFocus())) {
            setErrorEnabled(message, true)
        }
        if (!hasError && isErrorEnabled()) {
            setErrorEnabled(false)
        }
        // An empty required field without an error gets neither the error nor the positive state.
        if (!hasError && (!requiredField || text.isNotEmpty())) {
            setPositivityEnabled(true)
        }
    }

    override fun validateIgnoreFocus() {
        // Errors show even while the field is focused. focusedValidationOnce stays true
        // afterwards, so later validations also report empty required fields.
        focusedValidationOnce = true
        focusedValidation = false

        validate()
        focusedValidation = true
    }

    private fun createLayoutTransition(): LayoutTransition {
        val layoutTransition = LayoutTransition()
        layoutTransition.setDuration(FIFTY_MS)
        // Animating the parent hierarchy lets surrounding views move smoothly when the error row
        // appears or disappears.
        layoutTransition.setAnimateParentHierarchy(true)
        return layoutTransition
    }

    private fun inflateLayoutInternal() {
        View.inflate(context, getLayoutRes(), this)
        val child = findViewById<View>(R.id.nested_component_edit_text)
        // The cast throws if the layout from getLayoutRes lacks an EditText with this id.
        editText = child as EditText
        textInputLayout = findViewById(R.id.nested_component_text_input_layout)
        // generate unique View ids
        listOf(textInputLayout, editText)
                .forEach { if(it != null) it.id = View.generateViewId() }
        // if we have the password flag, set password end icon
        if (inputType and InputType.TYPE_TEXT_VARIATION_PASSWORD > 0)
            textInputLayout?.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE

        // An empty text attribute is skipped.
        text?.let {
            if (it.isNotEmpty()) setText(it)
        }
        if (!hint.isNullOrEmpty()) setHint(hint)
        if (inputType != 0) editText.inputType = inputType

        // These callbacks are what drive validation from here on.
        editText.onFocusChangeListener = this
        editText.addTextChangedListener(this)

        setTextInputLayoutListener()
        textInputLayout?.isDuplicateParentStateEnabled = false
        // The wrapper merges child drawable states, so its own state follows the EditText's focus.
        setAddStatesFromChildren(true)
        textInputLayout?.layoutTransition = createLayoutTransition()
    }

    private fun setTextInputLayoutListener() {
        if (layoutChangeListener == null) {
            layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
                if (bottom != oldBottom) {
                    textInputLayout
                }
            }
        }
        textInputLayout?.addOnLayoutChangeListener(layoutChangeListener)
    }

    /**
     * The sequence is lazy, so listeners after the first non-null message are never called.
     */
    private fun performAdditionalValidation(): ValidationMessage? {
        return onValidationListeners
                .asSequence()
                .map { listener -> listener.validate(this) }
                .firstOrNull { it != null }
    }

    private fun setCursorSelection(selectionStart: Int, selectionEnd: Int) {
        var selectionStartClamp = selectionStart
        var selectionEndClamp = selectionEnd

        selectionEndClamp = min(selectionEndClamp, length)
        selectionStartClamp = min(selectionStartClamp, selectionEndClamp)

        // setSelection is called only when the clamped start is non-negative and not past the end.
        if (selectionStartClamp in 0..selectionEndClamp)
            editText.setSelection(selectionStartClamp, selectionEndClamp)
    }

    /**
     * Set the cursor selection/position
     *
     * @param selection the [CharSequence] cursor selection index
     */
    private fun setCursorSelection(selection: Int) {
        // Clamped to 0..length; for example 10 with a length of 4 selects index 4.
        val index = (max(min(selection, length), 0))
        editText.setSelection(index)
    }

    /**
     * The EditText reports -1 when it has no selection; clamping to 0 keeps the restore step in
     * range.
     */
    private fun getCursorSelectionStart(): Int = max(editText.selectionStart, 0)

    private fun getCursorSelectionEnd(): Int = max(editText.selectionEnd, 0)

    private fun validationMessage(text: String): CharSequence? {
        // The required check runs before the type rules and applies only once
        // focusedValidationOnce is set; messages are fetched by numeric resource id.
        if (focusedValidationOnce && requiredField && text.isBlank()) {
            errorBlocking = true
            return getStringSafe(context, 2131887371)
        }
        return when (validationInputType) {
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS -> {
                validationMessageEmail(text)
            }
            InputType.TYPE_TEXT_VARIATION_PERSON_NAME -> {
                // Blank text gets one message, and a name without a space gets another; for
                // example "Ann" fails and "Ann Lee" passes.
                if (text.isBlank()) {
                    getStringSafe(context, 2131888540)
                } else if (!text.contains(SPACE)) {
                    getStringSafe(context, 2131888515)
                } else {
                    null
                }
            }
            InputType.TYPE_TEXT_VARIATION_PASSWORD -> {
                validationMessagePassword(text)
            }
            else -> {
                // Types with no built-in rule reset errorBlocking before the listeners run; the
                // person-name branch leaves it unchanged.
                errorBlocking = false
                null
            }
        }
    }

    private fun validationMessageEmail(text: String): CharSequence? {
        // A non-null result sets errorBlocking from its required flag and then resolves to text; a
        // null result leaves errorBlocking as it was.
        return LocalizedTextLookup.validateEmail(text)?.apply {
            setErrorBlocking(required)
        }?.resolveMessage(context)
    }

    private fun validationMessagePassword(text: String): CharSequence? {
        return LocalizedTextLookup.validatePassword(text)?.apply {
            setErrorBlocking(required)
        }?.resolveMessage(context)
    }

    private fun hasFocusInternal(): Boolean =
            hasFocus && editText.hasFocus()

    /**
     * Uses elapsed realtime, so wall-clock changes don't matter; a change 119 s ago counts as
     * recent, one 121 s ago does not.
     */
    private fun textChangedRecently(): Boolean =
            (SystemClock.elapsedRealtime() - lastTextChangeTime) < VALIDATION_FOCUS_TIMEOUT

    /**
     * This is the condition validate uses to hold back errors while the user is editing.
     */
    private fun hasValidationFocus() = hasFocusInternal() && textChangedRecently()
}
