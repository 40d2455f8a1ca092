package r7;

import app.anime.parsers.VideoExtractor;

import fj.BuildersKt;

import ff.Function1;

import gf.Intrinsics;
import gf.Lambda;

import ue.Unit;

/**
 * Receives each extractor and starts a coroutine on the fragment's scope for it, so the list
 * change happens inside that scope rather than in the caller.
 */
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
        BuildersKt.launch(fragment.scope, null, 0, new VideoExtractorCoroutine(holder, it, null), 3);
        return Unit.INSTANCE;
    }
}
