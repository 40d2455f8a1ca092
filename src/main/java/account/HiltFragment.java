package account;

import a3.j_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.s0_2;

import app.anilist.media.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import yd.b_2;

public abstract class HiltFragment extends BaseFragment implements b_2 {

    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean injected;
    public volatile f_2 componentManager;
    public final Object lock = new Object();
    public boolean injectionDone = false;

    @Override
    public final LayoutInflater A(Bundle bundle) {
        LayoutInflater inflater = super.A(bundle);

        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object G() {
        // Double-checked locking: the volatile field lets threads see a finished manager, and the
        // lock ensures only one f_2 is created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }

        return this.componentManager.G();
    }

    @Override
    public final s0_2.b_2 X() {
        return vd.a_2.b(this, super.X());
    }

    @Override
    public final Context e() {
        // Returns null before attach instead of wrapping a missing base context.
        if (super.e() == null && !this.injected) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final void initContextWrapper() {
        // The wrapper is built once and then reused, even if attach happens again.
        if (componentContext == null) {
            Context context = super.e();
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            injected = td.a_2.a(super.e());
        }
    }

    @Override
    public final void s(Activity activity) {
        this.N = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = componentContext;
        // The kept wrapper is tied to the first activity, so reattaching to another one fails
        // here.
        j_2.t(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        // Both attach callbacks can run, and the flag makes injection happen only once.
        if (!injectionDone) {
            injectionDone = true;
            HiltComponent component = (HiltComponent) G();
            AccountFragment fragment = (AccountFragment) this;
            component.d();
        }
    }

    @Override
    public final void t(Context context) {
        super.t(context);
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            HiltComponent component = (HiltComponent) G();
            AccountFragment fragment = (AccountFragment) this;
            component.d();
        }
    }
}
