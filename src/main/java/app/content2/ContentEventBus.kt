/*
 * App-wide serialized PublishSubject, created on first access, that passes each result only to
 * current subscribers.
 */
package app.content2

import kotlin.lazy as componentLazy
import com.beldevel.content.models.ContentResult
import rx.subjects.PublishSubject

object ContentEventBus {

    val subject by componentLazy { PublishSubject.create<ContentResult>().toSerialized() }

    fun publish(result: ContentResult) = subject.onNext(result)
}
