/*
 * A coroutine body that adds one video extractor to the selector's extractor list and reports the
 * insert to the adapter. invoke builds a fresh instance through create and runs invokeSuspend with
 * Unit. The body has no suspension points, so it finishes in a single step.
 */
package r7;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.anime.parsers.VideoExtractor;

import kotlin.jvm.functions.Function2;

import gf.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.bririlor.animeapp.ui.screen.detail.dialog.SelectorDialogFragment$onViewCreated$1$6$1", f = "SelectorDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class VideoExtractorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectorDialogFragment.VideoExtractorHolder holder;
    public final VideoExtractor extractor;

    public VideoExtractorCoroutine(SelectorDialogFragment.VideoExtractorHolder holder,
                                   VideoExtractor extractor, Continuation<? super VideoExtractorCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.holder = holder;
        this.extractor = extractor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VideoExtractorCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation)
                p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value,
                                           Continuation<?> $completion) {
        // Each start gets a new instance that shares the same holder and extractor and uses the
        // given completion.
        return (Continuation<Unit>) (Continuation) new VideoExtractorCoroutine(holder, extractor, (Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // Rethrows if the value it was resumed with is a failure, before the list is changed.
        ResultKt.throwOnFailure(p1);
        VideoExtractor item = extractor;
        Intrinsics.checkNotNullParameter(item, "videoExtractor");
        // Only extractors that found videos are shown
        if (!item.videos.isEmpty()) {
            holder.extractors.add(item);
            // The new item is last, so its index is size - 1: with two extractors already listed,
            // the third is inserted at position 2.
            int position = holder.extractors.size() - 1;
            holder.notifyItemInserted(position);
        }
        return Unit.INSTANCE;
    }
}
