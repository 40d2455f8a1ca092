package stats;

/**
 * Fragment-component injector of app.stats.StatisticsFragment (Hilt base
 * app.stats.BaseDetailFragment): the base casts its generated component to this type and calls
 * inject() once, on the first attach. Implemented by app.di.FragmentComponentImpl.
 */
public interface StatsInjector {
    void inject();
}
