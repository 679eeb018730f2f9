/*
 * Inflates the no-internet error layout into this RelativeLayout and exposes its refresh button.
 * The init block attaches the layout, checks that the button, image and text children all exist,
 * and then builds the binding from the root and the button. Both public properties are assigned
 * only there, so they are ready as soon as the view is constructed.
 */
package com.beldevel.uicomponents.nointerneterrorview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import bindings.NoInternetErrorViewBinding
import com.beldevel.R

/*
* A custom view which represents the no internet connection error state
*/
class NoInternetErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    val binding: NoInternetErrorViewBinding

    /**
     * This is the same Button instance handed to the binding, so listeners set through either
     * reference act on one view.
     */
    val errorRefreshButton: Button

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Passing this with attachToRoot true makes the layout's views children of this view,
        // which is where the lookups below search.
        inflater.inflate(R.layout.view_no_internet_error, this, true)
        // Every child view of the layout is required; a missing one fails with its resource name
        val button: Button = ViewBindings.findChildViewById(this, R.id.view_no_internet_error_button)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.view_no_internet_error_button))
        // The image and text views are only checked for presence and are not kept; the binding is
        // given only the root and the button.
        ViewBindings.findChildViewById<ImageView>(this, R.id.view_no_internet_error_image)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.view_no_internet_error_image))
        ViewBindings.findChildViewById<TextView>(this, R.id.view_no_internet_error_text)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.view_no_internet_error_text))
        binding = NoInternetErrorViewBinding(this, button)
        errorRefreshButton = button
    }
}
