package formatting

import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.PeriodFormatterBuilder

/** The time left until a start time as a countdown, e.g. "2d 03h 15m 07s"; a past time gives zeros. */
object CountdownFormatter {

    private val formatter = PeriodFormatterBuilder()
        .appendDays().appendSuffix("d ")
        .printZeroAlways().minimumPrintedDigits(2)
        .appendHours().appendSuffix("h ")
        .appendMinutes().appendSuffix("m ")
        .appendSeconds().appendSuffix("s")
        .toFormatter()

    fun format(start: DateTime): String {
        val now = DateTime.now()
        val period = if (start.isAfter(now)) Period(now, start, PeriodType.dayTime()) else Period.ZERO
        return formatter.print(period)
    }
}
