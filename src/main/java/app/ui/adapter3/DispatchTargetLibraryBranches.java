// The library side of DispatchTarget.java: the methods of the R8-merged
// dispatcher that belong to libraries (core's InputConnectionCompat commit-content listener, media3's
// VideoFrameReleaseHelper display listener and text/pipeline/result callbacks of the decompiled library code)
// and the library interfaces they serve. The libraries bring their own; the app constructs DispatchTarget
// only as a LiveData observer. This file stays out of the build (tools/left-out.txt).
package app.ui.adapter3;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import app.view.ContentInfo;
import app.view.ViewUtils;
import callbacks.ItemCallbacks;
import callbacks.RetryCallback;
import disposables.Disposable;
import errors.ErrorHelper;
import events.ResultSink;
import pipeline.Fallback;
import pipeline.PipelineContext;
import pipeline.PipelineHelper;
import pipeline.Request;
import player.ProbeResult;
import player.Renderer;
import resources.ResourceCallback;
import results.Result;
import text.TextSink;
import text.TextUtils;
import transfer.ContentTransfer;
import util.AdapterHelper;
import util.Logger;
import video.FrameReleaseHelper;

/**
 * Holds one callback per instance for several library interfaces: kind selects the branch inside
 * runPipeline and onAction, while the other methods ignore it and cast target to the one type each
 * of them needs, so a wrongly typed target fails with ClassCastException only when that method
 * runs.
 */
public final class DispatchTargetLibraryBranches implements ContentHandler, ItemCallbacks.Listener, AdapterHelper, ContentTransfer.Callback, FrameReleaseHelper.DisplayHelper.Listener, PipelineContext.Stage, PipelineHelper.Handler, ResourceCallback, Disposable {
    public final int kind;
    public final Object target;

    public DispatchTargetLibraryBranches(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Appends the target StringBuilder's text to the sink; the index is not used.
     */
    @Override
    public final void onAppend(TextSink textSink, int index) {
        TextUtils.appendTo(textSink, (StringBuilder) this.target);
    }

    /**
     * Sends target, cast to Exception, to the listener's onError, so target must be an Exception
     * for this role.
     */
    @Override
    public final void onFailure(Object listener) {
        ((ResultSink.Callback) listener).onError((Exception) this.target);
    }

    /**
     * Kind 8 returns a failed Result and never calls the handler; the default kind hands the work
     * to PipelineHelper.runStage.
     */
    @Override
    public final Object runPipeline(PipelineContext pipelineContext, Request.Token token, int sequence) {
        Object owner = this.target;
        switch (this.kind) {
            case 7: {
                int version = PipelineHelper.version;
                ((Fallback) pipelineContext).getClass();
                throw null;
            }
            case 8: {
                ProbeResult probeResult = (ProbeResult) owner;
                int version = PipelineHelper.version;
                ErrorHelper.verify(probeResult);
                // getClass() throws NullPointerException when the context has no source, before
                // any result is built.
                pipelineContext.source.getClass();
                return new Result.Failure<>(new UnsupportedOperationException());
            }
            case 9: {
                int version = PipelineHelper.version;
                ((Fallback) pipelineContext).getClass();
                throw null;
            }
            default:
                // Every kind other than 7, 8 and 9 lands here, with owner as the stage handler and
                // a fresh RetryCallback that carries this call's sequence and token.
                return PipelineHelper.runStage(pipelineContext, token, sequence, (PipelineHelper.Handler) owner, new RetryCallback(sequence, token));
        }
    }

    /**
     * Turns committed IME content into a ContentInfo and offers it to the target view.
     */
    @Override
    public final boolean onCommitContent(InputContentHolder inputContentHolder, int flags, Bundle bundle) {
        View view = (View) this.target;
        // The permission step runs only on API 25 and up and only when flag bit 1 is set.
        // Otherwise the bundle is passed on unchanged and no permission is requested.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContentHolder.info.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request throws, the content is refused and no ContentInfo is
                // built.
                return false;
            }
            InputContentInfo contentInfo = (InputContentInfo) inputContentHolder.info.unwrap();
            // The bundle is copied before the extra is added, so the caller's bundle keeps its old
            // contents; a null bundle becomes a new empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        InputContentHolder.Info info = inputContentHolder.info;
        // The clip has a single item, the content URI, under the content's own description.
        ClipData clipData = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        ContentInfo.Builder builder;
        // Both builders get the same clip and source value 2. Only the class differs, by API
        // level.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfo.Api31Builder(clipData, 2);
        } else {
            builder = new ContentInfo.CompatBuilder(clipData, 2);
        }
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when performReceiveContent returns null; any non-null return counts as
        // not handled.
        return ViewUtils.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * Sets the helper's frame duration and release offset from the display's refresh rate.
     */
    @Override
    public final void updateRefreshRate(Display display) {
        FrameReleaseHelper frameReleaseHelper = (FrameReleaseHelper) this.target;
        frameReleaseHelper.getClass();
        // -9223372036854775807 is Long.MIN_VALUE + 1. Both fields get it when there is no display.
        long releaseOffset = -9223372036854775807L;
        if (display != null) {
            // The duration is 1e9 divided by the rate, truncated: at 60 Hz it is 16666666.
            long frameDuration = (long) (1.0E9d / display.getRefreshRate());
            frameReleaseHelper.frameDurationUs = frameDuration;
            // The offset is 80% of the duration in integer math: 80 * 16666666 / 100 = 13333332.
            releaseOffset = 80 * frameDuration / 100;
        } else {
            Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            frameReleaseHelper.frameDurationUs = -9223372036854775807L;
        }
        frameReleaseHelper.releaseTimeUs = releaseOffset;
    }

    /**
     * Kind 5 only dereferences the action, which throws on null, and does not run it. Every other
     * kind executes it.
     */
    @Override
    public final void onAction(Request.Action action, int index) {
        switch (this.kind) {
            case 5:
                action.getClass();
                return;
            default:
                Renderer renderer = ((PipelineContext) this.target).holder.renderer;
                action.execute();
                return;
        }
    }
}
