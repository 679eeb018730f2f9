/*
 * Shows the inbox list with pull-to-refresh and an animated empty state, driven by the injected
 * view model. Fields are injected in onAttach, and onViewCreated wires the adapter and view model
 * callbacks and turns the spinner on. viewModel.attach in onResume is paired with
 * viewModel.dispose in onPause. The view model answers through onEmpty, which hides the list and
 * loops the loading animation, or through onItemsReady, which copies the items into the adapter's
 * list and shows it, using DiffUtil and scrolling to the top on additions when the injected flag
 * is enabled.
 */
package com.beldevel.san.inbox

import com.beldevel.base.FragmentViewBindingDelegate
import app.di.AppInjector

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.DiffUtil
import app.base.CoroutineFragment
import app.ui.binding.InboxFragmentBinding
import com.beldevel.R
import com.beldevel.common.utils.MyDiffUtilCallback
import com.beldevel.san.inbox.adapter.AbstractInboxItemViewHolder
import com.beldevel.san.inbox.adapter.InboxAdapter
import com.beldevel.san.inbox.models.InboxItem
import drawable.LoadingDrawable
import drawable.LoadingDrawableCallback
import app.inbox.InboxFragmentViewModel
import app.inbox.InboxRefreshListener
import app.inbox.ToggleableFlag
import javax.inject.Inject
import logging.Logger
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import settings2.AppSettings
import inbox.di.inboxInjector
import app.ui.util.viewHolders

class InboxFragment : CoroutineFragment(R.layout.fragment_inbox), InboxFragmentViewModel.Callbacks,
    InboxAdapter.InboxAdapterCallbacks {

    @Inject
    lateinit var inboxPreferences: ToggleableFlag

    @Inject
    lateinit var inboxAdapter: InboxAdapter

    @Inject
    lateinit var viewModel: InboxFragmentViewModel

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager

    val binding: InboxFragmentBinding by FragmentViewBindingDelegate(this, InboxFragmentBindingInflater)

    /**
     * Null until onViewCreated creates it, so the ?. calls elsewhere skip it before the view
     * exists.
     */
    private var loadingDrawable: LoadingDrawable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before any view callback, because the lateinit viewModel is used
        // on the next line and again in onViewCreated.
        AppInjector.from(context).inject(this)
        viewModel.callbacks = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // register for callbacks
        inboxAdapter.callbacks = this
        viewModel.callbacks = this

        // setup swipe refresh
        val swipeRefresh = binding.inboxSwipeRefresh
        // The spinner stays on until onEmpty or onItemsReady clears it.
        swipeRefresh.isRefreshing = true
        swipeRefresh.setOnRefreshListener(InboxRefreshListener(swipeRefresh, this))

        // setup loading drawable
        loadingDrawable = LoadingDrawable.create(context)
        binding.emptyListImage.setImageDrawable(loadingDrawable)
    }

    override fun onResume() {
        super.onResume()
        viewModel.attach()
        appSettings.setUserVisitedInbox(true)

        // Track screen
        localBroadcastManager.sendBroadcast(
            Intent()
                .setAction("com.beldevel.TRACK_SCREEN_NAME_EVENT")
                .putExtra("screenName", "Inbox")
        )
    }

    override fun onPause() {
        // Holders are told of the pause before super.onPause runs, and only
        // AbstractInboxItemViewHolder instances are notified; the cast inside forEach relies on
        // that filter.
        binding.inboxRecyclerView
            .viewHolders()
            .filter { it is AbstractInboxItemViewHolder }
            .forEach {
                it as AbstractInboxItemViewHolder
                it.notifyRecyclerViewPause()
            }
        super.onPause()
        loadingDrawable?.run {
            reset()
            stop()
        }
        // Counterpart to viewModel.attach in onResume.
        viewModel.dispose()
    }

    override fun onEmpty() {
        Logger.info("Empty inbox callback")
        with(binding) {
            inboxSwipeRefresh.isRefreshing = false
            inboxSwipeRefresh.visibility = View.INVISIBLE
            emptyListContainer.visibility = View.VISIBLE
            loadingDrawable?.run {
                // drawableCallback restarts the drawable each time it finishes, so the empty-state
                // animation loops until onItemsReady resets and stops it.
                addCallback(drawableCallback)
                start()
            }
            inboxSwipeRefresh.isRefreshing = false
        }
    }

    /**
     * Counts the view model's current items rather than the adapter's list, which only changes
     * when onItemsReady copies items in.
     */
    override fun getCount(): Int = viewModel.getCurrentItems().count()

    override fun onItemsReady(inboxItems: List<InboxItem>) {
        Logger.info("Inbox loaded callback, size: ${inboxItems.size}")
        loadingDrawable?.run {
            reset()
            stop()
        }
        with(binding) {
            with(inboxAdapter) {
                // Both flags start false and are set only on the enabled branch, so the disabled
                // branch never triggers the scroll below, even though showLatest is true there.
                var isCellAddition = false
                var changedOrInserted = false
                val showLatest = when {
                    // disabled, do regular operation
                    !inboxPreferences.isEnabled -> {
                        // With the flag off, the list is replaced wholesale and the whole adapter
                        // is redrawn.
                        list.run {
                            clear()
                            addAll(inboxItems)
                        }
                        notifyDataSetChanged()
                        true
                    }

                    else -> {

                        // This is measured before the list is replaced. For example, 3 current
                        // items and 4 incoming gives true, while 4 and 4 gives false even if the
                        // contents changed.
                        isCellAddition = list.count() < inboxItems.count()

                        val result = list.let {
                            when {
                                // just add, dont use DiffUtil
                                it.isEmpty() && inboxItems.isNotEmpty() -> it.run {
                                    // The comparison is made before clear and addAll, because
                                    // afterwards the list would equal inboxItems.
                                    changedOrInserted = this != inboxItems
                                    clear()
                                    addAll(inboxItems)
                                    if (changedOrInserted) {
                                        notifyDataSetChanged()
                                    }
                                    changedOrInserted
                                }
                                // use DiffUtil to find differences
                                else -> DiffUtil.calculateDiff(MyDiffUtilCallback(it, inboxItems))
                                    .run {
                                        // The diff has already been computed against the old
                                        // contents. This comparison also has to come before clear
                                        // and addAll, and dispatchUpdatesTo is skipped when
                                        // nothing differs.
                                        changedOrInserted = list != inboxItems
                                        list.run {
                                            clear()
                                            addAll(inboxItems)
                                        }
                                        if (changedOrInserted) {
                                            dispatchUpdatesTo(inboxAdapter)
                                        }
                                        changedOrInserted
                                    }
                            }
                        }
                        if (result) {
                            // something inserted OR changed
                            true
                        } else {
                            // nothing inserted OR changed
                            false
                        }
                    }
                }
                // scroll to top, show latest cell
                // only when the items changed and a new cell was added
                if (changedOrInserted && isCellAddition && showLatest) {
                    // Example: with the flag on, 3 items become 4, so the list changes and grows
                    // and scrolls to position 0. If 4 items are updated in place, there is no
                    // scroll.
                    inboxRecyclerView.smoothScrollToPosition(0)
                }
            }
            // The adapter is set on the first result, and later results reuse it.
            if (inboxRecyclerView.adapter != inboxAdapter) {
                inboxRecyclerView.adapter = inboxAdapter
            }
            inboxRecyclerView.visibility = View.VISIBLE
            inboxSwipeRefresh.visibility = View.VISIBLE
            inboxSwipeRefresh.isRefreshing = false
            // This undoes onEmpty, which had hidden the swipe layout and shown the empty
            // container.
            emptyListContainer.visibility = View.GONE
        }
    }

    // restarts the loading animation once it has finished
    private val drawableCallback = object : LoadingDrawableCallback {

        // Posting to the image view restarts the drawable on a later main-thread pass rather than
        // inside its own finish callback.
        override fun onFinished() {
            binding.emptyListImage.post {
                loadingDrawable?.start()
            }
        }
    }
}

/** Members injection through the inbox sub-component. */
fun app.AppComponent.inject(target: InboxFragment) = inboxInjector().injectInboxFragment(target)
