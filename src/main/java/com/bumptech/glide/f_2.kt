/*
 * Utility functions with no shared mutable state, exposed as static members of a companion object
 * that also holds two separate instances of the class. The list helpers build new lists, except
 * that prepending or appending to an empty list gives back a singleton list. toCanonicalHost reads
 * any host that contains a colon through the IPv6 parser g and prints the bytes back in compressed
 * form; any other host goes through IDN conversion. H encodes a duration into a raw long through i
 * or h. The Compose helpers draw a progress ring, compute row and column intrinsic sizes using s
 * and u, and build animation specs. The remaining functions build error dialogs, look up a network
 * component and read preferences.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_RECEIVER_TYPE",
)

package com.bumptech.glide

import app.base.LabelledAction
import android.content.Context
import android.graphics.Rect
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.dialog.ErrorMessage
import app.network.LazyNetworkComponent
import app.network.NetworkComponent
import app.network.NetworkComponentProvider
import okhttp3.internal.parseHexDigit
import okio.Buffer
import android.content.SharedPreferences as PreferenceStore
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

class f_2 {

    companion object {
        /**
         * e and y are two distinct instances of a class whose only member is this companion, so
         * callers can tell them apart only by reference identity.
         */
        @JvmField
        val e = f_2()

        @JvmField
        val y = f_2()

        @JvmStatic
        fun A(first: List<Any>, second: List<Any>): List<Any> {
            val result = ArrayList<Any>(first.size + second.size)
            result.addAll(first)
            result.addAll(second)
            return result
        }

        @JvmStatic
        fun y(item: Any, list: List<Any>): List<Any> =
            if (list.isEmpty()) Collections.singletonList(item) else ArrayList<Any>(1 + list.size).apply {
                add(item)
                addAll(list)
            }

        @JvmStatic
        fun z(list: List<Any>, item: Any): List<Any> =
            if (list.isEmpty()) Collections.singletonList(item) else ArrayList<Any>(1 + list.size).apply {
                addAll(list)
                add(item)
            }

        @JvmStatic
        fun B(first: List<Any>, second: List<Any>, third: List<Any>): List<Any> {
            val result = ArrayList<Any>(first.size + second.size + third.size)
            result.addAll(first)
            result.addAll(second)
            result.addAll(third)
            return result
        }

        @JvmStatic
        fun ComposeRect.F(): Rect = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

        // Picks the collection to run a set operation against: small or set-like inputs are used as they are.
        @JvmStatic
        fun <T> Iterable<T>.f(source: Iterable<T>): Collection<T> =
            when (this) {
                is Set -> this
                is Collection ->
                    if (source is Collection && source.size < 2) {
                        this
                    } else if (false && size > 2 && this is ArrayList) {
                        toHashSet()
                    } else {
                        this
                    }
                else -> if (false) toHashSet() else toList()
            }

        @JvmStatic
        fun String.toCanonicalHost(): String? {
            // Start by testing for ipv6 literals.
            if (contains(":")) {
                val inetAddress =
                    (if (startsWith("[") && endsWith("]")) {
                        // Brackets around a literal are stripped by parsing only the characters
                        // between them.
                        g(this, 1, length - 1)
                    } else {
                        g(this, 0, length)
                    })
                        ?: return null
                val address = inetAddress.address
                // Prints sixteen-byte addresses in compressed form by hand rather than using
                // hostAddress.
                if (address.size == 16) {
                    // Find the longest run of zero groups (at least two groups) to collapse into "::".
                    var longestRunOffset = -1
                    var longestRunLength = 0
                    var i = 0
                    while (i < address.size) {
                        val runStart = i
                        while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                            i += 2
                        }
                        val runLength = i - runStart
                        // runLength counts bytes, so at least 4 means at least two zero groups.
                        // The strict comparison keeps the first of equal runs:
                        // 2001:db8:0:0:1:0:0:1 becomes 2001:db8::1:0:0:1.
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = runStart
                            longestRunLength = runLength
                        }
                        i += 2
                    }
                    val result = Buffer()
                    i = 0
                    while (i < address.size) {
                        if (i == longestRunOffset) {
                            result.writeByte(':'.code)
                            i += longestRunLength
                            if (i == 16) {
                                result.writeByte(':'.code)
                            }
                            continue
                        }
                        if (i > 0) {
                            result.writeByte(':'.code)
                        }
                        val group = ((address[i].toInt() and 0xff) shl 8) or (address[i + 1].toInt() and 0xff)
                        // Okio prints the group as lowercase hex without leading zeros, so 0x0db8
                        // appears as db8.
                        result.writeHexadecimalUnsignedLong(group.toLong())
                        i += 2
                    }
                    return result.readUtf8()
                }
                // InetAddress.getByAddress returns a four-byte Inet4Address for an IPv4-mapped
                // array, and hostAddress prints that case in dotted form.
                if (address.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '$this'")
                }
                return inetAddress.hostAddress
            }

            return try {
                // IDN.toASCII turns Unicode labels into their ASCII form and throws
                // IllegalArgumentException on invalid input, which the catch below maps to null.
                // Locale.US keeps lowercasing independent of the device locale.
                val result = IDN.toASCII(this).lowercase(Locale.US)
                when {
                    result.isEmpty() -> null
                    // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
                    result.any { c -> c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1 } -> null
                    else -> result
                }
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        // Raw duration value: nanoseconds when they fit, otherwise milliseconds clamped to the allowed range.
        @JvmStatic
        fun H(value: Long, unit: DurationUnit): Long {
            // Converts the nanosecond bound into the caller's unit, so value is compared in its
            // own unit and is not converted to nanoseconds until it is known to fit.
            val maxNanosInUnit = unit.toTimeUnit().convert(4611686018426999999L, TimeUnit.NANOSECONDS)
            if (-maxNanosInUnit <= value && value <= maxNanosInUnit) {
                // For example, H(3, SECONDS) gives 3000000000 ns, which i turns into 6000000000;
                // an even raw value marks nanoseconds.
                return i(TimeUnit.NANOSECONDS.convert(value, unit.toTimeUnit()))
            }
            // TimeUnit.convert saturates at the Long limits instead of overflowing, and the result
            // is then clamped before h sets the low bit to mark milliseconds.
            return h(
                TimeUnit.MILLISECONDS.convert(value, unit.toTimeUnit())
                    .coerceIn(-4611686018427387903L, 4611686018427387903L)
            )
        }

        /**
         * Draws a full ring in trackColor, then an arc in color that starts at the top (-90
         * degrees) and runs clockwise. The LaunchedEffect is keyed on color, so each color change
         * snaps progress back to 0 and animates it to 1 again.
         */
        @Composable
        @JvmStatic
        fun b(
            modifier: Modifier = Modifier,
            color: Color,
            trackColor: Color,
            startFraction: Float = 0.0f,
            endFraction: Float = 0.5f,
            strokeWidth: Float = 20.0f,
            durationMillis: Int = 650,
        ) {
            // remember keeps one Animatable across recompositions. Because the Canvas lambda reads
            // progress.value, each animation frame redraws the arc.
            val progress = remember { Animatable(0.0f) }
            LaunchedEffect(color) {
                progress.snapTo(0.0f)
                progress.animateTo(1.0f, tween(durationMillis))
            }
            Box(modifier) {
                Canvas(Modifier.fillMaxSize(1.0f)) {
                    val stroke = Stroke(width = strokeWidth)
                    drawArc(trackColor, 0.0f, 360.0f, false, style = stroke)
                    // The sweep goes from startFraction to endFraction. With the defaults,
                    // progress 0.5 gives fraction 0.25, a 90 degree arc, and the finished
                    // animation gives 180 degrees.
                    val fraction = startFraction + (endFraction - startFraction) * progress.value
                    drawArc(color, -90.0f, 360.0f * fraction, false, style = stroke)
                }
            }
        }

        // Intrinsic size of a row or column, taking weighted children into account.
        @JvmStatic
        fun c(
            children: List<IntrinsicMeasurable>,
            childSize: (IntrinsicMeasurable, Int) -> Int,
            childMainAxisSize: (IntrinsicMeasurable, Int) -> Int,
            availableSize: Int,
            spacing: Int,
            layoutOrientation: LayoutOrientation,
            intrinsicOrientation: LayoutOrientation
        ): Int {
            val result: Int
            // Along the main axis, each weighted child needs its measured size per unit of weight.
            // For example, weights 1 and 2 measuring 30 and 40 give units of 30 and 20. The
            // largest unit, 30, times the total weight of 3 gives 90, and one spacing of 10 brings
            // the result to 100.
            if (layoutOrientation == intrinsicOrientation) {
                val size = children.size
                var maxWeightUnitSize = 0
                var fixedSpace = 0
                var totalWeight = 0.0f
                for (index in 0 until size) {
                    val child = children[index]
                    val weight = u(s(child))
                    val measured = childSize(child, availableSize)
                    if (weight == 0.0f) {
                        fixedSpace += measured
                    } else if (weight > 0.0f) {
                        totalWeight += weight
                        maxWeightUnitSize = max(maxWeightUnitSize, (measured / weight).roundToInt())
                    }
                }
                val contentSize = (maxWeightUnitSize * totalWeight).roundToInt() + fixedSpace
                result = (children.size - 1) * spacing + contentSize
            } else {
                // Gaps are reserved first but never more than the available space, so a small
                // availableSize leaves children at least zero.
                var usedSpace = min((children.size - 1) * spacing, availableSize)
                val size = children.size
                var crossSize = 0
                var totalWeight = 0.0f
                for (index in 0 until size) {
                    val child = children[index]
                    val weight = u(s(child))
                    if (weight == 0.0f) {
                        // Each unweighted child gets its preferred main size, capped at what is
                        // still free, in list order; earlier children can therefore squeeze later
                        // ones.
                        val mainSize = min(childMainAxisSize(child, Int.MAX_VALUE), availableSize - usedSpace)
                        usedSpace += mainSize
                        crossSize = max(crossSize, childSize(child, mainSize))
                    } else if (weight > 0.0f) {
                        totalWeight += weight
                    }
                }
                // An unbounded available size stays unbounded, so weighted children are then
                // measured without a limit.
                val weightUnitSpace = if (totalWeight == 0.0f) {
                    0
                } else if (availableSize == Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else {
                    (max(availableSize - usedSpace, 0) / totalWeight).roundToInt()
                }
                val weightedSize = children.size
                for (index in 0 until weightedSize) {
                    val child = children[index]
                    val weight = u(s(child))
                    if (weight > 0.0f) {
                        crossSize = max(
                            crossSize,
                            childSize(
                                child,
                                if (weightUnitSpace != Int.MAX_VALUE) (weightUnitSpace * weight).roundToInt() else Int.MAX_VALUE
                            )
                        )
                    }
                }
                result = crossSize
            }
            return result
        }

        @JvmStatic
        fun d(placeable: Placeable, orientation: LayoutOrientation): Int =
            if (orientation == LayoutOrientation.Horizontal) placeable.width else placeable.height

        // Decodes an IPv6 literal in input[pos, limit), allowing "::" compression and a trailing IPv4 part.
        @JvmStatic
        fun g(input: String, pos: Int, limit: Int): InetAddress? {
            // b is the next byte to fill, compress is the byte index where "::" stands, and
            // groupOffset marks where the current group's text starts.
            val address = ByteArray(16)
            var compress = -1
            var groupOffset = -1
            var b = 0
            var i = pos
            while (i < limit) {
                // Sixteen bytes already filled with input left over means more than eight groups.
                if (b == 16) return null
                if (i + 2 <= limit && input.startsWith("::", i)) {
                    // A second "::" makes the literal ambiguous, so it is rejected.
                    if (compress != -1) return null
                    // Skipping two bytes makes "::" stand for at least one zero group. The groups
                    // after it are shifted right when the loop ends.
                    b += 2
                    if (i + 2 == limit) {
                        compress = b
                        break
                    }
                    compress = b
                    groupOffset = i + 2
                } else {
                    // After the first group, every group must be preceded by ':'. If a '.' appears
                    // instead, the group just read was the first octet of a dotted IPv4 tail.
                    if (b != 0) {
                        if (!input.startsWith(":", i)) {
                            if (input.startsWith(".", i)) {
                                // Embedded IPv4 address replacing the last group.
                                val addressOffset = b - 2
                                // Parsing restarts at that group's text and overwrites its two
                                // bytes with four octets.
                                var ipv4Index = addressOffset
                                var position = groupOffset
                                var ipv4Valid = false
                                ipv4@ while (true) {
                                    if (position < limit) {
                                        if (ipv4Index == 16) break@ipv4
                                        if (ipv4Index != addressOffset) {
                                            if (input[position] != '.') break@ipv4
                                            position++
                                        }
                                        var value = 0
                                        var end = position
                                        while (end < limit) {
                                            val c = input[end]
                                            if (c < '0' || c > '9') break
                                            // A digit after a leading 0 is rejected, so "01"
                                            // fails; values above 255 also fail.
                                            if (value == 0 && position != end) break@ipv4
                                            value = value * 10 + c.code - '0'.code
                                            if (value > 255) break@ipv4
                                            end++
                                        }
                                        if (end - position == 0) break@ipv4
                                        address[ipv4Index++] = value.toByte()
                                        position = end
                                    } else {
                                        // The tail is valid only if exactly four octets were read
                                        // and the input ended right after them.
                                        ipv4Valid = ipv4Index == addressOffset + 4
                                        break@ipv4
                                    }
                                }
                                if (!ipv4Valid) return null
                                // Four IPv4 bytes fill two groups, and the first of them was
                                // already counted in b. The loop then ends, because the IPv4 part
                                // must close the literal.
                                b += 2
                                break
                            }
                            return null
                        }
                        i++
                    }
                    groupOffset = i
                }
                i = groupOffset
                var value = 0
                // parseHexDigit gives -1 for a non-hex character, which ends the group; a group
                // needs one to four digits.
                while (i < limit) {
                    val hexDigit = input[i].parseHexDigit()
                    if (hexDigit == -1) break
                    value = (value shl 4) + hexDigit
                    i++
                }
                val groupLength = i - groupOffset
                if (groupLength == 0 || groupLength > 4) return null
                address[b++] = (value ushr 8 and 0xff).toByte()
                address[b++] = (value and 0xff).toByte()
            }
            // A short address is valid only with "::". For example, "::1" leaves b at 4 and
            // compress at 2, so bytes 2 and 3 move to 14 and 15 and bytes 2 to 13 are zeroed.
            if (b != 16) {
                if (compress == -1) return null
                val count = b - compress
                System.arraycopy(address, compress, address, 16 - count, count)
                Arrays.fill(address, compress, 16 - b + compress, 0.toByte())
            }
            // A raw byte array is given, so no name lookup happens.
            return InetAddress.getByAddress(address)
        }

        // Raw duration value of a millisecond count.
        @JvmStatic
        fun h(millis: Long): Long = (millis shl 1) + 1L

        // Raw duration value of a nanosecond count.
        @JvmStatic
        fun i(nanos: Long): Long = nanos shl 1

        @JvmStatic
        fun k(context: Context, message: String?): ErrorMessage {
            val title = context.getString(2131887338)
            val action = LabelledAction(context, 2131888388, null as Runnable?)
            return ErrorMessage(context, null, title, message, 1, 4, null, action)
        }

        @JvmStatic
        fun l(context: Context, confirmAction: Runnable?, dismissAction: Runnable?): ErrorMessage {
            val title = context.getString(2131887327)
            val message = context.getString(2131887377)
            val actionOne = LabelledAction(context, 2131886691, null, confirmAction)
            val actionTwo = LabelledAction(context, 2131886652, null, dismissAction)
            return ErrorMessage(context, null, title, message, 1, 4, actionOne, actionTwo)
        }

        @JvmStatic
        fun m(context: Context, onClick: ((Any?) -> Unit)?): ErrorMessage {
            val title = context.getString(2131887338)
            val message = context.getString(2131887342)
            val action = LabelledAction(context, 2131886691, onClick?.let { Runnable { it(null) } })
            return ErrorMessage(context, null, title, message, 1, 6, action, null)
        }

        @JvmStatic
        fun n(context: Context): ErrorMessage {
            val title = context.getString(2131887338)
            val message = context.getString(2131887337)
            val action = LabelledAction(context, 2131886652)
            return ErrorMessage(context, null, title, message, 1, 4, null, action)
        }

        @JvmStatic
        fun o(context: Context): ErrorMessage {
            val title = context.getString(2131888534)
            val message = context.getString(2131888533)
            val action = LabelledAction(context, 2131886654)
            return ErrorMessage(context, null, title, message, 1, 4, null, action)
        }

        @JvmStatic
        fun p(context: Context, action: Runnable?): ErrorMessage {
            val title = context.getString(2131887338)
            val message = context.getString(2131887337)
            val actionTwo = LabelledAction(context, 2131886652)
            val actionOne = LabelledAction(context, 2131886691, null, action)
            return ErrorMessage(context, null, title, message, 1, 4, actionOne, actionTwo)
        }

        @JvmStatic
        fun r(text: CharArray, startIndex: Int, charSet: Set<Char>): Int {
            var index = startIndex
            while (index < text.size && text[index] in charSet) {
                index++
            }
            return index
        }

        @JvmStatic
        fun <T> v(
            animation: DurationBasedAnimationSpec<T>,
            repeatMode: RepeatMode = RepeatMode.Restart
        ): InfiniteRepeatableSpec<T> = InfiniteRepeatableSpec(animation, repeatMode, StartOffset(0))

        @JvmStatic
        fun x(context: Context): NetworkComponent =
            runCatching { context.applicationContext as NetworkComponentProvider }
                .mapCatching { it.networkComponent }
                .recoverCatching { LazyNetworkComponent(context) }
                .getOrThrow()

        @JvmStatic
        fun <T> E(stiffness: Float = 1500.0f, visibilityThreshold: T? = null): SpringSpec<T> =
            SpringSpec(1.0f, stiffness, visibilityThreshold)

        @JvmStatic
        fun <T> I(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
            TweenSpec(durationMillis, delayMillis, easing)

        // Packs x into the high and y into the low 32 bits.
        @JvmStatic
        fun a(x: Int, y: Int): Long = (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)

        @JvmStatic
        fun Modifier.e(alpha: Float): Modifier =
            if (alpha != 1.0f) graphicsLayer(alpha = alpha, clip = true) else this

        @JvmStatic
        fun j(message: String?, throwable: Throwable?) {
            Log.e("android-crop", message, throwable)
        }

        @JvmStatic
        fun q(list: MutableList<Int>, count: Int, value: Int) {
            for (index in 0 until count) {
                list.add(value)
            }
        }

        @JvmStatic
        fun s(measurable: IntrinsicMeasurable): RowColumnParentData? =
            measurable.parentData as? RowColumnParentData

        @JvmStatic
        fun PreferenceStore.t(key: String?): String? {
            val value = getString(key, "")
            return if (value.isNullOrBlank()) null else value
        }

        @JvmStatic
        fun u(data: RowColumnParentData?): Float =
            data?.weight ?: 0.0f

        @JvmStatic
        fun <T> w(init: KeyframesSpec.KeyframesSpecConfig<T>.() -> Unit): KeyframesSpec<T> {
            val config = KeyframesSpec.KeyframesSpecConfig<T>()
            init.invoke(config)
            return KeyframesSpec(config)
        }
    }
}
