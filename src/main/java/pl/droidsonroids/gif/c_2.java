package pl.droidsonroids.gif;

import android.os.Handler;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class c_2 extends d_2 {
    @Override // pl.droidsonroids.gif.d_2
    public final void a() {
        long frameDuration = this.k.q.l(this.k.p);
        if (frameDuration >= 0) {
            this.k.m = SystemClock.uptimeMillis() + frameDuration;
            if (this.k.isVisible() && this.k.l && !this.k.v) {
                // The queued copy is removed before rescheduling so only one instance stays
                // pending.
                this.k.k.remove(this);
                this.k.z = this.k.k.schedule(this, frameDuration, TimeUnit.MILLISECONDS);
            }
            if (!this.k.r.isEmpty() && this.k.q.a() == this.k.q.h() - 1) {
                Handler handler = this.k.w;
                GifInfoHandle gifInfoHandle = this.k.q;
                int currentPosition = gifInfoHandle.b();
                // Position is decremented unless it is 0 or below f(); e.g. 3 with f() of 2 sends
                // 2.
                if (!(currentPosition == 0 || currentPosition < gifInfoHandle.f())) {
                    currentPosition--;
                }
                handler.sendEmptyMessageAtTime(currentPosition, this.k.m);
            }
        } else {
            // A negative duration ends scheduling: the next time becomes Long.MIN_VALUE.
            this.k.m = Long.MIN_VALUE;
            this.k.l = false;
        }
        if (this.k.isVisible() && !this.k.w.hasMessages(-1)) {
            // Time 0 is already past, so message -1 is handled at once; hasMessages avoids
            // queueing a second one.
            this.k.w.sendEmptyMessageAtTime(-1, 0);
        }
    }

    protected c_2() {
        super(null);
    }
}
