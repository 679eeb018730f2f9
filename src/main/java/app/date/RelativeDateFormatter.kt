package app.date

import android.content.Context
import app.ui.util.getLocalizedDateFormat
import com.beldevel.R
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import java.text.DateFormat

/**
 * @return *Hour and minute* for today, e.g. 04:27 PM. ```Yesterday``` for yesterday. Localized
 * date format for anything older. An empty string for dates before 1990.
 */
class RelativeDateFormatter(private val context: Context) : PublishedDateFormatter {

    private val dateFormat = getLocalizedDateFormat(context)

    override fun format(publishedDate: DateTime): String {
        // Converted to the device zone so today and yesterday match the user's local calendar day.
        val dateTime = publishedDate.withZone(DateTimeZone.getDefault())
        val today = LocalDate()
        if (dateTime.year().get() < 1990) {
            return ""
        }
        return when {
            // hh is a 12-hour clock, so 16:27 shows as 04:27 PM.
            dateTime.toLocalDate() == today -> dateTime.toString(
                DateTimeFormat.forPattern("hh:mm a"))
            // Compared by calendar day, so 23:59 the previous day counts as yesterday.
            dateTime.toLocalDate() == today.minusDays(1) -> context.getString(R.string.yesterday)
            else -> dateFormat.format(publishedDate.toDate())
        }
    }
}
