/*
 * Declares the hook that sets up App's injected fields.
 */
package app.di;

import com.bririlor.animeapp.app.App;

public interface AppInjector {
    void inject(App app);
}
