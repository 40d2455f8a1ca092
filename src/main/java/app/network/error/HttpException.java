package app.network.error;

import gf.i_2;

import java.util.List;

public final class HttpException extends GraphQlException {
	public final List<a9.e_2> headers;

	public final ej.g_2 response;

	/**
	 * The cause is always null. headers and message must be non-null, but response is not checked.
	 */
	public HttpException(List<a9.e_2> headers, ej.g_2 response, String message) {
		super(null, message);
		i_2.f(headers, "headers");
		i_2.f(message, "message");
		this.headers = headers;
		this.response = response;
	}
}
