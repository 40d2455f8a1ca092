/*
 * Event holding an id and a map payload; getId returns the id, and the map is kept as passed, its
 * value type cast unchecked.
 */
package data.result;

import java.util.Map;

public final class IdMapResult implements com.apollographql.apollo3.network.ws.internal.Event {
    public final String id;
    public final Map<String, Object> map;

    public IdMapResult(String id, Map<String, ? extends Object> map) {
        this.id = id;
        this.map = (Map<String, Object>) map;
    }

    @Override
    public String getId() {
        return id;
    }
}
