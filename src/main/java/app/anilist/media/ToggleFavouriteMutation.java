/*
 * Describes one GraphQL mutation that takes an optional integer variable, together with the nested
 * types its response is parsed into. name(), id(), document() and serializeVariables() supply the
 * request, and adapter() hands the response JSON to ToggleFavouriteAdapter, which produces
 * ToggleFavouriteData. That result nests ToggleFavourite, then ToggleFavouriteAnime, then a list
 * of ToggleFavouriteEdge, following the selection set in document(). Every class keeps its fields
 * final and defines equals, hashCode and toString over all of them, so both results and operations
 * compare by value.
 */
package app.anilist.media;

import app.graphql.adapter.ToggleFavouriteAdapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ToggleFavouriteMutation implements Mutation<ToggleFavouriteMutation.ToggleFavouriteData> {
  /**
   * Absent leaves the variable out of the request, while Present may carry a number or null. The
   * field itself is never null, because the constructor rejects a null Optional.
   */
  public final Optional<Integer> id;

  /**
   * Delegates with Optional.Absent, so no variables are written and all instances built this way
   * compare equal.
   */
  public ToggleFavouriteMutation() {
    this(Optional.Absent.INSTANCE);
  }

  @Override
  public String name() {
    return "ToggleFavouriteMutation";
  }

  @Override
  public ObjectAdapter<ToggleFavouriteData> adapter() {
    return new ObjectAdapter<ToggleFavouriteData>(ToggleFavouriteAdapter.INSTANCE, false);
  }

  @Override
  public String id() {
    // This constant belongs to the operation and does not depend on id, so mutations for different
    // ids differ only in their serialized variables.
    return "d56905e7619968940eac04ad7a71b297300125135cad11a4b4658703062fd01b";
  }

  @Override
  public String document() {
    // The selection anime { edges { id } } is mirrored by ToggleFavourite, ToggleFavouriteAnime
    // and ToggleFavouriteEdge. Changing either side means changing the other and
    // ToggleFavouriteAdapter as well.
    return "mutation ToggleFavouriteMutation($id: Int) { ToggleFavourite(animeId: $id) { anime { edges { id } } } }";
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Optional<Integer> id = this.id;
    // The variable is only written when a value was given
    if (id instanceof Optional.Present) {
      writer.name("id");
      new com.apollographql.apollo3.api.PresentAdapter<>(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, (Optional.Present<Integer>) id);
    }
  }

  @Override
  public com.apollographql.apollo3.api.CompiledField rootField() {
    // A bare root field named data on the Mutation object type, with no arguments or child
    // selections attached.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Mutation").build()).build();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ToggleFavouriteMutation)) {
      return false;
    }
    ToggleFavouriteMutation other = (ToggleFavouriteMutation)o;
    if (!Intrinsics.areEqual(id, other.id)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // id is non-null after construction, so this call cannot throw, and hashCode and equals both
    // rest on id alone.
    return id.hashCode();
  }

  @Override
  public String toString() {
    return "ToggleFavouriteMutation(id=" + id + ")";
  }

  public ToggleFavouriteMutation(Optional<Integer> id) {
    Intrinsics.checkNotNullParameter(id, "id");
    this.id = id;
  }

  public static final class ToggleFavouriteData implements Mutation.Data {
    public final ToggleFavourite ToggleFavourite;

    public ToggleFavouriteData(ToggleFavourite toggleFavourite) {
      ToggleFavourite = toggleFavourite;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof ToggleFavouriteData)) {
        return false;
      }
      ToggleFavouriteData other = (ToggleFavouriteData)o;
      if (!Intrinsics.areEqual(ToggleFavourite, other.ToggleFavourite)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      ToggleFavourite _hash = ToggleFavourite;
      // Null hashes to 0, which is consistent with areEqual treating two nulls as equal.
      return _hash == null ? 0 : _hash.hashCode();
    }

    @Override
    public String toString() {
      return "Data(ToggleFavourite=" + ToggleFavourite + ")";
    }
  }

  public static final class ToggleFavourite {
    public final ToggleFavouriteAnime anime;

    public ToggleFavourite(ToggleFavouriteAnime anime) {
      this.anime = anime;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof ToggleFavourite)) {
        return false;
      }
      ToggleFavourite other = (ToggleFavourite)o;
      if (!Intrinsics.areEqual(anime, other.anime)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      ToggleFavouriteAnime _hash = anime;
      return _hash == null ? 0 : _hash.hashCode();
    }

    @Override
    public String toString() {
      return "ToggleFavourite(anime=" + anime + ")";
    }
  }

  public static final class ToggleFavouriteAnime {
    /**
     * Compared with List.equals, so two responses match only when their edges come in the same
     * order.
     */
    public final List<ToggleFavouriteEdge> edges;

    public ToggleFavouriteAnime(List<ToggleFavouriteEdge> edges) {
      this.edges = edges;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof ToggleFavouriteAnime)) {
        return false;
      }
      ToggleFavouriteAnime other = (ToggleFavouriteAnime)o;
      if (!Intrinsics.areEqual(edges, other.edges)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      List<ToggleFavouriteEdge> _hash = edges;
      return _hash == null ? 0 : _hash.hashCode();
    }

    @Override
    public String toString() {
      return "Anime(edges=" + edges + ")";
    }
  }

  public static final class ToggleFavouriteEdge {
    /**
     * Boxed, so an edge may hold null, and hashCode maps that case to 0.
     */
    public final Integer id;

    public ToggleFavouriteEdge(Integer id) {
      this.id = id;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof ToggleFavouriteEdge)) {
        return false;
      }
      ToggleFavouriteEdge other = (ToggleFavouriteEdge)o;
      if (!Intrinsics.areEqual(id, other.id)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      Integer _hash = id;
      return _hash == null ? 0 : _hash.hashCode();
    }

    @Override
    public String toString() {
      return "Edge(id=" + id + ")";
    }
  }
}
