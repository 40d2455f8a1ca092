/*
 * Timer task that launches ReloadCoroutine on the IO dispatcher in the fragment's lifecycle scope
 * each time it fires.
 */
package app.ui.allanime;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.TimerTask;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReloadTask extends TimerTask {
    public final AllAnimeFragment fragment;

    public ReloadTask(AllAnimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Runs on the Timer's thread; launch only schedules the coroutine and returns immediately.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReloadCoroutine(this.fragment, null));
    }
}
