/*
 * Request manager that hands out GlideRequestBuilder instead of the parent builder, so requests
 * started here chain with the subclass type. d is the factory the other builder overrides rely on.
 * m makes a Bitmap request and applies the parent's static option set W. w ensures that options
 * stored through it reach the parent as GlideRequestOptions.
 */
package app.di4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class GlideRequestManager extends com.bumptech.glide.m_2 {
    public GlideRequestManager(com.bumptech.glide.c_2 glide, o5.h_2 lifecycle, o5.m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final com.bumptech.glide.l_2 d(Class cls) {
        // Builds from the parent's e and x fields with this manager, so each builder is tied to
        // it.
        return new GlideRequestBuilder<>(this.e, this, cls, this.x);
    }

    @Override
    public final com.bumptech.glide.l_2 m() {
        return (GlideRequestBuilder) d(Bitmap.class).E_2(com.bumptech.glide.m_2.W);
    }

    @Override
    public final com.bumptech.glide.l_2 n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public final com.bumptech.glide.l_2 p() {
        return (GlideRequestBuilder) super.p();
    }

    /**
     * Drawable loads, like object loads below, start from n() and then apply the value.
     */
    @Override
    public final com.bumptech.glide.l_2 q(Drawable drawable) {
        return (GlideRequestBuilder) n().M(drawable);
    }

    @Override
    public final com.bumptech.glide.l_2 r(Integer value) {
        return (GlideRequestBuilder) super.r(value);
    }

    @Override
    public final com.bumptech.glide.l_2 s(Object model) {
        return (GlideRequestBuilder) n().O(model);
    }

    @Override
    public final com.bumptech.glide.l_2 t(String str) {
        return (GlideRequestBuilder) super.t(str);
    }

    @Override
    public final void w(r5.i_2 options) {
        // Options already of this subtype pass through as they are. Others are merged onto a new
        // GlideRequestOptions, so the parent only sees the subtype here.
        if (options instanceof GlideRequestOptions) {
            super.w(options);
        } else {
            super.w(new GlideRequestOptions().applyOptions(options));
        }
    }
}
