/*
 * Reports load outcomes to a producer channel of gn.k_2 values. On failure it sends nothing and
 * returns false. On a ready resource it sends the drawable wrapped in gn.k_2.d_2, closes the
 * channel and returns true.
 */
package app.imageloading

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class ChannelRequestListener(
    val producerScope: ProducerScope<gn.k_2>,
) : r5.h_2<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: s5.g_2<Drawable>?,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: s5.g_2<Drawable>?,
        dataSource: z4.a_2,
        isFirstResource: Boolean
    ): Boolean {
        producerScope.trySendBlocking(gn.k_2.d_2(resource))
        // After the close, any further trySendBlocking on this scope returns a failed result
        // instead of delivering, so the drawable is the final value.
        producerScope.channel.close()
        return true
    }
}
