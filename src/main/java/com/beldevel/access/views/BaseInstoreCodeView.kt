/*
 * Base view for in-store perk codes, shown either as a barcode image loaded by Glide or as text,
 * with tap-to-copy. init injects dependencies, except in edit mode, then chooses how to render the
 * code and fills the top and override texts with partnerName. Tapping the code or the barcode runs
 * onCodeClicked. It copies the code to the clipboard, and on success gives haptic feedback, shows
 * a toast and sends an analytics event; on failure it shows an error message. If the barcode image
 * fails to load, the view falls back to text. Subclasses supply the concrete views.
 */
package com.beldevel.access.views

import access.ui.AnalyticsComponent
import access.ui.ContentType
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.analytics2.FirebaseEvent
import app.base.AnalyticsBroadcaster
import app.dialog.ErrorMessage
import app.ui.util.getStringWithArgs as formatString
import app.extensions.sendEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import app.di.AppInjector

abstract class BaseInstoreCodeView @JvmOverloads constructor(context: Context, attrs : AttributeSet? = null, defStyleAttr: Int = 0)
  : AccessPerkView(context, attrs, defStyleAttr), ICodeAccessView, IBarcodeAccessPerkView {
  /**
   * renderBarcode reads these once, during init, so they must be set before then.
   */
  override var codeDisplayType = ContentType.TEXT
  override var barcodeImageUrl: String = ""
  override var code: String? = null

  abstract val codeView : TextView
  abstract override val perkTopView : TextView
  abstract override val codeUsageOverrideView : TextView
  abstract val barcodeImageView : ImageView

  /**
   * Filled by AppInjector in init.
   */
  lateinit var broadcaster : AnalyticsBroadcaster
  lateinit var viewModel: AnalyticsComponent

  override fun init() {
    if (!isInEditMode) AppInjector.from(context).inject(this)
    renderBarcode()
    perkTopView.text = context.formatString(R.string.access_instore_perk_name, partnerName)
    codeUsageOverrideView.text = context.formatString(R.string.code_usage_override_text, partnerName)
  }

  override fun setup() {
    super.setup()
    // Clears the will-not-draw flag so the view's draw pass is not skipped.
    setWillNotDraw(false)
  }

  fun onCodeClicked() {
    val context = context
    val label = context.getString(R.string.perk_copy_toast)
    val codeBeingCopied = code

    // Any exception thrown while getting the clipboard or setting the clip becomes false, which
    // routes to the error message.
    val copied = runCatching {
      val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      clipboard.setPrimaryClip(ClipData.newPlainText(label, codeBeingCopied))
      true
    }.getOrDefault(false)

    if (copied) {
      performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
      Toast.makeText(context, R.string.perk_copy_toast, Toast.LENGTH_SHORT).apply {
        ((view as? LinearLayout)?.getChildAt(0) as? TextView)?.setTextAppearance(R.style.Toast)
        show()
      }
      // subdomain fills perkSubdomain, perkDetail and the event label.
      val event = AnalyticsEvent(
          "partner" to partnerName,
          "partnerId" to partnerId,
          "perkId" to perkId,
          "perkSubdomain" to subdomain,
          "perkDetail" to subdomain,
          "perkChannel" to "instore",
          "codesMode" to "coded"
      )
      event.category = "perk"
      event.action = "Perk Code Copied"
      event.label = subdomain
      broadcaster.sendEvent(event)
    } else {
      ErrorMessage(context, null, null, context.getString(R.string.error_copying_code), 1, 5, null, null).show(this)
    }
  }

  private fun renderBarcode(){
    // The image is used only for a non-TEXT display type with a non-empty URL; every other case
    // shows the plain code.
    if(codeDisplayType != ContentType.TEXT && !barcodeImageUrl.isNullOrEmpty()) {
      barcodeImageView.visibility = View.VISIBLE
      barcodeImageView.setOnClickListener { onCodeClicked() }
      Glide.with(context).load(barcodeImageUrl).centerInside().listener(object : RequestListener<Drawable> {
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean) = false
        // barcodeRenderError runs before false is returned; returning false in both callbacks
        // leaves Glide's normal handling in place.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false.apply { barcodeRenderError() }
      }).into(barcodeImageView)
    } else { renderCodeAsText() }
  }

  private fun renderCodeAsText(){
    codeView.visibility = View.VISIBLE
    codeView.text = code
    codeView.setOnClickListener { onCodeClicked() }
  }

  @Suppress("MemberVisibilityCanBePrivate")
  fun barcodeRenderError() {
    barcodeImageView.visibility = View.GONE
    renderCodeAsText()
  }

  @Suppress("MemberVisibilityCanBePrivate")
  fun sendFirebaseIdShownEvent() {
    val bundle = Bundle()
    bundle.putString("subdomain", subdomain)
    broadcaster.sendEvent(FirebaseEvent.PERK_ACCESS_SHOW_ID, bundle)
  }
}
