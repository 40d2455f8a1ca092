/*
 * Abstract base that gathers the app's fragment-level injector and entry-point interfaces with
 * Hilt's fragment view model entry point and FragmentComponent marker, so one subclass serves them
 * all. Two interfaces are named FragmentInjector, so the profile one is written with its full
 * package name.
 */
package app.di;

import account.HiltComponent;
import activity.ActivityInjector;
import app.ui.allanime.FragmentEntryPoint;
import app.anime.ui.ComponentInjector;
import detail.DetailEntryPoint;
import app.ui.details.InjectionEntryPoint;
import app.ui.fragment.MessageScreenInjector;
import app.genre.HiltInjector;
import app.ui.main.FragmentInjector;
import app.ui.search.SearchInjector;
import splash.SplashEntryPoint;
import stats.StatsInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements ComponentInjector, FragmentEntryPoint, HiltInjector, DetailEntryPoint, InjectionEntryPoint, StatsInjector, ActivityInjector, FragmentInjector, HiltComponent, MessageScreenInjector, app.profile.FragmentInjector, SearchInjector, SplashEntryPoint, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {

    public ViewModelComponentBase() {
    }
}
