/*
 * Shows a moment's waitlist details as a bottom sheet over a dimmed, otherwise empty activity. The
 * moment arrives as a JSON string in the "moment" extra and is parsed with the injected Gson. If
 * parsing fails, the activity finishes before any view is built. The sheet shows a countdown, a
 * sentence with the title and start time, a button that opens settings and a terms button handled
 * by TermsClickListener. Dismissing the sheet finishes the activity, and onDestroy detaches that
 * listener before closing the sheet itself.
 */
package com.beldevel.moments.ui.waitlist

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.beldevel.R
import com.beldevel.moments.data.MomentWithBrandLogos
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.util.getColorCompat
import formatting.CountdownFormatter
import app.AppComponent
import app.di.AppInjector
import org.joda.time.format.DateTimeFormat
import app.ui.util.setStatusBarColorCompat
import javax.inject.Inject

class MomentWaitlistDialogActivity : AppCompatActivity() {
    @Inject lateinit var gson: Gson

    /**
     * Set only after a successful parse. TermsClickListener reads termsUrl from it at click time.
     */
    lateinit var moment: MomentWithBrandLogos

    private var sheetDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before parsing, because gson is lateinit and throws if it is read while unset.
        AppInjector.from(this)
                .inject(this)

        try {
            moment = gson.fromJson(
                intent.getStringExtra("moment"),
                MomentWithBrandLogos::class.java
            )
        } catch (ex: Exception) {
            Log.e("WaitList", "Failed to parse moment", ex)
            // The return skips all view setup, so nothing below reads an uninitialised moment.
            finish()
            return
        }

        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
        // Portrait is requested only on versions before O. From O on, the orientation is left as
        // the manifest declares it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // Inflated with no parent, so the XML root's layout params are ignored and the sheet
        // supplies them.
        val layout = layoutInflater.inflate(R.layout.fragment_moment_waitlist_dialog, null) as ViewGroup
        layout.findViewById<MaterialButton>(R.id.switchOnNotifications)!!.setOnClickListener { v ->
            val intent = Intent().setClassName(applicationContext.packageName, "com.beldevel.settings.SettingsActivity")
            startActivity(intent)
        }

        val countdown = layout.findViewById<TextView>(R.id.countdown)
        countdown!!.text = CountdownFormatter.format(moment.startTime)

        val blurbLine1 = layout.findViewById<TextView>(R.id.blurbLine1)
        blurbLine1!!.text = StringBuilder().apply {
            append("Better get ready for the ")
            append(moment.title)
            append(" drop at ")
            val dayAndHour = moment.startTime.toLocalDateTime()
            // The pattern yields text like "07PM on 3 March", which gives the sentence "Better get
            // ready for the X drop at 07PM on 3 March."
            val fmt = DateTimeFormat.forPattern("hha 'on' d MMMM")

            append(fmt.print(dayAndHour))
            append(".")
        }.toString()

        val termsButton = layout.findViewById<Button>(R.id.terms) as Button
        // A blank terms URL hides the button entirely.
        termsButton.visibility = if (moment.termsUrl.isBlank()) View.GONE else View.VISIBLE
        termsButton.setOnClickListener(
            TermsClickListener(
                termsButton,
                this
            )
        )

        val dialog = BottomSheetDialog(this)
        sheetDialog = dialog
        // The peek height is 90% of the full physical screen height. For example, 2000 px gives a
        // peek height of 1800 px.
        dialog.behavior.peekHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.9).toInt()

        dialog.setContentView(layout)
        // Any dismissal (swipe, back or outside tap) ends the activity with the same fade used on
        // entry.
        dialog.setOnDismissListener {
            finish()
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
        }

        // The activity's own content is just a translucent black backdrop behind the sheet.
        setContentView(View(this).apply {
            setBackgroundColor(getColorCompat(R.color.fortyPercentBlack))
        })

        dialog.show()
        setStatusBarColorCompat(this, getColor(R.color.white), true)
    }

    override fun onDestroy() {
        // The listener is cleared first so the dismiss below does not call finish again during
        // destruction.
        sheetDialog?.setOnDismissListener(null)
        sheetDialog?.dismiss()
        sheetDialog = null
        super.onDestroy()
    }
}

/** Members injection of the waitlist dialog: the app's Gson for the moment extra. */
fun AppComponent.inject(target: MomentWaitlistDialogActivity) {
    target.gson = networkComponent.gson
}
