package app.tasks

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

/**
 * Watches the item views handed to [track] under a scrolling view and, after each scroll or
 * layout, tells the listener which of them show at least [minVisibilityPercentage] percent of
 * their area. [trackedImpressions] holds the impression ids the listener has already reported.
 */
class VisibilityTracker(
    val recyclerView: View,
    minVisibility: Int,
    val trackedImpressions: MutableSet<String>,
    var listener: VisibilityListener?
) {
    val minVisibilityPercentage: Int = minVisibility

    var visibilityListener: VisibilityListener?
        get() = listener
        set(value) { listener = value }

    /** The impressions found visible by the last check. */
    val visibleItems: MutableList<Impression> = mutableListOf()

    private val trackedViews = WeakHashMap<View, Impression>()

    @JvmField val handler = Handler(Looper.getMainLooper())

    @JvmField var checkScheduled = false

    @JvmField val checkRunnable = Runnable {
        checkScheduled = false
        checkVisibility()
    }

    init {
        (recyclerView as? RecyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = scheduleCheck()
        })
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener { scheduleCheck() })
    }

    fun track(view: View, item: Any?, position: Int, locator: String) {
        trackedViews[view] = Impression(item, position, locator)
        scheduleCheck()
    }

    private fun scheduleCheck() {
        if (!checkScheduled) {
            checkScheduled = true
            handler.postDelayed(checkRunnable, CHECK_DELAY_MS)
        }
    }

    private fun checkVisibility() {
        val rect = Rect()
        val visible = trackedViews.entries.filter { (view, _) ->
            val area = view.width.toLong() * view.height
            view.isShown && area > 0 && view.getGlobalVisibleRect(rect) &&
                rect.width().toLong() * rect.height() * 100 >= area * minVisibilityPercentage
        }.map { it.value }.sortedBy { it.position }
        visibleItems.clear()
        visibleItems.addAll(visible)
        if (visible.isNotEmpty()) {
            listener?.onVisibilityChanged(visible, trackedImpressions)
        }
    }

    /** One tracked item: what it shows, its adapter position and its impression id. */
    data class Impression(val target: Any?, val position: Int, val impressionId: String) {
        val item: Any? get() = target
        val value: Any? get() = target
    }

    interface VisibilityListener {
        fun onVisibilityChanged(impressions: List<Impression>, trackedImpressions: MutableSet<String>)
    }

    private companion object {
        const val CHECK_DELAY_MS = 100L
    }
}
