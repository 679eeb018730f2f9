package app.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.lazy.SnackbarHelper
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.base.LabelledAction
import app.ui.util.TypefaceSpan
import app.ui.util.getStringSafe
import com.beldevel.R
import app.listeners2.DismissDispatcher
import logging.Logger

/**
 * Class used for displaying an error message.
 *
 * @param context The context that is displaying the error message.
 * @param view    A view that requires attachment to a window in order to show the message.
 * @param title The title specified in the message.
 * @param message The message body.
 * @param type The type of message to display (this property has no effect for full page messages).
 * @param mode the mode of display for this message.
 * @param primaryAction The primary called-to-action for this message.
 * @param secondaryAction The secondary call-to-action for this message.
 */
class ErrorMessage(
    val context: Context?,
    val view: View?,
    val title: CharSequence?,
    private val message: CharSequence?,
    @Type val type: Int,
    @Mode val mode: Int,
    val primaryAction: LabelledAction?,
    val secondaryAction: LabelledAction?
) {
    /**
     * The way in which the message is displayed.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        Mode.ALERT_DIALOG,
        Mode.SNACK_BAR,
        Mode.NONE
    )
    @Target(AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
    annotation class Mode {
        companion object {
            /**
             * A value representing an alert dialog.
             */
            const val ALERT_DIALOG = 4

            /**
             * A value representing a snack bar.
             */
            const val SNACK_BAR = 5

            /**
             * A value representing a mode where no action is required.
             */
            const val NONE = 6
        }
    }

    /**
     * The type of situation.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION, AnnotationTarget.TYPE)
    @IntDef(
        Type.ERROR,
        Type.WARNING,
        Type.SUCCESS
    )
    annotation class Type {
        companion object {
            /**
             * A value indicating that some form of error has occurred.
             */
            const val ERROR = 1

            /**
             * A value indicating that some warning has been generated.
             */
            const val WARNING = 2

            /**
             * A value indicating that an action has successfully completed.
             */
            const val SUCCESS = 3
        }
    }

    /**
     * @param activity The activity through which this change occured.
     * @param message  The message.
     */
    private class SetTitleAction(
        private val activity: BaseActivity,
        private val message: ErrorMessage
    ) : (CharSequence?) -> Unit {

        override fun invoke(title: CharSequence?) {
            activity.setTitle(title ?: message.title)
        }
    }

    /**
     * The snack bar attaches to the view passed in here, not to the one given to the constructor.
     * The context still falls back to the constructor view's context.
     */
    fun show(view: View?) {
        when (mode) {
            // A snack bar is shown only when the view is in a window. Otherwise the attempt is
            // logged and dropped.
            Mode.SNACK_BAR -> if (view?.isAttachedToWindow == true) {
                val context = this.context ?: this.view?.context
                // If there is no context and no view context, nothing is shown.
                if (context == null) {
                    Logger.log("Did not show message bar because provided context was null")
                    return
                }

                // A type outside the three constants matches no branch here, so no snack bar
                // appears.
                when (type) {
                    Type.SUCCESS -> {
                        val message = displayMessage
                        SnackbarHelper.instance.showSuccessSnackbar(message, primaryAction, requireNotNull(view))
                    }
                    Type.ERROR -> {
                        val message = displayMessage
                        SnackbarHelper.instance.showErrorSnackbar(message, primaryAction, requireNotNull(view))
                    }
                    Type.WARNING -> {
                        val message = displayMessage
                        val shownView = requireNotNull(view)
                        // Warnings are drawn with a dark gray background and white link text.
                        val backColor = ContextCompat.getColor(shownView.context, R.color.darkGray)
                        val linkTextColor =
                            ContextCompat.getColor(shownView.context, R.color.white)
                        SnackbarHelper.instance.showSnackbar(
                            shownView,
                            message,
                            primaryAction,
                            backColor,
                            linkTextColor,
                            -1
                        )
                    }
                }
            } else {
                Logger.log("showMessageBar did not complete because view is not in window")
            }
            Mode.ALERT_DIALOG -> {
                val context = this.context ?: this.view?.context
                if (context != null) {
                    // A null title becomes an empty string. The heavy font span covers the whole
                    // title, from 0 to its length.
                    val titleText = SpannableString(title?.toString() ?: "")
                    titleText.setSpan(
                        TypefaceSpan(context, R.font.heavy),
                        0,
                        titleText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val builder = AlertDialog.Builder(context)
                    builder.setTitle(titleText)
                    builder.setMessage(displayMessage)

                    // The secondary action's listeners and title are set only when that action is
                    // present.
                    secondaryAction?.let {
                        builder.setOnCancelListener(CancelCallbackListener(it))
                        builder.setOnDismissListener(DismissDispatcher(it, 1))
                        builder.setNegativeButton(it.label, ClickCallbackListener(it))
                    }

                    builder.setCancelable(false)

                    primaryAction?.let {
                        // The confirm listener also gets the secondary action, which may be null.
                        builder.setPositiveButton(it.label, ConfirmClickListener(secondaryAction, it))
                    }

                    builder.create().show()
                }
            }
            Mode.NONE -> {
            }
            else -> throw RuntimeException()
        }
    }

    /**
     * Uses the view given at construction.
     */
    fun showInView() {
        show(view)
    }

    /**
     * Create a representation of the message that is suitable for showing to the user.
     */
    val displayMessage: CharSequence
        get() = message?.toString() ?: ""

    /**
     * Replaces the container, or the activity's content view when the container is null, with the
     * full-page layout. The message type has no effect here. Returns this message so calls can be
     * chained.
     */
    fun showFullPageError(
        container: ViewGroup?,
        activity: BaseActivity,
        disableBackButton: Boolean
    ): ErrorMessage {
        activity.clearOptionsMenu()

        // If the content view is not a ViewGroup, there is no parent. The layout is then inflated
        // but not attached anywhere.
        val overriddenContent = container ?: activity.contentView as? ViewGroup
        val inflater = activity.layoutInflater

        overriddenContent?.removeAllViews()
        overriddenContent?.visibility = View.VISIBLE

        // The primary action is preferred. If both actions are null, requireNotNull throws
        // IllegalArgumentException.
        val action = primaryAction ?: secondaryAction
        requireNotNull(action)

        val title = title
        val message = message
        val setTitle = SetTitleAction(activity, this@ErrorMessage)
        // This is built only when the back button should be disabled, and it is handed to the
        // button's click listener.
        val disable = if (disableBackButton) Runnable { overriddenContent?.visibility = View.INVISIBLE } else null

        val view = inflater.inflate(
            R.layout.fragment_full_page_error_message,
            overriddenContent,
            true
        )

        val context = view.context
        val titleText = view.findViewById<TextView>(R.id.full_page_message_title_text)
        val messageText = view.findViewById<TextView>(R.id.full_page_message_content_text)
        val button = view.findViewById<TextView>(R.id.full_page_message_continue_button)
        // When the action has no title, the button falls back to a string resource.
        val buttonText = action.label.ifEmpty { getStringSafe(context, 2131886657) }
        val clickEvent = action.createRunnable()
        button?.text = buttonText
        button?.setOnClickListener(ClickDisableListener(disable, button, clickEvent))
        titleText?.text = title
        messageText?.text = message

        return this@ErrorMessage
    }
}
