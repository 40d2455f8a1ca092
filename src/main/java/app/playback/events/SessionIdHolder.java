/*
 * Wraps an optional LogSessionId in a nested holder class. The LogSessionId constructor always
 * builds a holder around its argument, while the no-argument one leaves the holder null.
 */
package app.playback.events;

import android.media.metrics.LogSessionId;

public final class SessionIdHolder {
    public final LogSessionIdHolder holder;

    static {
        // LogSessionId exists only from API 31, so below 31 only a holder-less instance is made.
        // From 31 the read of defaultValue, which is not a compile-time constant, loads the nested
        // class and its LOG_SESSION_ID_NONE read.
        if (androidx.media3.common.util.Util.SDK_INT < 31) {
            new SessionIdHolder();
        } else {
            int value = LogSessionIdHolder.defaultValue;
        }
    }

    /**
     * Only valid while Util.SDK_INT is below 31; the holder stays null and the assertion fails
     * otherwise.
     */
    public SessionIdHolder() {
        this((LogSessionIdHolder) null);
        androidx.media3.common.util.Assertions.checkState(androidx.media3.common.util.Util.SDK_INT < 31);
    }

    /**
     * Refers to LogSessionId, so it can only run on API 31 or later.
     */
    public SessionIdHolder(LogSessionId id) {
        this(new LogSessionIdHolder(id));
    }

    public SessionIdHolder(LogSessionIdHolder holder) {
        this.holder = holder;
    }

    public static final class LogSessionIdHolder {
        public static final int defaultValue;
        public final LogSessionId logSessionId;

        static {
            defaultValue = 0;
            LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
        }

        public LogSessionIdHolder(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }
}
