/*
 * Event holding a map payload and no id; getId always returns null, and the map is stored as
 * given.
 */
package data.result;

import java.util.Map;

public final class MapResult implements com.apollographql.apollo3.network.ws.internal.Event {
    public final Map<String, Object> data;

    public MapResult(Map<String, ? extends Object> data) {
        this.data = (Map<String, Object>) data;
    }

    @Override
    public String getId() {
        return null;
    }
}
