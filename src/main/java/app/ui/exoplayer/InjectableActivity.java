package app.ui.exoplayer;

import androidx.lifecycle.s0_2;

public abstract class InjectableActivity
extends androidx.appcompat.app.c_2
implements yd.b_2 {
    /**
     * volatile plus the double-checked lock in G() makes the manager get created once and seen
     * fully built by every thread.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        this.C0(new InjectionCallback(this));
    }

    @Override
    public final Object G() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.G();
    }

    @Override
    public final s0_2.b_2 X() {
        return vd.a_2.a(this, super.X());
    }

}
