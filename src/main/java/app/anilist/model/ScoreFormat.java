package app.anilist.model;

import kotlin.collections.CollectionsKt;

/**
 * Scoring system enum
 */
public enum ScoreFormat {
  POINT_100("POINT_100"),

  POINT_10_DECIMAL("POINT_10_DECIMAL"),

  POINT_10("POINT_10"),

  POINT_5("POINT_5"),

  POINT_3("POINT_3"),

  UNKNOWN__("UNKNOWN__")
  ;

  /**
   * Raw string form. Each constant's value equals its own name. Declaration order fixes ordinal()
   * for every constant.
   */
  public final String value;

  static {
    // Known raw values without UNKNOWN__; the built list is not kept.
    CollectionsKt.listOf(new String[]{"POINT_100", "POINT_10_DECIMAL", "POINT_10", "POINT_5", "POINT_3"});
  }

  ScoreFormat(final String value) {
    this.value = value;
  }
}
