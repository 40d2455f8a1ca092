package tasks;

import app.ui.allanime.AllAnimeFragment;

/**
 * Run on the UI thread after the all-anime results were cleared (TimerToggleListener): tells the
 * grid that its first count items are gone. kind is the index the caller passes (2, the only one).
 */
public final class CountedRunnable implements Runnable {
    public final int count;
    public final int kind;
    public final AllAnimeFragment fragment;

    public CountedRunnable(int count, int kind, AllAnimeFragment fragment) {
        this.count = count;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.animeAdapter.notifyItemRangeRemoved(0, count);
    }
}
