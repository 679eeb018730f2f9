package app.idbadge

import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import rx.Observable
import rx.Subscriber

/**
 * Shows the badge photo stored at [uri] in the fragment's photo view; emits true when it could be
 * shown, false when not, then completes. The file is read afresh each time (a new crop keeps the
 * same path).
 */
internal class UploadPhotoSingle(private val fragment: IdBadgeFragment, private val uri: Uri) : Observable.OnSubscribe<Boolean> {

    override fun call(subscriber: Subscriber<in Boolean>) {
        Glide.with(fragment).load(uri)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean) =
                            false.also { emit(subscriber, true) }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) =
                            false.also { emit(subscriber, false) }
                })
                .into(fragment.binding.idBadgePhoto.idBadgePhotoImage)
    }

    private fun emit(subscriber: Subscriber<in Boolean>, shown: Boolean) {
        if (subscriber.isUnsubscribed) return
        subscriber.onNext(shown)
        subscriber.onCompleted()
    }
}
