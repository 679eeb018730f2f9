/*
 * Provides a card cell for one search category tile, made of an icon and a label. Its init
 * inflates the cell layout into the card itself and stops at once if either child view is missing.
 * After that, setText fills the label and the accessibility description, and setImage sets the
 * icon from a drawable resource.
 */
package com.beldevel.search.searchtiles

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import app.binding.ImageTextBinding
import app.ui.util.getStringWithArgs

import com.beldevel.R
import com.beldevel.uicomponents.messagestyleview.UnidaysImageCardView

class SearchTileCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        UnidaysImageCardView(context, attrs, defStyleAttr) {
	private val binding: ImageTextBinding

	companion object {
		const val PLACEHOLDER_IMAGE_URL = "https://images-2.cdn.example/creative/48a18905-ddcc-4705-b2ca-b211f8d53732"
	}

	init {
		val view = LayoutInflater.from(context).inflate(R.layout.view_search_tile_cell, this, true)
		// Look up the cell's child views, reporting the first one missing
		var missingId = R.id.view_search_tile_cell_imageview
		val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.view_search_tile_cell_imageview)
		var titleView: TextView? = null
		if (imageView != null) {
			// The title is looked up only after the image is found, so missingId always names the
			// first view that is absent.
			missingId = R.id.view_search_tile_cell_title
			titleView = ViewBindings.findChildViewById<TextView>(view, R.id.view_search_tile_cell_title)
		}
		if (imageView == null || titleView == null) {
			val resourceName = view.resources.getResourceName(missingId)
			throw NullPointerException("Missing required view with ID: $resourceName")
		}
		binding = ImageTextBinding(view, imageView, titleView)
	}

	fun setText(text: String) {
		// Clears the card's background so only the icon and label show.
		setBackgroundColor(Color.TRANSPARENT)
		binding.labelText.text = text
		// Builds the accessibility description from a formatted string resource that takes the
		// label text.
		contentDescription = context.getStringWithArgs(2131892867, text)
	}

	/**
	 * Loads the drawable through the context, so an unknown resource id throws instead of leaving
	 * the icon empty.
	 */
	fun setImage(imageRes: Int) = binding
		.iconImage
		.setImageDrawable(context.getDrawable(imageRes))
}
