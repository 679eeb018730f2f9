/*
 * Shows a countdown as two-digit days, hours, minutes and seconds, with each digit in its own
 * animated ticker. The constructor inflates the layout and checks that every required child view
 * is present. It then styles the eight tickers, creates a presenter and registers this view as
 * that presenter's countdown listener. startCountdown gives the presenter the target time and sets
 * one spoken description for the whole view. The listener methods write digits into the tickers,
 * and competitionCompleted forwards to the optional callbacks. Attaching to the window calls
 * attach on the presenter, and detaching calls dispose.
 */
package com.beldevel.san.competition.views.countdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import com.beldevel.R
import com.robinhood.ticker.TickerView
import competition.countdown.CompetitionCountdownTimerViewModel as CompetitionCountdownPresenter
import databinding.CompetitionCountdownTimerBinding
import java.util.Objects
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import com.google.android.material.shape.MaterialShapeDrawable
import app.ui.util.childViewSequence
import app.ui.util.dpToPx

class CompetitionCountdownTimerView : LinearLayout, CompetitionCountdownPresenter.CountdownListener {

    interface Callbacks {
        fun onCompleted()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.competition_countdown_timer, this, true)
        val childView = getChildAt(0)
        val parentLayout = childView as ConstraintLayout
        // Looks up every view of the layout; missingId holds the id of the first one that is absent
        var missingId = R.id.timer_days_colon
        // The block returns null at the first lookup that fails. Each id is stored in missingId
        // before its lookup, so the error below names the view that was missing. The colon, label
        // and time-left views are only checked for presence and are not kept in the binding.
        val foundBinding = run bind@{
            if (ViewBindings.findChildViewById<TextView>(childView, R.id.timer_days_colon) == null) return@bind null
            missingId = R.id.timer_days_group
            val timerDaysGroup = ViewBindings.findChildViewById<Group>(childView, R.id.timer_days_group) ?: return@bind null
            missingId = R.id.timer_days_label
            if (ViewBindings.findChildViewById<TextView>(childView, R.id.timer_days_label) == null) return@bind null
            missingId = R.id.timer_days_text_1
            val timerDaysText1 = ViewBindings.findChildViewById<TickerView>(childView, R.id.timer_days_text_1) ?: return@bind null
            missingId = R.id.timer_days_text_2
            val timerDaysText2 = ViewBindings.findChildViewById<TickerView>(childView, R.id.timer_days_text_2) ?: return@bind null
            missingId = R.id.timer_hours_colon
            if (ViewBindings.findChildViewById<TextView>(childView, R.id.timer_hours_colon) == null) return@bind null
            missingId = R.id.timer_hours_label
            if (ViewBindings.findChildViewById<TextView>(childView, R.id.timer_hours_label) == null) return@bind null
            missingId = R.id.timer_hours_text_1
            val timerHoursText1 = ViewBindings.findChildViewById<TickerView>(childView, R.id.timer_hours_text_1) ?: return@bind null
            missingId = R.id.timer_hours_text_2
            val timerHoursText2 = ViewBindings.findChildViewById<TickerView>(childView, R.id.timer_hours_text_2) ?: return@bind null
            missingId = R.id.timer_mins_colon
            if (ViewBindings.findChildViewById<TextView>(childView, R.id.timer_mins_colon) == null) return@bind null
            missingId = R.id.timer_mins_label
            if (ViewBindings.findChildViewById<TextView>(childView, R.id.timer_mins_label) == null) return@bind null
            missingId = R.id.timer_mins_text_1
            val timerMinsText1 = ViewBindings.findChildViewById<TickerView>(childView, R.id.timer_mins_text_1) ?: return@bind null
            missingId = R.id.timer_mins_text_2
            val timerMinsText2 = ViewBindings.findChildViewById<TickerView>(childView, R.id.timer_mins_text_2) ?: return@bind null
            missingId = R.id.timer_secs_label
            if (ViewBindings.findChildViewById<TextView>(childView, R.id.timer_secs_label) == null) return@bind null
            missingId = R.id.timer_secs_text_1
            val timerSecsText1 = ViewBindings.findChildViewById<TickerView>(childView, R.id.timer_secs_text_1) ?: return@bind null
            missingId = R.id.timer_secs_text_2
            val timerSecsText2 = ViewBindings.findChildViewById<TickerView>(childView, R.id.timer_secs_text_2) ?: return@bind null
            missingId = R.id.timer_time_group
            val timerTimeGroup = ViewBindings.findChildViewById<Group>(childView, R.id.timer_time_group) ?: return@bind null
            missingId = R.id.timer_time_left
            if (ViewBindings.findChildViewById<TextView>(childView, R.id.timer_time_left) == null) return@bind null
            // The root ConstraintLayout fills two slots of the binding. One of them is read back
            // in startCountdown as competitionCountdownTimerViewParent.
            CompetitionCountdownTimerBinding(
                parentLayout,
                parentLayout,
                timerDaysGroup,
                timerDaysText1,
                timerDaysText2,
                timerHoursText1,
                timerHoursText2,
                timerMinsText1,
                timerMinsText2,
                timerSecsText1,
                timerSecsText2,
                timerTimeGroup
            )
        }
        // If any view is missing, construction fails with a NullPointerException that carries the
        // resource name of that view.
        binding = foundBinding
            ?: throw NullPointerException("Missing required view with ID: " + childView.resources.getResourceName(missingId))
        // Only checked for null; the view cannot be built if LayoutInflater.from(context) returns
        // null.
        Objects.requireNonNull(LayoutInflater.from(context))
        // Each view creates its own presenter here, so the lateinit field is always set once the
        // constructor has finished.
        viewModel = CompetitionCountdownPresenter()

        // A single drawable is shared by all eight tickers, so any later change to it shows on
        // every digit.
        val tickerBackground = MaterialShapeDrawable()
        // The corner size is 4dp converted to pixels, so the rounding looks the same on screens of
        // any density.
        tickerBackground.shapeAppearanceModel = tickerBackground.shapeAppearanceModel.withCornerSize(4f.dpToPx().toFloat())
        tickerBackground.fillColor = context.getColorStateList(R.color.colorAccent)
        // Drawable alpha runs from 0 to 255, so 25 gives a faint tint of the accent colour.
        tickerBackground.alpha = 25

        val tickers = listOf(
            binding.timerDaysText1,
            binding.timerDaysText2,
            binding.timerHoursText1,
            binding.timerHoursText2,
            binding.timerMinsText1,
            binding.timerMinsText2,
            binding.timerSecsText1,
            binding.timerSecsText2
        )

        tickers.forEach {
            it.background = tickerBackground
            // With only digits in the character list, each ticker animates through 0 to 9 when its
            // text changes.
            it.setCharacterLists("0123456789")
        }

        // The listener is registered last, after binding and the tickers are ready for the update
        // methods.
        viewModel.countdownListener = this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.attach()
    }

    override fun onDetachedFromWindow() {
        // The presenter is disposed before super so that it stops while the view is still being
        // detached.
        viewModel.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * Each call replaces the presenter's countdown with a new one that ends at the given time.
     */
    fun startCountdown(to: DateTime) {
        viewModel.countdown = CompetitionCountdownPresenter.Countdown(toTime = to)
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

        // hh is a zero-padded 12-hour value and a is the AM/PM marker. toLocalDateTime keeps the
        // DateTime's own zone fields, with no conversion.
        val dtfOut = DateTimeFormat.forPattern("d MMMM, yyyy 'at' hh:mm a")

        this.contentDescription = "Check back at ${to.toLocalDateTime().toString(dtfOut)}"

        // Every child is marked as not important for accessibility, so a screen reader speaks only
        // this view's contentDescription and not the separate digits.
        this.childViewSequence()
            .forEach {
                it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

        // The parent is made visible only once a target time has been set.
        binding.competitionCountdownTimerViewParent.visibility = VISIBLE
    }

    lateinit var viewModel: CompetitionCountdownPresenter

    private val binding: CompetitionCountdownTimerBinding

    /**
     * When no callbacks are set, the completion event is dropped.
     */
    var callbacks: Callbacks? = null

    override fun competitionCompleted() {
        callbacks?.onCompleted()
    }

    override fun updateDays(days: Int?) {
        // The days group is hidden when days is null or 0. The time group is shown on every days
        // update.
        binding.timerDaysGroup.visibility = if ((days ?: 0) > 0) VISIBLE else GONE

        binding.timerTimeGroup.visibility = VISIBLE

        // The value is padded to two characters. For example, 7 becomes "07", which puts "0" in
        // the first ticker and "7" in the second. A null value shows as "00".
        val curr = (days ?: 0).toString().padStart(2, '0')

        binding.timerDaysText1.text = curr.first().toString()
        binding.timerDaysText2.text = curr.last().toString()
    }

    override fun updateHours(hours: Int?) {
        // Hours, minutes and seconds use the same padding as days: for example, 9 becomes "09",
        // and null becomes "00".
        val curr = (hours ?: 0).toString().padStart(2, '0')

        binding.timerHoursText1.text = curr.first().toString()
        binding.timerHoursText2.text = curr.last().toString()
    }

    override fun updateMinutes(minutes: Int?) {
        val curr = (minutes ?: 0).toString().padStart(2, '0')

        binding.timerMinsText1.text = curr.first().toString()
        binding.timerMinsText2.text = curr.last().toString()
    }

    override fun updateSeconds(seconds: Int?) {
        val curr = (seconds ?: 0).toString().padStart(2, '0')

        binding.timerSecsText1.text = curr.first().toString()
        binding.timerSecsText2.text = curr.last().toString()
    }
}
