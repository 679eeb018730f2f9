/*
 * Hosts ReviewFragment on a screen where the close image and the back press end the review the
 * same way. onCreate sets the content, injects the base, adds the fragment on first creation and
 * routes image clicks to onBackPressed. onBackPressed lets the base handle back, then tells the
 * fragment's view model about the close and finishes the fragment's activity. The binding comes
 * from ViewBindingPropertyDelegate with BindingInflater, which inflates activity_review and checks
 * three child views before building the binding.
 */
package com.beldevel.review

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.LinearImageBinding
import com.beldevel.R
import com.beldevel.base.ViewBindingPropertyDelegate
import app.review2.ReviewFragment
import app.AppComponent
import app.base.injectBase
import app.di.AppInjector
import app.base.BaseActivity

class ReviewActivity : BaseActivity() {

    companion object {

        private const val REVIEW_FRAGMENT_TAG = "REVIEW_FRAGMENT_TAG"
    }

    private val binding: LinearImageBinding by ViewBindingPropertyDelegate(this, BindingInflater.instance)

    /**
     * Only set in onCreate when there is no saved state; after a recreation it stays null and
     * onBackPressed skips the view model call and finish.
     */
    var reviewFragment: ReviewFragment? = null

    /**
     * The base back handling runs first, then onCloseClick and finish run only if a fragment
     * reference is held.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        reviewFragment?.apply {
            reviewFragmentViewModel.onCloseClick()
            activity?.finish()
        }
    }

    override fun getToolbar(): Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review)
        AppInjector.from(this).inject(this)
        if (savedInstanceState == null) {
            reviewFragment = ReviewFragment()
            supportFragmentManager.beginTransaction().add(R.id.singlePageActivityContent, reviewFragment!!, REVIEW_FRAGMENT_TAG).commit()
        }
        // The close image goes through onBackPressed so both exits share one close path.
        binding.image.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Implements Function1 so it can be passed where a LayoutInflater-to-binding function is
     * expected.
     */
    private class BindingInflater : Function1<LayoutInflater, LinearImageBinding> {

        override fun invoke(layoutInflater: LayoutInflater): LinearImageBinding {
            val root = layoutInflater.inflate(R.layout.activity_review, null, false)
            // The views are checked in order: close button, content frame, snackbar position. The
            // first one missing throws NullPointerException naming its resource, so at most one
            // error is reported.
            val image = ViewBindings.findChildViewById<android.view.View>(root, R.id.activity_review_close_button) as ImageView?
            if (image != null) {
                val layout = ViewBindings.findChildViewById<android.view.View>(root, R.id.singlePageActivityContent) as FrameLayout?
                if (layout != null) {
                    val coord = ViewBindings.findChildViewById<android.view.View>(root, R.id.snackbarPosition) as CoordinatorLayout?
                    if (coord != null) {
                        // The coordinator is only checked for presence; the binding keeps just the
                        // root, cast to LinearLayout, and the image.
                        return LinearImageBinding(
                            root as LinearLayout, image
                        )
                    }
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            root.resources.getResourceName(
                                R.id.snackbarPosition
                            )
                        )
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.singlePageActivityContent
                        )
                    )
                )
            }
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(
                        R.id.activity_review_close_button
                    )
                )
            )

        }

        companion object {

            /**
             * One shared instance, as the inflater holds no state.
             */
            val instance = BindingInflater()
        }
    }
}

/** Members injection of the activity: it has no fields of its own, only its base's. */
fun AppComponent.inject(target: ReviewActivity) = injectBase(target)
