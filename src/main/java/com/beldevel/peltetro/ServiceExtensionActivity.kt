/*
 * Presents a two-option bottom sheet inside a fading activity. onCreate inflates the sheet's
 * binding, fills three text views with a heavy-font span on a fixed phrase, wires both buttons,
 * then builds and shows the dialog with the binding's root as its content. onStart re-expands the
 * sheet on each start, and finish sets the result and fade. onDestroy dismisses and releases the
 * dialog, so a dialog that is held always belongs to a live activity.
 */
package com.beldevel.peltetro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.peltetro.ExtensionCancelListener
import app.peltetro.ExtensionDismissListener
import app.ui.util.getStringSafe
import app.ui.util.setClickSpan
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.beldevel.R
import com.beldevel.databinding.ServiceExtensionActivityBottomsheetBinding
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus
import logging.Logger

class ServiceExtensionActivity : AppCompatActivity(), CoroutineScope by MainScope() + CoroutineName("ServiceExtensionActivity") {

    companion object {
        /**
         * CLEAR_TOP with SINGLE_TOP reuses an instance already at the top of the task instead of
         * stacking a second one, and removes any activities above an existing instance.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ServiceExtensionActivity::class.java).apply {
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            })
        }
    }

    /**
     * Reads as non-null only between onCreate building the sheet and onDestroy clearing it.
     */
    @JvmField var bottomSheetDialog: BottomSheetDialog? = null

    private lateinit var binding: ServiceExtensionActivityBottomsheetBinding

    /**
     * Built on first read and scoped to this activity; in this file the only read is option 1's
     * click, so the view model's screen broadcast happens then.
     */
    val viewModel: ServiceExtensionViewModel by lazy {
        ViewModelProvider(this).get(ServiceExtensionViewModel::class.java)
    }

    private val titleHighlightQuery = "student exclusive offers"
    private val body1HighlightQuery = "100+ brands now."
    private val option2HighlightQuery = "graduate offers"
    /**
     * Spans only the first match. For a query starting at index 4 with length 24, the range is 4
     * until 28. matchEnd is computed before the -1 check but is used only when a match exists.
     */
    private fun highlightSubstring(str: String, query: String): Spannable {
        val matchStart: Int = str.indexOf(query)
        val matchEnd = matchStart + query.length
        if (matchStart == -1) {
            return SpannableString(str)
        } else {
            val newText: Spannable = SpannableString(str)
            newText.setClickSpan(
                context = this,
                fontRes = R.font.heavy,
                start = matchStart,
                end = matchEnd
            )
            return newText
        }
    }

    /**
     * RESULT_OK is sent back with the intent that started this activity; the transition set after
     * super.finish gives the exit its fade.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK, intent)
        super.finish()
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same fade pair as finish, applied to the entry.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)

        // Inflated with no parent because the view is later placed into the dialog, not the
        // activity.
        val view = layoutInflater.inflate(
            R.layout.service_extension_activity_bottomsheet,
            null,
            false
        )

        binding = ServiceExtensionActivityBottomsheetBinding.bind(view)

        binding.option1body1.text =
            highlightSubstring(getStringSafe(R.string.two_month_grace_buy_body1), titleHighlightQuery)
        binding.option1body2.text =
            highlightSubstring(getStringSafe(R.string.two_month_grace_buy_body2), body1HighlightQuery)
        binding.option2body1.text =
            highlightSubstring(getStringSafe(R.string.two_month_grace_buy_header2), option2HighlightQuery)

        // The flag is written before finish, and finish leads to onDestroy, which dismisses the
        // sheet.
        binding.option1button.setOnClickListener {
            viewModel.resetExpiredStatusCheck()
            finish()
        }
        // Option 2's click is handed to ClickHandler with this activity and the value 2.
        binding.option2button.setOnClickListener(handlers.ClickHandler(this, 2))

        // The sheet is built only when none is held or the held one is not showing.
        if (bottomSheetDialog == null || !bottomSheetDialog!!.isShowing) {
            val dialogLayout = binding.root
            bottomSheetDialog = BottomSheetDialog(this).apply {
                // Expanded before content is set so the sheet opens fully rather than at its peek
                // height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                setContentView(dialogLayout)
                (dialogLayout.parent as? FrameLayout)?.setBackgroundColor(Color.TRANSPARENT)
                // Both listeners receive this activity, so a dismiss or cancel of the sheet is
                // handled with the activity in reach.
                setOnDismissListener(ExtensionDismissListener(this@ServiceExtensionActivity))
                setOnCancelListener(ExtensionCancelListener(this@ServiceExtensionActivity))
                show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The dialog's window is tied to this activity, so it is dismissed here. Any failure
            // is caught and logged.
            bottomSheetDialog?.dismiss()
            // Clearing the field drops the reference to the dialog, whose window belonged to this
            // activity.
            bottomSheetDialog = null
        } catch (t: Throwable) {
            Logger.e(t)
        }
    }

    override fun onStart() {
        super.onStart()
        // The safe calls make this a no-op when no sheet is held.
        bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
