/*
 * Shows the moments that have not yet ended in a ViewPager2 and keeps a segmented progress view in
 * step with the page being shown. While the fragment is started, a Timer ticks every 200 ms and
 * switches to the main thread to read duration, progress and buffered progress from the visible
 * page fragment. LiveData from the view model decides which of the spinner, pager, error and
 * empty-state views are visible. The timer is created in onStart and cancelled in onStop, so
 * polling runs only between those calls.
 */
package com.beldevel.moments

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.beldevel.R
import com.beldevel.moments.databinding.FragmentMomentsBinding
import com.beldevel.moments.ui.stories.BaseMomentFragment
import com.beldevel.moments.ui.stories.SectionsPagerAdapter
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.beldevel.base.viewBinding

class MomentsFragment : Fragment(R.layout.fragment_moments) {

    /**
     * Scoped to this fragment and built on first use, which is the first observe call in
     * onViewCreated.
     */
    private val viewModel: MomentsViewModel by lazy {
        ViewModelProvider(this).get(MomentsViewModel::class.java)
    }

    /**
     * The timer task finds this adapter's pages in childFragmentManager by item id.
     */
    internal val pagerAdapter by lazy { SectionsPagerAdapter(this) }

    /**
     * Null while the fragment is stopped, and replaced with a new Timer on each onStart.
     */
    private var pollTimer: Timer? = null
    internal val binding by viewBinding(FragmentMomentsBinding::bind)

    override fun onStart() {
        super.onStart()
        pollTimer = Timer().also {
            // First run happens at once, then every 200 ms on the Timer's own background thread.
            it.scheduleAtFixedRate(ProgressTimerTask(), 0, 200)
        }
    }

    override fun onStop() {
        super.onStop()
        // A cancelled Timer cannot be scheduled again, which is why onStart builds a fresh one.
        pollTimer?.cancel()
        pollTimer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.momentProgress.init()
        binding.viewPager.apply {
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Swiping moves the progress view's active segment to match the page.
                    binding.momentProgress.currentMoment = position
                }
            })
        }

        // Loading shows the spinner and hides the pager; when loading ends the two swap back.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) VISIBLE else GONE
            binding.viewPager.visibility = if (isLoading) GONE else VISIBLE
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            val hasError = !message.isNullOrBlank()
            binding.momentProgress.visibility = if (hasError) GONE else VISIBLE
            binding.errorState.visibility = if (hasError) VISIBLE else GONE
            binding.errorStateTitle.visibility = if (hasError) VISIBLE else GONE
            binding.errorStateReason.visibility = if (hasError) VISIBLE else GONE
            binding.errorStateReason.text = message ?: ""
        }

        viewModel.moments.observe(viewLifecycleOwner) { moments ->
            val active = moments.filter { it.endTime.isAfterNow }
            pagerAdapter.asyncListDiffer.submitList(active) {
                // Runs after the differ applies the list and rebinds every position, for example 0
                // to 2 for three active moments, even when the diff found them unchanged.
                pagerAdapter.notifyItemRangeChanged(0, active.size)
            }
            // Sized to the filtered count so that segments and pages match.
            binding.momentProgress.init(active.size)
        }

        viewModel.emptyState.observe(viewLifecycleOwner) { empty ->
            val visibility = if (empty) VISIBLE else GONE
            binding.emptyStateDiscoverMore.visibility = visibility
            binding.emptyStateImage.visibility = visibility
            binding.emptyStateMessage.visibility = visibility
            binding.emptyStateTitle.visibility = visibility
        }
    }

    private inner class ProgressTimerTask : TimerTask() {
        override fun run() {
            // Views may only be touched on the main thread, so each tick launches a
            // main-dispatcher coroutine instead of reading the pager directly.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                // ViewPager2 tags its page fragments "f" + item id
                val position = binding.viewPager.currentItem
                // A position at or past the item count, such as 0 with an empty adapter, skips the
                // lookup and yields null.
                val frag = (if (position < pagerAdapter.itemCount) childFragmentManager.findFragmentByTag(
                    "f${pagerAdapter.getItemId(position)}"
                ) else null) as? BaseMomentFragment<*>
                // Nothing updates when the page is not found or is not a BaseMomentFragment.
                frag?.let { fragment ->
                    binding.momentProgress.updateCurrentMomentProgress(
                        fragment.duration, fragment.updatedProgress, fragment.bufferedProgress
                    )
                }
            }
        }
    }

    companion object

}
