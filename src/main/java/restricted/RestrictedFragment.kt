package restricted

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.base.CoroutineFragment
import app.peltetro.NavigationClickListener
import app.peltetro.ViewClickListener
import app.restriction.IneligibilityReason
import com.beldevel.R

/**
 * The body of RestrictedActivity: the messages of the reason passed as "RESTRICTION_MODE", a
 * contact button when the reason is contactable, and a button that closes the screen.
 */
class RestrictedFragment : CoroutineFragment(R.layout.fragment_restricted) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reason = requireArguments().getSerializable("RESTRICTION_MODE") as IneligibilityReason
        ViewCompat.requireViewById<TextView>(view, R.id.restricted_message).text =
            reason.messageIds.joinToString("\n\n") { getString(it) }
        ViewCompat.requireViewById<View>(view, R.id.restricted_contact).apply {
            visibility = if (reason.isContactable) View.VISIBLE else View.GONE
            setOnClickListener(ViewClickListener(this@RestrictedFragment, 2))
        }
        ViewCompat.requireViewById<View>(view, R.id.restricted_close)
            .setOnClickListener(NavigationClickListener(this, 2))
    }
}
