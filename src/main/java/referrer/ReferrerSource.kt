/*
 * Any source that supplies install-referrer results as a Flow.
 */
package referrer

import kotlinx.coroutines.flow.Flow

interface ReferrerSource {
    fun fetchReferrerDetails(): Flow<ReferrerInfo>
}
