/*
 * Turns a Glide load result into a Boolean stream. The subject starts at false, so the observer
 * passed in gets false at once. It then gets true when the image is ready, or false when loading
 * fails.
 */
package com.beldevel.components;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.GlideException;

public final class ImageLoadedListener implements com.bumptech.glide.request.RequestListener<Object> {

    @NonNull public final io.reactivex.subjects.BehaviorSubject<Boolean> readySubject;

    public ImageLoadedListener(io.reactivex.Observer<? super Boolean> observer) {
        readySubject = io.reactivex.subjects.BehaviorSubject.createDefault(false);
        readySubject.subscribe(observer);
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target<Object> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        readySubject.onNext(true);
        // Returning false leaves Glide to deliver the resource to its target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Object> target, boolean isFirstResource) {
        readySubject.onNext(false);
        return false;
    }
}
