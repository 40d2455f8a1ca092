package app.playback.events;

import android.media.metrics.LogSessionId;

public final class SessionIdHolder {
    public final LogSessionIdHolder holder;

    static {
        if (j1.e0_2.a < 31) {
            new SessionIdHolder();
        } else {
            int value = LogSessionIdHolder.defaultValue;
        }
    }

    /**
     * Only valid while j1.e0_2.a is below 31; the holder stays null and the assertion fails
     * otherwise.
     */
    public SessionIdHolder() {
        this((LogSessionIdHolder) null);
        j1.a_2.f(j1.e0_2.a < 31);
    }

    /**
     * LogSessionId is a platform class available only from API level 31.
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
