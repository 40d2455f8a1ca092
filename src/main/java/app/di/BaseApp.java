package app.di;

import com.bririlor.animeapp.app.App;

public abstract class BaseApp extends p3.b_2 implements yd.b_2 {

    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    });

    @Override
    public final Object G() {
        return componentManager.G();
    }

    public boolean injected = false;

    @Override
    public void onCreate() {
        // The flag prevents a second injection, and injection runs before super.onCreate() so that
        // workerFactory is already set.
        if (!injected) {
            injected = true;
            ((AppInjector) G()).inject((App) this);
        }
        super.onCreate();
    }

}
