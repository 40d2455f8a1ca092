/*
 * Renders one frame into the drawable's buffer and uses the returned duration to plan the next
 * step. A non-negative duration sets the next render time and, while the drawable is visible,
 * running and not draw-triggered, reschedules this task after that delay; on the last frame it
 * also posts a loop message to the listeners' handler. A negative duration clears the next time
 * and marks the drawable as not running.
 */
package pl.droidsonroids.gif;

import android.os.Handler;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class c_2 extends d_2 {
    @Override // pl.droidsonroids.gif.d_2
    public final void a() {
        long frameDuration = this.k.mNativeInfoHandle.renderFrame(this.k.mBuffer);
        if (frameDuration >= 0) {
            this.k.mNextFrameRenderTime = SystemClock.uptimeMillis() + frameDuration;
            if (this.k.isVisible() && this.k.mIsRunning && !this.k.mIsRenderingTriggeredOnDraw) {
                this.k.mExecutor.remove(this);
                this.k.mRenderTaskSchedule = this.k.mExecutor.schedule(this, frameDuration, TimeUnit.MILLISECONDS);
            }
            // The last frame is index count minus one, e.g. index 9 of 10 frames.
            if (!this.k.mListeners.isEmpty() && this.k.mNativeInfoHandle.getCurrentFrameIndex() == this.k.mNativeInfoHandle.getNumberOfFrames() - 1) {
                Handler handler = this.k.mInvalidationHandler;
                GifInfoHandle gifInfoHandle = this.k.mNativeInfoHandle;
                int currentPosition = gifInfoHandle.getCurrentLoop();
                // Position is decremented unless it is 0 or below getLoopCount(); e.g. 3 with a loop count of 2 sends
                // 2.
                if (!(currentPosition == 0 || currentPosition < gifInfoHandle.getLoopCount())) {
                    currentPosition--;
                }
                handler.sendEmptyMessageAtTime(currentPosition, this.k.mNextFrameRenderTime);
            }
        } else {
            this.k.mNextFrameRenderTime = Long.MIN_VALUE;
            this.k.mIsRunning = false;
        }
        // The hasMessages check keeps at most one pending invalidation, and time 0 is already
        // past, so it is delivered at once.
        if (this.k.isVisible() && !this.k.mInvalidationHandler.hasMessages(-1)) {
            this.k.mInvalidationHandler.sendEmptyMessageAtTime(-1, 0);
        }
    }

    protected c_2() {
        super(null);
    }
}
