/*
 * Binds one inbox row from its InboxItem. bind() sets the text, colours and fonts, then for
 * ordinary items loads the logo and asks the subclass to attach click handlers. Items flagged
 * zombie are drawn as a skeleton instead: cleared text, grey backgrounds, a skeleton logo and no
 * click listeners. Injection runs in init through the inbox sub-component, so the broadcaster and
 * accessibility checker are set before any bind. Two Intent builders give subclasses explicit
 * in-app intents to open a partner's thread or page.
 */
package com.beldevel.san.inbox.adapter

import accessibility.AccessibilityChecker
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.binding.InboxAdapterItemBinding
import app.ui.util.childViews
import app.ui.util.getColorCompat
import app.ui.util.getStringWithArgs
import com.beldevel.R
import com.beldevel.san.inbox.models.InboxItem
import com.beldevel.san.inbox.models.displayUnread
import com.beldevel.uicomponents.AdDisclosureView
import com.beldevel.uicomponents.circularimageview.CircularImageView
import app.AppComponent
import app.di.AppInjector
import inbox.di.inboxInjector
import java.util.regex.Pattern
import javax.inject.Inject
import androidx.localbroadcastmanager.content.LocalBroadcastManager

abstract class BaseInboxViewHolder(
        binding: InboxAdapterItemBinding,
) : AbstractInboxItemViewHolder(binding) {

    /**
     * Null until assigned by the adapter, and every bind helper returns early while it is null.
     */
    override var inboxItem: InboxItem? = null

    @Inject lateinit var broadcaster: LocalBroadcastManager
    @Inject lateinit var unidaysAccessibilityManager: AccessibilityChecker

    private val partnerNameTextView: TextView = binding.brandName
    private val timeTextView: TextView = binding.messageTime
    private val messageTextView: TextView = binding.message
    val logoCircularImageView: CircularImageView = binding.logo
    private val adDisclosureView: AdDisclosureView = binding.adDisclosure

    private val viewGroup: ViewGroup = binding.rootLayout

    init {
        // context comes from the binding root, which the superclass constructor sets before this
        // init block runs.
        AppInjector.from(context).inject(this)
    }

    private fun bindLogo() {
        val item = inboxItem ?: return

        val url = item.partnerLogoUrl
        val onlyURL = Pattern.compile("http(s)?://.+")
        // Relative logo paths are resolved against the image host
        val finalURL = if (onlyURL.matcher(url).matches()) url else "https://images.cdn.example/customers/mobile/active/" + item.partnerLogoUrl
        logoCircularImageView.loadImageFromUrl(finalURL)

        logoCircularImageView.contentDescription = context.getStringWithArgs(R.string.inboxLogoImageContentDescription, item.partnerName)
    }

    private fun bindView() {
        val item = inboxItem ?: return

        // Read on every bind, so a change to high contrast shows up the next time the row is
        // bound.
        val isHighContrast = unidaysAccessibilityManager.isHighContrastEnabled()
        val defaultColour = if(isHighContrast) context.getColorCompat(R.color.darkGray) else context.getColorCompat(R.color.gray)
        val disabledColour = context.getColorCompat(R.color.lightGray)

        // The skeleton branch returns before any real text is set, so a recycled row shows none of
        // its previous item.
        if (item.zombie) {
            adDisclosureView.visibility = View.GONE

            viewGroup
                .childViews()
                .filterNot { it is AdDisclosureView }
                .filterIsInstance<TextView>()
                .forEach {
                    it.setBackgroundColor(disabledColour)
                    it.text = ""
                    // This also clears any compound drawables left over from an earlier item.
                    it.setCompoundDrawables(null, null, null, null)
                }

            applyImageSkelly(true)
            return
        }

        val brandTextView = partnerNameTextView

        // Set on each bind so a recycled row does not keep the previous item's disclosure.
        adDisclosureView.visibility = if(item.disclosedAd) View.VISIBLE else View.GONE

        // 1. Brand name
        brandTextView.text = item.partnerName
        brandTextView.setBackgroundColor(Color.TRANSPARENT)
        // The brand name is always bold, derived from whatever typeface the view currently has.
        brandTextView.setTypeface(brandTextView.typeface, Typeface.BOLD)
        brandTextView.setTextColor(if (item.displayUnread) Color.BLACK else defaultColour)

        // 2. Thread message preview
        if(isHighContrast){
            messageTextView.setTextColor(if (item.displayUnread) Color.BLACK else defaultColour)
            messageTextView.setBackgroundColor(Color.TRANSPARENT)

            // Unread previews turn bold. Read ones are rebuilt with Typeface.create as NORMAL,
            // because passing a bold typeface with NORMAL to setTypeface would keep it bold.
            if(item.displayUnread)
                messageTextView.setTypeface(messageTextView.typeface, Typeface.BOLD)
            else
                messageTextView.setTypeface(Typeface.create(messageTextView.typeface, Typeface.NORMAL))
        }
        else {
            // Outside high contrast, only colour and background are set and the preview's typeface
            // is left as it is.
            messageTextView.setTextColor(if (item.displayUnread) Color.BLACK else defaultColour)
            messageTextView.setBackgroundColor(Color.TRANSPARENT)
        }

        // 3. Thread message date/time
        timeTextView.setTextColor(context.getColorCompat(R.color.san_unidays_blue))
        timeTextView.setBackgroundColor(Color.TRANSPARENT)
        timeTextView.text = item.displayTime

        // 4. Thread preview
        messageTextView.text = item.messageHeadline
    }

    fun applyImageSkelly(isSkelly: Boolean) {
        // Toggles the logo's skeleton look, and is public so code outside bind can switch it.
        logoCircularImageView.isSkelly = isSkelly
    }

    /**
     * Subclasses attach the row and logo click handlers, usually with the intent builders below.
     */
    abstract fun bindViewClick()

    abstract fun bindLogoClick()

    override fun bind() {
        // bindView runs for every item, zombie or not, before the click decision.
        bindView()
        // A placeholder row keeps its skeleton logo, and a recycled row drops its click handlers.
        if (inboxItem?.zombie == true) {
            itemView.setOnClickListener(null)
            logoCircularImageView.setOnClickListener(null)
            return
        }
        // For ordinary items the logo is loaded first, then the logo click and then the row click
        // are bound.
        bindLogo()
        bindLogoClick()
        bindViewClick()
    }

    override fun notifyRecyclerViewPause() {
        // Nothing to release on pause by default
    }

    fun InboxItem.buildPartnerThreadIntent(context: Context): Intent {
        // setPackage makes the intent explicit to this app's package. The partner id, name and
        // logo URL are passed as extras.
        return Intent()
                .setPackage(context.applicationContext.packageName)
                .setAction("com.beldevel.san.inbox.LAUNCH_PARTNER_THREAD")
                .addCategory(Intent.CATEGORY_DEFAULT)
                .putExtra("PARTNER_ID", partnerId)
                .putExtra("PARTNER_NAME", partnerName)
                .putExtra("PARTNER_IMAGE_URL", partnerLogoUrl)
    }

    fun InboxItem.buildPartnerPageIntent(context: Context, refreshThreadMessageDate: Boolean = false): Intent {
        // The same extras as the thread intent, plus a REFRESH_THREAD_PAGE_DATE flag that is false
        // unless the caller passes true.
        return Intent()
                .setPackage(context.applicationContext.packageName)
                .setAction("com.beldevel.san.inbox.LAUNCH_PARTNER_PAGE")
                .addCategory(Intent.CATEGORY_DEFAULT)
                .putExtra("PARTNER_ID", partnerId)
                .putExtra("PARTNER_NAME", partnerName)
                .putExtra("PARTNER_IMAGE_URL", partnerLogoUrl)
                .putExtra("REFRESH_THREAD_PAGE_DATE", refreshThreadMessageDate)
    }
}

/** Members injection through the inbox sub-component. */
fun AppComponent.inject(target: BaseInboxViewHolder) = inboxInjector().injectBaseInboxViewHolder(target)
