/*
 * Stores an ordered list of key/value pairs in two parallel arrays that share one count. Index i
 * of keys and values together forms one entry, and only indices below size are live. Iteration
 * builds a fresh Attribute for each live slot and passes this object as its parent, so a value set
 * through that Attribute is written back into the values array. Equality and hash code both follow
 * slot order, so the same pairs in a different order are not equal.
 */
package app.attributes;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

public final class Attributes implements Iterable<Attribute>, Cloneable {
    public static final String[] EMPTY_STRINGS = new String[0];

    /**
     * Number of live entries; the key and value arrays may be longer than this, and slots at or
     * past size hold nothing meaningful.
     */
    public int size = 0;
    public String[] keys = EMPTY_STRINGS;
    public String[] values = EMPTY_STRINGS;

    /**
     * Check if these attributes are equal to another set of attributes. This comparison is
     * <b>order sensitive</b>.
     * @param o attributes to compare with
     * @return if both sets of attributes have the same content
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Attributes that = (Attributes) o;

        if (size != that.size) return false;
        for (int i = 0; i < size; i++) {
            if (!Objects.equals(keys[i], that.keys[i])) return false;
            if (!Objects.equals(values[i], that.values[i])) return false;
        }
        return true;
    }

    /**
     * Calculates the hashcode of these attributes from their count, keys and values.
     * @return calculated hashcode
     */
    @Override
    public int hashCode() {
        int result = size;
        for (int i = 0; i < size; i++) {
            result = 31 * result + Objects.hashCode(keys[i]);
            result = 31 * result + Objects.hashCode(values[i]);
        }
        return result;
    }

    @Override
    public Object clone() {
        Attributes clone;
        try {
            clone = (Attributes) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
        clone.size = size;
        // super.clone() leaves the clone sharing these arrays, so both are copied and trimmed to
        // size, and later edits to one object do not reach the other.
        clone.keys = Arrays.copyOf(keys, size);
        clone.values = Arrays.copyOf(values, size);
        return clone;
    }

    @Override
    public Iterator<Attribute> iterator() {
        return new Iterator<Attribute>() {
            int i = 0;

            @Override
            public boolean hasNext() {
                return i < size;
            }

            @Override
            public Attribute next() {
                String val = values[i];
                // A null stored value comes out as an empty string, and the parent link lets
                // Attribute.setValue find this key again with indexOfKey.
                Attribute attr = new Attribute(keys[i], val != null ? val : "", Attributes.this);
                i++;
                return attr;
            }

            @Override
            public void remove() {
                // Steps back to the slot last returned by next(), so the element shifted into it
                // is the next one returned; for example, with size 3 after two next() calls, indx
                // is 1, one element moves from index 2 to index 1, size becomes 2 and slot 2 is
                // cleared.
                int indx = --i;
                if (indx >= size) throw new IllegalArgumentException("Must be false");
                int shifted = size - indx - 1;
                if (shifted > 0) {
                    System.arraycopy(keys, indx + 1, keys, indx, shifted);
                    System.arraycopy(values, indx + 1, values, indx, shifted);
                }
                size--;
                keys[size] = null;
                values[size] = null;
            }
        };
    }

    /**
     * Linear scan with exact, case-sensitive matching that returns the first matching index, or -1
     * when the key is absent or the list is empty.
     */
    public int indexOfKey(String key) {
        if (key == null) {
            throw new IllegalArgumentException("Object must not be null");
        }

        for (int i = 0; i < size; i++) {
            if (key.equals(keys[i])) return i;
        }
        return -1;
    }
}
