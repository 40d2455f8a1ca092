package app.anilist.model;

import kotlin.collections.CollectionsKt;

/**
 * Media list watching/reading status enum
 */
public enum MediaListStatus {
  CURRENT("CURRENT"),

  PLANNING("PLANNING"),

  COMPLETED("COMPLETED"),

  DROPPED("DROPPED"),

  PAUSED("PAUSED"),

  REPEATING("REPEATING"),

  UNKNOWN__("UNKNOWN__")
  ;

  /**
   * Raw string form. Each constant's value equals its own name. Declaration order fixes ordinal().
   */
  public final String value;

  static {
    // Known raw values without UNKNOWN__; the built list is not kept.
    CollectionsKt.listOf(new String[]{"CURRENT", "PLANNING", "COMPLETED", "DROPPED", "PAUSED", "REPEATING"});
  }

  MediaListStatus(final String value) {
    this.value = value;
  }
}
