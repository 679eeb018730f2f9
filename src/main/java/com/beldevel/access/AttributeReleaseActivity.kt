/*
 * Hosts an attribute release screen in a single-page layout. It reads a perk id, a permission list
 * and a customer name from the launching intent, and uses the customer name as the toolbar title.
 * On first creation it adds a fragment that receives those three values as arguments.
 */
package com.beldevel.access

import access.accessViewInjector
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import com.beldevel.R
import kotlin.lazy as componentLazy
import app.di.AppInjector
import access.ui.AttributeReleaseFragment
import app.ui.util.getStringArrayExtraOrEmpty
import app.ui.util.getStringExtraOrEmpty
import app.ui.util.setSystemBarsColor

class AttributeReleaseActivity : BaseActivity() {

    /**
     * Each extra is read from the intent on first access and then cached for the activity's
     * lifetime.
     */
    private val perkId by componentLazy { getStringExtraOrEmpty(intent, "PERK_ID") }
    private val permissions by componentLazy { getStringArrayExtraOrEmpty(intent, "PERMISSIONS") }
    private val customerName by componentLazy { getStringExtraOrEmpty(intent, "CUSTOMER_NAME") }

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_page)
        setSystemBarsColor(this, getColor(R.color.white), true)
        // Injection runs after the layout is set and before toolbar setup, so injected members are
        // in place for the rest of onCreate.
        AppInjector.from(this).inject(this)

        setupToolbar(
            getToolbar(),
            customerName,
            true
        )

        // After recreation the fragment manager restores the existing fragment, so only first
        // creation builds a new one. Replacing it again would throw away the restored fragment and
        // its state.
        if (savedInstanceState != null) return

        // The perk id is handed to the fragment as its subdomain
        val fragment: Fragment = AttributeReleaseFragment()
        fragment.arguments = Bundle().apply {
            putString("key_subdomain", perkId)
            putString("key_customer_name", customerName)
            putStringArray("key_permissions", permissions)
        }
        supportFragmentManager.beginTransaction().replace(R.id.singlePageActivityContent, fragment, "RELEASE_ATTRIBUTES_TAG").commit()
    }

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)
}

/** Members injection through the access sub-component (AccessViewInjector.injectAttributeReleaseActivity). */
fun app.AppComponent.inject(target: AttributeReleaseActivity) = accessViewInjector().injectAttributeReleaseActivity(target)
