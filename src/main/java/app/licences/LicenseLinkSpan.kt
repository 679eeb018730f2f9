/*
 * A clickable span that opens a licence's website through the fragment's chromeClient;
 * requireActivity throws if the fragment is detached when it is tapped.
 */
package app.licences

import android.text.style.ClickableSpan
import android.view.View
import com.beldevel.settings.licences.models.Library

class LinkSpan(private val fragment: LicenseDetailFragment, private val license: Library.License) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.chromeClient
            .openUrl(
                fragment.requireActivity(),
                license.licenseWebsite
            )
    }
}
