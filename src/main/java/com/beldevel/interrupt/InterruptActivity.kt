/*
 * Hosts a screen for an interrupt type passed in the intent: it hands that type to its view model,
 * observes the view model's state, and clears FLAG_SECURE only between onStart and onStop.
 */
package com.beldevel.interrupt

import android.os.Bundle
import androidx.activity.viewModels
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import app.AppComponent
import app.base.BaseActivity
import app.base.injectBase
import competition.StateObserver
import com.beldevel.R
import app.di.AppInjector

class InterruptActivity : BaseActivity() {

    override fun getToolbar(): Toolbar? = null

    private val viewModel: InterruptViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppInjector.from(this).inject(this)

        setContentView(R.layout.interrupt_activity)

        // State filters out null, so this observer is not called until a type is set below.
        viewModel.state.observe(this, StateObserver(this, 1))

        val interruptType = intent.getSerializableExtra("interrupt_type")

        // A present extra must be an InterruptType or the cast throws; a missing extra leaves the
        // type null.
        interruptType?.let { viewModel.selectedType.value = it as InterruptType }
    }

    override fun onStart() {
        super.onStart()
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onStop() {
        super.onStop()
        // With FLAG_SECURE set once stopped, the window content stays out of screenshots and the
        // recents preview.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/** Members injection: the screen has no fields of its own, only its base's. */
fun AppComponent.inject(target: InterruptActivity) = injectBase(target)
