/*
 * Hosts a two-column grid of sub-categories in a FrameLayout and drives SubCategoriesAdapter.
 * Construction builds the adapter with analytics and registers this view as its marker. bind
 * configures the list, loads the items, restores the selection and, after the first layout,
 * applies any pending deeplink name held by the callback. onSubCategoryDeeplink selects a tile by
 * name later, and onSubCategorySelected only re-binds one row.
 */
package com.beldevel.san.categories.views

import app.base.AnalyticsBroadcaster
import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.partner3.DeeplinkSubCategoryCallback
import app.partner3.SubCategoryMarker
import com.beldevel.R
import kotlin.lazy as componentLazy
import com.beldevel.san.api.models.IPartnerSubCategory
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.AppInjector
import java.util.Objects
import app.ui.util.attachView
import app.ui.util.getDimensionSafe

class SubCategoriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SubCategoryMarker {

    /**
     * Created on first access and given the same attributes and style as this view.
     */
    val recyclerView by componentLazy {
        RecyclerView(context, attrs, defStyleAttr).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    override var pageRecyclerViewAdapterCallback: DeeplinkSubCategoryCallback? = null
    lateinit var subCategoriesAdapter: SubCategoriesAdapter

    init {
        // Builds the adapter with the analytics tracker from the app component
        val appComponent = AppInjector.from(context)
        Objects.requireNonNull(appComponent)
        subCategoriesAdapter = SubCategoriesAdapter(AnalyticsBroadcaster(LocalBroadcastManager.getInstance(appComponent.application)))
        subCategoriesAdapter.callbacks = this
    }

    /** Position of the first item matching [match], or null if none matches. */
    private inline fun indexOfMatch(match: (IPartnerSubCategory) -> Boolean): Int? {
        val index = subCategoriesAdapter.items.indexOfFirst {
            match.invoke(it)
        }
        return if (index > -1) {
            index
        } else {
            null
        }
    }

    fun bind(items: List<IPartnerSubCategory>, subCategoryId: String?, callbacks: DeeplinkSubCategoryCallback?) {
        with(recyclerView) {
            subCategoriesAdapter.pageRecyclerViewAdapterCallback = callbacks
            this@SubCategoriesView.pageRecyclerViewAdapterCallback = callbacks
            // updateSelection later in bind overwrites this value from the matched position.
            this@SubCategoriesView.subCategoriesAdapter.selectedSubCategoryId = subCategoryId
            adapter = subCategoriesAdapter
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)


            val density = resources.displayMetrics.density
            val dimenPadding = context.getDimensionSafe(R.dimen.xx_small_padding)
            // Scales by density and rounds to the nearest pixel. For example, 4 × 2.75 + 0.5 =
            // 11.5, which truncates to 11.
            val dimenPaddingPx = (dimenPadding * density + 0.5f).toInt()

            // Padding is added on the sides and bottom but not the top.
            setPadding(dimenPaddingPx,0,dimenPaddingPx,dimenPaddingPx)
        }

        attachView(recyclerView)
        // Items are replaced only when no id is given or the list is empty. With an id and an
        // existing list, the new items are ignored and only the selection changes.
        if (subCategoryId == null || subCategoriesAdapter.items.isEmpty()) {
            subCategoriesAdapter.items.run {
                clear()
                addAll(items)
            }
        }
        // Runs before notifyDataSetChanged so every row binds against the new id.
        subCategoriesAdapter.updateSelection(subCategoryId)
        subCategoriesAdapter.notifyDataSetChanged()

        // Full width, with a height that wraps the grid.
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        with(recyclerView) {
            // Each bind call adds a listener, and the first layout pass removes it.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val subCategoryName = pageRecyclerViewAdapterCallback?.deeplinkSubCategoryName
                    if (!subCategoryName.isNullOrEmpty()) {
                        // Re-binds the currently selected row before the selection moves.
                        subCategoriesAdapter.selectedPosition?.let {
                            onSubCategorySelected(it, false)
                        }
                        // Matches by name. If no item has that name, the method returns and the
                        // pending name is kept.
                        val position = subCategoriesAdapter.items.indexOfFirst { it.name == subCategoryName }.takeIf {
                            it > -1
                        } ?: return
                        subCategoriesAdapter.selectedPosition = position
                        onSubCategorySelected(position, isDeeplink = true)
                        pageRecyclerViewAdapterCallback?.onSubCategorySelected(subCategoriesAdapter.items[position])
                        // Clearing the name stops later binds from applying it again.
                        pageRecyclerViewAdapterCallback?.deeplinkSubCategoryName = null
                    }
                }
            })
        }
    }

    fun onSubCategoryDeeplink(subCategoryName: String) {
        // An unknown name leaves both the selection and the callback untouched.
        val position = indexOfMatch { it.name == subCategoryName } ?: return
        val previousSelectedPosition = subCategoriesAdapter.selectedPosition
        // The callback is told before the adapter's selection changes.
        subCategoriesAdapter.items.getOrNull(position)?.let {
            pageRecyclerViewAdapterCallback?.onSubCategorySelected(it)
        }
        subCategoriesAdapter.selectedPosition = position
        // Re-binds the old row so it loses its tint.
        if (previousSelectedPosition != null) {
            onSubCategorySelected(previousSelectedPosition, false)
        }
        onSubCategorySelected(position, isDeeplink = true)
    }

    override fun onSubCategorySelected(position: Int, isDeeplink: Boolean) {
        // isDeeplink is not used here; the row is simply re-bound with the current selection.
        subCategoriesAdapter.notifyItemChanged(position)
    }
}
