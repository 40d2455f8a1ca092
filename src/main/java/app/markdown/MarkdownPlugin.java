package app.markdown;

import app.ui.callbacks.FunctionAdapter;
import app.ui.hooks.TabSwitchListener;

import be.p_2;

import ce.r_2;

import ff.l_2;

import le.m_2;

import n3.g1_2;

import ue.x_2;

public final class MarkdownPlugin extends be.a_2 {

    public final l_2<String, x_2> imageLoader;

    public MarkdownPlugin() {
        super();
        imageLoader = null;
    }

    @Override
    public final void h(r_2.a_2 builder) {
        builder.e = 0;
    }

    @Override
    public final void g(be.f_2.a_2 builder) {
        l_2<String, x_2> imageLoader = this.imageLoader;
        // A TabSwitchListener is installed only for a non-null loader. With null, builder.d keeps
        // whatever value it had.
        if (imageLoader != null) {
            builder.d = new TabSwitchListener(20, imageLoader);
        }
    }

    @Override
    public final void j(be.h_2.b_2 registry) {
        android.support.v4.media.session.c_2 htmlAction = new android.support.v4.media.session.c_2();
        p_2 registryImpl = (p_2) registry;
        // The keys are the plugin classes ge.e_2, ce.p_2 and m_2, which MarkdownFactory also adds
        // to the builder.
        registryImpl.c(ge.e_2.class, htmlAction);
        registryImpl.c(ce.p_2.class, new FunctionAdapter(4));
        registryImpl.c(m_2.class, new g1_2(3));
    }

}
