/*
 * Holds a set of selection and display settings: four final fields (window, recyclerStyle,
 * recyclerReversed, chip) and five assignable ones (source, preferDub, server, video, latest).
 * Both constructors produce the same all-default object. So only the five assignable fields can
 * take other values, by assignment after construction. Equality, hashing and the text form cover
 * all nine fields.
 */
package app.data;

import java.io.Serializable;
import java.util.Objects;

public final class Selected implements Serializable {
    public final int window;
    /**
     * A boxed Integer, so unlike the other numbers it can hold null, which is its value after
     * either constructor.
     */
    public final Integer recyclerStyle;
    public final boolean recyclerReversed;
    public final int chip;
    public int source;
    public boolean preferDub;
    public String server;
    public int video;
    public float latest;

    public Selected() {
        this(0);
    }

    // The argument is ignored; every field takes its default value.
    public Selected(int mask) {
        window = 0;
        recyclerStyle = null;
        recyclerReversed = false;
        chip = 0;
        source = 0;
        preferDub = false;
        server = null;
        video = 0;
        latest = 0f;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Selected)) {
            return false;
        }
        Selected other = (Selected) o;
        // Float.compare is used for latest instead of ==. It treats NaN as equal to NaN and 0.0f
        // as different from -0.0f, which agrees with Float.hashCode, so equal objects keep equal
        // hashes.
        return window == other.window
                && Objects.equals(recyclerStyle, other.recyclerStyle)
                && recyclerReversed == other.recyclerReversed
                && chip == other.chip
                && source == other.source
                && preferDub == other.preferDub
                && Objects.equals(server, other.server)
                && video == other.video
                && Float.compare(latest, other.latest) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(window);
        result = result * 31 + (recyclerStyle == null ? 0 : recyclerStyle.hashCode());
        // Each boolean contributes 1 for true and 0 for false.
        result = result * 31 + (recyclerReversed ? 1 : 0);
        result = result * 31 + Integer.hashCode(chip);
        result = result * 31 + Integer.hashCode(source);
        result = result * 31 + (preferDub ? 1 : 0);
        result = result * 31 + (server == null ? 0 : server.hashCode());
        result = result * 31 + Integer.hashCode(video);
        // Float.hashCode works on the float's bit pattern, matching the Float.compare check in
        // equals.
        result = result * 31 + Float.hashCode(latest);
        return result;
    }

    @Override
    public final String toString() {
        return "Selected(window=" + window + ", recyclerStyle=" + recyclerStyle + ", recyclerReversed="
                + recyclerReversed + ", chip=" + chip + ", source=" + source + ", preferDub=" + preferDub
                + ", server=" + server + ", video=" + video + ", latest=" + latest + ")";
    }
}
