/*
 * An adapter whose SelectionFilter ranks items by their normalized name: exact matches first, then
 * prefix matches, then substring matches. The filter swaps the ranked list into resultItems for
 * the dropdown. Assigning selectedItem cancels any pending job and, after 100 ms on the IO scope,
 * passes the item to handleItemSelected on the main thread. handleItemSelected then calls the
 * listener from a main-thread coroutine. isSelectionValid ties the two together: it requires the
 * selection to be the top filter result.
 */
package com.beldevel.components

import android.view.View
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import logging.Logger
import app.auth2.SpanUtils
import kotlin.properties.Delegates

abstract class SelectionAdapter<T : SelectionAdapter.SelectionHolder> : BaseAdapter(), Filterable {

    interface SelectionHolder {
        val name: String
    }

    interface OnItemSelectedListener<in T> {
        suspend fun onItemSelected(item: T)
    }

    private var onItemSelectedListener: OnItemSelectedListener<T>? = null
    abstract val filterEnabled: Boolean

    abstract val selectionItems: List<T>

    /**
     * CoroutineScope() adds its own Job when the context has none, so cancelChildren has children
     * to cancel.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO) + CoroutineName("SelectionAdapter")

    /**
     * The observer runs on every assignment, even when the value is unchanged. select and
     * handleItemSelected check for equality before they assign.
     */
    var selectedItem: T? by Delegates.observable<T?>(null) { _, old, new ->
        Logger.debug("Selected item changed from $old to $new")
        // Cancels the pending job, so only the last of several quick selections reaches
        // handleItemSelected.
        coroutineScope.coroutineContext.cancelChildren()
        coroutineScope.launch {
            // Short pause before the new selection is handled on the main thread
            delay(100)
            new?.apply {
                withContext(Dispatchers.Main) { handleItemSelected(this@apply) }
            }
        }
    }
    private val myFilter by lazy { SelectionFilter() }
    private val resultItems = mutableListOf<SelectionHolder>()
    val resultList: List<T>
        get() = resultItems.map { it as T }

    fun setItemSelectedListener(onItemSelectedListener: OnItemSelectedListener<T>?) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    fun handleItemSelected(selectedItem: T) {
        // When reached from the observer, the item already equals selectedItem. That path skips
        // the reassignment and goes straight to the listener.
        if(this.selectedItem != selectedItem) {
            this.selectedItem = selectedItem
            // This call handles the item at once, so the observer's delayed handling is dropped.
            coroutineScope.coroutineContext.cancelChildren()
        }
        // The first cast that succeeds supplies the scope. If none does, each call creates a new
        // MainScope.
        val scope = (this as? CoroutineScope)
            ?: (this as? View)?.context as? CoroutineScope
            ?: (this as? Fragment)?.activity as? CoroutineScope
            ?: MainScope() + CoroutineName(javaClass.simpleName)
        val mainScope = scope + Dispatchers.Main
        mainScope.launch {
            // onItemSelected returns Unit, so the elvis branch runs only when no listener is set.
            onItemSelectedListener?.onItemSelected(selectedItem)
                ?: Logger.warn("onItemSelectedListener was null")
        }
    }

    open fun isSelectionValid(): Boolean {
        // False when filtering produced no results, or when the top result is not the current
        // selection.
        return resultItems.isNotEmpty() && topResult == selectedItem
    }

    fun select(function: (T) -> Boolean) {
        // Searches all selectionItems, not just the filtered results. Nothing changes when there
        // is no match or the match is already selected.
        val filtered = selectionItems.firstOrNull(function)
        if(filtered != null && selectedItem != filtered) selectedItem = filtered
    }

    val topResult: SelectionHolder? get() = resultItems.firstOrNull()

    override fun getItem(position: Int): T = resultItems[position] as T

    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = resultItems.size

    override fun getFilter(): Filter = myFilter

    inner class SelectionFilter : Filter() {

        override fun convertResultToString(resultValue: Any): CharSequence {
            return (resultValue as SelectionHolder).name
        }

        /**
         * Under the Android Filter contract this runs on a worker thread, and publishResults runs
         * on the UI thread.
         */
        override fun performFiltering(filterText: CharSequence): FilterResults {
            val results = FilterResults()
            val filteredItems = findMatchingItems(filterText.toString())
            results.values = filteredItems
            results.count = filteredItems.size
            return results
        }

        override fun publishResults(filterText: CharSequence, results: FilterResults) {
            // An empty result leaves the previous resultItems in place and only invalidates the
            // data set.
            if (results.count > 0) {
                resultItems.clear()
                (results.values as Collection<*>).run {
                    resultItems.addAll(this.filterIsInstanceTo(mutableListOf<SelectionHolder>()))
                }
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    private fun findMatchingItems(filterText: String?): List<T> {
        // With filtering off or an empty query, every item is returned in its original order.
        if(!filterEnabled || filterText.isNullOrEmpty()) return selectionItems
        val text = SpanUtils.normalizeText(filterText)
        val perfect = mutableListOf<T>()
        val starts = mutableListOf<T>()
        val contains = mutableListOf<T>()
        selectionItems.forEach {
            val name = SpanUtils.normalizeText(it.name)

            when {
                // Inserting at index 0 reverses the source order within each tier. Names that
                // normalize to "ark" then "arc" with the query "ar" both land in starts, as [arc,
                // ark].
                name == text -> perfect.add(0, it)
                name.startsWith(text) -> starts.add(0, it)
                name.contains(text) -> contains.add(0, it)
            }
        }
        // Tiers are joined in rank order. With the query "ar", names normalizing to "bar", "ar"
        // and "ark" come out as ar, ark, bar.
        return mutableListOf<T>().apply {
            addAll(perfect)
            addAll(starts)
            addAll(contains)
        }
    }
}
