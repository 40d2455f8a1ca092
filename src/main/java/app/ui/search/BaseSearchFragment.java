/*
 * Supplies a Hilt base fragment for the search screen. It lazily creates one
 * FragmentComponentManager, wraps the fragment's context in a FragmentContextWrapper, and serves
 * that wrapper from getContext and the layout inflater. The flow runs from onAttach to
 * initializeComponent to generatedComponent and then to a single inject call, with the injected
 * flag stopping repeat injection.
 */
package app.ui.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bririlor.animeapp.ui.screen.search.SearchScreen;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseSearchFragment extends Fragment implements GeneratedComponentManager<Object> {

	/**
	 * Volatile so the double-checked creation in generatedComponent publishes a fully built
	 * manager to other threads.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Shared by both onAttach overloads, so injection happens at most once per fragment instance
	 * even after reattachment.
	 */
	public boolean injected = false;
	public ViewComponentManager.FragmentContextWrapper contextWrapper;

	/**
	 * Holds the result of isFragmentGetContextFixDisabled. When true, getContext keeps returning
	 * the wrapper after the base context is gone.
	 */
	public boolean hasContextWrapper;

	public BaseSearchFragment() {
	}

	public BaseSearchFragment(int resourceLayout) {
		super(resourceLayout);
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
		// Inflating through a clone bound to the wrapper gives inflated views the component-backed
		// context.
		return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
	}


	@Override
	public final Object generatedComponent() {
		// The second null check inside the lock stops two threads from each creating a manager.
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

	public final void initializeComponent() {
		// The wrapper is created once, so later attachments reuse the first one, which is why
		// onAttach(Activity) checks that its activity matches.
		if (contextWrapper == null) {
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// While detached, with no base context and the flag false, this returns null; otherwise it
		// returns the wrapper created from the first attachment.
		if (super.getContext() == null && !hasContextWrapper) {
			return null;
		}
		initializeComponent();
		return contextWrapper;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
		// Attaching to a different activity than the one behind the existing wrapper fails this
		// check, so the fragment cannot be carried across activities.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponent();
		if (!injected) {
			injected = true;
			SearchInjector searchInjector = (SearchInjector) generatedComponent();
			// This cast fails unless the fragment is a SearchScreen, and inject takes no argument,
			// so the cast serves only as that type check.
			SearchScreen searchScreen = (SearchScreen) this;
			searchInjector.inject();
		}
	}

	@Override
	public final void onAttach(Context context) {
		// Unlike the Activity overload, this path makes no check that the context matches an
		// earlier wrapper.
		super.onAttach(context);
		initializeComponent();
		if (!injected) {
			injected = true;
			SearchInjector searchInjector = (SearchInjector) generatedComponent();
			SearchScreen searchScreen = (SearchScreen) this;
			searchInjector.inject();
		}
	}
}
