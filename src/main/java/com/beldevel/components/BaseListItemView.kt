/*
 * Base card for list items whose layout depends on a grid size. Setting listItemViewSize removes
 * the current children and inflates the layout for that size; the two-by-one size has a reversed
 * variant chosen by reversed. It then builds a ListItemViewBinding from the inflated views, which
 * subclasses fill through bindListItemViewModel. processAttributes drives the same path from XML
 * attributes, and because reversed is read only when the size changes, it has to be set before the
 * size to take effect.
 */
package com.beldevel.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.binding.ListItemBinding
import app.binding.ListItemOneByOneBinding
import com.beldevel.R
import com.beldevel.categories.models.IListItemViewModel
import com.beldevel.lists.models.GridItemSize

/**
 * Subclasses supply binding of the item model, the flag text colour and the grid image URL, while
 * this class owns only layout selection and view lookup.
 */
abstract class BaseListItemView<T : IListItemViewModel> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Picks the reversed two-by-one layout; changing it after the size is set has no effect until
     * the size changes again.
     */
    var reversed = false

    var _flagTextColour: Int? = null

    /**
     * Backing store compared by the listItemViewSize setter; writing it directly skips inflation
     * and leaves binding as it was.
     */
    var _listItemViewSize: GridItemSize? = null

    /**
     * Assigned only when the size setter inflates a layout, so setting null on a fresh view leaves
     * it uninitialized and reading it then throws.
     */
    lateinit var binding: ListItemViewBinding

    abstract fun bindListItemViewModel(listItemViewModel: T?, params: Map<String, String>)
    abstract fun setFlagTextColour(flagTextColour: Int)
    abstract fun getGridImageUrl(listItemViewModel: IListItemViewModel?): String

    /**
     * Reads the size and reversed attributes; when no size attribute is present neither is
     * applied, even if reversed is given.
     */
    fun processAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.BaseListItemView, 0, 0)
        if (typedArray.hasValue(R.styleable.BaseListItemView_listItemViewSize)) {
            // Assigned before the size so the setter below picks the right two-by-one variant.
            reversed = typedArray.getBoolean(R.styleable.BaseListItemView_reversed, false)
            val size = typedArray.getInt(R.styleable.BaseListItemView_listItemViewSize, 0)
            listItemViewSize = GridItemSize.fromInteger(size)
        }
        // The TypedArray is pooled by the framework and must be recycled after reading.
        typedArray.recycle()
    }

    /**
     * Setting a different value rebuilds the children, while setting the same value only
     * invalidates.
     */
    var listItemViewSize: GridItemSize?
        get() = _listItemViewSize
        set(listItemViewSize) {
        if (_listItemViewSize != listItemViewSize) {
            _listItemViewSize = listItemViewSize
            // Old children go first so the new layout is the only content, and binding points at
            // them until it is replaced below.
            removeAllViews()

            val reverse = reversed
            // TWO_X_ONE picks the reversed or normal layout, ONE_X_TWO its own layout, and any
            // other value, null included, the one-by-one layout; so setting null after a real size
            // inflates the one-by-one layout.
            @LayoutRes val layoutId =
                when (listItemViewSize) {
                    GridItemSize.TWO_X_ONE -> if (reverse) {
                        R.layout.list_item_view_2_x_1_reversed
                    } else {
                        R.layout.list_item_view_2_x_1
                    }
                    GridItemSize.ONE_X_TWO -> R.layout.list_item_view_1_x_2
                    else -> R.layout.list_item_view_1_x_1
                }
            // Inflating into this view attaches the layout and returns this card, so the lookups
            // in getBinding search its new children.
            val view = View.inflate(context, layoutId, this)
            // Each rebuild replaces any layout params with full width and content height.
            setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding = getBinding(view)
        }

        // Also runs when the size did not change, so a repeated set still redraws, but null skips
        // it.
        if (listItemViewSize != null) {
            invalidate()
        }
    }

    /**
     * Looks up the required children for the current size in a fixed order: content container,
     * custom image, hero image, then the inner item. It wraps them in ListItemViewBinding, and any
     * other size binds the whole view as a one-by-one item.
     */
    private fun getBinding(view: View): ListItemViewBinding {
        return when (_listItemViewSize) {
            GridItemSize.TWO_X_ONE ->
                if (reversed) {
                    // missingId always holds the ID about to be checked, so the exception names
                    // the first view not found; a layout with the container but no custom image
                    // reports the custom image ID.
                    var missingId = R.id.list_item_2_x_1_reversed_content_container
                    val contentContainer =
                        ViewBindings.findChildViewById(view, R.id.list_item_2_x_1_reversed_content_container) as RelativeLayout?
                    if (contentContainer != null) {
                        missingId = R.id.list_item_2_x_1_reversed_custom_image
                        val customImage = ViewBindings.findChildViewById(view, R.id.list_item_2_x_1_reversed_custom_image) as ImageView?
                        if (customImage != null) {
                            missingId = R.id.list_item_2_x_1_reversed_hero_image
                            val heroImage = ViewBindings.findChildViewById(view, R.id.list_item_2_x_1_reversed_hero_image) as ImageView?
                            if (heroImage != null) {
                                missingId = R.id.list_item_inner
                                val listItemInner = ViewBindings.findChildViewById(view, R.id.list_item_inner) as View?
                                if (listItemInner != null) {
                                    // The inner item gets its own ListItemBinding built from the
                                    // found child.
                                    return ListItemViewBinding(customImage, heroImage,
                                        ListItemBinding.bind(listItemInner), contentContainer)
                                }
                            }
                        }
                    }
                    // Thrown when the inflated layout lacks any of the four required IDs.
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                } else {
                    // Same lookup chain with the normal two-by-one IDs, and list_item_inner is
                    // shared by all three multi-cell layouts.
                    var missingId = R.id.list_item_2_x_1_content_container
                    val contentContainer =
                        ViewBindings.findChildViewById(view, R.id.list_item_2_x_1_content_container) as RelativeLayout?
                    if (contentContainer != null) {
                        missingId = R.id.list_item_2_x_1_custom_image
                        val customImage = ViewBindings.findChildViewById(view, R.id.list_item_2_x_1_custom_image) as ImageView?
                        if (customImage != null) {
                            missingId = R.id.list_item_2_x_1_hero_image
                            val heroImage = ViewBindings.findChildViewById(view, R.id.list_item_2_x_1_hero_image) as ImageView?
                            if (heroImage != null) {
                                missingId = R.id.list_item_inner
                                val listItemInner = ViewBindings.findChildViewById(view, R.id.list_item_inner) as View?
                                if (listItemInner != null) {
                                    return ListItemViewBinding(customImage, heroImage,
                                        ListItemBinding.bind(listItemInner), contentContainer)
                                }
                            }
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
            // The one-by-two layout follows the same chain with its own IDs.
            GridItemSize.ONE_X_TWO -> {
                var missingId = R.id.list_item_1_x_2_content_container
                val contentContainer =
                    ViewBindings.findChildViewById(view, R.id.list_item_1_x_2_content_container) as RelativeLayout?
                if (contentContainer != null) {
                    missingId = R.id.list_item_1_x_2_custom_image
                    val customImage = ViewBindings.findChildViewById(view, R.id.list_item_1_x_2_custom_image) as ImageView?
                    if (customImage != null) {
                        missingId = R.id.list_item_1_x_2_hero_image
                        val heroImage = ViewBindings.findChildViewById(view, R.id.list_item_1_x_2_hero_image) as ImageView?
                        if (heroImage != null) {
                            missingId = R.id.list_item_inner
                            val listItemInner = ViewBindings.findChildViewById(view, R.id.list_item_inner) as View?
                            if (listItemInner != null) {
                                return ListItemViewBinding(customImage, heroImage,
                                    ListItemBinding.bind(listItemInner), contentContainer)
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> ListItemViewBinding(ListItemOneByOneBinding.bind(view))
        }
    }

    /**
     * Uses plain ViewGroup.LayoutParams, not a type specific to the parent.
     */
    fun setLayoutParams(width: Int, height: Int) {
        layoutParams = ViewGroup.LayoutParams(width, height)
    }

}
