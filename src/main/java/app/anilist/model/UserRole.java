/*
 * Lists user roles as enum constants whose value field holds a raw string matching each constant's
 * name, with UNKNOWN__ as the catch-all kept out of the static block's list.
 */
package app.anilist.model;

import kotlin.collections.CollectionsKt;

/**
 * User role enum
 */
public enum UserRole {
  ADMIN("ADMIN"),

  LEAD_DEVELOPER("LEAD_DEVELOPER"),

  DEVELOPER("DEVELOPER"),

  LEAD_COMMUNITY("LEAD_COMMUNITY"),

  COMMUNITY("COMMUNITY"),

  DISCORD_COMMUNITY("DISCORD_COMMUNITY"),

  LEAD_ANIME_DATA("LEAD_ANIME_DATA"),

  ANIME_DATA("ANIME_DATA"),

  LEAD_MANGA_DATA("LEAD_MANGA_DATA"),

  MANGA_DATA("MANGA_DATA"),

  LEAD_SOCIAL_MEDIA("LEAD_SOCIAL_MEDIA"),

  SOCIAL_MEDIA("SOCIAL_MEDIA"),

  RETIRED("RETIRED"),

  /**
   * Only constant whose raw value is missing from the known-values list below.
   */
  UNKNOWN__("UNKNOWN__")
  ;

  /**
   * Equal to name() for every role.
   */
  public final String value;

  static {
    // Known raw values without UNKNOWN__; the built list is not kept.
    CollectionsKt.listOf(new String[]{"ADMIN", "LEAD_DEVELOPER", "DEVELOPER", "LEAD_COMMUNITY", "COMMUNITY",
        "DISCORD_COMMUNITY", "LEAD_ANIME_DATA", "ANIME_DATA", "LEAD_MANGA_DATA", "MANGA_DATA",
        "LEAD_SOCIAL_MEDIA", "SOCIAL_MEDIA", "RETIRED"});
  }

  UserRole(final String value) {
    this.value = value;
  }
}
