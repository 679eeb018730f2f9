/*
 * Drives a countdown toward a target time, pushing days, hours, minutes and seconds to a listener
 * and signalling completion once the target has passed. The countdown property is backed by a
 * BehaviorSubject through the delegate operators at the end of the file, so setting it emits to
 * the subject and reading it returns the latest value. attach starts two subscriptions observed on
 * the main thread: one refreshes whenever a countdown is set, the other refreshes at once and then
 * every second. countdownListener should be set before attach, and refreshCountdown does nothing
 * until a countdown exists.
 */
package competition.countdown

import com.beldevel.components.BaseViewModel
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Period
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import kotlin.reflect.KProperty
import java.util.concurrent.TimeUnit

class CompetitionCountdownTimerViewModel : BaseViewModel() {
    interface CountdownListener {
        fun updateDays(days: Int?)
        fun updateHours(hours: Int?)
        fun updateMinutes(minutes: Int?)
        fun updateSeconds(seconds: Int?)
        fun competitionCompleted()
    }

    var countdownListener: CountdownListener? = null

    data class Countdown(
        val fromTime: DateTime = DateTime.now(),
        val toTime: DateTime
    )

    private val countdownSubject = BehaviorSubject.create<Countdown>()

    init {
        countdownSubject.toSerialized()
    }

    var countdown: Countdown? by countdownSubject

    override fun attach() {
        if (countdownListener == null) {
            Logger.log("Callbacks are not set")
        }
        disposables.add(
            countdownSubject
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { refreshCountdown() },
                    { }
                )
        )

        /**
         * Timer
         */
        disposables.add(
            Observable.just(0L)
                .concatWith(Observable.interval(1L, TimeUnit.SECONDS))
                .onBackpressureDrop()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { refreshCountdown() },
                    { }
                )
        )
    }

    fun refreshCountdown() {
        val countdown = this.countdown
        if (countdown == null) {
            return
        }

        countdown.apply {
            val now = DateTime.now()
            // Days come from daysBetween rather than from the period, whose standard type would
            // split days into months and weeks. For example, with 40 days and 3 hours left, the
            // listener gets 40 days and 3 hours.
            val period = Period(now, toTime)
            countdownListener?.updateDays(
                Days.daysBetween(now, toTime).days
            )
            countdownListener?.updateHours(period.hours)
            countdownListener?.updateMinutes(period.minutes)
            countdownListener?.updateSeconds(period.seconds)

            // Once the target has passed, the listener is told, and clearing disposables stops
            // both the subject and timer subscriptions, so no further refreshes arrive. The values
            // sent just before may be negative.
            if (toTime.isBeforeNow) {
                countdownListener?.competitionCompleted()
                disposables.clear()
            }
        }
    }
}

// The countdown property reads the subject's latest value and a new value is emitted to it.
private operator fun <T> BehaviorSubject<T>.getValue(thisRef: Any?, property: KProperty<*>): T? = value

private operator fun <T> BehaviorSubject<T>.setValue(thisRef: Any?, property: KProperty<*>, newValue: T?) = onNext(newValue)
