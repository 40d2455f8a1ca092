/*
 * Holds one notification's fields as an immutable value: its type, an optional id and episode,
 * context strings, an optional user and the media it concerns. The main constructor takes a bit
 * mask that swaps chosen arguments for defaults before the fields are assigned. hashCode and
 * equals cover all six fields in the same order.
 */
package app.model;

import gf.i_2;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Represents a notification.
 */
public final class Notification {
    public final NotificationType type;
    public final Integer id;
    public final Integer episode;
    public final List<String> contexts;
    public final User user;
    public final AniListMedia media;

    /** A set bit in {@code defaults} replaces the matching argument with its default value. */
    public Notification(NotificationType type, Integer id, Integer episode, List<String> contexts, User user,
            AniListMedia media, int defaults) {
        // Bit values: 2 sets id to null, 4 sets episode to null, 8 sets contexts to an empty list,
        // 0x10 sets user to null and 0x20 sets media to a fresh AniListMedia. Bit 1 is never read,
        // so type is always taken as given. For example, defaults = 6 keeps every argument except
        // id and episode, which become null.
        if ((defaults & 8) != 0) {
            contexts = (List) CollectionsKt.emptyList();
        }
        if ((defaults & 0x10) != 0) {
            user = null;
        }
        // This replacement happens before the i_2.f call on media, so when bit 0x20 is set that
        // call sees the default AniListMedia rather than the argument.
        if ((defaults & 0x20) != 0) {
            media = new AniListMedia(0, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, -1);
        }
        i_2.f(media, "media");
        if ((defaults & 2) != 0) {
            id = null;
        }
        if ((defaults & 4) != 0) {
            episode = null;
        }
        this.type = type;
        this.id = id;
        this.episode = episode;
        this.contexts = contexts;
        this.user = user;
        this.media = media;
    }

    /**
     * throw null raises a NullPointerException, so this constructor never produces an instance.
     */
    public Notification() {
        throw null;
    }

    @Override
    public String toString() {
        return "Notification(type=" + this.type + ", id=" + this.id + ", episode=" + this.episode + ", contexts="
                + this.contexts + ", user=" + this.user + ", media=" + this.media + ")";
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash and multiplies by 31, and a null id, episode, contexts or
        // user adds 0. With all four null the result is type.hashCode() × 31^5 + media.hashCode().
        // type and media are hashed with no null check.
        int result = this.type.hashCode() * 31;
        result = (result + (this.id == null ? 0 : this.id.hashCode())) * 31;
        result = (result + (this.episode == null ? 0 : this.episode.hashCode())) * 31;
        result = (result + (this.contexts == null ? 0 : this.contexts.hashCode())) * 31;
        result = (result + (this.user == null ? 0 : this.user.hashCode())) * 31;
        return this.media.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Notification) {
                Notification notification = (Notification) other;
                return i_2.a(this.type, notification.type) && i_2.a(this.id, notification.id)
                        && i_2.a(this.episode, notification.episode) && i_2.a(this.contexts, notification.contexts)
                        && i_2.a(this.user, notification.user) && i_2.a(this.media, notification.media);
            }
            return false;
        }
        return true;
    }
}
