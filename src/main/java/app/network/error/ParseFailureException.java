/*
 * Signals a GraphQL response that could not be parsed, either wrapping the cause under a fixed
 * message or carrying a given message.
 */
package app.network.error;

import gf.i_2;

public final class ParseFailureException extends GraphQlException {
	public ParseFailureException(Exception exception) {
		super(exception, "Failed to parse GraphQL http network response");
	}

	public ParseFailureException(String message) {
		super(message, 2);
		i_2.f(message, "message");
	}
}
