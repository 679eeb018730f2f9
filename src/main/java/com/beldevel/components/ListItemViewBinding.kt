package com.beldevel.components

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import app.binding.ListItemBinding
import app.binding.ListItemOneByOneBinding

/**
 * The views of a list item card, whichever of the four list_item_view_* layouts was inflated. The
 * 1x1 layout has no hero image, so heroImage is null there; logoImage is the custom (logo) image.
 */
class ListItemViewBinding(
    val logoImage: ImageView?,
    val heroImage: ImageView?,
    val listItemInner: ListItemBinding,
    val contentContainer: RelativeLayout?,
    private val rootView: View
) : ViewBinding {

    constructor(customImage: ImageView, heroImage: ImageView, listItemInner: ListItemBinding, contentContainer: RelativeLayout) :
        this(customImage, heroImage, listItemInner, contentContainer, contentContainer.parent as? View ?: contentContainer)

    constructor(oneByOne: ListItemOneByOneBinding) : this(
        oneByOne.customImage as ImageView,
        null,
        oneByOne.listItemInner as ListItemBinding,
        oneByOne.contentContainer as RelativeLayout,
        oneByOne.root
    )

    override fun getRoot(): View = rootView
}
