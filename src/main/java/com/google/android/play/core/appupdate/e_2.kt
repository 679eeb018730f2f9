package com.google.android.play.core.appupdate

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import com.beldevel.analytics.AnalyticsEvent
import app.ui.util.BlockingRunnable
import app.ui.util.dismissDialogBlock
import app.ui.util.hideDialogBlock
import app.ui.util.LogErrorHandler
import app.ui.util.ReportLaunchFailureHandler
import app.ui.util.ShowProgressDialogCoroutine
import app.ui.util.ShowProgressDialogRunnable
import app.ui.util.ShowProgressDialogUiCoroutine
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.graphics.Color as s_2
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import com.google.android.material.resources.MaterialAttributes
import java.util.Objects
import java.util.UUID

class e_2 : rx.functions.Func1<Any?, Any> {

    /**
     * Returns a boxed Boolean: true for any non-null value, false for null.
     */
    override fun call(value: Any?): Any = value != null

    companion object {
        @JvmField
        var P: Array<String>? = null

        /**
         * e, x and R are three distinct, stateless instances of the same predicate.
         */
        @JvmField
        val e = e_2()

        @JvmField
        val x = e_2()

        /**
         * The resource class is written out in full because a bare R inside this companion would
         * resolve to the field R below instead of to the resources.
         */
        @JvmField
        val y = intArrayOf(
            com.beldevel.R.attr.highlightColor,
            com.beldevel.R.attr.showCircle,
            com.beldevel.R.attr.showHandles,
            com.beldevel.R.attr.showThirds
        )

        /**
         * This array mixes framework and app attributes. Values read against it are found by
         * position, so the order of its entries matters.
         */
        @JvmField
        val Q = intArrayOf(
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            com.beldevel.R.attr.fastScrollEnabled,
            com.beldevel.R.attr.fastScrollHorizontalThumbDrawable,
            com.beldevel.R.attr.fastScrollHorizontalTrackDrawable,
            com.beldevel.R.attr.fastScrollVerticalThumbDrawable,
            com.beldevel.R.attr.fastScrollVerticalTrackDrawable,
            com.beldevel.R.attr.layoutManager,
            com.beldevel.R.attr.reverseLayout,
            com.beldevel.R.attr.spanCount,
            com.beldevel.R.attr.stackFromEnd
        )

        @JvmField
        val R = e_2()

        @JvmStatic
        fun A(parcel: Parcel, id: Int, value: Long) {
            parcel.writeInt(id or 0x80000)
            parcel.writeLong(value)
        }

        @JvmStatic
        fun B(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) {
                return
            }
            val start = G(parcel, id)
            parcelable.writeToParcel(parcel, flags)
            I(parcel, start)
        }

        @JvmStatic
        fun C(parcel: Parcel, id: Int, value: String?) {
            if (value == null) {
                return
            }
            val start = G(parcel, id)
            parcel.writeString(value)
            I(parcel, start)
        }

        @JvmStatic
        fun D(parcel: Parcel, id: Int, list: List<String>?) {
            if (list == null) {
                return
            }
            val start = G(parcel, id)
            parcel.writeStringList(list)
            I(parcel, start)
        }

        @JvmStatic
        fun E(parcel: Parcel, id: Int, parcelables: Array<out Parcelable?>?, flags: Int) {
            if (parcelables == null) {
                return
            }
            val start = G(parcel, id)
            val length = parcelables.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                val parcelable = parcelables[index]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    K(parcel, parcelable, flags)
                }
            }
            I(parcel, start)
        }

        @JvmStatic
        fun F(parcel: Parcel, id: Int, list: List<Parcelable?>?) {
            if (list == null) {
                return
            }
            val start = G(parcel, id)
            val size = list.size
            parcel.writeInt(size)
            for (index in 0 until size) {
                val parcelable = list[index]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    K(parcel, parcelable, 0)
                }
            }
            I(parcel, start)
        }

        // Writes a field header with a placeholder length and returns where the payload starts.
        @JvmStatic
        fun G(parcel: Parcel, id: Int): Int {
            parcel.writeInt(id or -0x10000)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        @JvmStatic
        fun H(key: String?, keys: Array<String?>, values: Array<String?>): String? {
            val count = Math.min(keys.size, values.size)
            for (index in 0 until count) {
                val candidate = keys[index]
                if (key == null && candidate == null || key != null && key == candidate) {
                    return values[index]
                }
            }
            return null
        }

        // Back-fills the length of the field whose payload starts at [start].
        @JvmStatic
        fun I(parcel: Parcel, start: Int) {
            // For example, start 16 and a 12-byte payload give end 28. The int at 12 becomes 12,
            // then the position returns to 28 so that later writes append after the field.
            val end = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        @JvmStatic
        fun J(context: Context?, packageName: String?): String? {
            // A null context throws NullPointerException with "null reference". A null or empty
            // packageName falls back to the context's package name, and getIdentifier returns 0 when no such
            // string exists.
            val resources = Objects.requireNonNull<Context>(context, "null reference").resources
            val identifier = resources.getIdentifier(
                "google_app_id",
                "string",
                if (TextUtils.isEmpty(packageName)) context!!.packageName else packageName,
            )
            var appId: String? = null
            if (identifier != 0) {
                try {
                    appId = resources.getString(identifier)
                } catch (_: Resources.NotFoundException) {
                    // A missing resource leaves the result null.
                }
            }
            return appId
        }

        // Writes a non-null marker followed by the length-prefixed parcelable.
        @JvmStatic
        fun K(parcel: Parcel, parcelable: Parcelable, flags: Int) {
            val markerPosition = parcel.dataPosition()
            // The int written here is provisional. After the payload it is overwritten with end -
            // start, so the slot ends up holding the payload length. That length is non-zero for
            // any non-empty payload, which sets it apart from the 0 that E and F write for null
            // elements.
            parcel.writeInt(1)
            val start = parcel.dataPosition()
            parcelable.writeToParcel(parcel, flags)
            val end = parcel.dataPosition()
            parcel.setDataPosition(markerPosition)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        @JvmStatic
        fun b(color: Int, alpha: Int): Int {
            // Scales the existing alpha by alpha / 255 using integer division; a color alpha of
            // 200 with an alpha argument of 128 gives 25600 / 255 = 100.
            return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
        }

        // Counts the fully transparent colors between the first and the last one.
        @JvmStatic
        fun d(colors: List<s_2>): Int {
            // From API 26 on no expansion is done, so this returns 0 and p then passes the stops
            // through unchanged.
            if (Build.VERSION.SDK_INT >= 26) {
                return 0
            }
            val lastIndex = colors.lastIndex
            var transparentStops = 0
            // Only inner indices are examined. With fewer than three colors the range is empty and
            // the count is 0, while [red, transparent, blue, transparent] counts 1.
            for (index in 1 until lastIndex) {
                if (colors[index].alpha == 0.0f) {
                    transparentStops++
                }
            }
            return transparentStops
        }

        @JvmStatic
        fun e(action: String?, labelName: String, position: Int): AnalyticsEvent {
            // A null action leaves the event's action untouched, and the position is attached as a
            // "position" pair.
            val event = AnalyticsEvent()
            event.category = "navigation"
            action?.let { event.action = it }
            event.label = labelName
            event.putPairs(Pair("position", position))
            return event
        }

        @JvmStatic
        fun g(context: Context, attribute: Int, defaultValue: Int): Int {
            // defaultValue is returned when MaterialAttributes.resolve resolves nothing for attribute.
            val value: TypedValue? = MaterialAttributes.resolve(context, attribute)
            // The resolved data is returned as it is, without any check of the value's type.
            if (value != null) {
                return value.data
            }
            return defaultValue
        }

        @JvmStatic
        fun h(view: View, attribute: Int): Int {
            // Unlike g, this has no default value: an attribute that cannot be resolved makes
            // MaterialAttributes throw, with the view's canonical class name passed along.
            return MaterialAttributes.resolveOrThrow(view.context, attribute, view.javaClass.canonicalName)
        }

        // Runs on the main thread directly, else through the host fragment's activity,
        // else by launching on a main-thread scope.
        @JvmStatic
        fun i(dialog: Dialog?) {
            // Only a dialog whose window has a window manager is handled; a null or detached
            // dialog makes this a no-op.
            val attached = if (dialog == null || !dialog.j()) null else dialog
            if (attached != null) {
                val target: Any = attached
                runCatching {
                    // Off the main looper this check throws IllegalStateException, which passes
                    // control to the next recoverCatching step. On the main thread the hide block
                    // runs there, blocking.
                    check(Looper.myLooper() == Looper.getMainLooper())
                    runBlocking { hideDialogBlock(attached) }
                }.recoverCatching { error ->
                    error.message
                    check(target is Fragment)
                    target.requireActivity().runOnUiThread(BlockingRunnable(attached))
                }.recoverCatching { error ->
                    error.message
                    val owner: Any? = when (target) {
                        is CoroutineScope -> target
                        is View -> target.context
                        is Fragment -> target.activity
                        else -> null
                    }
                    // When no owner scope is found, a new MainScope named after the dialog's class
                    // is used, and Dispatchers.Main is added in either case.
                    val scope = (owner as? CoroutineScope
                        ?: MainScope() + CoroutineName(attached.javaClass.simpleName)) + Dispatchers.Main
                    // LogErrorHandler receives the job's completion cause, which is null when the
                    // job completes normally.
                    scope.launch(Dispatchers.Main) { dismissDialogBlock(attached) }
                        .invokeOnCompletion(LogErrorHandler(attached))
                }.exceptionOrNull()?.message
            }
        }

        // Whether the color's relative luminance (CIE XYZ Y) is above one half.
        @JvmStatic
        fun k(color: Int): Boolean {
            // A color of 0 returns false at once. Alpha is never read, so a translucent white
            // still counts as light.
            if (color != 0) {
                val tempArray = ThreadLocal<DoubleArray>()
                var outXyz = tempArray.get() as DoubleArray?
                if (outXyz == null) {
                    outXyz = DoubleArray(3)
                    tempArray.set(outXyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                if (outXyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                // Each channel is linearized the sRGB way: fractions below 0.04045 are divided by
                // 12.92, and the others are offset, scaled and raised to the power 2.4.
                val redFraction = red / 255.0
                val linearRed = if (redFraction < 0.04045) {
                    redFraction / 12.92
                } else {
                    Math.pow((redFraction + 0.055) / 1.055, 2.4)
                }
                val greenFraction = green / 255.0
                val linearGreen = if (greenFraction < 0.04045) greenFraction / 12.92 else Math.pow((greenFraction + 0.055) / 1.055, 2.4)
                val blueFraction = blue / 255.0
                val linearBlue = if (blueFraction < 0.04045) blueFraction / 12.92 else Math.pow((blueFraction + 0.055) / 1.055, 2.4)
                outXyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0
                // Only Y decides the result. White gives Y = 100 and returns true, while grey 128
                // linearizes to about 0.216, giving Y of about 21.6 and returning false.
                outXyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0
                outXyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0
                if (outXyz[1] / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun l(backgroundColor: Int, overlayColor: Int, alphaFraction: Float): Int {
            // The overlay's alpha is scaled by alphaFraction and rounded before compositing, so an
            // opaque overlay at 0.5 gets alpha round(127.5) = 128.
            return ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * alphaFraction)),
                backgroundColor,
            )
        }

        // Before API 26, each transparent color is replaced by its neighbours' colors with zero alpha.
        @JvmStatic
        fun o(colors: List<s_2>, transparentStops: Int): IntArray {
            if (Build.VERSION.SDK_INT >= 26) {
                val size = colors.size
                val result = IntArray(size)
                for (index in 0 until size) {
                    result[index] = colors[index].toArgb()
                }
                return result
            }
            // transparentStops must equal d's count for the same list, because each end adds one
            // entry and each inner transparent color adds two. For example, [red, transparent,
            // blue] with 1 gives red, red with alpha 0, blue with alpha 0, then blue.
            val result = IntArray(colors.size + transparentStops)
            val lastIndex = colors.lastIndex
            var outIndex = 0
            for (index in 0 until colors.size) {
                val color = colors[index]
                if (color.alpha == 0.0f) {
                    // A transparent first color borrows colors[1], so this branch needs at least
                    // two colors.
                    if (index == 0) {
                        result[outIndex++] = colors[1].copy(alpha = 0.0f).toArgb()
                    } else if (index == lastIndex) {
                        result[outIndex++] = colors[index - 1].copy(alpha = 0.0f).toArgb()
                    } else {
                        result[outIndex++] = colors[index - 1].copy(alpha = 0.0f).toArgb()
                        result[outIndex++] = colors[index + 1].copy(alpha = 0.0f).toArgb()
                    }
                } else {
                    result[outIndex++] = color.toArgb()
                }
            }
            return result
        }

        // Duplicates the stop of every inner transparent color to match the colors from [o].
        @JvmStatic
        fun p(stops: List<Float>?, colors: List<s_2>, transparentStops: Int): FloatArray? {
            // With no inner transparent colors the stops pass straight through, and null stays
            // null.
            if (transparentStops == 0) {
                return stops?.toFloatArray()
            }
            // With null stops, the ends get 0 and 1 and the inner stops are spaced at index /
            // lastIndex. For example, [red, transparent, blue] with a count of 1 yields 0, 0.5,
            // 0.5, 1, matching o's four colors.
            val result = FloatArray(colors.size + transparentStops)
            result[0] = stops?.get(0) ?: 0.0f
            val lastIndex = colors.lastIndex
            var outIndex = 1
            for (index in 1 until lastIndex) {
                val color = colors[index]
                val stop = stops?.get(index) ?: (index.toFloat() / colors.lastIndex)
                result[outIndex++] = stop
                if (color.alpha == 0.0f) {
                    result[outIndex++] = stop
                }
            }
            result[outIndex] = stops?.get(colors.lastIndex) ?: 1.0f
            return result
        }

        @JvmStatic
        fun r(dialog: Dialog?) {
            val attached = if (dialog == null || !dialog.j()) null else dialog
            if (attached != null) {
                val target: Any = attached
                runCatching {
                    check(Looper.myLooper() == Looper.getMainLooper())
                    runBlocking { ShowProgressDialogCoroutine(attached)() }
                }.recoverCatching { error ->
                    error.message
                    check(target is Fragment)
                    target.requireActivity().runOnUiThread(ShowProgressDialogRunnable(attached))
                }.recoverCatching { error ->
                    error.message
                    val owner: Any? = when (target) {
                        is CoroutineScope -> target
                        is View -> target.context
                        is Fragment -> target.activity
                        else -> null
                    }
                    val scope = (owner as? CoroutineScope
                        ?: MainScope() + CoroutineName(attached.javaClass.simpleName)) + Dispatchers.Main
                    scope.launch(Dispatchers.Main) { ShowProgressDialogUiCoroutine(attached)() }
                        .invokeOnCompletion(ReportLaunchFailureHandler(attached))
                }.exceptionOrNull()?.message
            }
        }

        @JvmStatic
        fun u(colors: List<s_2>, colorStops: List<Float>?) {
            if (colorStops == null) {
                if (colors.size < 2) {
                    throw IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.")
                }
            } else if (colors.size != colorStops.size) {
                throw IllegalArgumentException("colors and colorStops arguments must have equal length.")
            }
        }

        @JvmStatic
        fun v(parcel: Parcel, id: Int, value: Boolean) {
            parcel.writeInt(id or 0x40000)
            parcel.writeInt(if (value) 1 else 0)
        }

        @JvmStatic
        fun w(parcel: Parcel, id: Int, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            val start = G(parcel, id)
            parcel.writeBundle(bundle)
            I(parcel, start)
        }

        @JvmStatic
        fun x(parcel: Parcel, id: Int, binder: IBinder?) {
            if (binder == null) {
                return
            }
            val start = G(parcel, id)
            parcel.writeStrongBinder(binder)
            I(parcel, start)
        }

        @JvmStatic
        fun y(parcel: Parcel, id: Int, value: Int) {
            parcel.writeInt(id or 0x40000)
            parcel.writeInt(value)
        }

        @JvmStatic
        fun z(parcel: Parcel, id: Int, values: IntArray?) {
            if (values == null) {
                return
            }
            val start = G(parcel, id)
            parcel.writeIntArray(values)
            I(parcel, start)
        }

        @JvmStatic
        fun a(parcel: Parcel): Int {
            return G(parcel, 20293)
        }

        @JvmStatic
        fun Fragment.f() {
            val activity = activity
            if (activity != null) {
                activity.finish()
            }
        }

        @JvmStatic
        fun Dialog.j(): Boolean {
            // True only when the dialog has a window and that window reports a window manager.
            return window?.windowManager != null
        }

        @JvmStatic
        fun <T> m(start: T, stop: T, fraction: Float): T {
            // Picks one value rather than blending: fractions below 0.5 give start, while exactly
            // 0.5, anything larger and NaN give stop.
            return if (!(fraction < 0.5)) stop else start
        }

        @JvmStatic
        fun String.s(): String {
            // The same string always maps to the same name-based (MD5, version 3) UUID, computed
            // from its UTF-8 bytes.
            val bytes = toByteArray()
            return UUID.nameUUIDFromBytes(bytes).toString()
        }

        @JvmStatic
        fun String.t(): Uri? {
            var uri: Uri? = null
            try {
                uri = Uri.parse(this)
            } catch (_: Throwable) {
                // An unparsable string yields null.
            }
            return uri
        }
    }

}
