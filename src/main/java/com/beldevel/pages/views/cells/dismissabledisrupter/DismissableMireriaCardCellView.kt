/*
 * Renders a dismissable card inside a FrameLayout. The card's content comes from an injected view
 * model, and the card reports that model's navigation results to a caller-supplied handler. The
 * constructor inflates and checks the layout, injects `viewModel` and wires the clicks: a tap on
 * the card reloads and a tap on the close button dismisses. While the view is attached to a window
 * with a lifecycle owner, it observes `uiState` to redraw and `resultState` to forward navigation
 * targets. `bind` only stores the handler and passes the cell to the view model, so drawing
 * happens when `uiState` emits.
 */
package com.beldevel.pages.views.cells.dismissabledisrupter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.DismissableMireriaCardBinding
import app.content.DismissableMireriaCardCell
import app.mireria.DismissableMireriaUiState
import app.mireria.DismissableMireriaViewModel
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.beldevel.R
import com.beldevel.components.ClickListenerBroadcaster
import com.beldevel.components.Event
import com.beldevel.components.NavigationTarget
import com.beldevel.components.ViewActionHandler
import com.beldevel.san.content.models.FeedType
import com.beldevel.uicomponents.messagestyleview.UnidaysImageCardView
import app.di.AppInjector
import androidx.lifecycle.findViewTreeLifecycleOwner
import solviria.ClickableItem
import com.beldevel.pages.views.cells.showTextOrHide

class DismissableMireriaCardCellView : FrameLayout, ClickableItem, View.OnClickListener {
  /**
   * Receives the navigation targets from `onActionEvent`, and is replaced on each `bind`.
   */
  var viewActionHandler: ViewActionHandler? = null
  /**
   * Fans one click out to every listener added through `addOnClickListener`, and is created on
   * first use.
   */
  private val compositeOnClickListener by lazy { ClickListenerBroadcaster() }
  private lateinit var binding: DismissableMireriaCardBinding
  /**
   * Assigned by `AppComponent.inject` during the constructor, so any access before that throws
   * `UninitializedPropertyAccessException`.
   */
  lateinit var viewModel: DismissableMireriaViewModel

  val feedType: FeedType

  @JvmOverloads
  constructor(context: Context, feedType: FeedType = FeedType.HomeFeed, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
      : super(context, attrs, defStyleAttr) {
    this.feedType = feedType

    // With `attachToRoot` true, `inflate` returns the root passed in, which is this view, so
    // `bindContentView` searches this card's children.
    LayoutInflater.from(context).inflate(R.layout.dismissable_mireria_card_content_cell, this, true).also {
      binding = bindContentView(it)
    }

    // Injection has to happen before any click or attach callback reaches `viewModel`.
    AppInjector.from(context).inject(this)

    // The view is its own click listener, so a tap goes to `onClick`, which broadcasts to the
    // listeners added below.
    setOnClickListener(this)
    addOnClickListener { onCardClick(it) }
    // The close button handles its own taps, so they dismiss the card instead of reaching the
    // card's broadcaster.
    binding.closeButton.setOnClickListener { onCloseButtonClick(it) }
  }

  // Looks up every required child of the inflated layout and fails on the first one that is missing
  private fun bindContentView(view: View): DismissableMireriaCardBinding {
    // `missingId` always holds the id currently being checked, so the error names the first
    // missing view; if the body is absent, the message names the body id.
    var missingId = R.id.dismissable_mireria_card_close_button
    val closeButton = ViewBindings.findChildViewById<View>(view, R.id.dismissable_mireria_card_close_button) as ImageView?
    if (closeButton != null) {
      missingId = R.id.dismissable_mireria_card_content_cell_body
      val body = ViewBindings.findChildViewById<View>(view, R.id.dismissable_mireria_card_content_cell_body) as TextView?
      if (body != null) {
        missingId = R.id.dismissable_mireria_card_content_cell_image_imageview
        val image = ViewBindings.findChildViewById<View>(view, R.id.dismissable_mireria_card_content_cell_image_imageview) as ImageView?
        if (image != null) {
          missingId = R.id.dismissable_mireria_card_content_cell_title
          val title = ViewBindings.findChildViewById<View>(view, R.id.dismissable_mireria_card_content_cell_title) as TextView?
          if (title != null) {
            missingId = R.id.dismissable_mireria_card_top_cardview
            // The top card view must be present, but it is not passed into the binding.
            if ((ViewBindings.findChildViewById<View>(view, R.id.dismissable_mireria_card_top_cardview) as UnidaysImageCardView?) != null) {
              return DismissableMireriaCardBinding(view, closeButton, body, image, title)
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  fun onCloseButtonClick(clickedView: View) {
    viewModel.dismiss()
  }

  /**
   * The image shows the placeholder until Glide finishes loading, and is centre-cropped. A title
   * or body that is blank, including whitespace-only text such as `"  "`, is set to `GONE`.
   */
  private fun updateViews(uiState: DismissableMireriaUiState) {
    Glide.with(context)
        .load(uiState.imageUrl)
        .placeholder(R.drawable.image_content_placeholder)
        .centerCrop()
        .into(binding.image)

    showTextOrHide(binding.title, uiState.title.isBlank().not(), uiState.title)
    binding.title.visibility = if (uiState.title.isBlank().not()) View.VISIBLE else View.GONE

    showTextOrHide(binding.body, uiState.body.isBlank().not(), uiState.body)
    binding.body.visibility = if (uiState.body.isBlank()) View.GONE else View.VISIBLE

    // `closeButtonTintResource` is a colour resource id, resolved against this context before
    // being applied as a colour filter.
    val buttonTintColor = ContextCompat.getColor(context, uiState.closeButtonTintResource)
    binding.closeButton.setColorFilter(buttonTintColor)
    binding.closeButton.contentDescription = uiState.closeButtonContentDescription
  }

  fun bind(dismissableMireriaCardCell: DismissableMireriaCardCell, viewActionHandler: ViewActionHandler?) {
    this.viewActionHandler = viewActionHandler
    // Nothing is drawn here; the view updates once the view model emits a new `uiState`.
    viewModel.setActionHandler(dismissableMireriaCardCell)
  }

  private fun onCardClick(clickedView: View) {
    viewModel.reload()
  }

  private fun onActionEvent(event: Event<NavigationTarget>) {
    // The target is handed out only once per event
    val target = if (event.consumed) {
      null
    } else {
      event.consumed = true
      event.target
    }
    // If no handler is bound, the event is still marked consumed and its target is dropped.
    target?.let { viewActionHandler?.action(it) }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // With no lifecycle owner on the view tree, nothing is observed and the card keeps its
    // inflated content.
    findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
      viewModel.uiState.observe(lifecycleOwner) {
        updateViews(it)
      }
      viewModel.resultState.observe(lifecycleOwner, ::onActionEvent)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Removing the observers on detach keeps a later reattach from registering a second pair,
    // which would redraw and navigate twice.
    findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
      viewModel.uiState.removeObservers(lifecycleOwner)
      viewModel.resultState.removeObservers(lifecycleOwner)
    }
  }

  override fun addOnClickListener(listener: View.OnClickListener?) {
    compositeOnClickListener.addListener(listener)
  }

  override fun onClick(clickedView: View?) {
    compositeOnClickListener.onClick(clickedView)
  }

  companion object {
    /** The action-event observer for the Java click dispatcher. */
    @JvmStatic internal fun handleActionEvent(view: DismissableMireriaCardCellView, event: Event<NavigationTarget>) = view.onActionEvent(event)
  }
}

/** Members injection of the card from the root component. */
fun app.AppComponent.inject(target: DismissableMireriaCardCellView) {
  // Each injection creates a new view model, so every card view holds its own state.
  target.viewModel = com.beldevel.pages.homepage.dismissabledisrupter.DismissableMireriaCardViewModel()
}
