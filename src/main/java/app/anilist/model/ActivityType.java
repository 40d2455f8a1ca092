package app.anilist.model;

import kotlin.collections.CollectionsKt;

/**
 * Activity type enum
 */
public enum ActivityType {
  TEXT("TEXT"),

  ANIME_LIST("ANIME_LIST"),

  MANGA_LIST("MANGA_LIST"),

  MESSAGE("MESSAGE"),

  MEDIA_LIST("MEDIA_LIST"),

  UNKNOWN__("UNKNOWN__")
  ;

  /**
   * Raw string form. Each constant's value equals its own name, UNKNOWN__ included.
   */
  public final String value;

  static {
    // Known raw values without UNKNOWN__; the built list is not kept.
    CollectionsKt.listOf(new String[]{"TEXT", "ANIME_LIST", "MANGA_LIST", "MESSAGE", "MEDIA_LIST"});
  }

  ActivityType(final String value) {
    this.value = value;
  }
}
