/*
 * Observes a Boolean LiveData for an AllAnimeFragment and restarts its search when gf.i_2.a
 * matches the value with Boolean.TRUE. It clears the results, posts a CountedRunnable with the
 * removed count to the UI thread and shows the progress view. It then schedules a ReloadTask on a
 * fresh Timer 500 ms later. Any other value skips all of this.
 */
package app.playback.events;

import android.view.View;

import java.util.Timer;

import app.ui.allanime.AllAnimeFragment;
import app.ui.allanime.ReloadTask;

import app.ui.extras.ProgressAdapter;

import tasks.CountedRunnable;

public final class TimerToggleListener implements androidx.lifecycle.Observer {
    public final boolean enabled;
    public final Object fragment;

    public TimerToggleListener(AllAnimeFragment fragment, boolean enabled) {
        this.enabled = enabled;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        AllAnimeFragment allAnimeFragment = (AllAnimeFragment) this.fragment;
        Boolean value = (Boolean) o;
        int flag = AllAnimeFragment.INIT_FLAG;
        gf.i_2.f(allAnimeFragment, "this$0");
        if (gf.i_2.a(value, Boolean.TRUE)) {
            // refreshing is set only when enabled is false. When enabled is true, the view model's
            // flag is left as it was.
            if (!enabled && !allAnimeFragment.getViewModel().refreshing) {
                allAnimeFragment.getViewModel().refreshing = true;
            }
            // The size is read before clear, so CountedRunnable gets the number of results
            // removed. For example, clearing 20 results passes 20 with 2.
            int size = allAnimeFragment.getViewModel().getSearchResults().results.size();
            allAnimeFragment.getViewModel().getSearchResults().results.clear();
            allAnimeFragment.requireActivity().runOnUiThread(new CountedRunnable(size, 2, allAnimeFragment));
            ProgressAdapter progressAdapter = allAnimeFragment.progressAdapter;
            // A null progressAdapter goes to gf.i_2.l with its name, and the throw null after it
            // raises NullPointerException if that call returns.
            if (progressAdapter == null) {
                gf.i_2.l("progressAdapter");
                throw null;
            }
            View progressView = progressAdapter.progressView;
            if (progressView != null) {
                progressView.setVisibility(View.VISIBLE);
            }
            // Cancelling and purging the old timer drops any reload still pending from an earlier
            // true value, so only the latest ReloadTask runs after 500 ms.
            allAnimeFragment.refreshTimer.cancel();
            allAnimeFragment.refreshTimer.purge();
            ReloadTask task = new ReloadTask(allAnimeFragment);
            (allAnimeFragment.refreshTimer = new Timer()).schedule(task, 500L);
        }
    }
}
