/*
 * Shows an image, a gradient and call-to-action text in a `CardView`, and opens the cell's
 * destination as an in-app deep link when tapped. The constructor inflates and checks the layout,
 * injects `deepLinkRouter`, and routes taps through a broadcaster to `cardLinkListener`. `bind`
 * copies ad and tracking fields onto `boundCell`, then fills the views and sets `linkCell` only
 * when the destination URL is non-empty. Null content hides the whole card and clears `linkCell`,
 * so later taps do nothing.
 */
package com.beldevel.pages.views.cells.mireria

import app.AppComponent
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.binding.MireriaCardContentCellBinding
import cards.mireria.MireriaCardCell
import com.beldevel.R
import com.beldevel.components.ClickListenerBroadcaster
import com.beldevel.deeplinking.models.LinkBehaviour
import com.beldevel.san.content.models.FeedType
import deeplink.LinkHandler
import deeplink.RoutingDeepLinkBuilder
import app.di.AppInjector
import media.ImageRequestCreator
import solviria.ClickableItem
import com.beldevel.pages.views.cells.showTextOrHide

class MireriaCardCellView : CardView, ClickableItem, View.OnClickListener {
  /**
   * Set by the view holder before `bind`; when it is non-null, `bind` copies the ad and tracking
   * fields onto it.
   */
  var boundCell: MireriaCardCell? = null
  private lateinit var binding: MireriaCardContentCellBinding
  private val compositeOnClickListener by lazy { ClickListenerBroadcaster() }
  /**
   * The cell whose destination a tap opens; while it is null, taps open nothing.
   */
  private var linkCell: MireriaCardCell? = null
  /**
   * `linkCell` is read at tap time, so rebinding changes the destination without registering the
   * listener again.
   */
  private val cardLinkListener = View.OnClickListener { clickedView -> linkCell?.let { onCardLinkClick(clickedView, it) } }

  val feedType: FeedType

  /**
   * Assigned by `AppComponent.inject` in the constructor.
   */
  lateinit var deepLinkRouter: LinkHandler

  /**
   * `feedType` comes last, so the generated overloads include the `(context, attrs)` and
   * `(context, attrs, defStyleAttr)` forms.
   */
  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, feedType: FeedType = FeedType.HomeFeed)
      : super(context, attrs, defStyleAttr) {
    this.feedType = feedType

    binding = LayoutInflater.from(context).inflate(R.layout.mireria_card_content_cell, this, true).let {
      bindContentView(it)
    }

    AppInjector.from(context).inject(this)

    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Lets children draw into the padding area.
    clipToPadding = false

    setOnClickListener(this@MireriaCardCellView)
    // Registered once here; `onClick` fans each tap out to it.
    addOnClickListener(cardLinkListener)
  }

  // Looks up every required child of the inflated layout and fails on the first one that is missing
  private fun bindContentView(view: View): MireriaCardContentCellBinding {
    // Same check pattern as the dismissable card: if the gradient is missing, the error names the
    // gradient id. The gradient is kept as a plain `View`.
    var missingId = R.id.mireria_card_content_cell_cta_textview
    val cta = ViewBindings.findChildViewById<View>(view, R.id.mireria_card_content_cell_cta_textview) as TextView?
    if (cta != null) {
      missingId = R.id.mireria_card_content_cell_image_gradient
      val gradient = ViewBindings.findChildViewById<View>(view, R.id.mireria_card_content_cell_image_gradient)
      if (gradient != null) {
        missingId = R.id.mireria_card_content_cell_image_imageview
        val image = ViewBindings.findChildViewById<View>(view, R.id.mireria_card_content_cell_image_imageview) as ImageView?
        if (image != null) {
          return MireriaCardContentCellBinding(view, cta, gradient, image)
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  private fun hideMireriaCard() {
    binding.image.visibility = View.GONE
    binding.gradient.visibility = View.GONE
    binding.cta.visibility = View.GONE
    // Setting the card itself to `GONE` also removes it from layout, so it takes no space.
    visibility = View.GONE
  }

  private fun onCardLinkClick(clickedView: View, cellContent: MireriaCardCell) {
    // `linkCell` is set only for cells with a non-empty `destinationUrl`, so the builder gets a
    // usable URL here, and the link is routed with this view's context.
    val deepLinkBuilder = RoutingDeepLinkBuilder(cellContent.destinationUrl)
    val behaviour: LinkBehaviour? = LinkBehaviour.InApp
    if (behaviour != null) {
      deepLinkBuilder.linkBehaviour = behaviour
    }
    val deepLink = deepLinkBuilder.build()
    deepLinkRouter.handleDeepLink(context, deepLink)
  }

  fun bind(content: MireriaCardCell?) {
    // Null content resets the flags to false and the URLs and ids to null.
    boundCell?.apply {
      isAdvert = content?.isAdvert ?: false
      discloseAd = content?.discloseAd ?: false
      impressionTrackingUrl = content?.impressionTrackingUrl
      clickTrackingUrl = content?.clickTrackingUrl
      thirdPartyImpressionUrl = content?.thirdPartyImpressionUrl
      thirdPartyClickUrl = content?.thirdPartyClickUrl
      priorityId = content?.priorityId
      flightId = content?.flightId
    }

    if (null != content) {
      // Visibility is restored because a recycled view may have been hidden by an earlier
      // `bind(null)`.
      binding.image.visibility = View.VISIBLE
      binding.gradient.visibility = View.VISIBLE
      binding.cta.visibility = View.VISIBLE
      visibility = View.VISIBLE
      ImageRequestCreator().apply {
        context = this@MireriaCardCellView.context
        imageUrl = content.imageUrl
        placeholderResId = R.drawable.image_content_placeholder
        centerCrop = true
      }.into(binding.image, null)
      // The gradient follows the call-to-action text: `"Sale"` shows both, while empty or blank
      // copy hides both.
      showTextOrHide(binding.cta, content.ctaCopy.isBlank().not(), content.ctaCopy)
      binding.gradient.visibility = if (content.ctaCopy.isBlank().not()) View.VISIBLE else View.GONE

      // Only a destinationUrl that is neither null nor empty is opened by the card's link listener.
      linkCell = if (content.destinationUrl.isNullOrEmpty().not()) content else null
    } else {
      // Clearing `linkCell` makes taps on the hidden card do nothing.
      linkCell = null
      hideMireriaCard()
    }
  }

  override fun addOnClickListener(listener: View.OnClickListener?) {
    // Null listeners are dropped instead of being added to the broadcaster.
    if (null != listener) {
      compositeOnClickListener.addListener(listener)
    }
  }

  override fun onClick(clickedView: View?) {
    compositeOnClickListener.onClick(clickedView)
  }
}

/** Members injection: the link router. */
fun AppComponent.inject(target: MireriaCardCellView) {
  target.deepLinkRouter = linkHandler
}
