/*
 * Abstract base for Response implementations that adds no members of its own.
 */
package app.base;

public abstract class ResponseBase implements Response {
}
