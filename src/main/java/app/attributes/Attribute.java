package app.attributes;

import java.util.Map;

/**
 * A key/value pair tied to the Attributes that holds it. Equality and hashing ignore the parent.
 */
public final class Attribute implements Map.Entry, Cloneable {
    public final String key;
    public final Attributes parent; // used to update the holding Attributes when the value is changed via this interface
    public String value;

    /**
     * Create a new attribute from key and value.
     * @param key attribute key
     * @param value attribute value
     */
    public Attribute(String key, String value, Attributes parent) {
        if (key == null) {
            throw new IllegalArgumentException("Object must not be null");
        }

        // The stored key is trimmed, so lookups in the parent use the trimmed form.
        this.key = key.trim();
        if(this.key.length() == 0) throw new IllegalArgumentException("String must not be empty");

        // The value may be null. equals and hashCode handle that case.
        this.value = value;
        this.parent = parent;
    }

    @Override
    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Returns the previous value from the parent, or "" when the parent lacks the key or holds
     * null. The parent is written only if it has the key, but this.value is always updated. A null
     * parent throws NullPointerException.
     */
    public Object setValue(Object o) {
        String value = (String) o;
        Attributes attributes = this.parent;
        String key = this.key;
        int i = attributes.indexOfKey(key);
        String old;
        if (i == -1 || (old = attributes.values[i]) == null) {
            old = "";
        }
        int iKey = attributes.indexOfKey(key);
        if (iKey != -1)
            attributes.values[iKey] = value;
        this.value = value;
        return old;
    }

    /**
     * Check if this Attribute is equal to another Attribute. Does not take the parent Attributes into account.
     * @param o attribute to compare with
     * @return if both key and value are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Attribute attribute = (Attribute) o;
        if (key != null ? !key.equals(attribute.key) : attribute.key != null) return false;
        return value != null ? value.equals(attribute.value) : attribute.value == null; // value can be null
    }

    /**
     * Calculates a hashcode for this Attribute. Does not take the parent Attributes into account.
     * @return calculated hashcode
     */
    @Override
    public int hashCode() {
        int result = (key != null ? key.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() {
        try {
            // This is a shallow copy, so the clone shares the same parent Attributes.
            return (Attribute) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
