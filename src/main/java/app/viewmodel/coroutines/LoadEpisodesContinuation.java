/*
 * Saves the suspended state of DetailsViewModelImpl.loadEpisodes and re-enters that method when
 * the awaited call completes. Kotlin's ContinuationImpl calls invokeSuspend with the outcome,
 * which is stored in lastKey before loadEpisodes runs again with this object as its continuation.
 */
package app.viewmodel.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.LinkedHashMap;

import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;

@DebugMetadata(c = "com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl", f = "DetailsViewModelImpl.kt", l = {198}, m = "loadEpisodes")
public final class LoadEpisodesContinuation extends ContinuationImpl {
    public DetailsViewModelImpl viewModel;
    public LinkedHashMap episodeMap;
    public Integer episodeNumber;
    public Object lastKey;
    public int resumeState;
    public final DetailsViewModelImpl impl;

    public LoadEpisodesContinuation(DetailsViewModelImpl detailsViewModelImpl, Continuation<? super LoadEpisodesContinuation> continuation) {
        super((Continuation) continuation);
        this.impl = detailsViewModelImpl;
    }



    // Stores the result, flags the continuation as resumed and re-enters loadEpisodes.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastKey = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a state of 1
        // becomes 0x80000001. The state index survives, and the flag can still be told apart from
        // it.
        this.resumeState |= Integer.MIN_VALUE;
        return this.impl.loadEpisodes(0, null,this);
    }
}
