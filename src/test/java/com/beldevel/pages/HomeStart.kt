package com.beldevel.pages

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.beldevel.home.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home screen of a first run once onboarding, started for its result, is left with RESULT_OK (as its skip does). */
fun homeAfterOnboarding(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val onboarding = shadowOf(main).nextStartedActivityForResult
    shadowOf(main).receiveResult(onboarding.intent, Activity.RESULT_OK, null)
    return main
}

/** The texts that [view] and the views below it show. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts that the dialogs on show (a sheet, a message) show. */
fun sheetTexts(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }
