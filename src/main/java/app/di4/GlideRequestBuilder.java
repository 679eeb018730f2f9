/*
 * Subclasses a Glide request builder so that chained calls return GlideRequestBuilder rather than
 * the parent type. Most overrides call the same method on the superclass and cast the result. That
 * cast holds only while the parent returns this type; otherwise it throws ClassCastException. A
 * few overrides route elsewhere: loads go through Q, a is sent to super.E_2, e_6 returns clone, z
 * calls A with true, and M adds a fixed option set after Q.
 */
package app.di4;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.l_2 {
    /**
     * Passes all four arguments unchanged to the parent constructor.
     */
    public GlideRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.m_2 requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final r5.a_2 C() {
        return (GlideRequestBuilder) super.C();
    }

    @Override
    public final com.bumptech.glide.l_2 D(r5.h_2 listener) {
        return (GlideRequestBuilder) super.D(listener);
    }

    @Override
    public final com.bumptech.glide.l_2 E_2(r5.a_2 options) {
        return (GlideRequestBuilder) super.E_2(options);
    }

    @Override
    public final com.bumptech.glide.l_2 L(r5.h_2 listener) {
        return (GlideRequestBuilder) super.L(listener);
    }

    /**
     * Loads the drawable through Q, then merges a fixed option set through E_2, so the result
     * stays on this builder type.
     */
    @Override
    public final com.bumptech.glide.l_2 M(Drawable drawable) {
        return (GlideRequestBuilder) Q(drawable).E_2(r5.i_2.D(b5.m_2.b));
    }

    @Override
    public final com.bumptech.glide.l_2 N(Integer value) {
        return (GlideRequestBuilder) super.N(value);
    }

    /**
     * Object models skip super.O and go straight to Q.
     */
    @Override
    public final com.bumptech.glide.l_2 O(Object model) {
        return (GlideRequestBuilder) Q(model);
    }

    /**
     * Strings are also sent to Q rather than to the parent's P.
     */
    @Override
    public final com.bumptech.glide.l_2 P(String str) {
        return (GlideRequestBuilder) Q(str);
    }

    @Override
    public final com.bumptech.glide.l_2 S(com.bumptech.glide.n_2 options) {
        return (GlideRequestBuilder) super.S(options);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    /**
     * Option merging goes to super.E_2 rather than super.a, so it follows the builder's own merge
     * path.
     */
    @Override
    public final r5.a_2 a(r5.a_2 options) {
        return (GlideRequestBuilder) super.E_2(options);
    }

    @Override
    public final r5.a_2 c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public final r5.a_2 d() {
        return (GlideRequestBuilder) super.d();
    }

    /**
     * Copy requests return clone(), which yields this subclass.
     */
    @Override
    public final r5.a_2 e_6() {
        return clone();
    }

    @Override
    public final r5.a_2 f(Class type) {
        return (GlideRequestBuilder) super.f(type);
    }

    @Override
    public final r5.a_2 g(b5.m_2 value) {
        return (GlideRequestBuilder) super.g(value);
    }

    @Override
    public final r5.a_2 h(i5.k_2 value) {
        return (GlideRequestBuilder) super.h(value);
    }

    @Override
    public final r5.a_2 i(int i) {
        return (GlideRequestBuilder) super.i(i);
    }

    @Override
    public final r5.a_2 j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public final r5.a_2 m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final r5.a_2 n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public final r5.a_2 o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public final r5.a_2 q(int first, int second) {
        return (GlideRequestBuilder) super.q(first, second);
    }

    @Override
    public final r5.a_2 r(int i) {
        return (GlideRequestBuilder) super.r(i);
    }

    @Override
    public final r5.a_2 s() {
        return (GlideRequestBuilder) super.s();
    }

    @Override
    public final r5.a_2 u(z4.g_2 option, Object value) {
        return (GlideRequestBuilder) super.u(option, value);
    }

    @Override
    public final r5.a_2 v(z4.e_2 key) {
        return (GlideRequestBuilder) super.v(key);
    }

    @Override
    public final r5.a_2 w() {
        return (GlideRequestBuilder) super.w();
    }

    /**
     * Applies the transformation through A with true rather than through super.z.
     */
    @Override
    public final r5.a_2 z(z4.l_2 transformation) {
        return (GlideRequestBuilder) A(transformation, true);
    }
}
