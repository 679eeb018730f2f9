/*
 * Shows a consent screen that asks the user to allow or deny the release of attributes to a
 * customer. The subdomain, the permission names and the customer name come from fragment
 * arguments. The view shows a declaration with the customer name in the demi font and one text row
 * per permission. The two buttons finish the host activity with a result code. Once the view
 * exists, the view model loads the customer by subdomain and CustomerDialogObserver receives
 * customerPerks. The fragment takes customer load errors only while resumed.
 */
package access.ui

import access.accessViewInjector
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.ScreenNameProvider
import app.base.ToolbarFragment
import app.binding.AttributeReleaseFragmentBinding
import app.perk.access.PerkAccessFragmentViewModel
import app.ui.util.TypefaceSpan
import app.ui.util.getStringWithArgs
import com.beldevel.R
import kotlin.lazy as componentLazy
import app.di.AppInjector
import android.app.Activity

/**
 * Fragment asking the user to allow or deny the release of the listed attributes to a customer.
 */
class AttributeReleaseFragment : ToolbarFragment(), PerkAccessFragmentViewModel.OnCustomerErrorListener, ScreenNameProvider {

    companion object {}

    /**
     * Not assigned in this class; it must be set before onViewCreated or onResume reads it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PerkAccessFragmentViewModel

    /**
     * Read on first use; missing arguments or a missing key give an empty string or an empty array
     * instead of null.
     */
    private val subdomain by componentLazy { arguments?.getString("key_subdomain").orEmpty() }
    private val permissions by componentLazy { arguments?.getStringArray("key_permissions").orEmpty() }
    private val customerName by componentLazy { arguments?.getString("key_customer_name").orEmpty() }

    private lateinit var binding: AttributeReleaseFragmentBinding
    var customerLogo : ImageView? = null

    override fun onAttach(context: Context) {
        AppInjector.from(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.attribute_release_fragment, container, false)
        binding = AttributeReleaseFragmentBinding.bind(view)
        // The perk screen that asked (PerkAccessActivity) reads RESULT_OK as granted and 2 as
        // denied.
        binding.attributeAllowButton.setOnClickListener({
            // activity is null once the fragment is detached; the click then does nothing and no
            // result is set.
            activity?.run { setResult(Activity.RESULT_OK); finish() }
        })

        binding.attributeDenyButton.setOnClickListener({
            activity?.run { setResult(2); finish() }
        })

        // Kept as a field so onErrorLoadingCustomer can reach the logo later; it stays null until
        // onCreateView runs.
        customerLogo = binding.attributeCustomerLogo

        val customerDeclarationText: TextView = binding.attributeCustomerDeclaration
        val text = getStringWithArgs(context, R.string.attribute_release_declaration, customerName)
        val customer = customerName
        // For a declaration "Share with Foo" and name "Foo", indexOf returns 11 and the span
        // covers 11 to 14; an empty name gives index 0 and an empty span.
        val customerNameStart = text.indexOf(customer)
        val spannable = SpannableStringBuilder(text)
        if (customerNameStart >= 0) {
            spannable.setSpan(TypefaceSpan(getActivity(), R.font.demi), customerNameStart, customerNameStart + customer.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        customerDeclarationText.text = spannable

        val container: LinearLayout = binding.attributeContainer

        if (permissions.isNotEmpty()) {
            permissions.forEach {
                // Inflated with attachToRoot false so the container's layout params apply, then
                // added by hand so each permission gets its own row in array order.
                val attributeText = inflater.inflate(R.layout.component_attribute_text, container, false) as TextView
                attributeText.text = it
                container.addView(attributeText)
            }
        }

        return view
    }

    override fun getScreenTrackingName(): String = "ID"

    override fun onPause() {
        super.onPause()
        // The view model keeps a reference to this fragment only while it is resumed, so errors
        // after a pause are not delivered here.
        viewModel.errorListener = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.errorListener = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner and is registered before the load starts, so
        // the loaded customer reaches it and it stops when the view is destroyed.
        viewModel.customerPerks.observe(viewLifecycleOwner, CustomerDialogObserver(this))
        viewModel.loadCustomer(subdomain)
    }

    override fun onErrorLoadingCustomer(error: Throwable) {
        // INVISIBLE hides the logo but keeps its space, so the layout does not shift.
        customerLogo?.visibility = View.INVISIBLE
    }

    override fun shouldAutomaticallyReportScreenName(): Boolean = true
}

/** Members injection through the access sub-component (AccessViewInjector.injectAttributeReleaseFragment). */
fun app.AppComponent.inject(target: AttributeReleaseFragment) = accessViewInjector().injectAttributeReleaseFragment(target)
