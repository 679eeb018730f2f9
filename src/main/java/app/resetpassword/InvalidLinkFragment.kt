package app.resetpassword

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.beldevel.R

/**
 * Shown when a password-reset link can't be used. When the link came with a destination URL
 * ("destination_url"), its button opens that URL in the browser.
 */
class InvalidLinkFragment : Fragment(R.layout.fragment_invalid_link) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val destinationUrl = arguments?.getString("destination_url")
        val button = ViewCompat.requireViewById<View>(view, R.id.invalid_link_open_button)
        button.visibility = if (destinationUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        button.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(destinationUrl)))
        }
    }
}
