package app.di;

/**
 * Base of ActivityRetainedComponentImpl, which implements a() and b() from these interfaces.
 */
public abstract class ActivityRetainedComponentBase implements sd.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, yd.a_2 {

    public ActivityRetainedComponentBase() {
    }
}
