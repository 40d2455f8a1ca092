package app.anilist.model;

import kotlin.collections.CollectionsKt;

/**
 * Review sort enums (AniList ReviewSort)
 */
public enum ReviewSort {
  ID("ID"),

  ID_DESC("ID_DESC"),

  SCORE("SCORE"),

  SCORE_DESC("SCORE_DESC"),

  RATING("RATING"),

  RATING_DESC("RATING_DESC"),

  CREATED_AT("CREATED_AT"),

  CREATED_AT_DESC("CREATED_AT_DESC"),

  UPDATED_AT("UPDATED_AT"),

  UPDATED_AT_DESC("UPDATED_AT_DESC"),

  UNKNOWN__("UNKNOWN__")
  ;

  /**
   * Raw string form, always equal to the constant's own name. Each _DESC constant directly follows
   * its ascending counterpart. Inserting a constant shifts ordinal() for those after it.
   */
  public final String value;

  static {
    // Known raw values without UNKNOWN__; the built list is not kept.
    CollectionsKt.listOf(new String[]{"ID", "ID_DESC", "SCORE", "SCORE_DESC", "RATING", "RATING_DESC",
        "CREATED_AT", "CREATED_AT_DESC", "UPDATED_AT", "UPDATED_AT_DESC"});
  }

  ReviewSort(final String value) {
    this.value = value;
  }
}
