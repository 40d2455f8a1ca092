package app.ui.allanime;

import a3.j_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;
import androidx.lifecycle.s0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Injection runs on the first attach, and the fragment's context is replaced by a component
 * wrapper.
 */
public abstract class BaseHiltFragment extends o_2 implements yd.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    public boolean contextReady;
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final LayoutInflater A(Bundle bundle) {
        // Views are inflated through a wrapper around this fragment, so they can reach its
        // component.
        LayoutInflater layoutInflater = super.A(bundle);
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object G() {
        // Double-checked locking: componentManager is volatile, so only one manager is created
        // even with several threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.G();
    }

    @Override
    public final s0_2.b_2 X() {
        return vd.a_2.b(this, super.X());
    }

    public final void ensureContext() {
        // The wrapper is made once and is reused on every later attach.
        if(hiltContext == null){
            Context ctx = super.e();
            hiltContext = new ViewComponentManager.FragmentContextWrapper(ctx, this);
            contextReady = td.a_2.a(super.e());
        }
    }

    @Override
    public final Context e() {
        // Returns null until the fragment has a base context or contextReady has been set.
        if((super.e()== null)&&(!contextReady))   //context isn't ready and we're trying to access it
            return null;

        ensureContext();

        return hiltContext;
    }

    @Override
    public final void s(Activity activity) {
        N = true;
        // A second attach must bring the same activity. A different one fails here before anything
        // is injected.
        j_2.t(
                hiltContext == null
                        || dagger.hilt.android.internal.managers.f_2.b(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        // Both attach callbacks run this block, and the flag lets injection happen only once.
        if(!injected) {
            injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) G();
            // fails fast if this is not an AllAnimeFragment
            AllAnimeFragment fragment = (AllAnimeFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final void t(Context context) {
        super.t(context);
        ensureContext();
        if (!injected) {
            injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) G();
            // fails fast if this is not an AllAnimeFragment
            AllAnimeFragment fragment = (AllAnimeFragment) this;
            entryPoint.inject();
        }
    }
}
