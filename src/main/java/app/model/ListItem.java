/*
 * Models the rows of a list that mixes section headers with notification entries, as two final
 * subclasses of one abstract base. Each subclass wraps a single value, and its toString, hashCode
 * and equals all work from that value alone, so two items are equal when they are the same object,
 * or the same subclass and i_2.a returns true for their wrapped values.
 */
package app.model;

import gf.i_2;

/**
 * A list item.
 */
public abstract class ListItem {

    /**
     * One notification row; its hash is the hash of the Notification it wraps, which is
     * Notification.hashCode.
     */
    public static final class NotificationItem extends ListItem {
        public final Notification notification;

        public NotificationItem(Notification notification) {
            i_2.f(notification, "notification");
            this.notification = notification;
        }
        @Override
        public String toString() {
            return "NotificationItem(notification=" + this.notification + ")";
        }
        @Override
        public int hashCode() {
            return this.notification.hashCode();
        }
        @Override
        public boolean equals(Object other) {
            // The identity check returns true without calling i_2.a; an object of any other class,
            // including a HeaderItem, gives false.
            if (this != other) {
                if (other instanceof NotificationItem) {
                    NotificationItem notificationItem = (NotificationItem) other;
                    return i_2.a(this.notification, notificationItem.notification);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * One header row holding the header text; its hash is the String hash of that text, so two
     * HeaderItems with the same text hash alike.
     */
    public static final class HeaderItem extends ListItem {
        public final String header;
        public HeaderItem(String header) {
            i_2.f(header, "header");
            this.header = header;
        }
        @Override
        public String toString() {
            return "HeaderItem(header=" + this.header + ")";
        }
        @Override
        public int hashCode() {
            return this.header.hashCode();
        }
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof HeaderItem) {
                    HeaderItem headerItem = (HeaderItem) other;
                    return i_2.a(this.header, headerItem.header);
                }
                return false;
            }
            return true;
        }
    }
}
