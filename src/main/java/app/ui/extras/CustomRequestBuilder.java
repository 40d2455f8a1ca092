/*
 * Narrows the return type of a request builder's chained configuration calls. Nearly every
 * override delegates to the superclass or a sibling method and casts the result to
 * CustomRequestBuilder, so a chain of size, cache strategy and theme calls keeps returning this
 * type. Instances come from CustomRequestManager.l, and clone goes through e_4, so copies are cast
 * the same way.
 */
package app.ui.extras;

import android.content.res.Resources;

public final class CustomRequestBuilder<TranscodeType> extends com.bumptech.glide.k_2 {

    @Override
    public final ha.a_2 C(z9.j_2 transformation) {
        // Passes true as the second argument to B instead of calling super.C; the cast throws
        // ClassCastException if B returns anything other than a CustomRequestBuilder.
        return (CustomRequestBuilder) B(transformation, true);
    }

    @Override
    public final ha.a_2 E() {
        return (CustomRequestBuilder) super.E();
    }

    @Override
    public final com.bumptech.glide.k_2 F(ha.g_2 listener) {
        return (CustomRequestBuilder) super.F(listener);
    }

    @Override
    public final com.bumptech.glide.k_2 G_2(ha.a_2 options) {
        return (CustomRequestBuilder) super.G_2(options);
    }

    @Override
    public final com.bumptech.glide.k_2 L(Integer resourceId) {
        return (CustomRequestBuilder) super.L(resourceId);
    }

    @Override
    public final com.bumptech.glide.k_2 M(Object model) {
        // M and N both send their model through the same O call, so an Object model and a String
        // model follow one path.
        return (CustomRequestBuilder) O(model);
    }

    @Override
    public final com.bumptech.glide.k_2 N(String model) {
        return (CustomRequestBuilder) O(model);
    }

    @Override
    public final com.bumptech.glide.k_2 Q(ba.d_2 transitionOptions) {
        return (CustomRequestBuilder) super.Q(transitionOptions);
    }

    @Override
    public final CustomRequestBuilder<TranscodeType> e_4() {
        return (CustomRequestBuilder) super.e_4();
    }

    @Override
    public final ha.a_2 b(ha.a_2 options) {
        // Delegates to super.G_2, not super.b, so b and G_2 apply options through the same route.
        return (CustomRequestBuilder) super.G_2(options);
    }

    @Override
    public final Object clone() {
        // Returns e_4, so clone and e_4 yield the same result, already typed as
        // CustomRequestBuilder.
        return e_4();
    }

    @Override
    public final ha.a_2 d() {
        return (CustomRequestBuilder) super.d();
    }

    @Override
    public final ha.a_2 f(Class resourceClass) {
        return (CustomRequestBuilder) super.f(resourceClass);
    }

    @Override
    public final ha.a_2 g(s9.m_2 diskCacheStrategy) {
        return (CustomRequestBuilder) super.g(diskCacheStrategy);
    }

    @Override
    public final ha.a_2 h(z9.l_2 strategy) {
        return (CustomRequestBuilder) super.h(strategy);
    }

    @Override
    public final ha.a_2 j() {
        // Sets D itself and returns this instead of calling super.j.
        D = true;
        return this;
    }

    @Override
    public final ha.a_2 k() {
        return (CustomRequestBuilder) super.k();
    }

    @Override
    public final ha.a_2 l() {
        return (CustomRequestBuilder) super.l();
    }

    @Override
    public final ha.a_2 m() {
        return (CustomRequestBuilder) super.m();
    }

    @Override
    public final ha.a_2 o(int override) {
        // Uses one value for both dimensions: o(200) becomes q(200, 200), a square size.
        return (CustomRequestBuilder) q(override, override);
    }

    @Override
    public final ha.a_2 q(int width, int height) {
        return (CustomRequestBuilder) super.q(width, height);
    }

    @Override
    public final ha.a_2 s() {
        return (CustomRequestBuilder) super.s();
    }

    @Override
    public final ha.a_2 v(q9.g_2 transform, Object value) {
        return (CustomRequestBuilder) super.v(transform, value);
    }

    @Override
    public final ha.a_2 w(q9.f_2 transformation) {
        return (CustomRequestBuilder) super.w(transformation);
    }

    @Override
    public final ha.a_2 y() {
        return (CustomRequestBuilder) super.y();
    }

    @Override
    public final ha.a_2 z(Resources.Theme theme) {
        return (CustomRequestBuilder) super.z(theme);
    }

    protected CustomRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.l_2 requestManager, Class<TranscodeType> transcodeClass, android.content.Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
