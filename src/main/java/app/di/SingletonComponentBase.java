package app.di;

import app.ui.exoplayer.Refreshable;
import app.ui.hooks.DetailInjector;
import hooks.HooksInjector;
import app.ui.hooks.MainInjector;

/**
 * Base of ActivityComponentImpl, which implements these interface methods, most with empty bodies.
 */
public abstract class SingletonComponentBase implements DetailInjector, HooksInjector, MainInjector, Refreshable, vd.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2, yd.a_2 {

    public SingletonComponentBase() {
    }
}
