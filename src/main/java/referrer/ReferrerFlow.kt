package referrer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow Decorator for suppressing results that are considered invalid,
 * i.e. results whose install times are not positive.
 */

class ReferrerFlow(
        private val source: Flow<ReferrerInfo>
) : Flow<ReferrerInfo> {
    override suspend fun collect(collector: FlowCollector<ReferrerInfo>) {
        source.collect(FilteredCollector(collector))
    }

    private class FilteredCollector(
            private val collector: FlowCollector<ReferrerInfo>
    ) : FlowCollector<ReferrerInfo> {
        override suspend fun emit(value: ReferrerInfo) {
            // Only values with positive client and server install times pass; any other value is
            // dropped without error.
            when {
                // Criteria for deciding that the referrer is valid
                value.installTimeSeconds > 0 && value.installTimeServerSeconds > 0 -> collector.emit(value)
            }

        }

    }
}
