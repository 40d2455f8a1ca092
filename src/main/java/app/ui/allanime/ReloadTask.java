package app.ui.allanime;

import androidx.lifecycle.LifecycleOwnerKt;

import fj.i_2;

import java.util.TimerTask;

import kotlinx.coroutines.Dispatchers;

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
        i_2.y(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getIO(), 0, new ReloadCoroutine(this.fragment, null), 2);
    }
}
