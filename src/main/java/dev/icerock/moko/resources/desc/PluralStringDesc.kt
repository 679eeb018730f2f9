/*
 * Describes a plural string by its resource and count as a parcelable value with Poko-generated
 * equality.
 */
package dev.icerock.moko.resources.desc

import android.os.Parcelable
import dev.drewhamilton.poko.Poko
import dev.icerock.moko.resources.PluralsResource
import kotlinx.parcelize.Parcelize

@Parcelize
@Poko
class PluralStringDesc(
    val pluralsRes: PluralsResource,
    val number: Int
) : Parcelable
