/*
 * Holds a process-wide map from integer keys to MutableLiveData flags. refreshAll sets every flag
 * to TRUE in insertion order. LiveData.setValue requires the main thread, so refreshAll must be
 * called there.
 */
package app.anilist.media;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ListenerRegistry {
    public static final LinkedHashMap<Integer, androidx.lifecycle.MutableLiveData<Boolean>> listeners = new LinkedHashMap<>();
    public static void refreshAll() {
        LinkedHashMap listeners = ListenerRegistry.listeners;
        for (Map.Entry entry : (Set<Map.Entry>) listeners.entrySet()) {
            Object listener = listeners.get(entry.getKey());
            gf.i_2.c(listener);
            ((androidx.lifecycle.MutableLiveData) listener).setValue(Boolean.TRUE);
        }
    }
}
