package app.anilist.model;

import kotlin.collections.CollectionsKt;

/**
 * Media release status enum
 */
public enum MediaStatus {
  FINISHED("FINISHED"),

  RELEASING("RELEASING"),

  NOT_YET_RELEASED("NOT_YET_RELEASED"),

  CANCELLED("CANCELLED"),

  HIATUS("HIATUS"),

  UNKNOWN__("UNKNOWN__")
  ;

  /**
   * Raw string form. Each constant's value equals its own name. Declaration order fixes ordinal().
   */
  public final String value;

  static {
    // Known raw values without UNKNOWN__; the built list is not kept.
    CollectionsKt.listOf(new String[]{"FINISHED", "RELEASING", "NOT_YET_RELEASED", "CANCELLED", "HIATUS"});
  }

  MediaStatus(final String value) {
    this.value = value;
  }
}
