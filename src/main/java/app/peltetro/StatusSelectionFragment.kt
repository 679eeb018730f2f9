package app.peltetro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.CoroutineFragment
import auth.AuthHelper
import broadcast.LocalBroadcaster
import cache.CacheStrategy
import com.bumptech.glide.c_2
import com.bumptech.glide.h_2
import com.beldevel.R
import com.beldevel.account.OnChangeAuthenticationCallback
import account.UserTypeProvider
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.databinding.FragmentStatusSelectionBinding
import javax.inject.Inject
import com.beldevel.base.viewBinding

/**
 * Lets the user pick student or graduate. Each choice is broadcast as an analytics event and then
 * handed to the host activity.
 */
internal class StatusSelectionFragment : CoroutineFragment(R.layout.fragment_status_selection) {

    @Inject
    lateinit var localBroadcastManager: LocalBroadcaster

    @Inject
    lateinit var userTypeProvider: UserTypeProvider

    private val binding by viewBinding(FragmentStatusSelectionBinding::bind)

    companion object

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registration happens on every attach, so a fragment that is re-attached registers again.
        AuthHelper.getInstance(context).register(this)

        // The screen-name event is also sent on every attach, so re-attaching counts as a new
        // view.
        localBroadcastManager.sendBroadcast(
            Intent()
                .setAction("com.beldevel.TRACK_SCREEN_NAME_EVENT")
                .putExtra(
                    "screenName",
                    "Status Selection"
                )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set student image
        c_2.f(view)
            .t(getString(2131892875))
            .j()
            .g(CacheStrategy.STANDARD)
            .K(binding.activityStatusSelectionStudentImageImageview)

        // Set graduate image
        c_2.f(view)
            .t(getString(2131892874))
            .j()
            .g(CacheStrategy.STANDARD)
            .K(binding.activityStatusSelectionGraduateImageImageview)

        // Set click listeners
        binding.activityStatusSelectionStudentButton.setOnClickListener { onStudentButtonClicked() }
        // Tapping the image does the same thing as tapping the button.
        binding.activityStatusSelectionStudentImageImageview.setOnClickListener { onStudentButtonClicked() }

        // Graduate is offered only when no user type is set yet. Otherwise the button is disabled
        // and relabelled, and neither it nor its image gets a listener.
        if (!AuthHelper.hasUserType(userTypeProvider)) {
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

    fun onGraduateButtonClicked() {
        val analyticsEvent = AnalyticsEvent()
        io.realm.a_2.b(analyticsEvent, "verification", "Status Selected", "graduate")
        analyticsEvent.putPairs(
            Pair(
                "selectedStatus",
                "graduate"
            )
        )

        // The event is broadcast before the activity is called, so it is recorded even if the
        // callback changes the screen.
        h_2.x(localBroadcastManager, analyticsEvent)
        (activity as OnChangeAuthenticationCallback).onLoggedOut()
    }

    fun onStudentButtonClicked() {
        val analyticsEvent = AnalyticsEvent()
        io.realm.a_2.b(analyticsEvent, "verification", "Status Selected", "student")
        analyticsEvent.putPairs(
            Pair(
                "selectedStatus",
                "student"
            )
        )

        h_2.x(localBroadcastManager, analyticsEvent)
        (activity as OnChangeAuthenticationCallback).onLoading(true)
    }
}
