package app.content2

import com.beldevel.components.componentLazy
import com.beldevel.content.models.ContentResult

object ContentEventBus {

    /**
     * The subject is built lazily on first access through componentLazy.
     */
    val subject by componentLazy { ks.e_2(ks.c_2(ks.c_2.b_2<ContentResult>())) }

    fun publish(result: ContentResult) = subject.onNext(result)
}
