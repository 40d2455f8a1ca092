/*
 * Base class that lets Hilt inject a fragment. It wraps the fragment's context and layout inflater
 * so that views and view models resolve through Hilt, and it lazily builds one
 * FragmentComponentManager per instance. On attach it creates the context wrapper, checks the host
 * activity and runs injection once. After that, getContext returns the wrapper rather than the
 * host context.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bririlor.animeapp.ui.screen.message.MessageScreen;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class MessageFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
	/**
	 * The wrapper is created once by initContextWrapper and reused on later attaches. Attaching to
	 * a different activity then fails the check in onAttach.
	 */
	public ViewComponentManager.FragmentContextWrapper contextWrapper;

	/**
	 * Holds the FragmentGetContextFix flag, read when the wrapper is created. When the flag is
	 * true, getContext keeps returning the wrapper even after the host context becomes null.
	 */
	public boolean contextInjected;

	/**
	 * volatile, so that the double-checked creation in generatedComponent() hands other threads a fully built
	 * manager. componentLock ensures only one thread creates it.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	/**
	 * This flag is set before injection and never cleared, so whichever onAttach overload runs
	 * first injects and any later call skips injection.
	 */
	public boolean injected = false;

	public MessageFragmentBase(int contentLayoutId) {
		super(contentLayoutId);
	}

	public MessageFragmentBase() {
		super();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater around a Hilt context wrapper so that views inflated by this
		// fragment can be injected too.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initContextWrapper() {
		if (contextWrapper == null) {
			Context context = super.getContext();
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
			contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// Before the first attach, super.getContext() is null and contextInjected is false, so
		// null is returned instead of building a wrapper around a null context.
		if (super.getContext() == null && !contextInjected) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
		// Only the first attach finds no wrapper. Any later attach must find the same activity
		// behind the existing wrapper.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!injected) {
			injected = true;
			MessageScreenInjector injector = (MessageScreenInjector) generatedComponent();
			// Fails fast when this fragment is not a MessageScreen
			MessageScreen screen = (MessageScreen) this;
			injector.inject();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!injected) {
			injected = true;
			MessageScreenInjector injector = (MessageScreenInjector) generatedComponent();
			// Fails fast when this fragment is not a MessageScreen
			MessageScreen screen = (MessageScreen) this;
			injector.inject();
		}
	}
}
