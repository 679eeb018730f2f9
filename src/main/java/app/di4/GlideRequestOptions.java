/*
 * Option set whose chained calls return GlideRequestOptions instead of the parent type. Most
 * overrides call the parent and cast the result back. applyOptions is a typed entry point to the
 * parent's a merge, and the request manager uses it to convert other option sets. clone and e_6
 * both go through super.e_6, and z applies a transformation through A with true.
 */
package app.di4;

public final class GlideRequestOptions extends r5.i_2 {
    @Override
    public final r5.a_2 z(z4.l_2 transformation) {
        return (GlideRequestOptions) A(transformation, true);
    }

    /**
     * Varargs transformations are passed straight to the parent.
     */
    @Override
    @SafeVarargs
    public final r5.a_2 B(z4.l_2... transformations) {
        return (GlideRequestOptions) super.B(transformations);
    }

    @Override
    public final r5.a_2 C() {
        return (GlideRequestOptions) super.C();
    }

    /**
     * Performs the same merge as a, but accepts any option set and is typed to return this class.
     */
    public final GlideRequestOptions applyOptions(r5.a_2<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final r5.a_2 a(r5.a_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final r5.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final r5.a_2 c() {
        return (GlideRequestOptions) super.c();
    }

    /**
     * Java cloning is answered by the parent's e_6 copy, cast to this class.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (GlideRequestOptions) super.e_6();
    }

    @Override
    public final r5.a_2 d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    public final r5.a_2 e_6() {
        return (GlideRequestOptions) super.e_6();
    }

    @Override
    public final r5.a_2 f(Class type) {
        return (GlideRequestOptions) super.f(type);
    }

    @Override
    public final r5.a_2 g(b5.m_2 value) {
        return (GlideRequestOptions) super.g(value);
    }

    @Override
    public final r5.a_2 h(i5.k_2 value) {
        return (GlideRequestOptions) super.h(value);
    }

    @Override
    public final r5.a_2 i(int i) {
        return (GlideRequestOptions) super.i(i);
    }

    /**
     * Sets f0 and returns this same object, with no call to the parent and no copy.
     */
    @Override
    public final r5.a_2 l() {
        f0 = true;
        return this;
    }

    @Override
    public final r5.a_2 m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public final r5.a_2 n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public final r5.a_2 o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public final r5.a_2 q(int first, int second) {
        return (GlideRequestOptions) super.q(first, second);
    }

    @Override
    public final r5.a_2 r(int i) {
        return (GlideRequestOptions) super.r(i);
    }

    @Override
    public final r5.a_2 s() {
        return (GlideRequestOptions) super.s();
    }

    @Override
    public final r5.a_2 u(z4.g_2 option, Object value) {
        return (GlideRequestOptions) super.u(option, value);
    }

    @Override
    public final r5.a_2 v(z4.e_2 key) {
        return (GlideRequestOptions) super.v(key);
    }

    @Override
    public final r5.a_2 w() {
        return (GlideRequestOptions) super.w();
    }
}
