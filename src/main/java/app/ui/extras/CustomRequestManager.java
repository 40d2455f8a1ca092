/*
 * Supplies CustomRequestBuilder instances in place of the superclass builder and narrows each
 * loading entry point to that type. Default options passed to u are converted to
 * CustomRequestOptions before they are stored.
 */
package app.ui.extras;

/**
 * Hands out {@link CustomRequestBuilder}s and keeps {@link CustomRequestOptions} as default options.
 */
public final class CustomRequestManager extends com.bumptech.glide.l_2 {

    @Override
    public final com.bumptech.glide.k_2 l(Class cls) {
        // Every builder created here is handed this manager plus its k and l fields.
        return new CustomRequestBuilder<>(k, this, cls, l);
    }

    @Override
    public final com.bumptech.glide.k_2 m() {
        return (CustomRequestBuilder) super.m();
    }

    @Override
    public final com.bumptech.glide.k_2 n() {
        return (CustomRequestBuilder) super.n();
    }

    @Override
    public final com.bumptech.glide.k_2 p(Integer resourceId) {
        return (CustomRequestBuilder) super.p(resourceId);
    }

    @Override
    public final com.bumptech.glide.k_2 q(Object model) {
        return (CustomRequestBuilder) super.q(model);
    }

    @Override
    public final com.bumptech.glide.k_2 r(String model) {
        return (CustomRequestBuilder) super.r(model);
    }

    @Override
    public final void u(ha.h_2 requestOptions) {
        if (!(requestOptions instanceof CustomRequestOptions)) {
            // Any other options type is first passed to b on a fresh CustomRequestOptions, so the
            // value stored in t is produced by CustomRequestOptions.e_4 and c, both of which cast
            // to that type.
            requestOptions = new CustomRequestOptions().b(requestOptions);
        }
        synchronized (this) {
            // The assignment is made while holding this manager's monitor.
            t = requestOptions.e_4().c();
        }
    }

    protected CustomRequestManager() {
        super(null, null, null, null);
    }
}
