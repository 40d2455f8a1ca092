/*
 * Holds a studio's id and name, fixed at construction, plus a yearMedia map from string keys to
 * Media lists that starts null and can be assigned afterwards. Equality, hashing and the text form
 * include the map. So two studios with the same id and name stop being equal once only one of them
 * has its map set.
 */
package app.data;

import com.bririlor.animeapp.media.Media;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class Studio implements Serializable {
    public final String id;
    public final String name;

    public Map<String, ArrayList<Media>> yearMedia = null;

    public Studio(String id, String name) {
        this.id = id;
        this.name = name;
    }

    // Stub constructor; always fails.
    public Studio() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Studio)) {
            return false;
        }
        Studio other = (Studio) o;
        return Objects.equals(id, other.id)
                && Objects.equals(name, other.name)
                && Objects.equals(yearMedia, other.yearMedia);
    }

    @Override
    public final int hashCode() {
        // Folds id, name and yearMedia in as result * 31 + hash, with a null map counting as 0.
        int result = id.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + (yearMedia == null ? 0 : yearMedia.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Studio(id=" + id + ", name=" + name + ", yearMedia=" + yearMedia + ")";
    }
}
