package app.stats;

import android.os.Bundle;
import android.view.View;

import com.bririlor.animeapp.media.Media;

import app.di.InjectingFragment;

import stats.StatsInjector;

/**
 * Hilt base of StatisticsFragment, injected through StatsInjector; hands the created view to onViewCreated(View) and gives the media of the host DetailActivity (its "media" extra).
 */
public abstract class BaseDetailFragment extends InjectingFragment {
  @Override
  protected final void injectInto(Object component) {
      ((StatsInjector) component).inject();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      onViewCreated(view);
  }

  public abstract void onViewCreated(View view);

  public final Media getMedia() {
      return (Media) requireActivity().getIntent().getSerializableExtra("media");
  }
}
