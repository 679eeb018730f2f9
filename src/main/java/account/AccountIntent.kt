package account

import account.auth.AuthIntentArgs
import android.content.Context
import android.content.Intent
import kotlin.reflect.KProperty

/**
 * The home screen's view of the sign-in intent: the same extras as [AuthIntentArgs] (it targets
 * AuthenticationActivity), under the names the home screen uses.
 */
class AccountIntent(context: Context, intent: Intent = Intent(), init: AccountIntent.(Intent) -> Unit = {}) {
    private val args = AuthIntentArgs(context, intent)

    val intent: Intent get() = args.intent

    /** Opens the registration form rather than the login form. */
    var createUser: Boolean
        get() = args.preferRegistration == true
        set(value) { args.preferRegistration = value }

    /** Opens the login form (unless createUser asks for registration). */
    var showLogin: Boolean
        get() = intent.getBooleanExtra("showLogin", false)
        set(value) { intent.putExtra("showLogin", value) }

    var nav: String? by args::nav

    var encourageAccountCompletion: Boolean?
        get() = args.encourageAccountCompletion
        set(value) { args.encourageAccountCompletion = value }

    var isReverification: Boolean?
        get() = args.isReverification
        set(value) { args.isReverification = value }

    val quameRiaAction get() = args.quameRiaAction

    /** The analytics extras of the access the user was on before signing in. */
    val accessSource: HashMap<String, Any?> get() = HashMap(args.benefitAnalyticsExtra)

    init {
        init(this, this.intent)
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>) = intent
}
