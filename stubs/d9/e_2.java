package d9;

import com.apollographql.apollo3.api.json.JsonNumber;
import com.apollographql.apollo3.api.json.JsonReader;
import java.io.IOException;
import java.util.List;

/**
 * Stands for {@code com.apollographql.apollo3.api.json.JsonReader} (Apollo Kotlin 3.8.x), under the
 * R8 name used by the generated adapters. It is a real {@link JsonReader}: every call is handed on
 * to the reader that the Apollo runtime supplied, and it adds the obfuscated members
 * {@code i0} (= {@code selectName}) and {@code j} (= {@code rewind}). The methods do not declare
 * {@link IOException} (the decompiled callers do not handle it); an I/O error is rethrown unchanged.
 */
public class e_2 implements JsonReader {
    private final JsonReader delegate;

    protected e_2(JsonReader delegate) {
        if (delegate == null) {
            throw new NullPointerException("reader");
        }
        // Never stack wrappers: they hold no state of their own.
        this.delegate = delegate instanceof e_2 ? ((e_2) delegate).unwrap() : delegate;
    }

    /** The given reader as a {@code d9.e_2} (the same object when it already is one). */
    public static e_2 of(JsonReader reader) {
        return reader instanceof e_2 ? (e_2) reader : new e_2(reader);
    }

    /** The Apollo reader this wrapper hands on to. */
    public final JsonReader unwrap() {
        return delegate;
    }

    // Obfuscated members used by the generated code.

    /** {@code selectName(names)}: index of the next name in {@code names}, -1 at the end of the object. */
    public final int i0(List<String> names) {
        return selectName(names);
    }

    /** {@code rewind()}. */
    public final void j() {
        rewind();
    }

    // JsonReader, handed on.

    @Override
    public JsonReader.Token peek() {
        try {
            return delegate.peek();
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public e_2 beginArray() {
        try {
            delegate.beginArray();
            return this;
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public e_2 endArray() {
        try {
            delegate.endArray();
            return this;
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public e_2 beginObject() {
        try {
            delegate.beginObject();
            return this;
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public e_2 endObject() {
        try {
            delegate.endObject();
            return this;
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public boolean hasNext() {
        try {
            return delegate.hasNext();
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public String nextName() {
        try {
            return delegate.nextName();
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public String nextString() {
        try {
            return delegate.nextString();
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public boolean nextBoolean() {
        try {
            return delegate.nextBoolean();
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public Void nextNull() {
        try {
            return delegate.nextNull();
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public int nextInt() {
        try {
            return delegate.nextInt();
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public double nextDouble() {
        try {
            return delegate.nextDouble();
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public long nextLong() {
        try {
            return delegate.nextLong();
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public JsonNumber nextNumber() {
        try {
            return delegate.nextNumber();
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public void skipValue() {
        try {
            delegate.skipValue();
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public int selectName(List<String> names) {
        try {
            return delegate.selectName(names);
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public void rewind() {
        delegate.rewind();
    }

    @Override
    public List<Object> getPath() {
        return delegate.getPath();
    }

    @Override
    public void close() {
        try {
            delegate.close();
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }
}
