/*
 * Wraps a literal string as a parcelable value with generated equality.
 */
package dev.icerock.moko.resources.desc

import android.os.Parcelable
import dev.drewhamilton.poko.Poko
import kotlinx.parcelize.Parcelize

@Parcelize
@Poko
class RawStringDesc(val string: String) : Parcelable
