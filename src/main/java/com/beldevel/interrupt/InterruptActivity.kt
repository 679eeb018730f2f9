package com.beldevel.interrupt

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import app.empty.EmptyEnum
import competition.StateObserver
import com.beldevel.R
import announcement.AppInjector
import display.WindowFlags

class InterruptActivity : BaseActivity() {

    override val toolbar: Toolbar? = null

    private val viewModel: InterruptViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppInjector.component(this).activityInjector().inject(this)

        setContentView(R.layout.interrupt_activity)

        viewModel.state.observe(this, StateObserver(this, 1))

        val interruptType = intent.getSerializableExtra("interrupt_type")

        // A missing extra leaves selectedType null, so state never emits. An extra of another type
        // throws on the cast.
        interruptType?.let { viewModel.selectedType.value = it as EmptyEnum }
    }

    override fun onStart() {
        super.onStart()
        // The secure flag is off only between onStart and onStop. onStop sets it back to true, so
        // the window is secure again once this screen is no longer visible.
        WindowFlags.setSecure(window, false)
    }

    override fun onStop() {
        super.onStop()
        WindowFlags.setSecure(window, true)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
