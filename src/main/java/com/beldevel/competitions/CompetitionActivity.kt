/*
 * Shows a bottom sheet dialog as the activity's visible content, fades in and out on open and
 * close, and hands dismissal to CompetitionDismissListener.
 */
package com.beldevel.competitions

import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import com.beldevel.R

import competition.CompetitionDismissListener

import app.di.AppInjector
import competition.competitionNavigator

class CompetitionActivity: AppCompatActivity() {

    private var bottomSheet: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
        // Resets the competition navigator before each new sheet is built.
        AppInjector.from(this).competitionNavigator().reset()
        val competitionBottomSheet = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.competiton_activity_bottomsheet, null)
        competitionBottomSheet.behavior.apply {
            // Starts fully expanded rather than at the peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        competitionBottomSheet.setContentView(view)
        (view.parent as? FrameLayout)?.setBackgroundColor(Color.TRANSPARENT)
        competitionBottomSheet.setOnDismissListener(CompetitionDismissListener(this))
        competitionBottomSheet.show()
        bottomSheet = competitionBottomSheet
    }
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Detaching the listener first keeps this dismiss from reaching CompetitionDismissListener
        // while the activity is already being destroyed.
        bottomSheet?.setOnDismissListener(null)
        bottomSheet?.dismiss()
        bottomSheet = null
        super.onDestroy()

    }

    override fun onStart() {
        super.onStart()
    }

    companion object

}
