/*
 * Event that pairs an id with a map payload; the map is stored as given, with an unchecked cast of
 * its value type.
 */
package data.result;

import java.util.Map;

public final class IdMapPair implements com.apollographql.apollo3.network.ws.internal.Event {
    public final String id;
    public final Map<String, Object> map;

    public IdMapPair(String id, Map<String, ? extends Object> map) {
        this.id = id;
        this.map = (Map<String, Object>) map;
    }

    @Override
    public String getId() {
        return id;
    }
}
