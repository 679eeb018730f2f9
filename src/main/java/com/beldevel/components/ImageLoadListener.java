/*
 * Glide request listener that turns image load results into a Boolean stream. The subject starts
 * at false, each failure emits false and each ready resource emits true, and the observer passed
 * to the constructor receives every value.
 */
package com.beldevel.components;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener<Drawable> {
    public final rx.subjects.BehaviorSubject<Boolean> loadedSubject = rx.subjects.BehaviorSubject.create(false);

    public ImageLoadListener(final rx.Observer<? super Boolean> subscriber) {
        // BehaviorSubject replays its current value on subscribe, so the observer sees false
        // before any load result.
        loadedSubject.subscribe(subscriber);
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        loadedSubject.onNext(false);
        // Returning false lets Glide go on with its normal failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        loadedSubject.onNext(true);
        // Returning false lets Glide still set the drawable on the target.
        return false;
    }
}
