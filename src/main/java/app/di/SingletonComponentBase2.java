package app.di;

/**
 * Base of SingletonComponentImpl; the AppInjector interface lets BaseApp inject the App instance.
 */
public abstract class SingletonComponentBase2 implements AppInjector, td.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2, yd.a_2 {

    public SingletonComponentBase2() {
    }
}
