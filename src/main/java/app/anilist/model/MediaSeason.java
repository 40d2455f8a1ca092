package app.anilist.model;

import kotlin.collections.CollectionsKt;

/**
 * Media Season enum
 */
public enum MediaSeason {
  WINTER("WINTER"),

  SPRING("SPRING"),

  SUMMER("SUMMER"),

  FALL("FALL"),

  UNKNOWN__("UNKNOWN__")
  ;

  /**
   * Raw string form. Each constant's value matches its own name exactly.
   */
  public final String value;

  static {
    // Known raw values without UNKNOWN__; the built list is not kept.
    CollectionsKt.listOf(new String[]{"WINTER", "SPRING", "SUMMER", "FALL"});
  }

  MediaSeason(final String value) {
    this.value = value;
  }
}
