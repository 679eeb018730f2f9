/*
 * Shows the brands inbox as a list driven by InboxFragmentViewModel. The view model calls back
 * through onItemsReady with a list or through onEmpty, and the fragment switches between the
 * RecyclerView and an empty container that plays an animated loading drawable. Injection and
 * callback registration happen in onAttach, and view, swipe-to-refresh and drawable setup happen
 * in onViewCreated. attach and dispose are paired across onResume and onPause. New items are
 * copied into the adapter's own list in place, then announced either wholesale or through a
 * DiffUtil result.
 */
package com.beldevel.san.inbox

import com.beldevel.base.FragmentViewBindingDelegate
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.DiffUtil
import app.base.CoroutineFragment
import app.inbox.BrandsRefreshListener
import app.inbox.InboxFragmentViewModel
import app.ui.binding.InboxFragmentBinding
import app.ui.util.viewHolders
import com.beldevel.R
import com.beldevel.common.utils.MyDiffUtilCallback
import com.beldevel.san.inbox.adapter.AbstractInboxItemViewHolder
import com.beldevel.san.inbox.adapter.InboxAdapter
import com.beldevel.san.inbox.adapter.BelreTiaAdapter
import com.beldevel.san.inbox.models.InboxItem
import app.di.AppInjector
import inbox.di.inboxInjector
import javax.inject.Inject
import drawable.LoadingDrawable
import drawable.LoadingDrawableCallback
import logging.Logger
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class BelreTiaFragment :
        CoroutineFragment(R.layout.fragment_inbox),
        InboxFragmentViewModel.Callbacks,
        InboxAdapter.InboxAdapterCallbacks {

    /**
     * These are filled by the injection in onAttach and must not be read before it.
     */
    @Inject lateinit var viewModel: InboxFragmentViewModel
    @Inject lateinit var belreTiaAdapter: BelreTiaAdapter
    @Inject lateinit var localBroadcastManager: LocalBroadcastManager

    private val binding by FragmentViewBindingDelegate(this, InboxFragmentBinding::bind)
    /**
     * Stays null until onViewCreated, so the ?. blocks below do nothing before then.
     */
    private var loadingDrawable: LoadingDrawable? = null

    override fun onEmpty() {
        Logger.log("Empty my brands callback")

        binding.inboxSwipeRefresh.isRefreshing = false

        // The list is hidden and the empty container shown with its loading animation started.
        hideInbox()

        showEmptyListLoading()

        binding.inboxSwipeRefresh.isRefreshing = false
    }

    override fun getCount(): Int {
        // Counts the view model's current items rather than the adapter's list.
        return viewModel.getCurrentItems().size
    }

    override fun onItemsReady(inboxItems: List<InboxItem>) {
        Logger.log("Inbox loaded callback, size: ${inboxItems.size}")

        // Stops and resets the loading animation before the list is shown again.
        hideEmptyListLoading()

        val adapter = belreTiaAdapter
        // Computed before the adapter list is replaced. For example, 3 rows shown and 5 arriving
        // gives true, while 5 rows replaced by 5 gives false.
        val shouldScrollToTop = adapter.list.size < inboxItems.size
        // This is the adapter's own backing list, so the clear and addAll below change what it
        // displays, and a notification has to follow.
        val list = adapter.list

        val listChanged: Boolean
        // A first fill has nothing to diff against. With an empty list and non-empty input the
        // lists always differ, so notifyDataSetChanged always fires here.
        if (list.isEmpty() && inboxItems.isNotEmpty()) {
            listChanged = list != inboxItems
            list.clear()
            list.addAll(inboxItems)
            if (listChanged) {
                adapter.notifyDataSetChanged()
            }
        } else {
            // The diff must be computed against the old contents, before clear() empties them.
            val diffResult = DiffUtil.calculateDiff(MyDiffUtilCallback(list, inboxItems))
            // Equality is checked before the lists are overwritten, because afterwards they would
            // always match.
            listChanged = list != inboxItems
            list.clear()
            list.addAll(inboxItems)
            if (listChanged) {
                diffResult.dispatchUpdatesTo(adapter)
            }
        }

        // Only jump to the top when the list actually changed and grew
        if (listChanged && shouldScrollToTop) {
            binding.inboxRecyclerView.smoothScrollToPosition(0)
        }

        showInbox()
    }

    private val loadingCallback: LoadingDrawableCallback = object : LoadingDrawableCallback {
        override fun onFinished() {
            // When the drawable reports it has finished, a redraw of the image is queued on the
            // view rather than done inline.
            binding.emptyListImage.post {
                binding.emptyListImage.invalidate()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must run before the view model is used on the next line.
        AppInjector.from(context).inject(this)

        viewModel.callbacks = this
    }

    override fun onPause() {
        // Each visible row holder is told of the pause before the fragment's own pause handling.
        // The base holder implementation does nothing.
        binding.inboxRecyclerView.viewHolders()
                .filterIsInstance<AbstractInboxItemViewHolder>()
                .forEach { it.notifyRecyclerViewPause() }

        super.onPause()

        hideEmptyListLoading()

        // Paired with viewModel.attach() in onResume.
        viewModel.dispose()

    }

    override fun onResume() {
        super.onResume()

        viewModel.attach()

        // A local broadcast carrying the screen name "My Brands", delivered in-process through
        // LocalBroadcastManager on every resume.
        val intent = Intent().setAction("com.beldevel.TRACK_SCREEN_NAME_EVENT")
                .putExtra("screenName", "My Brands")

        localBroadcastManager.sendBroadcast(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        belreTiaAdapter.callbacks = this

        viewModel.callbacks = this

        val refreshLayout = binding.inboxSwipeRefresh

        // The refresh spinner stays on until onItemsReady or onEmpty turns it off.
        refreshLayout.isRefreshing = true

        refreshLayout.setOnRefreshListener(BrandsRefreshListener(refreshLayout, this))

        loadingDrawable = LoadingDrawable.create(context)

        binding.emptyListImage.setImageDrawable(loadingDrawable)
    }

    private fun showInbox() {
        val recyclerView = binding.inboxRecyclerView

        // The adapter is only set on the first showInbox, not in onViewCreated. The check avoids
        // reassigning it, which would make the RecyclerView drop and rebind its rows.
        if (recyclerView.adapter != belreTiaAdapter) {
            recyclerView.adapter = belreTiaAdapter
        }

        recyclerView.visibility = View.VISIBLE

        binding.inboxSwipeRefresh.isRefreshing = false

        hideEmptyList()
    }

    private fun hideInbox() {
        // INVISIBLE keeps the list's layout space, unlike the GONE used for the empty container.
        binding.inboxRecyclerView.visibility = View.INVISIBLE
    }

    private fun showEmptyListLoading() {
        binding.emptyListContainer.visibility = View.VISIBLE

        loadingDrawable?.apply {
            addCallback(loadingCallback)
            start()
        }
    }

    private fun hideEmptyListLoading() {
        loadingDrawable?.apply {
            reset()
            stop()
        }
    }

    private fun hideEmptyList() {
        binding.emptyListContainer.visibility = View.GONE
    }
}

/** Members injection through the inbox sub-component. */
fun app.AppComponent.inject(target: BelreTiaFragment) = inboxInjector().injectBelreTiaFragment(target)
