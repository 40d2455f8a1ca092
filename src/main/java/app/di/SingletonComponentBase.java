/*
 * Abstract base that gathers the activity injectors, Refreshable, Hilt's activity and
 * fragment-builder entry points and the ActivityComponent marker, so ActivityComponentImpl serves
 * all of them as one object.
 */
package app.di;

import app.ui.exoplayer.Refreshable;
import app.ui.hooks.DetailInjector;
import app.ui.hooks.LoginInjector;
import app.ui.hooks.MainInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SingletonComponentBase implements DetailInjector, LoginInjector, MainInjector, Refreshable, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {

    public SingletonComponentBase() {
    }
}
