/*
 * A horizontal row view that inflates one of five subcategory layouts, chosen by the layout id
 * passed to the constructor, and binds a ProcessedSection's title and first cells into it. The
 * init block injects the analytics fields, inflates the layout into this view, and then
 * setupViewBinding stores the found children in nullable fields. setCategory reads those fields,
 * so callers set visibilityTracker and listSectionPosition before calling it. Cell item views
 * register with the tracker, which later calls onVisibilityChanged. Only the left and right
 * layouts get a click handler that opens the full list and sends an analytics event.
 */
package com.beldevel.categories.views

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.components.ClickListenerBroadcaster
import com.beldevel.components.ListItemView
import com.beldevel.components.TertiaryButton
import com.beldevel.data.models.ProcessedSection
import com.beldevel.lists.ListActivity
import databinding.DoubleSubcategoryCellBinding
import databinding.HomeSubcategoryCellLeftBinding
import databinding.HomeSubcategoryCellRightBinding
import databinding.SingleReversedSubcategoryCellBinding
import databinding.SingleSubcategoryCellBinding
import app.binding.SwitchableTextBinding
import app.binding.SwitchableViewBinding
import app.binding.TertiaryButtonBinding
import databinding.TextBinding
import app.binding.TextPairBinding
import app.binding.TitleBinding
import app.base.AnalyticsBroadcaster
import app.AppComponent
import app.di.AppInjector
import app.zenmerix.ListTileAnalytics
import app.tasks.VisibilityTracker

/**
 * The layout argument is both the resource that gets inflated and the key compared against the
 * companion constants in setupViewBinding and setCategory.
 */
class SubCategoryView(context: Context, private val layout: Int) : LinearLayout(context), VisibilityTracker.VisibilityListener {

    /**
     * Holds whichever generated binding setupViewBinding built for the chosen layout; it is
     * assigned once, in init.
     */
    var binding: ViewBinding
    private var sectionTitleTextView: TextView? = null
    private var homeSectionViewAll: TertiaryButton? = null
    /**
     * The three item-view fields stay null when the layout has no matching child: the single
     * layouts set only the primary one, the double layout sets primary and secondary, and the left
     * and right layouts set all three.
     */
    private var primarySubcategoryItemView: ListItemView? = null
    private var secondarySubcategoryItemView: ListItemView? = null
    private var tertiarySubcategoryItemView: ListItemView? = null
    private var section: ProcessedSection? = null

    internal lateinit var broadcaster: AnalyticsBroadcaster

    internal lateinit var listTileTrackingEventHelper: ListTileAnalytics
    /**
     * Keyed by cell position 0 to 2 and overwritten on each setCategory; a position whose cell is
     * missing from a later section keeps the extras from an earlier call.
     */
    private val trackingExtrasMap = mutableMapOf<Int, Map<String, String>>()
    var visibilityTracker: VisibilityTracker? = null
    /**
     * Copied into the tracking extras and the view-all event when setCategory runs, so changing it
     * afterwards does not update what was already bound.
     */
    var listSectionPosition: Int = 0

    init {
        // The injection must come before anything reads broadcaster or
        // listTileTrackingEventHelper, because reading an unset lateinit field throws.
        AppInjector.from(context).inject(this)

        // View.inflate with this as root attaches the layout to this view and returns this view,
        // so setupViewBinding searches this view's own children.
        binding = View.inflate(context, layout, this).let {
            setupViewBinding(it)
        }
        orientation = VERTICAL
        layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Called when the visibility of the tracked items changes
     * @param impressions all the impression events that are under the sight of the user
     * @param trackedImpressions all the sent impressions.
     */
    override fun onVisibilityChanged(impressions: List<VisibilityTracker.Impression>, trackedImpressions: MutableSet<String>) {
        // The tracker's set is changed in place, so ids added here stay marked for the caller. The
        // filter is evaluated before any id is added, so a repeated id in one batch passes twice,
        // but the set keeps one copy.
        fun sendImpressions(impressions: List<VisibilityTracker.Impression>) {
            impressions.filterNot { trackedImpressions.contains(it.impressionId) }.forEach {
                 trackedImpressions.add(it.impressionId)
            }
        }
        sendImpressions(impressions)
    }

    fun setCategory(section: ProcessedSection) {
        this.section = section

        sectionTitleTextView?.text = section.title
        // A shadow radius of 0 clears any shadow layer on the title and the view-all button, so
        // both show flat black text.
        sectionTitleTextView?.setTextColor(Color.BLACK)
        sectionTitleTextView?.setShadowLayer(0f, 0f, 0f, Color.GRAY)
        homeSectionViewAll?.setTextColor(Color.BLACK)
        homeSectionViewAll?.setShadowLayer(0f, 0f, 0f, Color.GRAY)

        // Each item view takes the cell at its own index; a section with one cell leaves the
        // secondary and tertiary views unbound for this call.
        primarySubcategoryItemView?.let { setUpListItemViewForPosition(section, 0, it) }
        secondarySubcategoryItemView?.let { setUpListItemViewForPosition(section, 1, it) }
        tertiarySubcategoryItemView?.let { setUpListItemViewForPosition(section, 2, it) }

        // Only the left and right layouts have a view-all button, so only they get a row click
        // handler; the other layouts fall to the empty branch.
        when (layout) {
            RIGHT_CELL, LEFT_CELL -> {

                // The event is built once per setCategory call, so each click sends the URL,
                // tracking name and position from that call. The label falls back to an empty
                // string when trackingName is null.
                val data = AnalyticsEvent(
                        "listId" to section.viewAllUrl,
                        "listName" to section.trackingName,
                        "sectionPosition" to this@SubCategoryView.listSectionPosition
                ).apply {
                    category = "navigation"
                    action = "Tile List View All Clicked"
                    this.label = section.trackingName ?: ""
                }
                // Each listener is added to the broadcaster in turn, and the broadcaster is then
                // passed as the click listener, so one click reaches both the navigation listener
                // and the tracking listener.
                ClickListenerBroadcaster().apply {
                    // this is used to navigate to the page
                    addListener(View.OnClickListener {
                        // Opens the list screen with the section title, its view-all URL and its
                        // tracking name.
                        ListActivity.start(context, section.title, section.viewAllUrl, section.trackingName)
                    })
                    addListener(View.OnClickListener {
                        // this is used to track the event
                        broadcaster.sendEvent(data)
                    })
                    setOnClickListener(this)
                }
            }
            else -> {}
        }
    }

    /**
     * Does nothing when the section has no cell at this index, so the view keeps whatever it
     * showed before.
     */
    private fun setUpListItemViewForPosition(section: ProcessedSection, position: Int, listItemView: ListItemView) {
        section.cells.getOrNull(position)?.let { listItem ->
            val gridItemSize = listItemView.listItemViewSize ?: listItem.gridItemSize
            // For example, with listSectionPosition 3 and position 2, the extras hold "position"
            // as "2" and "sectionPosition" as "3", plus the tracking name, the title and the size
            // label.
            this.trackingExtrasMap[position] = mapOf(
                    "position" to position.toString(),
                    "tileAllocation" to gridItemSize.label,
                    "listId" to section.trackingName,
                    "listTitle" to section.title,
                    "sectionPosition" to this@SubCategoryView.listSectionPosition.toString()
            )
            // ref cannot be null because we put it in just now
            listItemView.bindListItemViewModel(listItem, this.trackingExtrasMap[position] ?: emptyMap())
            // The cell id is passed as the impression id. With no tracker set, the cell is still
            // bound but nothing is tracked.
            visibilityTracker?.track(listItemView, listItem, position, listItem.id)
        }
    }

    // Binds the inflated layout, failing with the id of the first required view that is missing
    private fun setupViewBinding(rootView: View): ViewBinding {

        // Each branch builds its binding and also fills the item-view and title fields that
        // setCategory reads. The when result is the binding, which is returned below.
        val id = when (layout) {
            SINGLE_CELL -> {
                val componentSectionTitleTextSubcatSingle = ViewBindings.findChildViewById<View>(rootView, R.id.component_section_title_text_subcat_single) as TextView?
                        ?: return rootView.missingIdEntryForView(R.id.component_section_title_text_subcat_single)
                val titleBinding = SwitchableTextBinding(componentSectionTitleTextSubcatSingle, componentSectionTitleTextSubcatSingle, 0)
                val subcategoryPrimary = ViewBindings.findChildViewById<View>(rootView, R.id.subcategory_primary) as ListItemView?
                        ?: return rootView.missingIdEntryForView(R.id.subcategory_primary)

                SingleSubcategoryCellBinding(rootView, titleBinding, subcategoryPrimary).apply {
                    primarySubcategoryItemView = subcategoryPrimary
                    sectionTitleTextView = componentSectionTitleTextSubcatSingle
                }
            }
            LEFT_CELL -> {
                // This lookup is a presence check only: the result is thrown away, but a missing
                // anchor still ends setup through the throwing helper.
                ViewBindings.findChildViewById<View>(rootView, R.id.anchor) as View? ?: return rootView.missingIdEntryForView(R.id.anchor)
                val componentSectionTitleTextSubcatItemLeft = ViewBindings.findChildViewById<View>(rootView, R.id.component_section_title_text_subcat_item_left) as TextView?
                        ?: return rootView.missingIdEntryForView(R.id.component_section_title_text_subcat_item_left)
                val titleBinding = TitleBinding(componentSectionTitleTextSubcatItemLeft, componentSectionTitleTextSubcatItemLeft)
                val homeSectionButtonContainer = ViewBindings.findChildViewById<View>(rootView, R.id.home_section_button_container) as TertiaryButton?
                        ?: return rootView.missingIdEntryForView(R.id.home_section_button_container)
                val buttonBinding = TertiaryButtonBinding(homeSectionButtonContainer, homeSectionButtonContainer)
                // This lookup is also only a presence check for the header container.
                ViewBindings.findChildViewById<View>(rootView, R.id.home_section_header_container) as RelativeLayout? ?: return rootView.missingIdEntryForView(R.id.home_section_header_container)
                val subcategoryPrimary = ViewBindings.findChildViewById<View>(rootView, R.id.subcategory_primary) as ListItemView? ?: return rootView.missingIdEntryForView(R.id.subcategory_primary)
                val subcategorySecondary = ViewBindings.findChildViewById<View>(rootView, R.id.subcategory_secondary) as ListItemView? ?: return rootView.missingIdEntryForView(R.id.subcategory_secondary)
                val subcategoryTertiary = ViewBindings.findChildViewById<View>(rootView, R.id.subcategory_tertiary) as ListItemView? ?: return rootView.missingIdEntryForView(R.id.subcategory_tertiary)
                HomeSubcategoryCellLeftBinding(rootView, titleBinding, buttonBinding, subcategoryPrimary, subcategorySecondary, subcategoryTertiary).apply {
                    primarySubcategoryItemView = subcategoryPrimary
                    secondarySubcategoryItemView = subcategorySecondary
                    tertiarySubcategoryItemView = subcategoryTertiary
                    sectionTitleTextView = componentSectionTitleTextSubcatItemLeft
                    homeSectionViewAll = homeSectionButtonContainer
                }
            }
            RIGHT_CELL -> {
                ViewBindings.findChildViewById<View>(rootView, R.id.anchor) as View? ?: return rootView.missingIdEntryForView(R.id.anchor)
                val componentSectionTitleTextSubcatItemRight = ViewBindings.findChildViewById<View>(rootView, R.id.component_section_title_text_subcat_item_right) as TextView?
                        ?: return rootView.missingIdEntryForView(R.id.component_section_title_text_subcat_item_right)
                // The title TextView is passed for all three view arguments, and 0 is passed as
                // the last one.
                val titleBinding = SwitchableViewBinding(componentSectionTitleTextSubcatItemRight, componentSectionTitleTextSubcatItemRight, componentSectionTitleTextSubcatItemRight, 0)
                val homeSectionButtonContainer = ViewBindings.findChildViewById<View>(rootView, R.id.home_section_button_container) as TertiaryButton?
                        ?: return rootView.missingIdEntryForView(R.id.home_section_button_container)
                val buttonBinding = TertiaryButtonBinding(homeSectionButtonContainer, homeSectionButtonContainer)
                ViewBindings.findChildViewById<View>(rootView, R.id.home_section_header_container) as RelativeLayout? ?: return rootView.missingIdEntryForView(R.id.home_section_header_container)
                val subcategoryPrimary = ViewBindings.findChildViewById<View>(rootView, R.id.subcategory_primary) as ListItemView? ?: return rootView.missingIdEntryForView(R.id.subcategory_primary)
                val subcategorySecondary = ViewBindings.findChildViewById<View>(rootView, R.id.subcategory_secondary) as ListItemView? ?: return rootView.missingIdEntryForView(R.id.subcategory_secondary)
                val subcategoryTertiary = ViewBindings.findChildViewById<View>(rootView, R.id.subcategory_tertiary) as ListItemView? ?: return rootView.missingIdEntryForView(R.id.subcategory_tertiary)
                HomeSubcategoryCellRightBinding(rootView, titleBinding, buttonBinding, subcategoryPrimary, subcategorySecondary, subcategoryTertiary).apply {
                    primarySubcategoryItemView = subcategoryPrimary
                    secondarySubcategoryItemView = subcategorySecondary
                    tertiarySubcategoryItemView = subcategoryTertiary
                    sectionTitleTextView = componentSectionTitleTextSubcatItemRight
                    homeSectionViewAll = homeSectionButtonContainer
                }
            }
            DOUBLE_CELL -> {
                val componentSectionTitleTextSubcatDouble = ViewBindings.findChildViewById<View>(rootView, R.id.component_section_title_text_subcat_double) as TextView?
                        ?: return rootView.missingIdEntryForView(R.id.component_section_title_text_subcat_double)
                val titleBinding = TextBinding(componentSectionTitleTextSubcatDouble, componentSectionTitleTextSubcatDouble)
                val subcategoryPrimary = ViewBindings.findChildViewById<View>(rootView, R.id.subcategory_primary) as ListItemView? ?: return rootView.missingIdEntryForView(R.id.subcategory_primary)
                val subcategorySecondary = ViewBindings.findChildViewById<View>(rootView, R.id.subcategory_secondary) as ListItemView? ?: return rootView.missingIdEntryForView(R.id.subcategory_secondary)
                DoubleSubcategoryCellBinding(rootView, titleBinding, subcategoryPrimary, subcategorySecondary).apply {
                    primarySubcategoryItemView = subcategoryPrimary
                    secondarySubcategoryItemView = subcategorySecondary
                    sectionTitleTextView = componentSectionTitleTextSubcatDouble
                }
            }
            else -> {
                // This branch handles SINGLE_REVERSED_CELL and also any other layout id, so an id
                // not in the companion is bound as the reversed single cell.
                val componentSectionTitleTextSubcatSingleReverse = ViewBindings.findChildViewById<View>(rootView, R.id.component_section_title_text_subcat_single_reverse) as TextView?
                        ?: return rootView.missingIdEntryForView(R.id.component_section_title_text_subcat_single_reverse)
                val titleBinding = TextPairBinding(componentSectionTitleTextSubcatSingleReverse, componentSectionTitleTextSubcatSingleReverse)
                val subcategoryPrimary = ViewBindings.findChildViewById<View>(rootView, R.id.subcategory_primary) as ListItemView?
                        ?: return rootView.missingIdEntryForView(R.id.subcategory_primary)

                // Like the other branches, this fills only the fields its layout has, so the
                // secondary, tertiary and view-all fields stay null.
                SingleReversedSubcategoryCellBinding(rootView, titleBinding, subcategoryPrimary, 1).apply {
                    primarySubcategoryItemView = subcategoryPrimary
                    sectionTitleTextView = componentSectionTitleTextSubcatSingleReverse
                }
            }
        }

        return id
    }

    /**
     * Returns Nothing, so it can sit on the right of ?: and end setupViewBinding by throwing. For
     * R.id.anchor the message reads like "Missing required view with ID: com.beldevel:id/anchor".
     * An id with no resource makes getResourceName throw Resources.NotFoundException instead.
     */
    private fun View.missingIdEntryForView(id: Int): Nothing {
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Each value is a layout resource id, used as the constructor argument to choose both what is
     * inflated and which binding branch runs.
     */
    companion object {
        const val SINGLE_CELL = R.layout.subcategory_single_view
        const val DOUBLE_CELL = R.layout.subcategory_double_view
        const val SINGLE_REVERSED_CELL = R.layout.subcategory_single_reversed_view
        const val LEFT_CELL = R.layout.subcategory_item_left
        const val RIGHT_CELL = R.layout.subcategory_item_right
    }
}

/** Members injection of the subcategory row: the analytics sender and the list tile events. */
fun AppComponent.inject(target: SubCategoryView) {
    // Every injection creates new instances, so each row view gets its own broadcaster, built on
    // the app's local broadcast manager, and its own tile analytics helper.
    target.broadcaster = AnalyticsBroadcaster(appServices.localBroadcastManager)
    target.listTileTrackingEventHelper = ListTileAnalytics()
}
