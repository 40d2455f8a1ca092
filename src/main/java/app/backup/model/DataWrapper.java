/*
 * Holds one payload of any type, possibly null, with equality and hashing based on that payload. A
 * null payload hashes to 0.
 */
package app.backup.model;

import gf.i_2;

public final class DataWrapper<T> {
    public final T data;

    public DataWrapper(T data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DataWrapper)) return false;

        DataWrapper<?> wrapper = (DataWrapper<?>) other;

        return i_2.a(this.data, wrapper.data);
    }

    @Override
    public int hashCode() {
        return this.data == null ? 0 : this.data.hashCode();
    }

    @Override
    public String toString() {
        return "Success(data=" + this.data + ")";
    }
}
