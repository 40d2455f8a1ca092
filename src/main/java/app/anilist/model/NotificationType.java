/*
 * Lists the notification kinds as enum constants, each holding in value a raw string equal to its
 * own name. UNKNOWN__ is the catch-all constant and the only one left out of the list the static
 * block builds.
 */
package app.anilist.model;

import kotlin.collections.CollectionsKt;

/**
 * Notification type enum
 */
public enum NotificationType {
  ACTIVITY_MESSAGE("ACTIVITY_MESSAGE"),

  ACTIVITY_REPLY("ACTIVITY_REPLY"),

  FOLLOWING("FOLLOWING"),

  ACTIVITY_MENTION("ACTIVITY_MENTION"),

  THREAD_COMMENT_MENTION("THREAD_COMMENT_MENTION"),

  THREAD_SUBSCRIBED("THREAD_SUBSCRIBED"),

  THREAD_COMMENT_REPLY("THREAD_COMMENT_REPLY"),

  AIRING("AIRING"),

  ACTIVITY_LIKE("ACTIVITY_LIKE"),

  ACTIVITY_REPLY_LIKE("ACTIVITY_REPLY_LIKE"),

  THREAD_LIKE("THREAD_LIKE"),

  THREAD_COMMENT_LIKE("THREAD_COMMENT_LIKE"),

  ACTIVITY_REPLY_SUBSCRIBED("ACTIVITY_REPLY_SUBSCRIBED"),

  RELATED_MEDIA_ADDITION("RELATED_MEDIA_ADDITION"),

  MEDIA_DATA_CHANGE("MEDIA_DATA_CHANGE"),

  MEDIA_MERGE("MEDIA_MERGE"),

  MEDIA_DELETION("MEDIA_DELETION"),

  /**
   * When adding a kind, add its raw string to the static list too; UNKNOWN__ alone stays out of
   * it.
   */
  UNKNOWN__("UNKNOWN__")
  ;

  /**
   * Same text as name() for every constant here.
   */
  public final String value;

  static {
    // Known raw values without UNKNOWN__; the built list is not kept.
    CollectionsKt.listOf(new String[]{"ACTIVITY_MESSAGE", "ACTIVITY_REPLY", "FOLLOWING", "ACTIVITY_MENTION",
        "THREAD_COMMENT_MENTION", "THREAD_SUBSCRIBED", "THREAD_COMMENT_REPLY", "AIRING", "ACTIVITY_LIKE",
        "ACTIVITY_REPLY_LIKE", "THREAD_LIKE", "THREAD_COMMENT_LIKE", "ACTIVITY_REPLY_SUBSCRIBED",
        "RELATED_MEDIA_ADDITION", "MEDIA_DATA_CHANGE", "MEDIA_MERGE", "MEDIA_DELETION"});
  }

  NotificationType(final String value) {
    this.value = value;
  }
}
