/*
 * Shows an in-store, single-use code perk. It inflates its layout, checks that each required child
 * exists, and builds the binding from those children. It hands the barcode, code, explanation and
 * top-text views to the base class through overridden properties. Reissue settings passed to the
 * setters are only held in fields; `init` copies them to the get-new-code child, so the setters
 * must run before `init` for their values to show. The show-ID button opens the badge screen,
 * broadcasts a review trigger, and then sends an ID-shown event.
 */
package com.beldevel.access.views

import access.ui.HotOrNotEventHelper
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.beldevel.R
import kotlin.lazy as componentLazy
import com.beldevel.id.IDBadgeActivity
import com.beldevel.id.models.IDAnalyticsReferrer
import com.beldevel.review.receivers.ReviewReceiver
import com.beldevel.uicomponents.hotornot.views.HotOrNotView
import databinding.InstoreSingleUseCodeBinding
import app.ui.util.layoutInflater
import app.telrivia.TelriViaListener
import logging.Logger
import org.joda.time.DateTime

class InstoreSingleUseCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : BaseInstoreCodeView(context, attrs, defStyleAttr), IReissuableAccessPerkView, TelriViaListener {

    /**
     * The helper is created on the first read of `hotOrNotEventHelper`. It captures the perk and
     * partner values present at that moment, so later changes to them do not reach it.
     */
    private val hotOrNotEventHelperDelegate = componentLazy {
        HotOrNotEventHelper(
            "perk",
            perkInfo,
            partnerName,
            partnerId,
            perkId,
            perkInfo)
    }

    override val hotOrNotEventHelper
        get() = hotOrNotEventHelperDelegate.value

    override val barcodeImageView: ImageView
        get() = binding.instoreCodeBarcodeView

    override val codeView: TextView
        get() = binding.instoreCodeCodeView

    override val codeUsageOverrideView: TextView
        get() = binding.instoreCodeExplanation

    override val perkTopView: TextView
        get() = binding.instoreCodePerkTopText

    /**
     * Held here until `init` passes it to the get-new-code child. It stays false if
     * `setCanReissue` is never called.
     */
    private var canReissue: Boolean = false

    /**
     * Stays null unless `setCanReissueCodeOn` runs before `init`. When null, `init` passes null to
     * the child.
     */
    private var canReissueCodeOn: DateTime? = null

    /**
     * Assigned only by `inflateView`. Reading any view property or `getNewCodeView` before then
     * throws `UninitializedPropertyAccessException`.
     */
    lateinit var binding: InstoreSingleUseCodeBinding

    override fun inflateView(): View {
        // Inflated without attaching to this view and returned to the caller.
        val view = layoutInflater().inflate(R.layout.instore_single_use_code_perk, this, false)

        // the id of the child currently looked up, reported if it is missing
        var missingId = R.id.instore_code_barcode_view
        // Each lookup runs only if the one before it succeeded, and `missingId` moves forward one
        // step at a time. For example, if the barcode is found but the code view is not, the error
        // names `instore_code_code_view`.
        val barcode = ViewBindings.findChildViewById(view, R.id.instore_code_barcode_view) as ImageView?
        if (barcode != null) {
            missingId = R.id.instore_code_code_view
            val code = ViewBindings.findChildViewById(view, R.id.instore_code_code_view) as TextView?
            if (code != null) {
                missingId = R.id.instore_code_explanation
                val explanation = ViewBindings.findChildViewById(view, R.id.instore_code_explanation) as TextView?
                if (explanation != null) {
                    missingId = R.id.instore_code_perk_top_text
                    val perkTopText = ViewBindings.findChildViewById(view, R.id.instore_code_perk_top_text) as TextView?
                    if (perkTopText != null) {
                        missingId = R.id.instore_code_show_id
                        val showIdButton = ViewBindings.findChildViewById(view, R.id.instore_code_show_id) as Button?
                        if (showIdButton != null) {
                            missingId = R.id.instore_single_code_use_get_new_code
                            val getNewCode = ViewBindings.findChildViewById(view, R.id.instore_single_code_use_get_new_code) as GetNewCodeView?
                            if (getNewCode != null) {
                                missingId = R.id.instore_single_use_code_perk_hot_or_not
                                val hotOrNot = ViewBindings.findChildViewById(view, R.id.instore_single_use_code_perk_hot_or_not) as HotOrNotView?
                                if (hotOrNot != null) {
                                    binding = InstoreSingleUseCodeBinding(
                                        view as LinearLayout, barcode, code, explanation, perkTopText,
                                        showIdButton, getNewCode, hotOrNot)

                                    // Registers this view as the callbacks target of the
                                    // hot-or-not widget.
                                    binding.instoreSingleUseCodePerkHotOrNot.callbacks = this

                                    binding.instoreCodeShowId.setOnClickListener {
                                        IDBadgeActivity.launch(
                                            context,
                                            IDAnalyticsReferrer.Perk(perkId, subdomain, partnerName, perkInfo, partnerId))

                                        // notify the review prompt that the user engaged with an ID badge
                                        Logger.debug("Notifying engagement for review prompt")
                                        // Explicit broadcast to `ReviewReceiver` with a custom
                                        // action string, sent on every click of the show-ID
                                        // button.
                                        val intent = Intent(context, ReviewReceiver::class.java)
                                            .setAction("com.beldevel.TRIGGER_REVIEW_NOTIFICATION")
                                        context.sendBroadcast(intent)

                                        // Runs after the activity launch and the broadcast, once
                                        // per click.
                                        sendFirebaseIdShownEvent()
                                    }

                                    return view
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of the first missing child
        // goes into the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun init() {
        super.init()

        // Passes the stored reissue values to the child. Setter calls made after `init` update
        // only the fields, not the child.
        getNewCodeView.setCanReissue(canReissue)
        getNewCodeView.canReissueCodeOn = canReissueCodeOn
    }

    override fun setCanReissue(canReissue: Boolean) {
        this.canReissue = canReissue
    }

    override fun setCanReissueCodeOn(canReissueCodeOn: DateTime) {
        this.canReissueCodeOn = canReissueCodeOn
    }

    /**
     * Writes straight to the child, so this needs `inflateView` to have run already.
     */
    override fun setGetNewCodeOnClickListener(onClickListener: View.OnClickListener) {
        getNewCodeView.getNewCodeClickedListener = onClickListener
    }

    private val getNewCodeView: GetNewCodeView
        get() = binding.instoreSingleCodeUseGetNewCode
}
