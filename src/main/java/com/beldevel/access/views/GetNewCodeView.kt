/*
 * Shows a get-new-code button and a countdown until a code can be reissued. Setting
 * canReissueCodeOn starts a one-second Rx interval. Its ticks arrive on the main thread and
 * invalidate the view while it is attached. onDraw then recomputes the time left and updates the
 * button state and the countdown text. Attaching restarts the timer when a target time exists,
 * detaching stops it, and onDraw stops it once the target time has passed.
 */
package com.beldevel.access.views

import app.ui.util.getColorCompat
import android.content.Context
import android.graphics.Canvas
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.beldevel.R
import app.binding.LinearButtonTextBinding
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.Period
import app.auth2.TimedRange
import rx.Observable
import rx.Subscriber
import rx.Subscription
import app.ui.util.TypefaceSpan
import app.ui.util.getPluralStringSafe
import app.ui.util.resolveThemeAttributeData

/**
 * Custom View to show a 'Get New Code' button
 * along with how long it is until the code can be re-issued,
 * a string that automatically updates every second.
 */
class GetNewCodeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attributeSet, defStyle) {
    val binding: LinearButtonTextBinding
    private val greyColourSpan: ForegroundColorSpan
    private val accentColourSpan: ForegroundColorSpan
    private val boldTypeFaceSpan: TypefaceSpan

    /**
     * Assigned in init and overwritten on each draw with now, the target and the period between
     * them.
     */
    private var timeLord: TimedRange? = null

    init {
        // Without this, LinearLayout skips onDraw, and onDraw is where the countdown is
        // recomputed.
        setWillNotDraw(false)
        timeLord = TimedRange(context)

        // Attached to this layout, so the cast to LinearLayout below holds.
        val view = LayoutInflater.from(context).inflate(R.layout.view_get_new_code, this, true)
        val button = ViewBindings.findChildViewById(view, R.id.get_new_code_button) as Button?
        val textView = if (button != null) ViewBindings.findChildViewById(view, R.id.get_new_code_reissue_on) as TextView? else null

        if (button == null || textView == null) {
            val missingId = if (button == null) R.id.get_new_code_button else R.id.get_new_code_reissue_on
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        binding = LinearButtonTextBinding(view as LinearLayout, button, textView)

        // Reads the listener at click time and passes the inflated root, not the button.
        getNewCodeButton.setOnClickListener {
            getNewCodeClickedListener?.onClick(view)
        }

        // Created once and reapplied to a fresh SpannableString on each draw.
        greyColourSpan = ForegroundColorSpan(getColorCompat(context, R.color.gray))
        accentColourSpan = ForegroundColorSpan(context.resolveThemeAttributeData(R.attr.colorContrastAccent))
        boldTypeFaceSpan = TypefaceSpan(context, R.font.heavy)
    }

    private val getNewCodeButton: Button
        get() = binding.button
    private val canReissueOnTextView: TextView
        get() = binding.text

    private var timerSubscription: Subscription? = null

    var getNewCodeClickedListener: OnClickListener? = null

    /**
     * Every assignment, null included, restarts the timer.
     */
    var canReissueCodeOn: DateTime? = null
        set(value) {
            field = value
            startTimer()
        }

    private var canReissueCode: Boolean = false

    fun setCanReissue(canReissueCode: Boolean) {
        this.canReissueCode = canReissueCode
        // Invalidates so that onDraw applies the new state.
        invalidate()
    }

    private fun generateCanReissueOn(text: String, findString: String): Spannable {
        // Assumes findString ends the text, and text must be longer than findString. For example,
        // length 20 with a 6-character find string gives splitIndex 14: characters 0 to 12 are
        // grey, and 13 to 20 are accent and bold, so the character just before the found string is
        // also highlighted.
        val splitIndex = text.length - findString.length
        return SpannableString(text).apply {
            setSpan(greyColourSpan, 0, splitIndex - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(accentColourSpan, splitIndex - 1, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(boldTypeFaceSpan, splitIndex - 1, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    private fun startTimer() {
        // Stopping first keeps at most one interval running.
        stopTimer()
        // Ticks are dropped when the main thread falls behind, instead of being queued.
        timerSubscription = Observable.interval(1L, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(GetNewCodeViewSubscriber())
    }

    private fun stopTimer() {
        timerSubscription?.apply { if (!isUnsubscribed) unsubscribe() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (canReissueCodeOn != null) {
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        timber.log.Timber.d("ONDRAW CALLED")
        // Hides the whole view but does not return, so the countdown below still runs.
        if (!canReissueCode) {
            visibility = GONE
        }

        // Reissue is allowed with no target time, so the button is enabled and the countdown
        // hidden.
        if (canReissueCode && canReissueCodeOn == null) {
            getNewCodeButton.isEnabled = true
            canReissueOnTextView.visibility = GONE
            return
        }

        if (canReissueCodeOn == null) {
            return
        }

        timeLord?.apply {
            val now = DateTime.now().withZone(DateTimeZone.UTC)
            val reissueOn = canReissueCodeOn
            start = now
            end = reissueOn
            // Now is taken in UTC, and the period splits the gap into fields such as days, hours,
            // minutes and seconds.
            period = Period(now, reissueOn)
        }

        val range = timeLord
        // A passed target stops the timer for good. An exactly equal time falls through and shows
        // zero seconds.
        if (range != null && range.start.isAfter(range.end)) {
            stopTimer()
            getNewCodeButton.isEnabled = true
            canReissueOnTextView.visibility = GONE
            return
        }

        getNewCodeButton.setTextColor(context.getColor(R.color.white))
        getNewCodeButton.isEnabled = false

        // Largest whole unit left until the code can be re-issued: days, hours, minutes or seconds
        val canReissueOnString = timeLord?.let {
            // Whole days times 24, so this reaches 24 only with at least one full day left. For
            // example, 2 days and 5 hours gives 48 hours and shows 2 days. With 3 hours and 20
            // minutes left, it shows 3 hours. With 45 minutes, it shows 45 minutes.
            val hours = Days.daysBetween(it.start, it.end).toStandardHours().hours
            if (hours >= 24) {
                val days = hours / 24
                getPluralStringSafe(it.context, R.plurals.DateTimeTerms_NDays, days, days)
            } else if (it.period.hours >= 1) {
                getPluralStringSafe(it.context, R.plurals.DateTimeTerms_NHours, it.period.hours, it.period.hours)
            } else if (it.period.minutes >= 1) {
                getPluralStringSafe(it.context, R.plurals.DateTimeTerms_NMinutes, it.period.minutes, it.period.minutes)
            } else {
                // Clamped so a small negative field never shows.
                val seconds = maxOf(it.period.seconds, 0)
                getPluralStringSafe(it.context, R.plurals.DateTimeTerms_NSeconds, seconds, seconds)
            }
        }
        // The unit string is placed into a format resource, and the span split then expects it at
        // the end.
        val reissueCodeOnString = context.resources.getString(2131887710).format(canReissueOnString)
        // Null only when timeLord is null, in which case the text is cleared.
        val spannable = canReissueOnString?.let { generateCanReissueOn(reissueCodeOnString, it) }

        timber.log.Timber.d("Spannable value is %s", spannable)
        canReissueOnTextView.text = spannable
    }

    inner class GetNewCodeViewSubscriber : Subscriber<Any>() {

        override fun onNext(`object`: Any?) {
            timber.log.Timber.d("GetNewCodeViewSubscriber Timer Tick")

            // Only an attached view is invalidated, so ticks that arrive after detaching are
            // ignored.
            if (this@GetNewCodeView.isAttachedToWindow) {
                timber.log.Timber.d("GetNewCodeView is still in window so invalidating view")
                this@GetNewCodeView.invalidate()
            }
        }

        override fun onCompleted() {}

        override fun onError(e: Throwable) {
            // Only logs the error. After onError the interval sends no more ticks.
            timber.log.Timber.e(e, "GetNewCodeViewSubscriber suffered an error on Tick")
        }
    }
}
