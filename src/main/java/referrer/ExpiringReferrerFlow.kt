package referrer

import com.beldevel.referrer.ReferrerManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

/**
 * A Flow Decorator mechanism for suppressing tracking
 * for updates to referrer that occur in the past.
 */
class ExpiringReferrerFlow(
        private val source: Flow<ReferrerInfo>,
        private val referrerManager: ReferrerManager
) : Flow<ReferrerInfo> {
    override suspend fun collect(collector: FlowCollector<ReferrerInfo>) {
        source.collect(ExpiringCollector(collector, referrerManager))
    }

    private class ExpiringCollector(
            private val collector: FlowCollector<ReferrerInfo>,
            private val referrerManager: ReferrerManager
    ) : FlowCollector<ReferrerInfo> {
        override suspend fun emit(value: ReferrerInfo) {
            // If the value has been tracked before, do not emit it.
            // Otherwise its install time is stored before emitting.
            value.apply {
                val savedReferrer = referrerManager.ranInstallReferrer
                // Seconds become milliseconds for DateTime, e.g. 90 s gives 90_000 ms.
                val prevDateSeconds = DateTime(TimeUnit.MILLISECONDS.convert(savedReferrer, TimeUnit.SECONDS))
                val currDateSeconds = DateTime(TimeUnit.MILLISECONDS.convert(this.installTimeSeconds, TimeUnit.SECONDS))
                // Emits when nothing is stored (zero or less) or the stored time is strictly
                // earlier. Stored 100 with current 100 is suppressed; current 101 is emitted.
                val shouldEmit = !(referrerManager.ranInstallReferrer > 0 && !prevDateSeconds.isBefore(currDateSeconds))
                when {
                    shouldEmit -> {
                        val preference = referrerManager.ranInstallReferrerPreference
                        // Saved before emitting, so a failing collector does not cause the same
                        // value to be emitted again; apply() writes asynchronously.
                        preference.sharedPreferences.edit().putLong(preference.key, this.installTimeSeconds).apply()
                        collector.emit(value)
                    }
                }
            }
        }
    }
}
