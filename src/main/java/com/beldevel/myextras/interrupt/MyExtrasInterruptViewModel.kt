/*
 * Builds the My Extras interrupt content and records taps and dismissals of it. interruptData
 * loads a localized title, body and image URL on the IO dispatcher when first observed and emits
 * them as one InterruptData. trackInterruptEvent sends an analytics event whose action is the
 * event's display name.
 */
package com.beldevel.myextras.interrupt

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import extensions.broadcast
import kotlinx.coroutines.Dispatchers
import localization.LocalizedString
import models.InterruptData
import tracking.AnalyticsBroadcaster
import javax.inject.Inject

class MyExtrasInterruptViewModel @Inject constructor(val myExtrasRepository: MyExtrasRepository,
                                                     val analyticsBroadcaster: AnalyticsBroadcaster) : ViewModel() {

    @Suppress("ClassName")
    enum class InterruptEvent(val displayName: String) {
        INTERRUPT_CLICKED(displayName = "Interrupt Clicked"),
        INTERRUPT_DISMISSED(displayName = "Interrupt Dismissed"),
    }

    /**
     * The block runs once an observer attaches, off the main thread. Its single emit is the only
     * value this LiveData holds.
     */
    val interruptData: LiveData<InterruptData> = liveData(Dispatchers.IO) {
        val title = myExtrasRepository.stringProvider.getString(LocalizedString("my_extras_interrupt_title_text", R.string.my_extras_interrupt_title_text))
        val body = myExtrasRepository.stringProvider.getString(LocalizedString("my_extras_interrupt_body_text", R.string.my_extras_interrupt_body_text))
        // The image URL is only used when it matches the pattern and is not blank
        val imageUrl = myExtrasRepository.stringProvider.getString(LocalizedString("my_extras_interrupt_image_url", R.string.my_extras_interrupt_image_url))
                .takeIf { runCatching { g0.d_2.a.matcher(it).matches() }.getOrNull() == true }
                .takeUnless { it.isNullOrBlank() }.orEmpty()

        emit(InterruptData(
                headline = title,
                subHeadline = body,
                images = imageUrl
        ))
    }

    /**
     * Category and label are both "my extras", so only the action tells a click from a dismissal.
     */
    fun trackInterruptEvent(interruptEvent: InterruptEvent) {
        analyticsBroadcaster.broadcast(
                AnalyticsEvent().apply {
                    setCategory("my extras")
                    setAction(interruptEvent.displayName)
                    setLabel("my extras")
                }
        )
    }
}
