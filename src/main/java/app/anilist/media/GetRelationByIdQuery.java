/*
 * Describes a GraphQL query that fetches one media item by an optional id, together with the cover
 * images, average score and titles of its related media, and the value classes for the result. The
 * id travels as an Optional: the no-argument constructor leaves it Absent, and serializeVariables
 * writes it only when it is Present. The adapter from responseAdapter() builds a Data holding
 * Media2, whose Relations lists Node entries, each with a CoverImage and a Title. Every class
 * compares and hashes field by field.
 */
package app.anilist.media;

import app.graphql.adapter.MediaWrapperAdapter2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * getRelationById (ada60e4a235a2b4009586c6031e368ed0beea5c04be58d2737c3b0901f7e798b)
 */
public final class GetRelationByIdQuery implements graphql.GraphQLQuery<GetRelationByIdQuery.Data> {
  /**
   * Absent means no id variable is sent; Present carries a value for the nullable int adapter,
   * which also accepts a null inside Present.
   */
  public final graphql.Optional<Integer> id;

  public GetRelationByIdQuery() {
    // Delegates with Absent, so new GetRelationByIdQuery() writes no variables at all.
    this(graphql.Optional.Absent.INSTANCE);
  }

  public GetRelationByIdQuery(graphql.Optional<Integer> id) {
    this.id = id;
  }

  @Override
  public String operationName() {
    return "getRelationById";
  }

  @Override
  public graphql.ResponseAdapter responseAdapter() {
    // Reads the reply into Data, so it has to agree with the fields requested in document().
    MediaWrapperAdapter2 dataAdapter = MediaWrapperAdapter2.INSTANCE;
    graphql.Adapter defaultAdapter = graphql.Adapters.defaultAdapter;
    return new graphql.ResponseAdapter<>(dataAdapter, false);
  }

  @Override
  public String operationId() {
    // Fixed operation id, the same constant shown in the class comment.
    return "ada60e4a235a2b4009586c6031e368ed0beea5c04be58d2737c3b0901f7e798b";
  }

  @Override
  public String document() {
    // $id is declared as a nullable Int, matching the Optional field; the selection reaches
    // relations.nodes, and each node brings id, coverImage, averageScore and title.
    return "query getRelationById($id: Int) { Media(id: $id) { id relations { nodes { id coverImage { large medium extraLarge large } averageScore title { english userPreferred romaji english } } } } }";
  }

  @Override
  public void serializeVariables(json.JsonWriter writer,
      graphql.CustomScalarAdapters customScalarAdapters) {
    graphql.Optional<Integer> idValue = id;
    // Only a present id is written; an absent one is left out of the variables
    if (idValue instanceof graphql.Optional.Present) {
      writer.name("id");
      // The Present wrapper is passed on whole; the present adapter unwraps it and writes the
      // inner value through the nullable int adapter.
      graphql.Adapters.present(graphql.Adapters.nullableIntAdapter).toJson(writer, customScalarAdapters, (graphql.Optional.Present) idValue);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GetRelationByIdQuery)) {
      return false;
    }
    GetRelationByIdQuery other = (GetRelationByIdQuery) o;
    // Queries are equal when their Optional ids are equal, so two queries built with the
    // no-argument constructor share the Absent instance and compare equal.
    if (!Intrinsics.areEqual(id, other.id)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Calls id.hashCode() directly, so id must not be null; pass Absent rather than null when
    // there is no id.
    return id.hashCode();
  }

  @Override
  public String toString() {
    return "GetRelationByIdQuery(id=" + id + ")";
  }

  /**
   * Root of the result; media may be null and then hashes to 0.
   */
  public static final class Data implements graphql.Operation.Data {
    public final Media2 media;

    public Data(Media2 media) {
      this.media = media;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Data)) {
        return false;
      }
      Data other = (Data) o;
      if (!Intrinsics.areEqual(media, other.media)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      Media2 mediaValue = media;
      return mediaValue == null ? 0 : mediaValue.hashCode();
    }

    @Override
    public String toString() {
      return "Data(Media=" + media + ")";
    }
  }

  /**
   * The requested media: a primitive int id and its relations, which may be null; toString prints
   * the label Media, not Media2.
   */
  public static final class Media2 {
    public final int id;

    public final Relations relations;

    public Media2(int id, Relations relations) {
      this.id = id;
      this.relations = relations;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Media2)) {
        return false;
      }
      Media2 other = (Media2) o;
      int otherId = other.id;
      if (id != otherId) {
        return false;
      }
      if (!Intrinsics.areEqual(relations, other.relations)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = Integer.hashCode(id) * 31;
      Relations relationsValue = relations;
      return result + (relationsValue == null ? 0 : relationsValue.hashCode());
    }

    @Override
    public String toString() {
      return "Media(id=" + id + ", relations=" + relations + ")";
    }
  }

  /**
   * Wraps the nodes list; equality follows List.equals, so order matters, and a null list hashes
   * to 0 while an empty list hashes to 1.
   */
  public static final class Relations {
    public final List<Node> nodes;

    public Relations(List<Node> nodes) {
      this.nodes = nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Relations)) {
        return false;
      }
      Relations other = (Relations) o;
      if (!Intrinsics.areEqual(nodes, other.nodes)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      List<Node> nodesValue = nodes;
      return nodesValue == null ? 0 : nodesValue.hashCode();
    }

    @Override
    public String toString() {
      return "Relations(nodes=" + nodes + ")";
    }
  }

  /**
   * One related media item; id is always present, while coverImage, averageScore and title may be
   * null.
   */
  public static final class Node {
    public final int id;

    public final CoverImage coverImage;

    public final Integer averageScore;

    public final Title title;

    public Node(int id, CoverImage coverImage, Integer averageScore, Title title) {
      this.id = id;
      this.coverImage = coverImage;
      this.averageScore = averageScore;
      this.title = title;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Node)) {
        return false;
      }
      Node other = (Node) o;
      int otherId = other.id;
      if (id != otherId) {
        return false;
      }
      if (!Intrinsics.areEqual(coverImage, other.coverImage)) {
        return false;
      }
      if (!Intrinsics.areEqual(averageScore, other.averageScore)) {
        return false;
      }
      if (!Intrinsics.areEqual(title, other.title)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With id 3 and every other field null the hash is 3 * 31^3 = 89373.
      int result = Integer.hashCode(id) * 31;
      CoverImage coverImageValue = coverImage;
      int hash2 = (result + (coverImageValue == null ? 0 : coverImageValue.hashCode())) * 31;
      Integer averageScoreValue = averageScore;
      int hash3 = (hash2 + (averageScoreValue == null ? 0 : averageScoreValue.hashCode())) * 31;
      Title titleValue = title;
      return hash3 + (titleValue != null ? titleValue.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "Node(id=" + id + ", coverImage=" + coverImage + ", averageScore=" + averageScore + ", title=" + title + ")";
    }
  }

  /**
   * Cover image strings at three sizes, all nullable; large, medium and extraLarge are compared
   * and hashed in that order.
   */
  public static final class CoverImage {
    public final String large;

    public final String medium;

    public final String extraLarge;

    public CoverImage(String large, String medium, String extraLarge) {
      this.large = large;
      this.medium = medium;
      this.extraLarge = extraLarge;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof CoverImage)) {
        return false;
      }
      CoverImage other = (CoverImage) o;
      String otherLarge = other.large;
      if (!Intrinsics.areEqual(large, otherLarge)) {
        return false;
      }
      if (!Intrinsics.areEqual(medium, other.medium)) {
        return false;
      }
      if (!Intrinsics.areEqual(extraLarge, other.extraLarge)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String largeValue = large;
      int result = (largeValue == null ? 0 : largeValue.hashCode()) * 31;
      String mediumValue = medium;
      int hash2 = (result + (mediumValue == null ? 0 : mediumValue.hashCode())) * 31;
      String extraLargeValue = extraLarge;
      return hash2 + (extraLargeValue != null ? extraLargeValue.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "CoverImage(large=" + large + ", medium=" + medium + ", extraLarge=" + extraLarge + ")";
    }
  }

  /**
   * Title strings in three forms, each nullable; two titles are equal only when all three match, a
   * pair of nulls counting as a match.
   */
  public static final class Title {
    public final String english;

    public final String userPreferred;

    public final String romaji;

    public Title(String english, String userPreferred, String romaji) {
      this.english = english;
      this.userPreferred = userPreferred;
      this.romaji = romaji;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Title)) {
        return false;
      }
      Title other = (Title) o;
      String otherEnglish = other.english;
      if (!Intrinsics.areEqual(english, otherEnglish)) {
        return false;
      }
      if (!Intrinsics.areEqual(userPreferred, other.userPreferred)) {
        return false;
      }
      if (!Intrinsics.areEqual(romaji, other.romaji)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String englishValue = english;
      int result = (englishValue == null ? 0 : englishValue.hashCode()) * 31;
      String userPreferredValue = userPreferred;
      int hash2 = (result + (userPreferredValue == null ? 0 : userPreferredValue.hashCode())) * 31;
      String romajiValue = romaji;
      // romaji is added last, so a Title with only romaji set hashes to romaji.hashCode().
      return hash2 + (romajiValue != null ? romajiValue.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "Title(english=" + english + ", userPreferred=" + userPreferred + ", romaji=" + romaji + ")";
    }
  }
}
