package app.tasks

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

/**
 * Watches the item views of a RecyclerView and reports the tracked items that are at least
 * [minVisibility] percent on screen. Binding an item ([track]) and scrolling schedule one check,
 * run a second later; the listener decides which impressions are new and adds them to
 * [trackedImpressions].
 */
class VisibilityTracker(
    val recyclerView: RecyclerView,
    val minVisibility: Int,
    val trackedImpressions: MutableSet<String>,
    var listener: VisibilityListener?
) {
    /** One bound item: its data ([target]), adapter position and the id its impression is tracked by. */
    class Impression(val target: Any?, val position: Int, val impressionId: String)

    interface VisibilityListener {
        fun onVisibilityChanged(impressions: MutableList<Impression>, trackedImpressions: MutableSet<String>)
    }

    var visibilityListener: VisibilityListener?
        get() = listener
        set(value) {
            listener = value
        }

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var checkScheduled = false

    @JvmField
    val checkRunnable = Runnable {
        checkScheduled = false
        checkVisibility()
    }

    /** The item each bound view shows now; a recycled view is rebound and replaced here. */
    private val trackedViews = WeakHashMap<View, Impression>()

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scheduleCheck()
            }
        })
    }

    fun track(view: View, item: Any?, position: Int, locator: String) {
        trackedViews[view] = Impression(item, position, locator)
        scheduleCheck()
    }

    private fun scheduleCheck() {
        // One check at a time: calls during the delay add nothing.
        if (!checkScheduled) {
            checkScheduled = true
            handler.postDelayed(checkRunnable, 1000L)
        }
    }

    private fun checkVisibility() {
        val visible = trackedViews.filterKeys { isVisibleEnough(it) }.values.toMutableList()
        if (visible.isNotEmpty()) {
            listener?.onVisibilityChanged(visible, trackedImpressions)
        }
    }

    private fun isVisibleEnough(view: View): Boolean {
        if (!view.isShown || view.parent !== recyclerView) return false
        val area = view.width.toLong() * view.height
        val rect = Rect()
        if (area <= 0 || !view.getGlobalVisibleRect(rect)) return false
        return rect.width().toLong() * rect.height() * 100 >= minVisibility.toLong() * area
    }
}
