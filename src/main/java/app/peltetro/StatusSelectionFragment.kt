/*
 * Lets the user pick a student or graduate status. On attach, the fragment fills its two injected
 * fields through the AppComponent.inject extension below and broadcasts a screen-name tracking
 * intent. When the view is created, it loads two images and wires up the click handlers. Each
 * choice broadcasts an analytics intent and then hands control to the host activity: a student
 * choice signals loading, and a graduate choice signals logout.
 */
package app.peltetro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.CoroutineFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.AppInjector
import com.bumptech.glide.Glide
import com.beldevel.R
import com.beldevel.account.OnChangeAuthenticationCallback
import account.UserTypeProvider
import app.usertype.isGraduate
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.databinding.FragmentStatusSelectionBinding
import javax.inject.Inject
import com.beldevel.base.viewBinding
import app.AppComponent
import account.accountComponent

internal class StatusSelectionFragment : CoroutineFragment(R.layout.fragment_status_selection) {

    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager

    @Inject
    lateinit var userTypeProvider: UserTypeProvider

    private val binding by viewBinding(FragmentStatusSelectionBinding::bind)

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection has to run before the broadcast below, because reading a lateinit field that
        // has not been assigned throws.
        AppInjector.from(context).inject(this)

        localBroadcastManager.sendBroadcast(
            Intent()
                .setAction("com.beldevel.TRACK_SCREEN_NAME_EVENT")
                .putExtra(
                    "screenName",
                    "Status Selection"
                )
        )
    }

    /**
     * The binding is usable only from this point, so all view setup happens here rather than in
     * onAttach.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set student image
        Glide.with(view)
            .load(getString(2131892875))
            .into(binding.activityStatusSelectionStudentImageImageview)

        // Set graduate image
        Glide.with(view)
            .load(getString(2131892874))
            .into(binding.activityStatusSelectionGraduateImageImageview)

        // Set click listeners
        binding.activityStatusSelectionStudentButton.setOnClickListener { onStudentButtonClicked() }
        // Tapping the image does the same thing as tapping its button.
        binding.activityStatusSelectionStudentImageImageview.setOnClickListener { onStudentButtonClicked() }

        // Graduate is offered only to a member not yet a graduate. Otherwise the button is disabled
        // and relabelled, and neither it nor its image gets a listener.
        if (!userTypeProvider.isGraduate()) {
            // Set click listeners
            binding.activityStatusSelectionGraduateButton.setOnClickListener { onGraduateButtonClicked() }
            binding.activityStatusSelectionGraduateImageImageview.setOnClickListener { onGraduateButtonClicked() }
        } else {
            // Disable the graduate button
            binding.activityStatusSelectionGraduateButton.isEnabled = false
            binding.activityStatusSelectionGraduateButton.text =
                binding.activityStatusSelectionGraduateButton.context.getString(2131888604)
        }
    }

    /**
     * The first putPairs call adds the category, action and label pairs, and the second adds
     * selectedStatus. After broadcasting, it casts the host activity, so an activity that does not
     * implement OnChangeAuthenticationCallback throws ClassCastException.
     */
    fun onGraduateButtonClicked() {
        val analyticsEvent = AnalyticsEvent()
        analyticsEvent.putPairs(Pair("category", "verification"), Pair("action", "Status Selected"), Pair("label", "graduate"))
        analyticsEvent.putPairs(
            Pair(
                "selectedStatus",
                "graduate"
            )
        )

        localBroadcastManager.sendBroadcast(analyticsEvent.toIntent())
        (activity as OnChangeAuthenticationCallback).onLoggedOut()
    }

    /**
     * This mirrors the graduate handler, but with the student label, and it calls onLoading(true)
     * instead of onLoggedOut.
     */
    fun onStudentButtonClicked() {
        val analyticsEvent = AnalyticsEvent()
        analyticsEvent.putPairs(Pair("category", "verification"), Pair("action", "Status Selected"), Pair("label", "student"))
        analyticsEvent.putPairs(
            Pair(
                "selectedStatus",
                "student"
            )
        )

        localBroadcastManager.sendBroadcast(analyticsEvent.toIntent())
        (activity as OnChangeAuthenticationCallback).onLoading(true)
    }
}

/** Members injection: platform services, the account component and the root's AccountGraph. */
internal fun AppComponent.inject(target: StatusSelectionFragment) {
    // Both lateinit fields are assigned here; the user type provider comes from the account
    // component's token store.
    target.localBroadcastManager = appServices.localBroadcastManager
    target.userTypeProvider = accountComponent.getTokenStore()
}
