package app.network.error;

public class GraphQlException extends RuntimeException {
	public GraphQlException() {
		// Mask 3 has bit 1 set, so the message is null.
		this(null, 3);
	}

	// Bit 1 of the mask drops the message
	public GraphQlException(String message, int mask) {
		super((mask & 1) != 0 ? null : message, null);
	}

	public GraphQlException(Throwable cause, String message) {
		super(message, cause);
	}
}
