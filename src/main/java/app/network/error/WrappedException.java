/*
 * Wraps any value, and the value becomes the cause only when it is a Throwable.
 */
package app.network.error;

public final class WrappedException extends GraphQlException {
	public final Object data;

	public WrappedException(Object data, String message) {
		super(data instanceof Throwable ? (Throwable)data : null, message);
		this.data = data;
	}
}
