/*
 * A share button that inflates its layout, binds an icon and a label, and styles them for either a
 * full or an icon-only look. On click it waits for the first share item from an Rx stream, adds
 * tracking query parameters to its URL, and opens a share sheet. Init takes the coroutine context,
 * sharing helper and item stream from the app injector only outside edit mode. The styled
 * sharingSource attribute picks icon-only mode for partner and competition pages.
 * setSimpleIconMode stores its flag before calling applyChanges, which reads that flag to choose
 * the tints.
 */
package com.beldevel.sharing

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beldevel.R
import com.beldevel.account.preferences.UserPreferencesImpl
import databinding.ShareButtonBinding
import app.di.AppInjector
import app.dialogs.ShareInterruptSheet
import com.beldevel.uicomponents.ScrollableBottomSheet
import app.dialogs.ShareItem
import app.dialogs.SharingHelper
import sharingdi.ShareItemSubjectHolder
import rx.Observable
import rx.Subscription
import app.ui.util.findActivity
import app.ui.util.resolveThemeAttributeData
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout

class ShareButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr),
    CoroutineScope {

    /**
     * Assigned only outside edit mode, so a click in a layout preview would throw when launch
     * reads this lateinit context.
     */
    override lateinit var coroutineContext: CoroutineContext
    lateinit var shareItemSubject: Observable<ShareItem>
    /**
     * Holds the first ShareButton styled attribute. It is compared against the companion constants
     * to choose the appearance.
     */
    private var sharingSource: String
    private var simpleIconMode = false
    lateinit var sharingHelper: SharingHelper

    private val binding: ShareButtonBinding

    init {
        if (!isInEditMode) {
            val appServices = AppInjector.from(context).appServices
            Objects.requireNonNull(appServices)

            coroutineContext = Objects.requireNonNull(
                appServices.coroutineContext,
                "Cannot return null from a non-@Nullable component method"
            )
            val packageManager = Objects.requireNonNull(
                appServices.packageManager,
                "Cannot return null from a non-@Nullable component method"
            )
            val userPreferences = UserPreferencesImpl(appServices.sharedPreferences)
            sharingHelper = SharingHelper(packageManager, userPreferences)
            shareItemSubject = ShareItemSubjectHolder.latestShareItem
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShareButton)
        // A missing attribute becomes an empty string, which matches no source constant.
        sharingSource = typedArray?.getString(0) ?: ""
        typedArray?.recycle()

        // Inflating with attachToRoot false returns the layout's own root, so the ConstraintLayout
        // cast below holds after addView attaches it.
        val view = LayoutInflater.from(context).inflate(R.layout.share_button, this, false)

        addView(view)

        // Both child views are required. A missing id fails fast with a NullPointerException that
        // names the resource.
        val imageView: ImageView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imageView) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.imageView)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val shareTextView: TextView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.shareTextView) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.shareTextView)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        binding = ShareButtonBinding(view as ConstraintLayout, imageView, shareTextView)

        // For example, "partnerPageSource" gives an icon-only button with no text. Any other value
        // skips applyChanges, so the layout's own tints stay until a setter is called.
        if (sharingSource == SOURCE_PARTNER_PAGE || sharingSource == SOURCE_COMPETITION_PAGE) {
            setSimpleIconMode(true)
            setTextVisible(false)
        }

        isClickable = true
    }

    /**
     * Simple mode draws an accent-tinted icon on a transparent background. Otherwise it draws a
     * white icon on an accent background.
     */
    fun applyChanges() {
        val tint = context.resolveThemeAttributeData(R.attr.colorAccent)

        with(binding.imageView) {
            imageTintList = ColorStateList.valueOf(if (simpleIconMode) tint else Color.WHITE)
            backgroundTintList = ColorStateList.valueOf(if (simpleIconMode) Color.TRANSPARENT else tint)
        }
    }

    /**
     * Returns the super result at once, while the share sheet opens later from the launched
     * coroutine.
     */
    override fun performClick(): Boolean {

        launch {
            val subject = shareItemSubject
            // Waits up to two minutes for the first non-null share item; any failure yields null
            val shareItem = runCatching {
                supervisorScope {
                    withTimeout(120000L) {
                        // Bridges the Rx stream into the coroutine. Only the first non-null item
                        // resumes it, and an error resumes it with that exception, which
                        // runCatching turns into null.
                        suspendCancellableCoroutine<ShareItem?> { continuation ->
                            var subscription: Subscription? = null
                            val observable = subject
                                .doOnError { throwable: Throwable ->
                                    timber.log.Timber.e(throwable, "Error in source observable")
                                    throw throwable
                                }
                                .timeout(120000L, TimeUnit.MILLISECONDS)
                                .filter { it != null }
                                .take(1)
                                .doOnError { throwable: Throwable ->
                                    timber.log.Timber.e(throwable, "Error subscribing for observable value")
                                    throw throwable
                                }
                                .doOnSubscribe { continuation.invokeOnCancellation { subscription?.unsubscribe() } }
                            // Subscribes on the io scheduler. The completion handler is empty, so
                            // a stream that completes without an item leaves the continuation
                            // waiting until withTimeout ends it and the result becomes null.
                            subscription = observable
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .subscribe(
                                    { t -> continuation.resume(t) },
                                    { error -> continuation.resumeWithException(error) },
                                    {}
                                )
                        }
                    }
                }
            }.getOrNull()

            // A null result from an error, a timeout or completion shows nothing. Otherwise the
            // URL keeps any existing query and gains the three utm parameters at the end.
            if (shareItem != null) {
                ShareInterruptSheet(
                    context.findActivity() ?: context as Activity,
                    ShareItem(
                        shareItem.sharingTitle,
                        Uri.parse(shareItem.sharingUrl).buildUpon()
                            .appendQueryParameter("utm_source", "app")
                            .appendQueryParameter("utm_medium", "sharing")
                            .appendQueryParameter("utm_campaign", "general-share")
                            .build()
                            .toString(),
                        shareItem.sharedAnalyticsEvent,
                        shareItem.shareText
                    )
                ).show()
            }
        }
        return super.performClick()
    }

    /**
     * Padding is cleared only when the mode is turned on. Turning it off keeps the zero padding.
     */
    fun setSimpleIconMode(simpleIconMode: Boolean) {
        this.simpleIconMode = simpleIconMode

        if (simpleIconMode) {
            binding.imageView.setPadding(0, 0, 0, 0)
        }

        applyChanges()
    }

    fun setTextVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden label takes no layout space.
        binding.shareTextView.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * These values are matched against sharingSource. In this class only the partner and
     * competition sources change the appearance.
     */
    companion object {
        const val SOURCE_OFFER_ACCESS = "offerAccessSource"
        const val SOURCE_PARTNER_PAGE = "partnerPageSource"
        const val SOURCE_COMPETITION_PAGE = "competitionPageSource"
    }
}
