/*
 * Feeds a list of content cells into a RecyclerView and turns what the user sees and taps into
 * analytics events. onCreateViewHolder asks createView for a view that matches each cell's view
 * type and wraps it in the holder for that type. onBindViewHolder binds the cell, then attaches
 * click, poll, shoppable and partner-header callbacks that log through trackAnalyticsEventForCell.
 * Impressions arrive separately, through the ImpressionVisibilityListener installed when a
 * VisibilityTracker is attached. Most events shift positions down by postOffset, which
 * calculatePostOffset derives from cells. The category and subcategory callbacks change feedType
 * and related state, which later events read.
 */
package com.beldevel.pages.views.page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import app.factories.SubscriptionEventFactory
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.components.NavigationTarget
import com.beldevel.components.ViewActionHandler
import com.beldevel.components.ViewActionHandlerOwner
import kotlin.lazy as lazyValue
import com.beldevel.pages.homepage.SanHighlightsView
import com.beldevel.pages.views.PagePostViewHolder
import com.beldevel.pages.views.cells.announcementwithimage.AnnouncementImageCellView
import com.beldevel.pages.views.cells.announcementwithimage.AnnouncementImageCellViewHolder
import com.beldevel.pages.views.cells.benefits.BenefitFeedCellView
import com.beldevel.pages.views.cells.benefits.BenefitFeedCellViewHolder
import com.beldevel.pages.views.cells.competition.CompetitionCellView
import com.beldevel.pages.views.cells.competition.CompetitionViewHolder
import com.beldevel.pages.views.cells.dismissabledisrupter.DismissableMireriaCardCellView
import com.beldevel.pages.views.cells.dismissabledisrupter.DismissableMireriaCardCellViewHolder
import com.beldevel.pages.views.cells.mireria.MireriaCardCellView
import com.beldevel.pages.views.cells.mireria.MireriaCardCellViewHolder
import com.beldevel.pages.views.cells.highlights.HighlightsCellViewHolder
import com.beldevel.pages.views.cells.image.ImageCellView
import com.beldevel.pages.views.cells.image.ImageViewHolder
import com.beldevel.pages.views.cells.garraria.GarraRiaCellViewHolder
import com.beldevel.pages.views.cells.optinpartners.OptInPartnersCardCellViewHolder
import com.beldevel.pages.views.cells.poll.WelreVelView
import com.beldevel.pages.views.cells.poll.WelreVelViewHolder
import com.beldevel.pages.views.cells.youtube.YouTubeCell
import com.beldevel.pages.views.cells.youtube.YouTubeCellView
import com.beldevel.pages.views.cells.youtube.YouTubeViewHolder
import com.beldevel.san.api.models.IPartnerSubCategory
import com.beldevel.san.categories.models.DiscoveryItem
import com.beldevel.san.categories.models.SubCategoryCell
import com.beldevel.san.categories.models.SubCategoryCellViewHolder
import com.beldevel.san.categories.views.SubCategoriesView
import com.beldevel.san.content.models.BenefitFeedItemPosition
import com.beldevel.san.content.models.ContentCellViewType
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IAnalyticsNameProvider
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.IPartnerDetailsProvider
import com.beldevel.san.content.models.IPostScore
import com.beldevel.san.inbox.garraria.views.GarraRiaView
import com.beldevel.uicomponents.impressiontracking.ImpressionTrackingRecyclerViewAdapter

import adtracking.broadcastCellUrl
import adtracking.trackAdvert
import advertising.AdTrackingInfo
import analyticshelpers.AnalyticsHelpers
import app.content.image.AnnouncementImageCell
import feed.benefits.BenefitFeedCell
import app.competition.CompetitionCell
import app.content.DismissableMireriaCardCell
import cards.mireria.MireriaCardCell
import app.factories.FeedPlacement
import app.factories.FuturesFeedType
import app.highlights.HighlightsCell
import content.feed.ImageCell
import app.content.cells.GarraRiaCell
import ui.partners.OptedInPartnersView
import app.optin.OptInPartnersCell
import pages.partner.SubCategoryListener
import solviria.BenefitProvider
import solviria.ClickableItem
import solviria.PartnerHeaderCallbacks
import app.poll.WelreVel
import app.partner3.DeeplinkSubCategoryCallback
import app.analytics.AnalyticsTracker
import app.analytics.UrlBroadcaster
import app.tasks.VisibilityTracker

/**
 * analyticsBroadcaster receives every event logged here. trackingUrlBroadcaster is used only to
 * broadcast a cell's URL on a shoppable click. feedType is a var because onCategorySelected
 * replaces it, and bind code and impression code read it when they run. subCategoryFeedType only
 * affects the highlights view, and isScrollingListener is handed only to the highlights holder.
 */
open class PageRecyclerViewAdapter(
    private val analyticsBroadcaster: AnalyticsTracker,
    private val trackingUrlBroadcaster: AnalyticsTracker,
    private var feedType: FeedType,
    private var subCategoryFeedType: FeedType? = null,
    open var pageFragmentCallback: SubCategoryListener?,
    private val isScrollingListener: (Boolean) -> Unit = { }
) : ImpressionTrackingRecyclerViewAdapter<RecyclerView.ViewHolder, IContentCell>(),
    DeeplinkSubCategoryCallback, ViewActionHandlerOwner {

    init {
        // Makes RecyclerView key items by getItemId, which is derived from each cell's id.
        // RecyclerView only accepts this call before an observer is registered, so it belongs in
        // init.
        setHasStableIds(true)
    }
    // The JVM names are renamed because the default accessors would have the same signatures as
    // the explicit getViewActionHandler and setViewActionHandler overrides below, which the JVM
    // would reject as a clash.
    @get:JvmName("viewActionHandlerOrNull") @set:JvmName("assignViewActionHandler")
    var viewActionHandler: ViewActionHandler? = null

    // Both ViewActionHandlerOwner methods go through the property, so the handler each later bind
    // passes to its holder is whichever one was set last.
    override fun setViewActionHandler(handler: ViewActionHandler?) { viewActionHandler = handler }

    override fun getViewActionHandler(): ViewActionHandler? = viewActionHandler
    // Identifies each cell to the base adapter by its string id. The impression listener below
    // deduplicates on the same id.
    override fun getItemIdentifier(item: IContentCell) = item.id

    // Passed to SubCategoryCellViewHolder on every bind so it can show the current selection.
    // onSubCategorySelected sets it, and onSubCategoryUnselected and onCategorySelected clear it.
    private var selectedSubCategoryId: String? = null
    // Caches the first SubCategoryCell bound after a reset. Later binds reuse this instance even
    // if cells holds a different one, until onCategorySelected sets it back to null.
    private var subCategoryCell: SubCategoryCell? = null
    // The adapter only reads this list. Whoever fills it must also call calculatePostOffset and
    // notify the adapter.
    val cells = ArrayList<IContentCell>()
    // Set by a click listener on every clickable bound item, so it holds the most recently tapped
    // cell.
    var lastCellClicked: IContentCell? = null
    // Holds the raw, possibly null category name. The subcategory callbacks fill it lazily from a
    // HomeCategory feedType when it is null.
    private var categoryName: String? = null
    override var deeplinkSubCategoryName: String? = null
    var viewActions: MutableLiveData<NavigationTarget>? = null
    // The highest adapter position bound since the last reset. -1 means nothing has been bound
    // since construction or since a category or subcategory change.
    var lastIndexSeen = -1
    override val minVisibility: Int = 1
    // Each kind of leading cell adds 1 however many such cells exist. Example: a mireria and a
    // highlights cell give 2, so the post at adapter position 3 is reported as position 1. Nothing
    // here calls this when cells changes, so it must be re-run after cells is replaced.
    fun calculatePostOffset() {
        // Counts a mireria card as 1 even if several are present, and a dismissable mireria card
        // counts as 0.
        postOffset = when {
            cells.any { it is MireriaCardCell } -> 1
            else -> 0
        }
        if (cells.any { it is HighlightsCell }) {
            postOffset++
        }
        if (cells.any { it is SubCategoryCell }) {
            postOffset++
        }
        if (cells.any { it is GarraRiaCell }) {
            postOffset++
        }
    }

    // Number of leading non-post cells (mireria, highlights, subcategories, my partners) subtracted from tracked positions
    private var postOffset = 0

    // Only the UNKNOWN type inflates the XML layout. Because the inflation is lazy, every other
    // type skips it. The feed-aware views capture feedType when they are created, so a later
    // change to feedType does not reach views that already exist.
    open fun createView(parent: ViewGroup, viewType: Int): View {
        val lazyView = lazyValue { LayoutInflater.from(parent.context).inflate(R.layout.content_homepage_view_holder, parent, false) }
        return when (ContentCellViewType.fromInt(viewType)) {
            // Uses subCategoryFeedType when one was given and otherwise the adapter's current
            // feedType.
            ContentCellViewType.HIGHLIGHTS -> SanHighlightsView(parent.context, subCategoryFeedType ?: feedType)
            ContentCellViewType.MY_PARTNERS -> GarraRiaView(parent.context, feedType = feedType)

            ContentCellViewType.OPT_IN_PARTNERS -> OptedInPartnersView(parent.context)

            ContentCellViewType.UNKNOWN -> lazyView.value

            ContentCellViewType.POLL -> WelreVelView(parent.context)
            ContentCellViewType.IMAGE -> ImageCellView(parent.context)
            ContentCellViewType.ANNOUNCEMENT -> AnnouncementImageCellView(parent.context)
            ContentCellViewType.YOUTUBE -> YouTubeCellView(parent.context)
            ContentCellViewType.COMPETITION -> CompetitionCellView(parent.context)
            ContentCellViewType.BENEFITS -> BenefitFeedCellView(parent.context)

            ContentCellViewType.MIRERIA -> MireriaCardCellView(parent.context, feedType = feedType)

            ContentCellViewType.SUBCATEGORIES -> SubCategoriesView(parent.context)

            ContentCellViewType.DISMISSABLE_MIRERIA -> DismissableMireriaCardCellView(parent.context)
        }
    }

    // The header is hidden only for Partner, GiveawayFeed and SearchFeed. The when has no else
    // branch, so adding a FeedType subtype forces a decision here at compile time.
    fun isHeaderVisible(): Boolean =
        when (feedType) {
            is FeedType.HomeCategory -> {
                true
            }
            FeedType.Partner -> {
                false
            }
            FeedType.IndividualPost -> {
                true
            }
            FeedType.HomeFeed -> {
                true
            }
            FeedType.CategoryPartners -> {
                true
            }
            FeedType.PeltetroPreview -> {
                true
            }
            FeedType.BelreTiaFeed -> {
                true
            }
            FeedType.GiveawayFeed -> {
                false
            }
            FeedType.SearchFeed -> {
                false
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Keeps the larger of the two values. For example, with lastIndexSeen 5, binding position
        // 3 leaves it at 5, while binding 7 raises it to 7. Scrolling back up therefore never
        // lowers it.
        lastIndexSeen = when (lastIndexSeen.compareTo(position)) {
            1 -> lastIndexSeen
            else -> position
        }
        val cell = cells[position]
        // Each branch casts the holder with as?, so a holder of an unexpected type yields null. In
        // that case no click or header wiring happens. The cell casts use a hard as and depend on
        // the cell's view type matching its class.
        val item = when (cell.type.viewType) {
            // Highlights are always bound with position 0 rather than an offset position.
            ContentCellViewType.HIGHLIGHTS -> (holder as? HighlightsCellViewHolder)?.bind(
                cell as HighlightsCell,
                viewActionHandler,
                0
            )
            // My partners and unknown cells produce no item, so they get no click or
            // partner-header listeners.
            ContentCellViewType.MY_PARTNERS -> null
            ContentCellViewType.OPT_IN_PARTNERS -> {
                val optInPartnersCell = cell as OptInPartnersCell
                (holder as? OptInPartnersCardCellViewHolder)?.bind(
                    optInPartnersCell,
                    viewActionHandler,
                    position - postOffset
                )
            }
            ContentCellViewType.UNKNOWN -> null

            ContentCellViewType.POLL -> {
                (holder as? WelreVelViewHolder)?.bind(
                    cell as WelreVel,
                    viewActionHandler,
                    position - postOffset
                )?.apply {
                    // Each tap on an option logs two things: a generic cell click, and a "Content
                    // Card Poll Completed" event at the offset position.
                    onPollOptionSelected = { index: Int ->
                        AnalyticsHelpers.trackCellClick(analyticsBroadcaster, cell)
                        val included = HashMap<String, Any>().apply {
                            put("contentCardPollCompleted", 1)
                            // index is the chosen option's index as passed by WelreVelView.
                            put("pollSelectionIndex", index)
                        }
                        trackAnalyticsEventForCell(
                            "content",
                            "Content Card Poll Completed",
                            cell,
                            position = position - postOffset,
                            included = included,
                        )
                    }
                }
            }
            ContentCellViewType.IMAGE -> {
                val imagePostCell = cell as ImageCell
                (holder as? ImageViewHolder)?.bind(imagePostCell, viewActionHandler, position - postOffset)?.apply {
                    setOnShoppableClicked {
                        trackingUrlBroadcaster.broadcastCellUrl(cell as AdTrackingInfo)
                        // Empty when the image has no announcement cell or that cell has no
                        // subdomain.
                        val announceableSubDomain =
                            imagePostCell.announcementCell?.announceableSubdomain ?: ""
                        // In the preview feed, a shoppable click is logged as a verification
                        // prompt whose label is forced to "posts" instead of the cell's analytics
                        // name.
                        if (feedType == FeedType.PeltetroPreview) {
                            trackAnalyticsEventForCell(
                                "verification",
                                "Prompt Grad Verification",
                                cell,
                                position = position - postOffset,
                                included = hashMapOf(
                                    "perkSubdomain" to announceableSubDomain
                                ),
                                labelOverride = "posts"
                            )
                        } else {
                            trackAnalyticsEventForCell(
                                "content",
                                "Shoppable Clicked",
                                cell,
                                position = position - postOffset,
                                included = hashMapOf(
                                    "perkSubdomain" to announceableSubDomain,
                                    "postType" to "shoppable",
                                    "shoppableClicked" to 1
                                )
                            )
                        }
                    }
                }
            }

            ContentCellViewType.ANNOUNCEMENT -> {
                (holder as? AnnouncementImageCellViewHolder)?.bind(cell as AnnouncementImageCell, viewActionHandler, position - postOffset)
            }
            ContentCellViewType.YOUTUBE -> {
                (holder as? YouTubeViewHolder)?.bind(cell as YouTubeCell, viewActionHandler, position - postOffset)
            }
            ContentCellViewType.COMPETITION -> {
                (holder as? CompetitionViewHolder)?.bind(cell as CompetitionCell, viewActionHandler, position - postOffset)
            }
            ContentCellViewType.BENEFITS -> (holder as? BenefitFeedCellViewHolder)?.bind(cell as BenefitFeedCell, viewActionHandler, position - postOffset)
            ContentCellViewType.MIRERIA -> (holder as? MireriaCardCellViewHolder)?.bind(cell as MireriaCardCell, viewActionHandler, position - postOffset)
            // The holder receives this adapter as its callback, which is how onSubCategorySelected
            // and onSubCategoryUnselected below are reached.
            ContentCellViewType.SUBCATEGORIES -> {
                if (subCategoryCell == null) {
                    subCategoryCell = cell as SubCategoryCell
                }
                (holder as? SubCategoryCellViewHolder)?.bind(
                    subCategoryCell!!,
                    selectedSubCategoryId,
                    this
                )
            }
            // Unlike most cell types, this one is bound with the raw adapter position, without
            // subtracting postOffset.
            ContentCellViewType.DISMISSABLE_MIRERIA -> {
                (holder as? DismissableMireriaCardCellViewHolder)?.bind(cell as DismissableMireriaCardCell, viewActionHandler, position)
            }
        }
        if (item is ClickableItem) {
            // This listener is added before the tracking listener, so lastCellClicked is already
            // updated when the events are sent.
            item.addOnClickListener { lastCellClicked = cell }
            item.addOnClickListener {
                if (cell is MireriaCardCell) {
                    // A mireria with a null or empty destinationUrl logs neither a cell click
                    // nor "Mireria Clicked".
                    if (cell.destinationUrl.orEmpty().isNotEmpty())
                        AnalyticsHelpers.trackCellClick(analyticsBroadcaster, cell)
                } else
                    AnalyticsHelpers.trackCellClick(analyticsBroadcaster, cell)
                // After the generic click, a second event is chosen. A mireria card with a URL
                // logs "Mireria Clicked" with the raw position. A dismissable card always logs it,
                // by label. Any other cell logs "Content Card Clicked", except an image cell with
                // a blank link outside the preview feed. For example, an ImageCell with a null
                // link in HomeFeed logs only the generic click.
                if (cell is MireriaCardCell) {
                    if (cell.destinationUrl.orEmpty().isNotEmpty()) {
                        analyticsBroadcaster.trackEvent(AnalyticsHelpers.mireriaEvent("Mireria Clicked", feedType.value, cell.flightId.orEmpty(), cell.priorityId.orEmpty(), position, cell.id))
                    }
                } else if (cell is DismissableMireriaCardCell) {
                    analyticsBroadcaster.trackEvent(AnalyticsHelpers.dismissableMireriaEvent("Mireria Clicked", feedType.value, cell.analyticsLabel))
                } else if (cell !is ImageCell || cell.link.isNullOrBlank().not() || feedType == FeedType.PeltetroPreview) {
                    trackAnalyticsEventForCell(
                        category = "content",
                        action = "Content Card Clicked",
                        cell = cell,
                        position = position - postOffset,
                        included = hashMapOf(
                            "contentCardClicked" to 1
                        )
                    )
                }
            }
        }
        // Recomputed on every bind, so a feedType change shows up on rebound items without
        // recreating them.
        val headerVisible = isHeaderVisible()
        if (item is PartnerHeaderCallbacks) {
            item.setPartnerHeaderVisible(headerVisible)
            // The click handler captures position as it was at bind time, so it reports that
            // position even if the item later moves without being rebound.
            item.onPartnerClicked {
                trackAnalyticsEventForCell(
                    category = "content",
                    action = "Partner Header Clicked",
                    cell = cell,
                    position = position - postOffset,
                )
            }
        }
        super.onBindViewHolder(holder, position)
    }

    fun onCategorySelected(category: DiscoveryItem) {

        // Switching category resets the last-seen index, drops the subcategory selection and the
        // cached SubCategoryCell, and replaces feedType. It does not touch cells or postOffset.
        this.lastIndexSeen = -1
        selectedSubCategoryId = null
        subCategoryCell = null
        // A null category name becomes an empty string in the feed type, while categoryName keeps
        // the null.
        feedType = FeedType.HomeCategory(category.category.name.orEmpty())
        categoryName = category.category.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view comes from createView for the same viewType. Each holder here must match the
        // view built there, so the two whens have to change together.
        val view = createView(parent, viewType)
        return when (ContentCellViewType.fromInt(viewType)) {
            ContentCellViewType.HIGHLIGHTS -> HighlightsCellViewHolder(view, isScrollingListener)
            ContentCellViewType.MY_PARTNERS -> GarraRiaCellViewHolder(view)
            ContentCellViewType.OPT_IN_PARTNERS -> OptInPartnersCardCellViewHolder(view)
            ContentCellViewType.UNKNOWN -> PagePostViewHolder(view)
            ContentCellViewType.POLL -> WelreVelViewHolder(view)
            ContentCellViewType.IMAGE -> ImageViewHolder(view)
            ContentCellViewType.ANNOUNCEMENT -> AnnouncementImageCellViewHolder(view)
            ContentCellViewType.YOUTUBE -> YouTubeViewHolder(view)
            ContentCellViewType.COMPETITION -> CompetitionViewHolder(view)
            ContentCellViewType.BENEFITS -> BenefitFeedCellViewHolder(view)
            ContentCellViewType.MIRERIA -> MireriaCardCellViewHolder(view)
            ContentCellViewType.SUBCATEGORIES -> SubCategoryCellViewHolder(view)
            ContentCellViewType.DISMISSABLE_MIRERIA -> DismissableMireriaCardCellViewHolder(view)
        }
    }

    override fun onSubCategorySelected(subCategory: IPartnerSubCategory) {
        this.lastIndexSeen = -1
        // Tracking restarts from -1 so the last-visible report reflects only the new selection.
        selectedSubCategoryId = subCategory.id
        if (categoryName == null) {
            // Falls back to the feed type's category name, or to an empty string when feedType is
            // not a HomeCategory. After this, categoryName is never null, so toString below yields
            // the name itself.
            categoryName = (feedType as? FeedType.HomeCategory)?.categoryName ?: ""
        }
        (feedType as? FeedType.HomeCategory)?.subcategoryName = subCategory.name.orEmpty()
        pageFragmentCallback?.onSubCategorySelected(categoryName.toString(), subCategory.name.orEmpty(), subCategory.id.orEmpty())
    }

    override fun onSubCategoryUnselected() {
        this.lastIndexSeen = -1
        if (categoryName == null) {
            categoryName = (feedType as? FeedType.HomeCategory)?.categoryName ?: ""
        }
        // requireNotNull cannot throw here, because the lines above guarantee a value. The
        // callback runs before subcategoryName and selectedSubCategoryId are cleared, so at that
        // moment feedType still carries the old subcategory name.
        pageFragmentCallback?.onSubCategoryUnselected(requireNotNull(categoryName))
        (feedType as? FeedType.HomeCategory)?.subcategoryName = ""
        selectedSubCategoryId = null
    }

    override fun onVisibilityTrackerAttached(visibilityTracker: VisibilityTracker) {
        // Each attach installs a new listener. Listeners are inner-class instances, so they always
        // read this adapter's current feedType and postOffset.
        visibilityTracker.visibilityListener = ImpressionVisibilityListener()
    }

    fun recordLastSeenIndex() {
        // Logs only when something past index 0 was bound and the index still fits the list. A
        // reset value of -1, a first item at 0, or a list that shrank below the index all log
        // nothing. The position is sent without subtracting postOffset: with 10 cells and
        // lastIndexSeen 4, cells[4] is reported at position 4.
        if (lastIndexSeen in 1 until itemCount) {
            trackAnalyticsEventForCell(
                category = "content",
                action = "Last Visible Feed Item",
                cell = cells[lastIndexSeen],
                position = lastIndexSeen,
            )
        }
    }

    // Despite its name, itemId is used as a list index.
    override fun getItem(itemId: Int): IContentCell = cells[itemId]

    override fun getItemCount(): Int = cells.size

    // Stable ids come from this method, so any two cells whose id strings have the same hashCode
    // share an item id.
    override fun getItemId(position: Int): Long = getLongId(cells[position])

    override fun getItemViewType(position: Int): Int = cells[position].type.viewType.value

    private fun getLongId(cell: IContentCell?): Long {
        // A null cell or a null id maps to 0.
        return cell?.id?.hashCode()?.toLong() ?: 0
    }

    /**
     * Sends a log event to the Analytics [analyticsBroadcaster].
     *
     * @param category The category of the event
     * @param action The action of the event
     * @param cell The [IContentCell] to get most of the necessary metadata from
     * @param position The position of the item within the adapter
     * @param included An optional map of additional values to log with the event.
     * @param labelOverride An optional override for the label of the event. If not provided, the label will be the
     * name of the [IAnalyticsNameProvider] of the [cell]
     */
    private fun trackAnalyticsEventForCell(
        category: String,
        action: String,
        cell: IContentCell,
        position: Int,
        included: HashMap<String, Any>? = null,
        labelOverride: String? = null
    ) {
        // Cells that do not implement the optional interfaces contribute empty strings for the
        // analytics name, partner name and partner id instead of failing.
        val providerAnalyticsName = cell as? IAnalyticsNameProvider
        val analyticsName = providerAnalyticsName?.analyticsName ?: ""
        val partnerDetailsProvider = cell as? IPartnerDetailsProvider
        val partnerName = partnerDetailsProvider?.partnerName ?: ""
        val partnerId = partnerDetailsProvider?.partnerId ?: ""
        val trackingPostType = cell.trackingPostType
        val screenName = feedType.value
        // Only an ImageCell whose shoppable flag is set counts as shoppable. Every other cell type
        // is sent as non-shoppable.
        val shoppable = if (cell is ImageCell && cell.shoppable) "shoppable" else "non-shoppable"

        val analyticsEvent = AnalyticsEvent(
            "category" to category,
            "action" to action,
            "label" to (labelOverride ?: analyticsName),
            "partner" to partnerName,
            "partnerId" to partnerId,
            "postId" to cell.id,
            "postName" to analyticsName,
            "position" to position,
            "postType" to trackingPostType,
            "feedType" to screenName,
            "shoppable" to shoppable
        )

        // Ad cells report their flight id, or "organic" if it is null. Every other cell is always
        // reported as "organic".
        if (cell is AdTrackingInfo) {
            analyticsEvent.putPairs(
                "flightId" to (cell.flightId ?: "organic")
            )
            val priorityId = cell.priorityId
            // A blank priority id is sent as the text "null"
            analyticsEvent.putPairs(
                "priorityId" to (if (priorityId == null || priorityId.isBlank()) null else priorityId).toString()
            )
        } else {
            analyticsEvent.putPairs(
                "flightId" to "organic"
            )
        }

        // Benefit fields are added only when the cell carries a non-null benefit. A missing
        // benefit id is sent as an empty string.
        if (cell is BenefitProvider) {
            val provider = cell.benefit
            if (provider != null) {
                analyticsEvent.putPairs("benefitId" to (provider.id ?: ""))
                analyticsEvent.putPairs("benefitType" to provider.benefitType?.type)
            }
        }

        val postScore = cell.postScore
        if (postScore != null) {
            // The score is sent as a Float.
            analyticsEvent.putPairs("postScore" to postScore.toFloat())
        }

        // Caller-supplied values are added after all base pairs, just before sending.
        if (included != null)
            analyticsEvent.putAll(included)
        analyticsBroadcaster.trackEvent(analyticsEvent)
    }

    inner class ImpressionVisibilityListener : VisibilityTracker.VisibilityListener {
        override fun onVisibilityChanged(
            impressions: List<VisibilityTracker.Impression>,
            trackedImpressions: MutableSet<String>
        ) {
            // trackedImpressions belongs to the tracker and persists across batches. Adding an id
            // here is what keeps each cell to at most one logged impression for as long as that
            // set lives.
            impressions.forEach {
                val cell = it.item as IContentCell
                val key = it.position
                // Deduplication is by cell id, not by position, so the same cell seen at a new
                // position is still skipped.
                if (trackedImpressions.contains(cell.id)) {
                    // The return leaves only this lambda, so later impressions in this batch are
                    // still logged, and so is their trackAdvert call.
                    return@forEach // Skips an impression that was already tracked
                }
                trackedImpressions += cell.id
                // Highlights and my partners cells log no impression of their own
                if (cell is GarraRiaCell || cell is HighlightsCell) {
                } else if (cell is BenefitFeedCell) {
                    // A benefit feed cell logs one "Recommended Benefit Viewed" event per benefit
                    // in the list, and no content-card event of its own.
                    cell.benefits.forEach { benefit ->
                        val benefitId = benefit.id
                        val benefitName = benefit.name
                        val benefitType = benefit.benefitType
                        val partnerName = benefit.partnerName
                        val partnerId = benefit.partnerId
                        // The benefit's index in the list is mapped to a relative position value
                        // by BenefitFeedItemPosition.
                        val relativeDealPosition = BenefitFeedItemPosition.fromInteger(cell.benefits.indexOf(benefit))
                        val includedEvent = AnalyticsEvent()
                        includedEvent.put("benefitId", benefitId ?: "")
                        includedEvent.put("benefitName", benefitName ?: "")
                        includedEvent.put("benefitType", benefitType)
                        val impressionEvent = AnalyticsEvent()
                        impressionEvent.apply { category = "content"; action = "Recommended Benefit Viewed"; label = benefitName ?: "" }
                        impressionEvent.params.putAll(
                            arrayOf(
                                "recommendedBenefitViewed" to 1,
                                "postName" to "$partnerName - $benefitName",
                                "position" to (key - postOffset).toString(),
                                "postType" to "small-benefit-tile",
                                "feedType" to feedType.value,
                                "partner" to partnerName,
                                "partnerId" to (partnerId ?: ""),
                                "shoppable" to "non-shoppable",
                                "relativePosition" to relativeDealPosition.value,
                                "rank" to benefit.rank
                            )
                        )
                        impressionEvent.putAll(includedEvent.params)
                        analyticsBroadcaster.trackEvent(impressionEvent)
                    }
                } else if (cell is MireriaCardCell) {
                    // Mireria impressions use the raw position key, without subtracting
                    // postOffset.
                    analyticsBroadcaster.trackEvent(
                        AnalyticsHelpers.mireriaEvent("Mireria Viewed", feedType.value, cell.flightId.orEmpty(), cell.priorityId.orEmpty(), key, cell.id)
                    )
                } else if (cell is DismissableMireriaCardCell) {
                    analyticsBroadcaster.trackEvent(
                        AnalyticsHelpers.dismissableMireriaEvent("Mireria Viewed", feedType.value, cell.analyticsLabel)
                    )
                } else if (cell is OptInPartnersCell) {
                    // Each subscription gets its own viewed event. The first is tagged variant "A"
                    // and every later one "B". Placement and feed type are the BelreTia pair only
                    // in the BelreTia feed, and the home pair everywhere else.
                    cell.subscriptions.forEachIndexed { index, subscription ->
                        val (currentPlacement, currentFeedType) = if (feedType is FeedType.BelreTiaFeed) {
                            FeedPlacement.BelreTiaPlacement to FuturesFeedType.BelreTiaFeedType
                        } else {
                            FeedPlacement.HomeFeedPlacement to FuturesFeedType.HomeFeedType
                        }
                        val variant = if (index == 0) "A" else "B"
                        val event = SubscriptionEventFactory.viewed(subscription, key, currentPlacement, currentFeedType, variant)
                        analyticsBroadcaster.trackEvent(event)
                    }
                } else {
                    val trackingPostType = cell.trackingPostType
                    // Cells with a blank tracking post type log no content-card impression, though
                    // an ad cell still reaches trackAdvert below.
                    if (trackingPostType.isNotBlank()) {
                        val dealId = (cell as? BenefitProvider)?.benefit
                        val analyticsName = (cell as? IAnalyticsNameProvider)?.analyticsName ?: ""
                        val partnerDetailsProvider = cell as? IPartnerDetailsProvider
                        val partnerName = partnerDetailsProvider?.partnerName ?: ""
                        val partnerId = partnerDetailsProvider?.partnerId ?: ""
                        val screenName = feedType.value
                        val shoppable = if (cell is ImageCell && cell.shoppable) "shoppable" else "non-shoppable"
                        val postScore = (cell as? IPostScore)?.postScore
                        val flightId = (cell as? AdTrackingInfo)?.flightId
                        // For example, with key 4 and postOffset 2, this gives "2", which is then
                        // sent as the Int 2.
                        val itemPosition = (key - postOffset).toString()
                        val includedEvent = AnalyticsEvent()
                        // Reduce the post id to the GUID it contains, if any
                        val dealPostId = Regex("\\b[0-9a-f]+\\b-[0-9a-f]+-[0-9a-f]+-[0-9a-f]+-\\b[0-9a-f]+\\b")
                            .find(cell.id)?.groupValues?.first() ?: cell.id
                        includedEvent.put("postId", dealPostId)
                        if (dealId != null) {
                            includedEvent.put("benefitId", dealId.id ?: "")
                            includedEvent.put("benefitType", dealId.benefitType ?: "")
                        }
                        val impressionEvent = AnalyticsEvent()
                        impressionEvent.category = "content"
                        impressionEvent.action = "Content Card Viewed"
                        impressionEvent.label = analyticsName
                        // itemPosition was built from an Int, so this parse always succeeds.
                        val numericPosition = itemPosition.toIntOrNull()
                        if (numericPosition != null) {
                            impressionEvent.params.putAll(arrayOf("position" to numericPosition))
                        }
                        if (postScore != null) {
                            impressionEvent.params.putAll(arrayOf("postScore" to postScore.toFloat()))
                        }
                        impressionEvent.params.putAll(
                            arrayOf(
                                "contentCardViewed" to 1,
                                "postName" to analyticsName,
                                "postType" to trackingPostType,
                                "feedType" to screenName,
                                "partner" to partnerName,
                                "partnerId" to partnerId,
                                "shoppable" to shoppable,
                                "flightId" to (flightId ?: "organic")
                            )
                        )
                        // The reduced post id is added last, and it is the only postId in this
                        // event.
                        impressionEvent.putAll(includedEvent.params)
                        analyticsBroadcaster.trackEvent(impressionEvent)
                    }
                }
                // Runs for every newly seen ad cell whatever branch above handled it, including
                // highlights and my partners cells, which log nothing else.
                if (cell is AdTrackingInfo) {
                    analyticsBroadcaster.trackAdvert(cell)
                }
            }
        }
    }
}
