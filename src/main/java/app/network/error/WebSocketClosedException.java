/*
 * Reports a closed WebSocket, putting its close code and reason into the message.
 */
package app.network.error;

public final class WebSocketClosedException extends GraphQlException {
	public WebSocketClosedException(int associatedValue, String reason) {
		super(null, "WebSocket Closed code='" + associatedValue + "' reason='" + reason + "'");
	}

}
