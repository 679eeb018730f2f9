package account.auth

import android.content.Context
import android.content.Intent
import app.intents.BooleanExtra
import app.intents.HashMapExtra
import app.intents.NullableBooleanExtra
import app.intents.ParcelableExtra
import app.intents.StringExtra
import com.beldevel.account.AuthenticationActivity
import com.beldevel.san.content.models.QuameRiaAction
import kotlin.reflect.KProperty

/**
 * Wraps an Intent and exposes its extras as typed properties. With copyIntent set, the caller's
 * Intent is left untouched.
 */
class AuthIntentArgs(
    context: Context,
    intent: Intent = Intent(),
    copyIntent: Boolean = false,
    forceAuthenticationActivity: Boolean = true,
    function: AuthIntentArgs.(Intent) -> Unit = {}
) {

    /* Properties */

    val intent = if (copyIntent) Intent(intent) else intent

    var encourageAccountCompletion by NullableBooleanExtra(intent, "ENCOURAGE_ACCOUNT_COMPLETION")

    var preferRegistration by NullableBooleanExtra(intent, "GO_TO_REGISTRATION")

    var allowJourneyDisruption by BooleanExtra(intent, "ALLOW_DISRUPTION", false)

    var isReverification by NullableBooleanExtra(intent, "IS_REVERIFICATION")

    var quameRiaAction by ParcelableExtra<QuameRiaAction>(intent, "BENEFIT_ACCESS_ACTION")

    var benefitAnalyticsExtra: HashMap<String, Any>? by HashMapExtra(intent, "BENEFIT_ANALYTICS_EXTRA", HashMap())

    var nav by StringExtra(intent, "nav")

    var collectionIdentifier by StringExtra(intent, "collectionIdentifier")

    /* Init */

    init {
        // The target class is set only when forced. Otherwise any component already on the intent
        // is kept.
        if (forceAuthenticationActivity)
            intent.setClassName(context, AuthenticationActivity::class.java.canonicalName)

        // Runs after the class name is set, so the callback can still replace the component. It
        // also runs before logging.
        function(this, intent)

        // Logged after the callback so these lines show the final extras and component.
        np.a_2.f("component=${intent.component}")
        np.a_2.f("encourageAccountCompletion=$encourageAccountCompletion")
        np.a_2.f("goToRegistration=$preferRegistration")
        np.a_2.f("allowJourneyDisruption=$allowJourneyDisruption")
        np.a_2.f("isReverification=$isReverification")
        np.a_2.f("quameRiaAction=$quameRiaAction")
        np.a_2.f("benefitAnalyticsExtra=$benefitAnalyticsExtra")
        np.a_2.f("nav=$nav")
        np.a_2.f("collectionIdentifier=$collectionIdentifier")
    }

    fun getIntent(property: KProperty<*>) = intent

}
