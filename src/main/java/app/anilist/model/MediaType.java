package app.anilist.model;

import kotlin.collections.CollectionsKt;

/**
 * Media type enum, anime or manga
 */
public enum MediaType {
  ANIME("ANIME"),

  MANGA("MANGA"),

  UNKNOWN__("UNKNOWN__")
  ;

  /**
   * Raw string form. Each value equals its constant's name.
   */
  public final String value;

  static {
    // Known raw values without UNKNOWN__; the built list is not kept.
    CollectionsKt.listOf(new String[]{"ANIME", "MANGA"});
  }

  MediaType(final String value) {
    this.value = value;
  }
}
