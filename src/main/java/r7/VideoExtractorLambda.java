/*
 * Called with each VideoExtractor, it launches a VideoExtractorCoroutine in fragment.scope to add
 * that extractor to holder. The added context is empty, so the coroutine runs with the scope's own
 * context and is bound to that scope's lifetime.
 */
package r7;

import app.anime.parsers.VideoExtractor;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function1;

import gf.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class VideoExtractorLambda extends Lambda implements Function1 {
    public final SelectorDialogFragment fragment;
    public final SelectorDialogFragment.VideoExtractorHolder holder;

    public VideoExtractorLambda(SelectorDialogFragment fragment, SelectorDialogFragment.VideoExtractorHolder holder) {
        super(1);
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p1) {
        VideoExtractor it = (VideoExtractor) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        BuildersKt.launch(fragment.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoExtractorCoroutine(holder, it, null));
        return Unit.INSTANCE;
    }
}
