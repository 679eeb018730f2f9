/*
 * Passes Exponea in-app message actions on to JavaScript. Once JS calls configure, this module
 * becomes the SDK's action callback. It then sends each button URL as an event and records the
 * click or close itself.
 */
package expo.modules.exponeamodule

import android.content.Context
import androidx.annotation.Keep
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.InAppMessage
import com.exponea.sdk.models.InAppMessageButton
import com.exponea.sdk.models.InAppMessageCallback
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.modules.ModuleDefinitionData

@Keep
class ReactNativeEventEmitter :
    Module(),
    InAppMessageCallback {
    @Keep
    override fun definition(): ModuleDefinitionData =
        ModuleDefinition {
            Name("ReactNativeEventEmitter")
            Events(EVENT_NAME)

            AsyncFunction("configure") { setInAppMessageActionCallback() }
        }

    override val overrideDefaultBehavior: Boolean
        get() = true

    /**
     * Automatic tracking always reports false and the setter ignores writes; inAppMessageAction
     * records clicks and closes by hand instead.
     */
    override var trackActions: Boolean
        get() = false
        set(value) {}

    private fun setInAppMessageActionCallback() {
        Exponea.setInAppMessageActionCallback(this)
    }

    override fun inAppMessageAction(
        message: InAppMessage,
        button: InAppMessageButton?,
        interaction: Boolean,
        context: Context,
    ) {
        // Without a button, only a close is tracked and no event is sent to JS.
        if (button != null) {
            sendEvent(EVENT_NAME, mapOf("url" to button.url))
            Exponea.trackInAppMessageClick(message, button.text, button.url)
        } else {
            Exponea.trackInAppMessageClose(message)
        }
    }
}
