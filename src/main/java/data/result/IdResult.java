/*
 * Event carrying only an id, which getId returns unchanged.
 */
package data.result;

public final class IdResult implements com.apollographql.apollo3.network.ws.internal.Event {
    public final String id;

    public IdResult(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }
}
