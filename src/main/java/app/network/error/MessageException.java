/*
 * An exception with only a message. Mask 2 keeps the message, since 2 & 1 is 0.
 */
package app.network.error;

import gf.i_2;

public final class MessageException extends GraphQlException {
	public MessageException(String message) {
		super(message, 2);
		i_2.f(message, "message");
	}
}
