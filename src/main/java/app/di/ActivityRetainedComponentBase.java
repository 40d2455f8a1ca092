/*
 * Abstract base that joins Hilt's ActivityRetainedComponent and GeneratedComponent markers with
 * the two entry points, so one subclass instance can be looked up through either entry point; its
 * constructor does nothing.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of ActivityRetainedComponentImpl, which implements activityComponentBuilder() and
 * getActivityRetainedLifecycle() from these interfaces.
 */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    public ActivityRetainedComponentBase() {
    }
}
