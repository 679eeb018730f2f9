/*
 * Forwards image target callbacks into a producer channel of gn.k_2 values. h sends gn.k_2.b_2()
 * and leaves the channel open. f sends the error drawable wrapped in gn.k_2.a_2 and j sends
 * gn.k_2.c_2, and both then close the channel. c sends nothing.
 */
package app.imageloading

import android.graphics.drawable.Drawable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class ChannelDrawableTarget(
    val producerScope: ProducerScope<gn.k_2>,
) : s5.c_2<Drawable>() {

    override fun h(placeholder: Drawable?) {
        producerScope.trySendBlocking(gn.k_2.b_2())
    }

    override fun f(errorDrawable: Drawable?) {
        producerScope.trySendBlocking(gn.k_2.a_2(errorDrawable))
        // Closing right after the send makes this the last value a collector sees, and later sends
        // fail instead of delivering.
        producerScope.channel.close()
    }

    override fun c(resource: Drawable, transition: t5.d_2<in Drawable>?) {
        // The loaded resource is not forwarded from here.
    }

    override fun j(placeholder: Drawable?) {
        producerScope.trySendBlocking(gn.k_2.c_2)
        producerScope.channel.close()
    }
}
