/*
 * Event that carries a failure but no id, so getId always returns null.
 */
package data.result;

public final class ErrorResult implements com.apollographql.apollo3.network.ws.internal.Event {
    public final Throwable error;

    public ErrorResult(Exception error) {
        this.error = error;
    }

    @Override
    public String getId() {
        return null;
    }
}
