/*
 * Builds a RecyclerLayoutBinding for the benefits layout by finding the recycler view and then the
 * title text view by ID, and requires the root to be a LinearLayout. It is the bind function that
 * CompetitionBenefitsFragment hands to FragmentViewBindingDelegate. missingId tracks which lookup
 * is pending, so the NullPointerException thrown on a failed lookup names the resource that was
 * not found.
 */
package competition

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerLayoutBinding
import com.beldevel.R

object CompetitionBenefitsBindFunction : (View) -> RecyclerLayoutBinding {
    override fun invoke(view: View): RecyclerLayoutBinding {
        var missingId = R.id.fragment_competition_benefits_recyclerview
        val nullableRecyclerView =
            ViewBindings.findChildViewById(view, R.id.fragment_competition_benefits_recyclerview) as RecyclerView?
        if (nullableRecyclerView != null) {
            // Advanced only after the recycler view is found, so a missing text view is reported
            // by its own ID rather than the recycler's.
            missingId = R.id.fragment_competition_benefits_textview
            val nullableTextView =
                ViewBindings.findChildViewById(view, R.id.fragment_competition_benefits_textview) as TextView?
            if (nullableTextView != null) {
                // If the root is not a LinearLayout, this cast throws ClassCastException instead
                // of the NullPointerException below.
                return RecyclerLayoutBinding(
                    view as LinearLayout,
                    nullableRecyclerView,
                    nullableTextView
                )
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
