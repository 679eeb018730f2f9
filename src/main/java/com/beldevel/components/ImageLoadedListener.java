package com.beldevel.components;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Glide listener that reports whether loading succeeded. Both callbacks return false, so Glide
 * still delivers the resource or error to the target itself.
 */
public final class ImageLoadedListener implements r5.h_2 {

    @NonNull public final ks.b_2<Boolean> readySubject;

    public ImageLoadedListener(tr.p_2<? super Boolean> observer) {
        readySubject = ks.b_2.c0(false, true);
        readySubject.L(observer);
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, s5.g_2 target, z4.a_2 dataSource, boolean isFirstResource) {
        // Emits true on success and false on failure, once per callback.
        readySubject.onNext(true);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, s5.g_2 target, boolean isFirstResource) {
        readySubject.onNext(false);
        return false;
    }
}
