/*
 * Displays an image clipped to a circle, loaded through Glide from either a URL or a drawable and
 * shown with a cross-fade. The constructor sets a circular background and turns on outline
 * clipping. Setting isSkelly swaps in a gray background and clears the image.
 */
package com.beldevel.uicomponents.circularimageview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.beldevel.R
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.util.findActivity

class CircularImageView : AppCompatImageView {

    /**
     * Acts only when the value changes; turning it off restores the normal background but does not
     * reload the cleared image.
     */
    var isSkelly: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            if (new) {
                setBackgroundResource(R.drawable.circular_background_gray)
                setImageDrawable(null)
            } else {
                setBackgroundResource(R.drawable.circular_background)
            }
        }
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundResource(R.drawable.circular_background)
        clipToOutline = true
    }

    fun loadImageFromUrl(url: String) {
        val activity = context.findActivity()
        // Skips loading when the context has no activity or the activity is destroyed.
        if (activity == null || activity.isDestroyed) return
        val requestManager = Glide.with(context)
        // Submit a background request for the same URL on the IO dispatcher
        CoroutineScope(Dispatchers.IO).launch {
            // Fetches the same URL into Glide's cache without displaying it.
            requestManager.downloadOnly().load(url).submit()
        }
        requestManager.load(url).circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).into(this)
    }

    fun loadImageFromDrawable(drawable: Drawable) {
        // RESOURCE caches only the decoded, circle-cropped result, unlike the ALL strategy used
        // for URLs.
        Glide.with(context).load(drawable).circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).transition(DrawableTransitionOptions.withCrossFade()).into(this)
    }
}
