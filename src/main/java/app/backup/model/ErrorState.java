/*
 * Holds an optional throwable that describes a failure, and the no-argument constructor gives a
 * state with no exception. Equality and hashing follow the exception, and null hashes to 0, so two
 * empty states are equal.
 */
package app.backup.model;

import gf.i_2;

public final class ErrorState {

    public final Throwable exception;

    public ErrorState() {
        this(null);
    }

    public ErrorState(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorState)) return false;

        ErrorState errorState = (ErrorState) other;

        return i_2.a(this.exception, errorState.exception);
    }

    @Override
    public int hashCode() {
        return this.exception == null ? 0 : this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Error(exception=" + this.exception + ")";
    }
}
