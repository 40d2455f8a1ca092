/*
 * Describes a GraphQL query that fetches one user profile by an optional integer id, together with
 * the tree of value types its response becomes. Every instance supplies the same text and constant
 * identifier and differs only in the id it serializes. adapter() hands the response to
 * UserWrapperAdapter to produce Data, whose user holds an avatar, list options (split into anime
 * and manga list settings) and statistics (split into anime and manga counters). Every nested
 * class stores its fields as given and defines equals, hashCode and toString over all of them, so
 * whole responses can be compared by value.
 */
package app.anilist.media;

import app.graphql.adapter.UserWrapperAdapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import app.anilist.model.ScoreFormat;
import app.anilist.model.UserRole;

import java.util.List;

public final class UserQuery implements Query<UserQuery.Data> {
  /**
   * Absent leaves id out of the variables object, while Present may carry a number or null. The
   * constructor rejects a null Optional, so this field is never null.
   */
  public final Optional<Integer> id;

  /**
   * Delegates with Optional.Absent, so a UserQuery built this way sends no variables and equals
   * every other no-argument instance.
   */
  public UserQuery() {
    this(Optional.Absent.INSTANCE);
  }

  @Override
  public String name() {
    return "UserQuery";
  }

  @Override
  public ObjectAdapter<Data> adapter() {
    // UserWrapperAdapter turns the response JSON into Data, and its code decides how the fields
    // below are filled. The type parameter ties it to this Data class.
    return new ObjectAdapter<Data>(UserWrapperAdapter.INSTANCE, false);
  }

  @Override
  public String id() {
    // This constant belongs to the operation and does not depend on id, so queries for different
    // users share it and differ only in serializeVariables output.
    return "09ba7ffbb6f8fd51ed65f231d0cfbb73193d6dc674548d7899cb14a93f362010";
  }

  @Override
  public String document() {
    // The user: alias makes the response key match Data.user, and about(asHtml: false) is a field
    // argument fixed in the text, not a variable. Both list blocks request the same five settings
    // and both statistics blocks the same seven counters, which is why the anime and manga classes
    // below have matching fields. Any field added here needs a matching field, constructor
    // argument and adapter change.
    return "query UserQuery($id: Int) { user: User(id: $id) { id name about(asHtml: false) avatar { large medium } bannerImage mediaListOptions { scoreFormat rowOrder animeList { sectionOrder splitCompletedSectionByFormat customLists advancedScoring advancedScoringEnabled } mangaList { sectionOrder splitCompletedSectionByFormat customLists advancedScoring advancedScoringEnabled } } statistics { anime { count meanScore standardDeviation minutesWatched episodesWatched chaptersRead volumesRead } manga { count meanScore standardDeviation minutesWatched episodesWatched chaptersRead volumesRead } } isFollowing isFollower donatorTier donatorBadge moderatorRoles siteUrl } }";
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
    // A bare root field named data on the Query object type, with no arguments or child selections
    // attached.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof UserQuery)) {
      return false;
    }
    UserQuery other = (UserQuery)o;
    if (!Intrinsics.areEqual(id, other.id)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // id is non-null once constructed, so this call cannot throw, and equals and hashCode both
    // depend on id alone.
    return id.hashCode();
  }

  @Override
  public String toString() {
    return "UserQuery(id=" + id + ")";
  }

  public UserQuery(Optional<Integer> id) {
    // Rejects a null Optional with an exception before assignment. Callers that want no id pass
    // Optional.Absent.INSTANCE instead.
    Intrinsics.checkNotNullParameter(id, "id");
    this.id = id;
  }

  public static final class Data implements Query.Data {
    /**
     * May be null. hashCode maps null to 0, and areEqual treats two nulls as equal.
     */
    public final User user;

    public Data(User user) {
      this.user = user;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof Data)) {
        return false;
      }
      Data other = (Data)o;
      if (!Intrinsics.areEqual(user, other.user)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      User _hash = user;
      return _hash == null ? 0 : _hash.hashCode();
    }

    @Override
    public String toString() {
      return "Data(user=" + user + ")";
    }
  }

  public static final class User {
    /**
     * Primitive, so every User has an id and a missing one cannot be represented. equals compares
     * it first with !=.
     */
    public final int id;

    /**
     * Expected to be non-null: hashCode calls name.hashCode() without a guard, so a User built
     * with a null name throws NullPointerException when hashed.
     */
    public final String name;

    public final String about;

    public final UserAvatar avatar;

    public final String bannerImage;

    public final UserMediaListOptions mediaListOptions;

    public final UserStatistics statistics;

    /**
     * Boxed Booleans keep null distinct from false in equals. For the hash, null adds 0, false
     * adds 1237 and true adds 1231.
     */
    public final Boolean isFollowing;

    public final Boolean isFollower;

    /**
     * A null tier and a tier of 0 both add 0 to the hash, but equals still tells them apart.
     */
    public final Integer donatorTier;

    public final String donatorBadge;

    /**
     * Roles arrive as UserRole values, and list order counts in equals because List.equals
     * compares element by element.
     */
    public final List<UserRole> moderatorRoles;

    public final String siteUrl;

    public User(int id, String name, String about, UserAvatar avatar, String bannerImage,
        UserMediaListOptions mediaListOptions, UserStatistics statistics, Boolean isFollowing,
        Boolean isFollower, Integer donatorTier, String donatorBadge,
        List<? extends UserRole> moderatorRoles, String siteUrl) {
      this.id = id;
      this.name = name;
      this.about = about;
      this.avatar = avatar;
      this.bannerImage = bannerImage;
      this.mediaListOptions = mediaListOptions;
      this.statistics = statistics;
      this.isFollowing = isFollowing;
      this.isFollower = isFollower;
      this.donatorTier = donatorTier;
      this.donatorBadge = donatorBadge;
      // The wildcard list is cast unchecked and stored as the same reference, not copied. Any
      // change a caller later makes to that list shows up here and shifts equals and hashCode.
      this.moderatorRoles = (List<UserRole>)moderatorRoles;
      this.siteUrl = siteUrl;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof User)) {
        return false;
      }
      User other = (User)o;
      if (id != other.id) {
        return false;
      }

      if (!Intrinsics.areEqual(name, other.name)) {
        return false;
      }

      if (!Intrinsics.areEqual(about, other.about)) {
        return false;
      }

      if (!Intrinsics.areEqual(avatar, other.avatar)) {
        return false;
      }

      if (!Intrinsics.areEqual(bannerImage, other.bannerImage)) {
        return false;
      }

      if (!Intrinsics.areEqual(mediaListOptions, other.mediaListOptions)) {
        return false;
      }

      if (!Intrinsics.areEqual(statistics, other.statistics)) {
        return false;
      }

      if (!Intrinsics.areEqual(isFollowing, other.isFollowing)) {
        return false;
      }

      if (!Intrinsics.areEqual(isFollower, other.isFollower)) {
        return false;
      }

      if (!Intrinsics.areEqual(donatorTier, other.donatorTier)) {
        return false;
      }

      if (!Intrinsics.areEqual(donatorBadge, other.donatorBadge)) {
        return false;
      }

      if (!Intrinsics.areEqual(moderatorRoles, other.moderatorRoles)) {
        return false;
      }

      if (!Intrinsics.areEqual(siteUrl, other.siteUrl)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 31 and adds the next field, using 0 for null. For id 5, name "a"
      // and about null this gives 5, then 5*31+97=252, then 252*31+0=7812. Int overflow simply
      // wraps, which only changes the hash value.
      int _hash = Integer.hashCode(id);
      _hash = _hash * 31 + name.hashCode();
      _hash = _hash * 31 + (about == null ? 0 : about.hashCode());
      _hash = _hash * 31 + (avatar == null ? 0 : avatar.hashCode());
      _hash = _hash * 31 + (bannerImage == null ? 0 : bannerImage.hashCode());
      _hash = _hash * 31 + (mediaListOptions == null ? 0 : mediaListOptions.hashCode());
      _hash = _hash * 31 + (statistics == null ? 0 : statistics.hashCode());
      _hash = _hash * 31 + (isFollowing == null ? 0 : isFollowing.hashCode());
      _hash = _hash * 31 + (isFollower == null ? 0 : isFollower.hashCode());
      _hash = _hash * 31 + (donatorTier == null ? 0 : donatorTier.hashCode());
      _hash = _hash * 31 + (donatorBadge == null ? 0 : donatorBadge.hashCode());
      _hash = _hash * 31 + (moderatorRoles == null ? 0 : moderatorRoles.hashCode());
      _hash = _hash * 31 + (siteUrl == null ? 0 : siteUrl.hashCode());
      return _hash;
    }

    @Override
    public String toString() {
      // Prints every field, and nested objects appear through their own toString.
      return "User(id=" + id + ", name=" + name + ", about=" + about + ", avatar=" + avatar + ", bannerImage=" + bannerImage + ", mediaListOptions=" + mediaListOptions + ", statistics=" + statistics + ", isFollowing=" + isFollowing + ", isFollower=" + isFollower + ", donatorTier=" + donatorTier + ", donatorBadge=" + donatorBadge + ", moderatorRoles=" + moderatorRoles + ", siteUrl=" + siteUrl + ")";
    }
  }

  /**
   * Both image strings are nullable and kept as received. toString labels this type Avatar to
   * match the response field.
   */
  public static final class UserAvatar {
    public final String large;

    public final String medium;

    public UserAvatar(String large, String medium) {
      this.large = large;
      this.medium = medium;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof UserAvatar)) {
        return false;
      }
      UserAvatar other = (UserAvatar)o;
      if (!Intrinsics.areEqual(large, other.large)) {
        return false;
      }

      if (!Intrinsics.areEqual(medium, other.medium)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Field order matters here. A null large and a medium of "a" give 0*31+97=97, while a large
      // of "a" and a null medium give 97*31+0=3007.
      int _hash = (large == null ? 0 : large.hashCode());
      _hash = _hash * 31 + (medium == null ? 0 : medium.hashCode());
      return _hash;
    }

    @Override
    public String toString() {
      return "Avatar(large=" + large + ", medium=" + medium + ")";
    }
  }

  public static final class UserMediaListOptions {
    /**
     * Enum value read from the response. It may be null, and hashCode maps null to 0.
     */
    public final ScoreFormat scoreFormat;

    /**
     * Kept as a plain String, with no parsing done here.
     */
    public final String rowOrder;

    public final UserAnimeList animeList;

    public final UserMangaList mangaList;

    public UserMediaListOptions(ScoreFormat scoreFormat, String rowOrder, UserAnimeList animeList,
          UserMangaList mangaList) {
      this.scoreFormat = scoreFormat;
      this.rowOrder = rowOrder;
      this.animeList = animeList;
      this.mangaList = mangaList;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof UserMediaListOptions)) {
        return false;
      }
      UserMediaListOptions other = (UserMediaListOptions)o;
      // Enum constants are single instances, so reference comparison gives the same answer as
      // equals, including when both sides are null.
      if (scoreFormat != other.scoreFormat) {
        return false;
      }

      if (!Intrinsics.areEqual(rowOrder, other.rowOrder)) {
        return false;
      }

      if (!Intrinsics.areEqual(animeList, other.animeList)) {
        return false;
      }

      if (!Intrinsics.areEqual(mangaList, other.mangaList)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int _hash = (scoreFormat == null ? 0 : scoreFormat.hashCode());
      _hash = _hash * 31 + (rowOrder == null ? 0 : rowOrder.hashCode());
      _hash = _hash * 31 + (animeList == null ? 0 : animeList.hashCode());
      _hash = _hash * 31 + (mangaList == null ? 0 : mangaList.hashCode());
      return _hash;
    }

    @Override
    public String toString() {
      return "MediaListOptions(scoreFormat=" + scoreFormat + ", rowOrder=" + rowOrder + ", animeList=" + animeList + ", mangaList=" + mangaList + ")";
    }
  }

  /**
   * Holds the same five settings as UserMangaList, but equals checks instanceof. An anime list and
   * a manga list with identical values are therefore never equal to each other.
   */
  public static final class UserAnimeList {
    public final List<String> sectionOrder;

    public final Boolean splitCompletedSectionByFormat;

    public final List<String> customLists;

    public final List<String> advancedScoring;

    public final Boolean advancedScoringEnabled;

    public UserAnimeList(List<String> sectionOrder, Boolean splitCompletedSectionByFormat,
          List<String> customLists, List<String> advancedScoring, Boolean advancedScoringEnabled) {
      this.sectionOrder = sectionOrder;
      this.splitCompletedSectionByFormat = splitCompletedSectionByFormat;
      this.customLists = customLists;
      this.advancedScoring = advancedScoring;
      this.advancedScoringEnabled = advancedScoringEnabled;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof UserAnimeList)) {
        return false;
      }
      UserAnimeList other = (UserAnimeList)o;
      // Lists compare by List.equals, so order and length must match, and null on both sides
      // counts as equal.
      if (!Intrinsics.areEqual(sectionOrder, other.sectionOrder)) {
        return false;
      }

      if (!Intrinsics.areEqual(splitCompletedSectionByFormat, other.splitCompletedSectionByFormat)) {
        return false;
      }

      if (!Intrinsics.areEqual(customLists, other.customLists)) {
        return false;
      }

      if (!Intrinsics.areEqual(advancedScoring, other.advancedScoring)) {
        return false;
      }

      if (!Intrinsics.areEqual(advancedScoringEnabled, other.advancedScoringEnabled)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int _hash = (sectionOrder == null ? 0 : sectionOrder.hashCode());
      _hash = _hash * 31 + (splitCompletedSectionByFormat == null ? 0 : splitCompletedSectionByFormat.hashCode());
      _hash = _hash * 31 + (customLists == null ? 0 : customLists.hashCode());
      _hash = _hash * 31 + (advancedScoring == null ? 0 : advancedScoring.hashCode());
      _hash = _hash * 31 + (advancedScoringEnabled == null ? 0 : advancedScoringEnabled.hashCode());
      return _hash;
    }

    @Override
    public String toString() {
      return "AnimeList(sectionOrder=" + sectionOrder + ", splitCompletedSectionByFormat=" + splitCompletedSectionByFormat + ", customLists=" + customLists + ", advancedScoring=" + advancedScoring + ", advancedScoringEnabled=" + advancedScoringEnabled + ")";
    }
  }

  /**
   * Has the same layout as UserAnimeList, but is a separate type, so its equals never matches a
   * UserAnimeList holding the same values.
   */
  public static final class UserMangaList {
    public final List<String> sectionOrder;

    public final Boolean splitCompletedSectionByFormat;

    public final List<String> customLists;

    public final List<String> advancedScoring;

    public final Boolean advancedScoringEnabled;

    public UserMangaList(List<String> sectionOrder, Boolean splitCompletedSectionByFormat,
          List<String> customLists, List<String> advancedScoring, Boolean advancedScoringEnabled) {
      this.sectionOrder = sectionOrder;
      this.splitCompletedSectionByFormat = splitCompletedSectionByFormat;
      this.customLists = customLists;
      this.advancedScoring = advancedScoring;
      this.advancedScoringEnabled = advancedScoringEnabled;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof UserMangaList)) {
        return false;
      }
      UserMangaList other = (UserMangaList)o;
      if (!Intrinsics.areEqual(sectionOrder, other.sectionOrder)) {
        return false;
      }

      if (!Intrinsics.areEqual(splitCompletedSectionByFormat, other.splitCompletedSectionByFormat)) {
        return false;
      }

      if (!Intrinsics.areEqual(customLists, other.customLists)) {
        return false;
      }

      if (!Intrinsics.areEqual(advancedScoring, other.advancedScoring)) {
        return false;
      }

      if (!Intrinsics.areEqual(advancedScoringEnabled, other.advancedScoringEnabled)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int _hash = (sectionOrder == null ? 0 : sectionOrder.hashCode());
      _hash = _hash * 31 + (splitCompletedSectionByFormat == null ? 0 : splitCompletedSectionByFormat.hashCode());
      _hash = _hash * 31 + (customLists == null ? 0 : customLists.hashCode());
      _hash = _hash * 31 + (advancedScoring == null ? 0 : advancedScoring.hashCode());
      _hash = _hash * 31 + (advancedScoringEnabled == null ? 0 : advancedScoringEnabled.hashCode());
      return _hash;
    }

    @Override
    public String toString() {
      return "MangaList(sectionOrder=" + sectionOrder + ", splitCompletedSectionByFormat=" + splitCompletedSectionByFormat + ", customLists=" + customLists + ", advancedScoring=" + advancedScoring + ", advancedScoringEnabled=" + advancedScoringEnabled + ")";
    }
  }

  /**
   * Pairs the two statistics blocks. Either may be null, in which case its part of the hash is 0.
   */
  public static final class UserStatistics {
    public final UserAnimeStatistics anime;

    public final UserMangaStatistics manga;

    public UserStatistics(UserAnimeStatistics anime, UserMangaStatistics manga) {
      this.anime = anime;
      this.manga = manga;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof UserStatistics)) {
        return false;
      }
      UserStatistics other = (UserStatistics)o;
      if (!Intrinsics.areEqual(anime, other.anime)) {
        return false;
      }

      if (!Intrinsics.areEqual(manga, other.manga)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int _hash = (anime == null ? 0 : anime.hashCode());
      _hash = _hash * 31 + (manga == null ? 0 : manga.hashCode());
      return _hash;
    }

    @Override
    public String toString() {
      return "Statistics(anime=" + anime + ", manga=" + manga + ")";
    }
  }

  /**
   * All fields are primitive, so the response must supply every counter. The anime block carries
   * chaptersRead and volumesRead too, because the query text asks both blocks for the same seven
   * fields.
   */
  public static final class UserAnimeStatistics {
    public final int count;

    public final double meanScore;

    public final double standardDeviation;

    public final int minutesWatched;

    public final int episodesWatched;

    public final int chaptersRead;

    public final int volumesRead;

    public UserAnimeStatistics(int count, double meanScore, double standardDeviation,
          int minutesWatched, int episodesWatched, int chaptersRead, int volumesRead) {
      this.count = count;
      this.meanScore = meanScore;
      this.standardDeviation = standardDeviation;
      this.minutesWatched = minutesWatched;
      this.episodesWatched = episodesWatched;
      this.chaptersRead = chaptersRead;
      this.volumesRead = volumesRead;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof UserAnimeStatistics)) {
        return false;
      }
      UserAnimeStatistics other = (UserAnimeStatistics)o;
      if (count != other.count) {
        return false;
      }

      // Boxing into Double makes areEqual use Double.equals, which compares bit patterns: NaN
      // equals NaN, but 0.0 does not equal -0.0. This matches Double.hashCode below, so equal
      // objects hash alike.
      if (!Intrinsics.areEqual(Double.valueOf(meanScore), Double.valueOf(other.meanScore))) {
        return false;
      }

      if (!Intrinsics.areEqual(Double.valueOf(standardDeviation), Double.valueOf(other.standardDeviation))) {
        return false;
      }

      if (minutesWatched != other.minutesWatched) {
        return false;
      }

      if (episodesWatched != other.episodesWatched) {
        return false;
      }

      if (chaptersRead != other.chaptersRead) {
        return false;
      }

      if (volumesRead != other.volumesRead) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int _hash = Integer.hashCode(count);
      // Double.hashCode folds the 64-bit pattern into an int by XOR of its high and low halves. As
      // a result 0.0 and -0.0 hash differently, in line with equals.
      _hash = _hash * 31 + Double.hashCode(meanScore);
      _hash = _hash * 31 + Double.hashCode(standardDeviation);
      _hash = _hash * 31 + Integer.hashCode(minutesWatched);
      _hash = _hash * 31 + Integer.hashCode(episodesWatched);
      _hash = _hash * 31 + Integer.hashCode(chaptersRead);
      _hash = _hash * 31 + Integer.hashCode(volumesRead);
      return _hash;
    }

    @Override
    public String toString() {
      return "Anime(count=" + count + ", meanScore=" + meanScore + ", standardDeviation=" + standardDeviation + ", minutesWatched=" + minutesWatched + ", episodesWatched=" + episodesWatched + ", chaptersRead=" + chaptersRead + ", volumesRead=" + volumesRead + ")";
    }
  }

  /**
   * Mirrors UserAnimeStatistics field for field, and the instanceof check keeps the two from ever
   * comparing equal.
   */
  public static final class UserMangaStatistics {
    public final int count;

    public final double meanScore;

    public final double standardDeviation;

    public final int minutesWatched;

    public final int episodesWatched;

    public final int chaptersRead;

    public final int volumesRead;

    public UserMangaStatistics(int count, double meanScore, double standardDeviation,
          int minutesWatched, int episodesWatched, int chaptersRead, int volumesRead) {
      this.count = count;
      this.meanScore = meanScore;
      this.standardDeviation = standardDeviation;
      this.minutesWatched = minutesWatched;
      this.episodesWatched = episodesWatched;
      this.chaptersRead = chaptersRead;
      this.volumesRead = volumesRead;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof UserMangaStatistics)) {
        return false;
      }
      UserMangaStatistics other = (UserMangaStatistics)o;
      if (count != other.count) {
        return false;
      }

      // Uses the same bitwise comparison as the anime block, so a NaN mean equals a NaN mean here.
      if (!Intrinsics.areEqual(Double.valueOf(meanScore), Double.valueOf(other.meanScore))) {
        return false;
      }

      if (!Intrinsics.areEqual(Double.valueOf(standardDeviation), Double.valueOf(other.standardDeviation))) {
        return false;
      }

      if (minutesWatched != other.minutesWatched) {
        return false;
      }

      if (episodesWatched != other.episodesWatched) {
        return false;
      }

      if (chaptersRead != other.chaptersRead) {
        return false;
      }

      if (volumesRead != other.volumesRead) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int _hash = Integer.hashCode(count);
      _hash = _hash * 31 + Double.hashCode(meanScore);
      _hash = _hash * 31 + Double.hashCode(standardDeviation);
      _hash = _hash * 31 + Integer.hashCode(minutesWatched);
      _hash = _hash * 31 + Integer.hashCode(episodesWatched);
      _hash = _hash * 31 + Integer.hashCode(chaptersRead);
      _hash = _hash * 31 + Integer.hashCode(volumesRead);
      return _hash;
    }

    @Override
    public String toString() {
      // The Manga label tells this block apart from the Anime one when a whole User is printed.
      return "Manga(count=" + count + ", meanScore=" + meanScore + ", standardDeviation=" + standardDeviation + ", minutesWatched=" + minutesWatched + ", episodesWatched=" + episodesWatched + ", chaptersRead=" + chaptersRead + ", volumesRead=" + volumesRead + ")";
    }
  }
}
