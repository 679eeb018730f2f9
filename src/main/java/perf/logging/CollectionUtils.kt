/*
 * Holds several helpers. Two near-identical collection-to-array routines treat the collection's
 * size only as a starting capacity and follow what its iterator actually yields. A dispatcher
 * launches join or leave analytics tasks by follow status, and a small function shifts status
 * codes.
 */
package perf.logging

import app.attribution.FollowingStatus
import app.partner4.PartnerJoinAnalyticsTask
import app.partner4.PartnerProgrammeAnalyticHooks as PartnerJoinTracker
import app.partner4.PartnerLeaveAnalyticsTask
import com.beldevel.san.content.models.JoinType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CollectionUtils {

    var instance: CollectionUtils? = null

    val EMPTY_ARRAY = arrayOf<Any?>()

    /**
     * Allocates size slots, then fills them from the iterator, trimming if the iterator ends early
     * and growing by half if it runs past the end. Example: size 4 but six elements gives cap =
     * (4*3+1) ushr 1 = 6 after the fourth, and six slots are returned as they are. With only two
     * elements, copyOf(2) is returned.
     */
    fun toArray(collection: Collection<*>): kotlin.Array<Any?> {
        var result: kotlin.Array<Any?>
        val size = collection.size
        if (size == 0) {
            result = EMPTY_ARRAY
        } else {
            val it = collection.iterator()
            if (!it.hasNext()) {
                result = EMPTY_ARRAY
            } else {
                result = arrayOfNulls(size)
                var i = 0
                while (true) {
                    result[i++] = it.next()
                    if (i >= result.size) {
                        if (!it.hasNext()) {
                            return result
                        }
                        // When i*3+1 overflows, cap comes out no larger than i. It is then pinned
                        // at Int.MAX_VALUE - 2, unless i has already reached that, in which case
                        // OutOfMemoryError is thrown.
                        var cap = (i * 3 + 1) ushr 1
                        if (cap <= i) {
                            if (i >= kotlin.Int.MAX_VALUE - 2) {
                                throw OutOfMemoryError()
                            }
                            cap = kotlin.Int.MAX_VALUE - 2
                        }
                        result = result.copyOf(cap)
                    } else if (!it.hasNext()) {
                        return result.copyOf(i)
                    }
                }
            }
        }
        return result
    }

    /**
     * Reuses the passed array when it holds at least size elements, otherwise allocates one with
     * the same component type. When the reused array has spare room, the slot after the last
     * element is set to null, and an empty collection nulls slot 0.
     */
    fun toArrayTyped(collection: Collection<*>, type: kotlin.Array<Any?>): kotlin.Array<Any?> {
        var result = type
        val size = collection.size
        if (size == 0) {
            if (result.size > 0) {
                result[0] = null
            }
        } else {
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (result.size > 0) {
                    result[0] = null
                }
            } else {
                if (size <= result.size) {
                    result = result
                } else {
                    @Suppress("UNCHECKED_CAST")
                    result = java.lang.reflect.Array.newInstance(result.javaClass.getComponentType(), size) as kotlin.Array<Any?>
                }

                var i = 0
                while (true) {
                    result[i++] = it.next()
                    if (i >= result.size) {
                        if (!it.hasNext()) {
                            return result
                        }
                        var cap = (i * 3 + 1) ushr 1
                        if (cap <= i) {
                            if (i >= kotlin.Int.MAX_VALUE - 2) {
                                throw OutOfMemoryError()
                            }
                            cap = kotlin.Int.MAX_VALUE - 2
                        }
                        result = result.copyOf(cap)
                    } else if (!it.hasNext()) {
                        if (result === type) {
                            result[i] = null
                            return result
                        }
                        return result.copyOf(i)
                    }
                }
            }
        }
        return result
    }

    /**
     * The tracker must be a CoroutineScope, since launch is called on it, and each task runs on
     * Dispatchers.IO. Reordering FollowingStatus's constants changes which task fires.
     */
    fun launchJoinForStatus(tracker: PartnerJoinTracker, followStatus: FollowingStatus, joinType: JoinType) {
        // Dispatches on the status's position in its enum
        when (followStatus.ordinal) {
            1 -> {
                tracker.launch(Dispatchers.IO) {
                    PartnerJoinAnalyticsTask(tracker, joinType).execute()
                }
            }
            2 -> {
                tracker.launch(Dispatchers.IO) {
                    PartnerLeaveAnalyticsTask(tracker, joinType).execute()
                }
            }
            else -> Unit
        }
    }

    /**
     * Shifts 0..4 up by one (for example, 3 becomes 4); every other input, negatives included,
     * maps to 0.
     */
    fun mapStatusCode(i: Int): Int {
        return when (i) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 0
        }
    }
}
