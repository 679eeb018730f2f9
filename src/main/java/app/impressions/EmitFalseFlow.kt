/*
 * Emits a single false value into a supplied flow collector.
 */
package app.impressions

import kotlinx.coroutines.flow.FlowCollector

class EmitFalseFlow {

    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }

}
