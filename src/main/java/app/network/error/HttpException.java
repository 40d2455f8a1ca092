/*
 * Carries the headers and the buffered body of a failed GraphQL HTTP response along with its
 * message. super(null, message) picks the cause-and-message constructor, so the cause is null.
 */
package app.network.error;

import gf.i_2;

import java.util.List;

public final class HttpException extends GraphQlException {
	public final List<com.apollographql.apollo3.api.http.HttpHeader> headers;

	public final okio.BufferedSource response;

	public HttpException(List<com.apollographql.apollo3.api.http.HttpHeader> headers, okio.BufferedSource response, String message) {
		super(null, message);
		i_2.f(headers, "headers");
		i_2.f(message, "message");
		this.headers = headers;
		this.response = response;
	}
}
