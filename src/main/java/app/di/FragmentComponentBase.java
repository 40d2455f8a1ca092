package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of ViewModelComponentImpl, which supplies the provider map getHiltViewModelMap() keyed by
 * class name.
 */
public abstract class FragmentComponentBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {

    public FragmentComponentBase() {
    }
}
