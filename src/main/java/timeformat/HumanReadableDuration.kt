package timeformat

import formatting.CountdownFormatter
import org.joda.time.DateTime

/** The countdown from now until this time (see CountdownFormatter). */
val DateTime.humanReadableDurationUntil: String
    get() = CountdownFormatter.format(this)
