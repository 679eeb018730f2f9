package handlers

import com.beldevel.account.OnChangeAuthenticationCallback
import android.view.View
import androidx.appcompat.widget.e_2
import com.bumptech.glide.h_2
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.peltetro.ServiceExtensionActivity
import com.beldevel.pages.views.cells.announcement.AnnouncementCardView
import com.beldevel.perk.views.OutOfCodesView
import com.beldevel.san.inbox.views.InboxIconView
import com.beldevel.uicomponents.bannernotification.BannerNotification
import app.peltetro.PelteTroFragment
import app.peltetro.InitialiseBindingCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.util.hideKeyboard

/**
 * The target must be the type that matches the id, or the cast throws ClassCastException. Any id
 * outside 0–5 treats the target as an InboxIconView.
 */
class ClickHandler(
	private val target: Any,
	private val id: Int
) : View.OnClickListener {
	override fun onClick(v: View?) {
		// The index tells which owner this listener was created for
		when(id) {
			0 -> {
				val fragment = target as ForgotPasswordFragment
				val emailInput: View? = fragment.binding.forgotEmailEditText
				hideKeyboard(fragment.view)
				e_2.C(emailInput)
				// Move focus to the input's parent so the input itself loses it
				(emailInput?.parent as? View)?.run {
					isFocusable = true
					isFocusableInTouchMode = true
					requestFocus()
				}
				// Submitting comes last, after the keyboard is hidden and focus has left the email
				// input.
				fragment.onSubmitClick()
			}
			1 -> {
				val fragment = target as PelteTroFragment
				val broadcastManager = fragment.localBroadcastManager
				val event = AnalyticsEvent()
				io.realm.a_2.b(event, "verification", "Prompt Grad Verification", "intro")
				h_2.x(broadcastManager, event)
				(fragment.activity as OnChangeAuthenticationCallback).showGraduateVerificationRequest()
			}
			2 -> {
				val activity = target as ServiceExtensionActivity
				// The dismiss listener is cleared first so a later dismissal of the dialog doesn't
				// run it.
				activity.dialog?.setOnDismissListener(null)
				activity.viewModel.confirmGraduateStatus()
				activity.viewModel.analyticsTracker.track(
					AnalyticsEvent(
						"category" to "verification",
						"action" to "Confirm Graduate Status",
						"label" to "graduate"
					)
				)
				// Binding initialisation runs on the IO dispatcher, not on the thread handling the
				// click.
				activity.launch(Dispatchers.IO, block = InitialiseBindingCoroutine(activity, null))
			}
			3 -> (target as BannerNotification).vanishAnimation()
			4 -> AnnouncementCardView.onCardClicked(target as AnnouncementCardView, v)
			5 -> OutOfCodesView.onNullPerkRetryClick(target as OutOfCodesView, v)
			else -> InboxIconView.handleIconClick(target as InboxIconView, v)
		}
	}
}
