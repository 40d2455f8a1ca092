/*
 * Models the state of a request as one of three subclasses: the shared Loading singleton, a
 * Success carrying the payload, or an Error carrying a throwable. Success and Error base equality,
 * hashing and text on their single field, so two results holding equal payloads compare equal.
 */
package app.backup.model;

import gf.i_2;

public abstract class ApiResult<T> {
    public ApiResult() {
    }

    /**
     * Loading extends the raw type, so it can be assigned to an ApiResult of any payload type.
     */
    public static final class Loading extends ApiResult {
        /**
         * Loading has no state, so this one instance serves for every loading result.
         */
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success<T> extends ApiResult<T> {
        public final T data;

        public Success(T data) {
            super();
            i_2.f(data, "data");
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;

            Success success = (Success) other;

            return i_2.a(this.data, success.data);
        }

        @Override
        public int hashCode() {
            // This hash comes straight from the payload's own hashCode, so equal payloads give
            // equal hashes.
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public static final class Error extends ApiResult {
        public final Throwable throwable;

        public Error(Throwable throwable) {
            this.throwable = throwable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Error)) return false;

            Error error = (Error) other;

            return i_2.a(this.throwable, error.throwable);
        }

        @Override
        public int hashCode() {
            return this.throwable.hashCode();
        }

        @Override
        public String toString() {
            return "Error(throwable=" + this.throwable + ")";
        }
    }
}
