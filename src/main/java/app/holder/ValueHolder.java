package app.holder;

import component.ComponentHolder;

/**
 * Holds one ComponentHolder, fixed at construction; null is not rejected.
 */
public final class ValueHolder {
    public final ComponentHolder data;

    public ValueHolder(ComponentHolder data) {
        this.data = data;
    }
}
