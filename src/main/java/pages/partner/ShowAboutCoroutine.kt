/*
 * Loads a partner by id and fills the about screen with it. The progress indicator is hidden, and
 * the title and description are shown.
 */
package pages.partner

import android.view.View
import app.ui.util.getStringWithArgs
import com.beldevel.pages.views.page.AboutPartnerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowAboutCoroutine(
    private val activity: AboutPartnerActivity,
    private val partnerId: String,
) {
    suspend operator fun invoke() {
        // The request runs on the caller's dispatcher, and only the view updates below switch to
        // Main.
        val partner = activity.viewModel.partnerRequestApi.getPartner(partnerId)
        // Views must be touched on the main thread, so all binding changes happen inside this
        // block.
        withContext(Dispatchers.Main) {
            // A missing name or description is shown as empty text instead of null.
            val name = partner.name ?: ""
            val description = partner.description ?: ""
            activity.binding.activityAboutPartnerProgress.visibility = View.GONE
            activity.binding.activityAboutPartnerTitle.visibility = View.VISIBLE
            // title text formatted with the partner's name
            activity.binding.activityAboutPartnerTitle.text = activity.getStringWithArgs(2131887689, name)
            activity.binding.activityAboutPartnerDescription.visibility = View.VISIBLE
            activity.binding.activityAboutPartnerDescription.text = description
        }
    }
}
