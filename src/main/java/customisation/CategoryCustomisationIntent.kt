package customisation

import android.content.Context
import android.content.Intent
import com.beldevel.san.onboarding.OnboardingPickerActivity
import kotlin.reflect.KProperty

/** Opens the category picker so the user can change the categories the home feed shows. */
class CategoryCustomisationIntent(context: Context, init: CategoryCustomisationIntent.(Intent) -> Unit = {}) {
    val intent: Intent = Intent(context, OnboardingPickerActivity::class.java)

    init {
        init(this, intent)
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>) = intent
}
