package app.ui.allanime;

import androidx.activity.k_2;

import fj.i_2;

import java.util.TimerTask;

import xh.p0_2;

/**
 * Timer callback that hands each reload to the fragment as a ReloadCoroutine.
 */
public final class ReloadTask extends TimerTask {
    public final AllAnimeFragment fragment;

    public ReloadTask(AllAnimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        i_2.y(k_2.i(this.fragment), p0_2.b, 0, new ReloadCoroutine(this.fragment, null), 2);
    }
}
