/*
 * Reports a failed GraphQL operation by name, with the message "Operation error <name>", and keeps
 * the operation's map in data.
 */
package app.network.error;

import gf.i_2;

import java.util.Map;

public final class OperationException extends GraphQlException {
	public final Object data;

	public OperationException(Map data, String operationName) {
		super("Operation error " + operationName, 2);
		i_2.f(operationName, "operationName");
		this.data = data;
	}

}
