/*
 * Defines the kinds a notification can have as implementations of one interface with no methods.
 * Airing, Mention and Message carry no data and each exposes one shared INSTANCE. Activity and
 * Following carry the User involved and compare by that user.
 */
package app.model;

import gf.i_2;

/** Represents the type of a notification. */
public interface NotificationType {

    /**
     * Does not override equals or hashCode, so comparisons fall back to Object identity, and the
     * shared INSTANCE is the value to compare against.
     */
    final class Airing implements NotificationType {

        public static final Airing INSTANCE = new Airing();
    }

    final class Activity implements NotificationType {
        public final User user;

        /**
         * The user is stored as given, and hashCode calls user.hashCode() with no null check.
         */
        public Activity(User user) {
            this.user = user;
        }

        @Override
        public String toString() {
            return "Activity(user=" + this.user + ")";
        }

        @Override
        public int hashCode() {
            return this.user.hashCode();
        }

        /**
         * Two Activity types are equal when i_2.a returns true for their users. A Following with
         * the same user is still not equal, because the instanceof check fails.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Activity) {
                    Activity activity = (Activity) other;
                    return i_2.a(this.user, activity.user);
                }
                return false;
            }
            return true;
        }
    }

    final class Following implements NotificationType {
        public final User user;

        public Following(User user) {
            this.user = user;
        }

        @Override
        public String toString() {
            return "Following(user=" + this.user + ")";
        }

        @Override
        public int hashCode() {
            return this.user.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Following) {
                    Following following = (Following) other;
                    return i_2.a(this.user, following.user);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Like Airing, compared by identity against a single shared INSTANCE.
     */
    final class Mention implements NotificationType {
        public static final Mention INSTANCE = new Mention();
    }

    final class Message implements NotificationType {
        public static final Message INSTANCE = new Message();
    }
}
