/*
 * Gathers helpers over Android views, files, key events and the advertising ID, almost all in a
 * companion object. The binding helpers set up a two-way link: a listener pushes view edits into a
 * MutableLiveData, and an observer on a distinct-until-changed view of that data pushes changes
 * back to the view. The file helpers never throw; they log through d1_2.B and return null or false
 * instead. The composition-context getter and setter share one view tag id, so a value stored by
 * one is read back by the other.
 */
package app.input2

import android.content.Context
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.appsflyer.R
import com.bumptech.glide.h_2
import com.google.android.gms.ads.identifier.AdvertisingIdClient

import app.databinding.CheckBoxBinder
import app.databinding.CheckedLiveDataListener
import app.databinding.EditTextBinder
import app.databinding.LiveDataTextWatcher

import ib.d1_2
import ib.f_2

import j0.o

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Method

import r7.xa_2

import w7.r1_2
import w7.s1_2
import w7.t1_2

class CommonUtils : r1_2 {
    companion object {

        /**
         * Looks up getAdvertisingIdInfo(Context) and then getId by reflection and calls them; the
         * result stays null if the info object is null or any step throws.
         */
        fun getAdvertisingId(context: Context): String? {
            var advertisingId: String? = null
            try {
                val advertisingClientClass: Class<*> = AdvertisingIdClient::class.java
                val infoMethod: Method = advertisingClientClass.getMethod("getAdvertisingIdInfo", Context::class.java)
                // The receiver is null because getAdvertisingIdInfo is called as a static method.
                val info = infoMethod.invoke(null, context)
                if (info != null) {
                    val infoClass: Class<*> = info.javaClass
                    val idMethod: Method = infoClass.getMethod("getId")
                    advertisingId = idMethod.invoke(info) as String?
                }
            } catch (e: ClassNotFoundException) {
                // A ClassNotFoundException is handled apart from other failures and never reaches
                // the warning log below.
                d1_2.P(3)
            } catch (e: Exception) {
                // The warning is written only when d1_2.P(5) returns true.
                if (d1_2.P(5)) {
                    Log.w("IterableUtil", " \uD83E\uDDE1 Error while fetching advertising ID", e)
                }
            }
            return advertisingId
        }

        fun isAllowedScheme(uri: String): Boolean {
            val uriScheme = uri.split("://")[0]
            if ("https" == uriScheme) {
                return true
            }
            val allowedSchemes = f_2.o.b.e
            for (scheme in allowedSchemes) {
                if (scheme == uriScheme) {
                    return true
                }
            }
            d1_2.P(3)
            return false
        }

        /**
         * Box toggles reach the LiveData through the listener, and LiveData updates reach the box
         * through CheckBoxBinder, which is given that same listener, while lifecycleOwner is at
         * least started.
         */
        fun bindCheckBox(checkBox: CheckBox, mutableLiveData: MutableLiveData<Boolean?>, lifecycleOwner: LifecycleOwner) {
            val checkChangeListener = CheckedLiveDataListener(mutableLiveData)
            checkBox.setOnCheckedChangeListener(checkChangeListener)
            // distinctUntilChanged drops a value equal to the last one, so setting the same
            // Boolean again does not call the binder.
            val data: LiveData<Boolean?> = Transformations.distinctUntilChanged(mutableLiveData)
            data.observe(lifecycleOwner, CheckBoxBinder(checkBox, checkChangeListener))
        }

        /**
         * Same pattern as bindCheckBox, with a TextWatcher feeding text into the LiveData and
         * EditTextBinder writing distinct values back.
         */
        fun bindEditText(editText: EditText, mutableLiveData: MutableLiveData<String?>, lifecycleOwner: LifecycleOwner) {
            val textWatcher = LiveDataTextWatcher(mutableLiveData)
            editText.addTextChangedListener(textWatcher)
            val data: LiveData<String?> = Transformations.distinctUntilChanged(mutableLiveData)
            data.observe(lifecycleOwner, EditTextBinder(editText, textWatcher))
        }

        /**
         * readLine strips line terminators and nothing is put back between lines, so a file with
         * lines "a" and "b" yields "ab". Returns null after logging if opening or reading fails.
         */
        fun readFileText(file: File): String? {
            var inputStream: FileInputStream? = null
            var inputStreamReader: InputStreamReader? = null
            var bufferedReader: BufferedReader? = null
            try {
                inputStream = FileInputStream(file)
                inputStreamReader = InputStreamReader(inputStream)
                bufferedReader = BufferedReader(inputStreamReader)
                val stringBuilder = StringBuilder()
                var read: String?
                while (bufferedReader.readLine().also { read = it } != null) {
                    stringBuilder.append(read)
                }
                return stringBuilder.toString()
            } catch (e: Exception) {
                d1_2.B("IterableUtil", "Error while reading file: $file", e)
            } finally {
                h_2.d(inputStream)
                h_2.d(inputStreamReader)
                h_2.d(bufferedReader)
            }
            return null
        }

        /**
         * Replaces any existing content, using the platform default charset; use closes the writer
         * and with it the stream. Any exception, including the one write throws for a null str, is
         * logged and gives false.
         */
        fun writeFileText(file: File, str: String?): Boolean {
            try {
                val outputStream = FileOutputStream(file)
                val outputStreamReader = OutputStreamWriter(outputStream)
                outputStreamReader.use { it.write(str) }
                return true
            } catch (e: Exception) {
                d1_2.B("IterableUtil", "Error while writing to file: $file", e)
                return false
            }
        }

        /**
         * Returns the tag only when it is of type o; a missing tag or one of another type gives
         * null.
         */
        fun getCompositionContext(view: View): o? {
            val tag = view.getTag(com.beldevel.R.id.androidx_compose_ui_view_composition_context)
            return if (tag is o) tag else null
        }

        /**
         * Only keyCode is used, so the same key with different modifiers or actions maps to one
         * value.
         */
        fun toKey(event: KeyEvent): Long {
            return d1_2.k(event.keyCode)
        }

        // ACTION_DOWN (0) maps to 2, ACTION_UP (1) to 1, anything else to 0.
        fun getKeyEventAction(event: KeyEvent): Int {
            return when (event.action) {
                0 -> {
                    2
                }
                1 -> {
                    1
                }
                else -> {
                    0
                }
            }
        }

        fun isCtrlPressed(event: KeyEvent): Boolean {
            return event.isCtrlPressed
        }

        /**
         * instance and sharedInstance are two separate objects, both created when the companion
         * initialises.
         */
        val instance = CommonUtils()

        /**
         * A view holds a window token only while attached, so a null or detached view gives false.
         */
        fun isAttachedToWindow(view: View?): Boolean {
            return view?.windowToken != null
        }

        /**
         * Passing null clears the tag, after which getCompositionContext returns null.
         */
        fun setCompositionContext(view: View, compositionContext: o?) {
            view.setTag(com.beldevel.R.id.androidx_compose_ui_view_composition_context, compositionContext)
        }

        /**
         * If passed to obtainStyledAttributes, each attribute's position here is its index in the
         * resulting TypedArray, e.g. fontSize at 1.
         */
        val textStyleAttrs = intArrayOf(
            R.attr.color,
            com.beldevel.R.attr.fontSize
        )

        /**
         * Same index rule applies: autoPlay is at 0 and videoId at 10.
         */
        val youTubePlayerAttrs = intArrayOf(
            com.beldevel.R.attr.autoPlay,
            com.beldevel.R.attr.enableAutomaticInitialization,
            com.beldevel.R.attr.enableLiveVideoUi,
            com.beldevel.R.attr.handleNetworkEvents,
            com.beldevel.R.attr.showFullScreenButton,
            com.beldevel.R.attr.showSeekBar,
            com.beldevel.R.attr.showVideoCurrentTime,
            com.beldevel.R.attr.showVideoDuration,
            com.beldevel.R.attr.showYouTubeButton,
            com.beldevel.R.attr.useWebUi,
            com.beldevel.R.attr.videoId
        )

        val sharedInstance = CommonUtils()
    }

    /**
     * Implements r1_2; the result is taken through xa_2.x and does not depend on this instance.
     */
    override fun zza(): Any {
        // Reading t1_2.c first makes sure its class is initialised.
        val holder: s1_2 = t1_2.c
        return xa_2.x.zza().a()
    }
}
