package app.di;

import account.HiltComponent;
import activity.ActivityInjector;
import app.ui.allanime.FragmentEntryPoint;
import app.anime.ui.ComponentInjector;
import detail.DetailEntryPoint;
import app.ui.details.InjectionEntryPoint;
import fragment.FragmentCallbacks;
import app.genre.HiltInjector;
import main.FragmentInjector;
import app.ui.search.SearchInjector;
import splash.SplashEntryPoint;
import stats.StatsInjector;
import ui.FragmentInjector2;

/**
 * Groups the injector and entry-point interfaces of every screen into one type; a new screen's
 * interface must be added to this list.
 */
public abstract class ViewModelComponentBase implements ComponentInjector, FragmentEntryPoint, HiltInjector, DetailEntryPoint, InjectionEntryPoint, StatsInjector, ActivityInjector, FragmentInjector, HiltComponent, FragmentCallbacks, FragmentInjector2, SearchInjector, SplashEntryPoint, vd.a_2.b_2, yd.a_2 {

    public ViewModelComponentBase() {
    }
}
