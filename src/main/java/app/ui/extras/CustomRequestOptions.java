/*
 * Mirrors CustomRequestBuilder for the options type. Each override delegates to the superclass or
 * a sibling and casts the result to CustomRequestOptions, so chained option calls keep this type.
 * CustomRequestManager.u relies on this when it converts options with b and stores the output of
 * e_4 and c.
 */
package app.ui.extras;

import android.content.res.Resources;

public final class CustomRequestOptions extends ha.h_2 {

    @Override
    public final ha.a_2 C(z9.j_2 transformation) {
        // Calls B with true rather than super.C, the same route CustomRequestBuilder.C takes.
        return (CustomRequestOptions) B(transformation, true);
    }

    @Override
    public final ha.a_2 E() {
        return (CustomRequestOptions) super.E();
    }

    @Override
    public final CustomRequestOptions b(ha.a_2<?> options) {
        // Returns super.b's result cast back; CustomRequestManager.u calls this on a new instance
        // to turn options of another type into CustomRequestOptions.
        return (CustomRequestOptions) super.b(options);
    }

    @Override
    public final ha.a_2 c() {
        return (CustomRequestOptions) super.c();
    }

    @Override
    public final Object clone() {
        // Calls super.e_4 directly, so clone and e_4 return the same result cast to
        // CustomRequestOptions.
        return (CustomRequestOptions) super.e_4();
    }

    @Override
    public final ha.a_2 e_4() {
        return (CustomRequestOptions) super.e_4();
    }

    @Override
    public final ha.a_2 f(Class resourceClass) {
        return (CustomRequestOptions) super.f(resourceClass);
    }

    @Override
    public final ha.a_2 g(s9.m_2 diskCacheStrategy) {
        return (CustomRequestOptions) super.g(diskCacheStrategy);
    }

    @Override
    public final ha.a_2 h(z9.l_2 strategy) {
        return (CustomRequestOptions) super.h(strategy);
    }

    @Override
    public final ha.a_2 j() {
        // Sets D and returns this without calling super.j.
        D = true;
        return this;
    }

    @Override
    public final ha.a_2 k() {
        return (CustomRequestOptions) super.k();
    }

    @Override
    public final ha.a_2 l() {
        return (CustomRequestOptions) super.l();
    }

    @Override
    public final ha.a_2 m() {
        return (CustomRequestOptions) super.m();
    }

    @Override
    public final ha.a_2 q(int width, int height) {
        return (CustomRequestOptions) super.q(width, height);
    }

    @Override
    public final ha.a_2 s() {
        return (CustomRequestOptions) super.s();
    }

    @Override
    public final ha.a_2 v(q9.g_2 transformation, Object value) {
        return (CustomRequestOptions) super.v(transformation, value);
    }

    @Override
    public final ha.a_2 w(q9.f_2 transformation) {
        return (CustomRequestOptions) super.w(transformation);
    }

    @Override
    public final ha.a_2 y() {
        return (CustomRequestOptions) super.y();
    }

    @Override
    public final ha.a_2 z(Resources.Theme theme) {
        return (CustomRequestOptions) super.z(theme);
    }

}
