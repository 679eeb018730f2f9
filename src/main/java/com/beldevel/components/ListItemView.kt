/*
 * Shows one list item as a grid tile, with a hero image, a logo, a flag line and a title, or as a
 * single full image for custom slides. bindListItemViewModel drives the work. It keeps the model
 * and takes a tile size from the first IGrid model. It asks getGridImageUrl for the main image URL
 * and then picks one of the two setup paths by the item type. Last, it builds the accessibility
 * text and sets the click listener. The init block injects imageManager before any binding,
 * because getGridImageUrl needs it.
 */
package com.beldevel.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.beldevel.R
import com.beldevel.categories.models.IListItemViewModel
import com.beldevel.lists.models.IGrid
import com.beldevel.lists.models.ListItemOnClickListener
import com.beldevel.lists.models.UnidaysListItemType
import app.AppComponent
import app.di.AppInjector
import app.ui.util.getDimensionSafe
import app.manifest.ManifestUrlKey
import media.ImageRequestCreator
import media.ImageManager as ImageUrlResolver

/**
 * Standard list item to be used inside a grid
 */
class ListItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseListItemView<IListItemViewModel>(context, attrs, defStyleAttr) {

    private val primaryImageView: ImageView
        get() = binding.listItemInner.listPrimaryImage

    /**
     * Nullable, so every use goes through a safe call or a null check.
     */
    private val heroImageView: ImageView?
        get() = binding.heroImage

    private val logoImageView: ImageView?
        get() = binding.logoImage

    val contentContainerRelativeLayout
        get() = binding.contentContainer

    private val flagTextView: TextView
        get() = binding.listItemInner.listItemFlag

    private val infoTextView: TextView
        get() = binding.listItemInner.listItemInfo

    /**
     * Assigned by AppComponent.inject, which init calls. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageManager: ImageUrlResolver
    var item: IListItemViewModel? = null

    init {
        // Must come first, so that imageManager is set before anything can call getGridImageUrl.
        AppInjector.from(context).inject(this)

        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        radius = context.getDimensionSafe(R.dimen.card_corner_radius)
        elevation = context.getDimensionSafe(R.dimen.card_elevation)

        setWillNotDraw(false)

        // Views built in code with the default arguments skip attribute processing. Views inflated
        // with attributes or a style apply it.
        if (attrs != null || defStyleAttr != 0) {
            processAttributes(context, attrs)
        }
    }

    /**
     * A custom slide shows only its image, cropped to fill the logo view. The hero image and the
     * text area become INVISIBLE, so they keep their space in the layout.
     */
    private fun setupCustomSlide(imageUrl: String) {
        logoImageView?.visibility = View.VISIBLE
        heroImageView?.visibility = View.INVISIBLE
        contentContainerRelativeLayout?.visibility = View.INVISIBLE

        ImageRequestCreator().apply {
            this.context = this@ListItemView.context
            this.imageUrl = imageUrl
            centerCrop = true
        }.into(logoImageView, null)
    }

    private fun setupListItem(gridImageUrl: String, logoUrl: String, flagText: String, title: String) {
        flagTextView.text = flagText
        infoTextView.text = title

        // Reapplies a colour stored earlier by setFlagTextColour, so a colour set before binding
        // still shows after the text is replaced.
        _flagTextColour?.let {
            flagTextView.setTextColor(it)
        }

        logoImageView?.visibility = View.GONE
        heroImageView?.visibility = View.VISIBLE
        contentContainerRelativeLayout?.visibility = View.VISIBLE

        if (heroImageView != null) {
            ImageRequestCreator().apply {
                this.context = this@ListItemView.context
                this.imageUrl = gridImageUrl
                centerCrop = true
            }.into(heroImageView, null)
        }

        // The logo uses centerInside, so the whole logo fits inside primaryImageView without
        // cropping.
        ImageRequestCreator().apply {
            this.context = this@ListItemView.context
            this.imageUrl = logoUrl
            centerInside = true
        }.into(primaryImageView, null)
    }

    override fun bindListItemViewModel(item: IListItemViewModel?, trackingExtras: Map<String, String>) {
        this.item = item

        // The size is taken only while still null, so later binds keep the first size.
        // getGridImageUrl dereferences it for any non-null model.
        if (item is IGrid && listItemViewSize == null)
            listItemViewSize = item.gridItemSize

        val listItemType = item?.unidaysListItemType
        val gridImageUrl = getGridImageUrl(item)

        when (listItemType) {
            // listItemType can be non-null only when item is, so item!! holds on these branches.
            UnidaysListItemType.PERK, UnidaysListItemType.EVENT -> setupListItem(gridImageUrl, item!!.availableLogoUrl, item.flagText, item.title)
            UnidaysListItemType.CUSTOM -> setupCustomSlide(gridImageUrl)
            else -> {}
        }

        if (item != null) {
            // Null and empty parts are dropped. For example, "Store", "" and "Sale" become "Store.
            // Sale.".
            contentDescription = listOfNotNull(item.customerName, item.flagText, item.title)
                .filter { it.isNotEmpty() }
                .joinToString(separator = ". ", postfix = ".")
        }

        isClickable = true
        // A null item attaches no listener, so any listener from an earlier bind stays in place.
        item?.apply { setOnClickListener(ListItemOnClickListener(context, this, trackingExtras)) }
    }

    override fun getGridImageUrl(model: IListItemViewModel?): String {
        // A null model yields an empty URL.
        model ?: return ""

        val size = listItemViewSize!!
        val customUrlCollection = model.customTileImages
        val itemId = model.gridImageId

        // EVENT looks up a manifest URL by id and ignores the size. PERK combines size and id.
        // CUSTOM picks from the model's custom tile images by size. Any other type gives "".
        return when (model.unidaysListItemType) {
            UnidaysListItemType.EVENT -> imageManager.createUrl(ManifestUrlKey.EVENT_IMAGE, itemId)
            UnidaysListItemType.PERK -> imageManager.getPerkImageUrl(size, itemId)
            UnidaysListItemType.CUSTOM -> imageManager.resolveUrl(size, customUrlCollection)
            else -> ""
        }
    }

    /**
     * Set the text colour of the flag text view.
     */
    override fun setFlagTextColour(@ColorInt colour: Int) {
        // The stored value is what setupListItem reapplies on each later bind.
        _flagTextColour = colour
        flagTextView.setTextColor(colour)
    }
}

/** Members injection of [ListItemView] from the root component. */
fun AppComponent.inject(target: ListItemView) {
    // Copies the component's image URL resolver into the view.
    target.imageManager = imageUrlResolver
}
