/*
 * Shows the out-of-codes panel with a retry button and a support button, building its binding by
 * hand from an inflated child layout. A caller first calls setPerk to attach the click handlers,
 * then show to record whether a new code is being fetched and to make the panel visible. A retry
 * click passes that recorded flag to onOutOfCodesRetryListener, and a support click opens support
 * from the hosting activity. Member injection runs at the end of init, after the binding exists.
 */
package com.beldevel.perk.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.beldevel.R
import com.beldevel.components.TertiaryButton
import support.launchSupport
import app.ui.util.findActivity
import access.accessViewInjector
import com.beldevel.perk.models.Perk
import app.binding.LinearButtonsBinding
import app.di.AppInjector
import app.theme.ThemeVariantResolver

class OutOfCodesView: LinearLayout {
    /**
     * With no listener set, a retry click does nothing.
     */
    var onOutOfCodesRetryListener: OnOutOfCodesRetryListener? = null
    lateinit var userThemeProvider: ThemeVariantResolver
    val binding: LinearButtonsBinding
    /**
     * Defaults to false, so a retry clicked before show reports false.
     */
    private var isGettingNewCode = false

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    init {
        // The layout is inflated without attaching and then added, so the panel sits as a single
        // child inside this LinearLayout. Its root must be a LinearLayout, or the cast when
        // building the binding throws.
        val root = LayoutInflater.from(context).inflate(R.layout.view_out_of_codes, this, false)
        addView(root)
        // A missing button id throws at construction and names the resource, instead of failing
        // later on a click.
        val button = ViewBindings.findChildViewById(root, R.id.out_of_codes_continue_button) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.out_of_codes_continue_button))
        val tertiaryButton = ViewBindings.findChildViewById(root, R.id.out_of_codes_support_button) as TertiaryButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.out_of_codes_support_button))
        binding = LinearButtonsBinding(root as LinearLayout, button, tertiaryButton)

        AppInjector.from(context).inject(this)
    }

    /**
     * Until this runs, neither button has a listener. Either branch ends in the same listener call
     * with the stored flag, or in launching support.
     */
    fun setPerk(perk: Perk?) {
        if (perk != null) {
            binding.button.setOnClickListener { retryForPerk(it) }
            binding.tertiaryButton.setOnClickListener { supportForPerk(it) }
        } else {
            binding.button.setOnClickListener { retryForNullPerk(it) }
            binding.tertiaryButton.setOnClickListener { supportForNullPerk(it) }
        }
    }

    /**
     * The flag is kept until the next show call and is read at click time, not at show time.
     */
    fun show(isGettingNewCode: Boolean) {
        this.isGettingNewCode = isGettingNewCode
        visibility = View.VISIBLE
    }

    private fun retryForPerk(view: View) {
        onOutOfCodesRetryListener?.onOutOfCodesRetry(isGettingNewCode)
    }

    private fun supportForPerk(view: View) {
        // findActivity gives null when the context has no activity, and then nothing is launched.
        context.findActivity()?.let { launchSupport(it) }
    }

    private fun supportForNullPerk(view: View) {
        context.findActivity()?.let { launchSupport(it) }
    }

    private fun retryForNullPerk(view: View) {
        onOutOfCodesRetryListener?.onOutOfCodesRetry(isGettingNewCode)
    }

    companion object {
        /** The retry click of a view without a perk, for the shared click handler (handlers/ClickHandler). */
        internal fun onNullPerkRetryClick(view: OutOfCodesView, clickedView: View) = view.retryForNullPerk(clickedView)
        /** The retry click of a view with a perk (app/loginflow/ActionClickListener, Java). */
        @JvmStatic fun onPerkRetryClick(view: OutOfCodesView, clickedView: View) = view.retryForPerk(clickedView)
        /** The support button (app/listeners/ClickHandler type 5, Java). */
        @JvmStatic fun onButtonClick(view: OutOfCodesView, clickedView: View) = view.supportForPerk(clickedView)
    }

    /**
     * Receives the isGettingNewCode value last passed to show, or false if show never ran.
     */
    interface OnOutOfCodesRetryListener {
        fun onOutOfCodesRetry(isGettingNewCode: Boolean)
    }
}

/** Members injection through the access sub-component (AccessViewInjector.injectOutOfCodesView). */
fun app.AppComponent.inject(target: OutOfCodesView) = accessViewInjector().injectOutOfCodesView(target)
