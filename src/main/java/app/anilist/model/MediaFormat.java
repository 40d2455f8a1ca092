package app.anilist.model;

import kotlin.collections.CollectionsKt;

/**
 * Media format enum
 */
public enum MediaFormat {
  TV("TV"),

  TV_SHORT("TV_SHORT"),

  MOVIE("MOVIE"),

  SPECIAL("SPECIAL"),

  OVA("OVA"),

  ONA("ONA"),

  MUSIC("MUSIC"),

  MANGA("MANGA"),

  NOVEL("NOVEL"),

  ONE_SHOT("ONE_SHOT"),

  UNKNOWN__("UNKNOWN__")
  ;

  /**
   * Raw string form. Each constant's value equals its own name. Declaration order fixes ordinal().
   */
  public final String value;

  static {
    // Known raw values without UNKNOWN__; the built list is not kept.
    CollectionsKt.listOf(new String[]{"TV", "TV_SHORT", "MOVIE", "SPECIAL", "OVA", "ONA", "MUSIC", "MANGA",
        "NOVEL", "ONE_SHOT"});
  }

  MediaFormat(final String value) {
    this.value = value;
  }
}
