/*
 * Turns a publication DateTime into display text; each implementation chooses the format.
 */
package app.date

import org.joda.time.DateTime

interface PublishedDateFormatter {

    fun format(publishedDate: DateTime): String
}
