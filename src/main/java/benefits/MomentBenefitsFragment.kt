/*
 * Builds a ZalleNorViewModel from the hosting activity's intent extras and binds its LiveData to a
 * vertical benefit list and a horizontal product list. onCreate must set the lateinit viewModel
 * before onViewCreated observes it. Benefit clicks are reported to the view model and then open
 * the offer. Product clicks first look up the matching benefit id. Opening an offer checks
 * sign-in: a signed-out user is sent to the auth screen, and anyone else gets OfferAccessActivity
 * with the id.
 */
package benefits

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldevel.R
import com.beldevel.access.offer.OfferAccessActivity
import com.beldevel.moments.data.BenefitWithPartnerDetails
import com.beldevel.moments.data.ProductWithPartnerLogo
import com.beldevel.moments.ui.zallenor.BenefitAdapter
import com.beldevel.moments.ui.zallenor.ProductAdapter
import com.beldevel.moments.ui.zallenor.ZalleNorViewModel
import org.joda.time.DateTime

/**
 * The moment drop screen ZalleNorActivity hosts: the moment's products and offer benefits, read
 * from the activity's extras. A click on a benefit (or on a product, through its partner's
 * benefit) opens the offer for a signed-in user and asks anyone else to sign in.
 */
internal class MomentBenefitsFragment : Fragment(R.layout.fragment_moment_benefits), BenefitAdapter.BenefitEvents, ProductAdapter.ProductEvents {

    lateinit var viewModel: ZalleNorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = requireActivity().intent
        val application = requireActivity().application
        // The factory runs only when the provider holds no model for this fragment yet. A missing
        // id or name becomes empty. A missing or non-DateTime start or end date becomes the
        // current time. Missing benefit ids become an empty list.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The unchecked cast holds only because the provider below asks for ZalleNorViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ZalleNorViewModel(
                extras.getStringExtra("moment_id").orEmpty(),
                extras.getStringExtra("moment_name").orEmpty(),
                extras.getSerializableExtra("moment_start_date") as? DateTime ?: DateTime.now(),
                extras.getSerializableExtra("moment_end_date") as? DateTime ?: DateTime.now(),
                extras.getStringArrayExtra("moment_benefit_ids")?.toList().orEmpty(),
                application
            ) as T
        })[ZalleNorViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title comes from the moment_title extra, which is separate from the moment_name
        // given to the view model.
        view.findViewById<TextView>(R.id.moment_benefits_title)!!.text = requireActivity().intent.getStringExtra("moment_title")
        val benefitAdapter = BenefitAdapter(this)
        val productAdapter = ProductAdapter(this)
        view.findViewById<RecyclerView>(R.id.moment_benefits)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = benefitAdapter
        }
        view.findViewById<RecyclerView>(R.id.moment_products)!!.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = productAdapter
        }
        val progress = view.findViewById<View>(R.id.moment_benefits_progress)!!
        // Each observer treats null as false, so the expired notice and spinner stay hidden until
        // a true value arrives.
        viewModel.momentExpired.observe(viewLifecycleOwner) { view.findViewById<View>(R.id.moment_benefits_expired)!!.isVisible = it == true }
        // The spinner shows while either list loads. Each observer pairs its own new value with
        // the other's current value, so whichever load finishes last hides it. For example,
        // benefits false while products are still true keeps it visible.
        viewModel.loadingBenefits.observe(viewLifecycleOwner) { progress.isVisible = it == true || viewModel.loadingProducts.value == true }
        viewModel.loadingProducts.observe(viewLifecycleOwner) { progress.isVisible = it == true || viewModel.loadingBenefits.value == true }
        // AsyncListDiffer diffs the new list against the old one off the main thread and then
        // updates the adapter.
        viewModel.benefitsLiveData.observe(viewLifecycleOwner) { benefitAdapter.asyncListDiffer.submitList(it) }
        viewModel.productsLiveData.observe(viewLifecycleOwner) { productAdapter.asyncListDiffer.submitList(it) }
        // This runs on every view creation, so a recreated view reports the screen again.
        viewModel.screenShown()
    }

    override fun benefitViewed(benefit: BenefitWithPartnerDetails) = viewModel.benefitShown(benefit)

    override fun benefitClicked(benefit: BenefitWithPartnerDetails) {
        // The click is reported before sign-in is checked, so it counts even when the user is sent
        // to sign in.
        viewModel.benefitClick(benefit)
        openOffer(benefit.benefit.id)
    }

    /**
     * Product impressions report nothing, unlike benefitViewed.
     */
    override fun viewed(productWithPartnerLogo: ProductWithPartnerLogo) {}

    override fun clicked(productWithPartnerLogo: ProductWithPartnerLogo) {
        // Until the benefits have loaded there is no offer to open.
        runCatching { viewModel.findBenefitIdFor(productWithPartnerLogo) }.getOrNull()?.let { openOffer(it) }
    }

    private fun openOffer(offerId: String) {
        if (!viewModel.isLoggedIn()) {
            viewModel.showAuthScreen()
            return
        }
        startActivity(Intent(requireContext(), OfferAccessActivity::class.java).putExtra("OFFER_ID", offerId))
    }
}
