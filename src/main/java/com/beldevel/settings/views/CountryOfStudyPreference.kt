/*
 * Shows the user's country of study as a preference row, and enables the row only when both a
 * current country and a country list are present. On construction it fills its injected members
 * and reads the current country at once. It then fetches the country list on the IO dispatcher and
 * fills countries on the main dispatcher, after which it checks isEnabled again. currentCountry is
 * kept in currentCountrySubject through the private delegate operators at the end of the file, and
 * onBindViewHolder copies its name into the row's text view. Clicks go to
 * CountryOfStudyClickListener, which is given this preference.
 */
package com.beldevel.settings.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import app.base.EventBroadcaster
import app.country.ICountryListProvider
import app.country.CountryProvider
import app.di.AppInjector
import eventbus.EventTracker
import com.beldevel.R.id as ViewId
import com.beldevel.components.ViewActionHandler
import com.beldevel.components.ViewActionHandlerOwner
import com.beldevel.country.models.ICountry
import com.beldevel.country.models.IGeolocatedCountryStore
import dagger.Lazy
import io.reactivex.subjects.BehaviorSubject
import kotlin.reflect.KProperty
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.CountryOfStudyClickListener
import settings.ProgressCallback
import app.AppComponent
import country.CountryComponentProvider
import app.base.AnalyticsBroadcaster
import com.beldevel.RootGraph
import eventbus.DefaultEventTracker

/**
 * Although context defaults to null, a null context fails at requireNotNull with
 * IllegalArgumentException before the Preference is built.
 */
class CountryOfStudyPreference @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null) :
    Preference(requireNotNull(context), attrs), CoroutineScope, ViewActionHandlerOwner {

    @Inject lateinit var countryManager: CountryProvider
    @Inject lateinit var countryListProvider: ICountryListProvider
    @Inject lateinit var geolocatedCountryStore: Lazy<IGeolocatedCountryStore>
    @Inject lateinit var countryStoreProvider: Lazy<EventBroadcaster>
    @Inject lateinit var analyticsTracker: EventTracker

    private var viewActionHandler: ViewActionHandler? = null

    override fun setViewActionHandler(handler: ViewActionHandler?) {
        viewActionHandler = handler
    }

    override fun getViewActionHandler(): ViewActionHandler? = viewActionHandler

    // The country preference text
    var countryOfStudyText: TextView? = null

    // The current country the user has selected
    val currentCountrySubject: BehaviorSubject<ICountry> = BehaviorSubject.create()
    /**
     * Assigning here pushes the country to subscribers of currentCountrySubject; a null assignment
     * is dropped, so the field cannot be cleared back to null.
     */
    var currentCountry: ICountry? by currentCountrySubject

    // The list of available countries
    val countries = arrayListOf<ICountry>()

    var preferenceSettings: ProgressCallback? = null

    @Inject override lateinit var coroutineContext: CoroutineContext

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // Binding may happen before or after the IO fetch finishes, so the enabled state is worked
        // out again here from whatever is present at that moment.
        launch(Dispatchers.Main) {
            countryOfStudyText = holder.itemView.findViewById(ViewId.country_of_study_pref_widget_text)
            val countryOfStudy = currentCountry?.name
            if (countryOfStudy != null) {
                countryOfStudyText?.text = countryOfStudy
            }
            isEnabled = isCountrySelectable
        }
    }

    /**
     * False until both hold; for example, before the fetch completes countries is empty, so the
     * row stays disabled even when a country is set.
     */
    val isCountrySelectable: Boolean
        get() = countries.isNotEmpty() && currentCountry != null

    init {
        requireNotNull(context)
        // Must come first: coroutineContext and the providers are lateinit, and reading them
        // before injection throws UninitializedPropertyAccessException.
        AppInjector.from(context).inject(this)

        // Sets the current country from the country manager; failures are logged and ignored
        try {
            currentCountry = countryManager.getCountry()
            countryOfStudyText?.text = countryManager.getCountry().name
            isEnabled = isCountrySelectable
        } catch (ex: Throwable) {
            // A failure from getCountry is only logged at debug level; if the first call fails,
            // currentCountry stays null and the row stays disabled.
            timber.log.Timber.d(ex)
        }

        // Populates the countries list
        launch(Dispatchers.IO) {
            val availableCountries = countryListProvider.fetchCountries()
            // Sorted by name in ascending order, so countries named B, A, C are stored as A, B, C.
            val sortedCountries = availableCountries.sortedWith(compareBy { it.name })

            // The list is fetched on the IO dispatcher. It is filled and selectability is then
            // checked again on the main dispatcher.
            withContext(Dispatchers.Main) {
                // An empty result keeps the earlier contents of countries instead of clearing
                // them.
                if (sortedCountries.isNotEmpty()) {
                    with(countries) {
                        clear()
                        addAll(sortedCountries)
                    }
                }
                isEnabled = isCountrySelectable
            }
        }

        onPreferenceClickListener = CountryOfStudyClickListener(this)
    }
}

/** The subject's latest value (null before the first); setting a null value changes nothing. */
private operator fun <T : Any> BehaviorSubject<T>.getValue(thisRef: Any?, property: KProperty<*>): T? = value

private operator fun <T : Any> BehaviorSubject<T>.setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
    if (value != null) onNext(value)
}

/**
 * Members injection of the preference from the application's country component and the root
 * graph, whose country list is the synced one (the bundled list only when none is stored).
 */
fun AppComponent.inject(target: CountryOfStudyPreference) {
    // Throws ClassCastException unless the application implements CountryComponentProvider; the
    // cast to RootGraph below likewise requires this component to be one.
    val countryComponent = (application as CountryComponentProvider).countryComponent
    target.countryManager = countryComponent.getGeoCache()
    target.countryListProvider = (this as RootGraph).countryListProvider
    target.geolocatedCountryStore = Lazy { countryComponent.getCountryStore() }
    target.countryStoreProvider = Lazy { AnalyticsBroadcaster(appServices.localBroadcastManager) }
    target.analyticsTracker = DefaultEventTracker
    target.coroutineContext = appServices.coroutineContext
}
