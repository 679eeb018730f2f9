/*
 * Routes clicks from several screens through one View.OnClickListener class, picking the branch by
 * the integer id given at construction and casting target to the type that branch expects. The id
 * and target must be paired correctly by whoever creates the listener, since a mismatch only fails
 * as a cast error when a click arrives; any id other than 0 to 5 goes to the inbox icon branch.
 */
package handlers

import com.beldevel.account.OnChangeAuthenticationCallback
import android.view.View
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.peltetro.ServiceExtensionActivity
import com.beldevel.pages.views.cells.announcement.AnnouncementCardView
import com.beldevel.perk.views.OutOfCodesView
import com.beldevel.san.inbox.views.InboxIconView
import com.beldevel.uicomponents.bannernotification.BannerNotification
import app.peltetro.PelteTroFragment
import app.peltetro.initialiseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.util.hideKeyboard

class ClickHandler(
	private val target: Any,
	private val id: Int
) : View.OnClickListener {
	override fun onClick(v: View) {
		// The index tells which owner this listener was created for
		when(id) {
			0 -> {
				// Used by ForgotPasswordFragment's submit button: keyboard and focus are cleared
				// before onSubmitClick validates the email and may start the request.
				val fragment = target as ForgotPasswordFragment
				val emailInput: View? = fragment.binding.forgotEmailEditText
				hideKeyboard(fragment.view)
				emailInput?.clearFocus()
				// Move focus to the input's parent so the input itself loses it
				(emailInput?.parent as? View)?.run {
					// The parent has to be made focusable first, or requestFocus would not take
					// focus off the input.
					isFocusable = true
					isFocusableInTouchMode = true
					requestFocus()
				}
				fragment.onSubmitClick()
			}
			1 -> {
				val fragment = target as PelteTroFragment
				val broadcastManager = fragment.localBroadcastManager
				val event = AnalyticsEvent()
				// The analytics event is sent as a local broadcast first; the activity must
				// implement OnChangeAuthenticationCallback or the cast below fails.
				event.category = "verification"; event.action = "Prompt Grad Verification"; event.label = "intro"
				broadcastManager.sendBroadcast(event.toIntent())
				(fragment.activity as OnChangeAuthenticationCallback).showGraduateVerificationRequest()
			}
			2 -> {
				val activity = target as ServiceExtensionActivity
				// Clearing the listener means a later dismissal of the sheet no longer runs it.
				activity.bottomSheetDialog?.setOnDismissListener(null)
				activity.viewModel.confirmGraduateStatus()
				activity.viewModel.analyticsBroadcaster.trackEvent(
					AnalyticsEvent(
						"category" to "verification",
						"action" to "Confirm Graduate Status",
						"label" to "graduate"
					)
				)
				// The binding is re-initialised on the IO dispatcher only after the status is
				// confirmed and the event is tracked.
				activity.launch(Dispatchers.IO) { activity.initialiseBinding() }
			}
			3 -> (target as BannerNotification).vanishAnimation()
			// The remaining branches pass the target and the clicked view to static handlers on
			// the view types.
			4 -> AnnouncementCardView.onCardClicked(target as AnnouncementCardView, v)
			5 -> OutOfCodesView.onNullPerkRetryClick(target as OutOfCodesView, v)
			else -> InboxIconView.handleIconClick(target as InboxIconView, v)
		}
	}
}
