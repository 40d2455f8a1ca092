package d9;

import com.apollographql.apollo3.api.Upload;
import com.apollographql.apollo3.api.json.JsonNumber;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

/**
 * Stands for {@code com.apollographql.apollo3.api.json.JsonWriter} (Apollo Kotlin 3.8.x), under the
 * R8 name used by the generated adapters. It is a real {@link JsonWriter}: every call is handed on
 * to the writer that the Apollo runtime supplied, and it adds the obfuscated member {@code G0}
 * (= {@code name}). The methods do not declare {@link IOException} (the decompiled callers do not
 * handle it); an I/O error is rethrown unchanged.
 */
public class f_2 implements JsonWriter {
    private final JsonWriter delegate;

    protected f_2(JsonWriter delegate) {
        if (delegate == null) {
            throw new NullPointerException("writer");
        }
        // Never stack wrappers: they hold no state of their own.
        this.delegate = delegate instanceof f_2 ? ((f_2) delegate).unwrap() : delegate;
    }

    /** The given writer as a {@code d9.f_2} (the same object when it already is one). */
    public static f_2 of(JsonWriter writer) {
        return writer instanceof f_2 ? (f_2) writer : new f_2(writer);
    }

    /** The Apollo writer this wrapper hands on to. */
    public final JsonWriter unwrap() {
        return delegate;
    }

    // Obfuscated member used by the generated code.

    /** {@code name(name)}. */
    public final f_2 G0(String name) {
        return name(name);
    }

    // JsonWriter, handed on.

    @Override
    public f_2 beginArray() {
        try {
            delegate.beginArray();
            return this;
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public f_2 endArray() {
        try {
            delegate.endArray();
            return this;
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public f_2 beginObject() {
        try {
            delegate.beginObject();
            return this;
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public f_2 endObject() {
        try {
            delegate.endObject();
            return this;
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public f_2 name(String name) {
        try {
            delegate.name(name);
            return this;
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public f_2 value(String value) {
        try {
            delegate.value(value);
            return this;
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public f_2 nullValue() {
        try {
            delegate.nullValue();
            return this;
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public f_2 value(boolean value) {
        try {
            delegate.value(value);
            return this;
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public f_2 value(double value) {
        try {
            delegate.value(value);
            return this;
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public f_2 value(int value) {
        try {
            delegate.value(value);
            return this;
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public f_2 value(long value) {
        try {
            delegate.value(value);
            return this;
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public f_2 value(JsonNumber value) {
        try {
            delegate.value(value);
            return this;
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public f_2 value(Upload value) {
        try {
            delegate.value(value);
            return this;
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }

    @Override
    public String getPath() {
        return delegate.getPath();
    }

    @Override
    public void flush() {
        try {
            delegate.flush();
        } catch (IOException e) {
            throw z8.a_2.rethrow(e);
        }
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
