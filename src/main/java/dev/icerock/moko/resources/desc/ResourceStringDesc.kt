/*
 * Refers to a single string resource as a parcelable value; Poko generates equals, hashCode and
 * toString.
 */
package dev.icerock.moko.resources.desc

import android.os.Parcelable
import dev.drewhamilton.poko.Poko
import dev.icerock.moko.resources.StringResource
import kotlinx.parcelize.Parcelize

@Parcelize
@Poko
class ResourceStringDesc(
    val stringRes: StringResource
) : Parcelable
