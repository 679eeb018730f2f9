/*
 * Wraps an Intent and exposes its extras as read-write properties through delegates, so setting a
 * property writes an extra on the wrapped intent and reading it reads that extra back.
 * Construction may copy the given intent and may point it at AuthenticationActivity. It then runs
 * the caller's lambda with this object as receiver, and logs the resulting values last. Every
 * delegate is built from this.intent, so `intent` has to stay declared above them.
 */
package account.auth

import android.content.Context
import android.content.Intent
import app.intents.NullableBooleanExtra
import app.intents.ParcelableExtra
import app.ui.util.BooleanExtraDelegate
import app.ui.util.HashMapExtraDelegate
import app.ui.util.StringExtraDelegate
import com.beldevel.account.AuthenticationActivity
import com.beldevel.san.content.models.QuameRiaAction
import kotlin.reflect.KProperty
import logging.Logger

class AuthIntentArgs(
    context: Context,
    intent: Intent = Intent(),
    copyIntent: Boolean = false,
    forceAuthenticationActivity: Boolean = true,
    intentExtensions: AuthIntentArgs.(Intent) -> Unit = {}
) {

    /* Properties */

    val intent = if (copyIntent) Intent(intent) else intent

    var encourageAccountCompletion by NullableBooleanExtra(this.intent, "ENCOURAGE_ACCOUNT_COMPLETION")

    var preferRegistration by NullableBooleanExtra(this.intent, "GO_TO_REGISTRATION")

    var allowJourneyDisruption by BooleanExtraDelegate(this.intent, "ALLOW_DISRUPTION")

    var isReverification by NullableBooleanExtra(this.intent, "IS_REVERIFICATION")

    var quameRiaAction by ParcelableExtra<QuameRiaAction>(this.intent, "BENEFIT_ACCESS_ACTION")

    var benefitAnalyticsExtra: HashMap<String, Any> by HashMapExtraDelegate(this.intent, HashMap())

    var nav by StringExtraDelegate(this.intent, "nav")

    var collectionIdentifier by StringExtraDelegate(this.intent, "collectionIdentifier")

    var isNewUser by NullableBooleanExtra(this.intent, "IS_NEW_USER")

    var fromStatusSelection by NullableBooleanExtra(this.intent, "FROM_STATUS_SELECTION")

    var source by StringExtraDelegate(this.intent, "source")

    /* Init */

    init {
        if (forceAuthenticationActivity)
            // Sets the explicit component to the given context's package and
            // AuthenticationActivity, replacing any component the intent already had.
            this.intent.setClassName(context, AuthenticationActivity::class.java.canonicalName)

        // Runs after the component is set and before logging, so the lambda can override the
        // component or set properties and have them appear in the log.
        intentExtensions(this, this.intent)

        Logger.debug("component=${this.intent.component}")
        Logger.debug("encourageAccountCompletion=$encourageAccountCompletion")
        Logger.debug("goToRegistration=$preferRegistration")
        Logger.debug("allowJourneyDisruption=$allowJourneyDisruption")
        Logger.debug("isReverification=$isReverification")
        Logger.debug("quameRiaAction=$quameRiaAction")
        Logger.debug("benefitAnalyticsExtra=$benefitAnalyticsExtra")
        Logger.debug("nav=$nav")
        Logger.debug("collectionIdentifier=$collectionIdentifier")
    }

    // Ignores the property argument and returns the wrapped intent.
    fun getIntent(property: KProperty<*>) = intent

    // Lets an instance act as a read-only delegate, so `val i by args` yields the wrapped intent.
    operator fun getValue(thisRef: Any?, property: KProperty<*>) = intent

    fun enableEncourageAccountCompletion() {
        encourageAccountCompletion = true
    }

    fun enableReverification() {
        isReverification = true
    }

}
