/*
 * Describes a paged GraphQL notifications query and the immutable value classes that hold its
 * result. d() returns the query text, a() its operation name, and e() writes the page variable to
 * a d9.f_2 writer only when the page value is a z8.x_2.b_2; b() wraps PageAdapter.INSTANCE with
 * the flag false in a z8.v_2. The nested classes mirror the selection sets in d(): Data holds a
 * Page, Page holds a list of Notification, and each Notification keeps its __typename plus one
 * nullable slot per inline fragment, whose user, avatar, activity and media classes carry the
 * deeper selections. The value classes build equals, hashCode and toString from their fields in
 * constructor-parameter order, so a field added to the query must be added to the class, its
 * constructor and all three methods together.
 */
package app.anilist.media;

import app.anilist.model.ActivityType;
import app.anilist.model.NotificationType;
import app.data.adapter.HomeMedia;
import app.graphql.adapter.PageAdapter;
import java.util.List;

/**
 * Query object whose identity depends only on the page value: equals, hashCode and toString all
 * read that one field, so two instances built with equal page values are interchangeable. The
 * query text, operation name and the string from c() are constants that do not vary per instance.
 */
public final class NotificationsQuery implements z8.y_2<NotificationsQuery.Data> {
    /**
     * Holds the $page variable of the query; e() serializes it only when it is a z8.x_2.b_2, and
     * hashCode calls page.hashCode() directly, so it must be non-null for hashing to work.
     */
    public final z8.x_2<Integer> page;

    /**
     * Media selected under an airing notification: the __typename string plus the fields read
     * through the HomeMedia fragment, which d() defines at the end of the query text.
     */
    public static final class AiringMedia {
        public final HomeMedia homeMedia;
        public final String typename;

        public AiringMedia(String typename, HomeMedia homeMedia) {
            this.typename = typename;
            this.homeMedia = homeMedia;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AiringMedia)) {
                return false;
            }
            AiringMedia airingMedia = (AiringMedia) other;
            // Returns false at the first differing field, checking typename before homeMedia, both
            // through gf.i_2.a.
            if (!gf.i_2.a(this.typename, airingMedia.typename) || !gf.i_2.a(this.homeMedia, airingMedia.homeMedia)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Same value as 31 * typename.hashCode() + homeMedia.hashCode(), the usual two-field
            // combination; with typename "a" (hash 97) it gives homeMedia.hashCode() + 3007. Both
            // fields are dereferenced here, so a null typename or homeMedia throws
            // NullPointerException.
            return this.homeMedia.hashCode() + (this.typename.hashCode() * 31);
        }

        @Override
        public final String toString() {
            // Labels the output "Media", not the class name, so log lines for this type read
            // Media(...).
            return "Media(__typename=" + this.typename + ", homeMedia=" + this.homeMedia + ")";
        }
    }

    /**
     * Top-level result of the query; its single page field may be null, and equals and hashCode
     * accept that case.
     */
    public static final class Data implements z8.w_2.a_2 {
        public final Page page;

        public Data(Page page) {
            this.page = page;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data data = (Data) other;
            if (!gf.i_2.a(this.page, data.page)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Page page = this.page;
            // A null page hashes to 0; a page holding an empty notifications list hashes to 1,
            // because an empty java.util.List hashes to 1 and Page passes that value through.
            return page == null ? 0 : page.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(page=" + this.page + ")";
        }
    }

    /**
     * User who triggered a following notification, holding the id, name and avatar fields that d()
     * selects under user in the FollowingNotification fragment.
     */
    public static final class FollowingUser {
        public final FollowingUserAvatar avatar;
        public final int id;
        public final String name;

        public FollowingUser(int id, String name, FollowingUserAvatar avatar) {
            this.id = id;
            this.name = name;
            this.avatar = avatar;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FollowingUser)) {
                return false;
            }
            FollowingUser followingUser = (FollowingUser) other;
            // Compares the int id with != first, so a cheap mismatch returns false before name and
            // avatar are examined.
            if (this.id != followingUser.id || !gf.i_2.a(this.name, followingUser.name) || !gf.i_2.a(this.avatar, followingUser.avatar)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computes (id * 31 + name hash) * 31 + avatar hash; for id 1, name "a" (hash 97) and
            // a null avatar that is (31 + 97) * 31 = 3968. name is dereferenced here, so it must
            // be non-null, while a null avatar adds 0.
            int hash = (Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
            FollowingUserAvatar followingUserAvatar = this.avatar;
            return hash + (followingUserAvatar == null ? 0 : followingUserAvatar.hashCode());
        }

        @Override
        public final String toString() {
            // Prints under the label "User", which differs from the class name.
            return "User(id=" + this.id + ", name=" + this.name + ", avatar=" + this.avatar + ")";
        }
    }

    /**
     * Pair of avatar image strings, either of which may be null; equals, hashCode and toString all
     * tolerate null values here.
     */
    public static final class FollowingUserAvatar {
        public final String large;
        public final String medium;

        public FollowingUserAvatar(String large, String medium) {
            this.large = large;
            this.medium = medium;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FollowingUserAvatar)) {
                return false;
            }
            FollowingUserAvatar followingUserAvatar = (FollowingUserAvatar) other;
            if (!gf.i_2.a(this.large, followingUserAvatar.large) || !gf.i_2.a(this.medium, followingUserAvatar.medium)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String large = this.large;
            // Order matters: large "a" with a null medium gives 97 * 31 = 3007, while a null large
            // with medium "a" gives 97, so swapped values hash differently.
            int hash = (large == null ? 0 : large.hashCode()) * 31;
            String medium = this.medium;
            return hash + (medium != null ? medium.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Prints under the label "Avatar".
            return new StringBuilder("Avatar(large=").append(this.large).append(", medium=").append(this.medium).append(")").toString();
        }
    }

    /**
     * Activity that a like notification points at: __typename plus one nullable slot each for the
     * ListActivity, MessageActivity and TextActivity inline fragments selected in d().
     */
    public static final class LikeActivity {
        public final OnListActivity onListActivity;
        public final OnMessageActivity onMessageActivity;
        public final OnTextActivity onTextActivity;
        public final String typename;

        /**
         * typename goes through gf.i_2.f with the name "__typename" before it is stored; the three
         * fragment slots are stored as given, null included.
         */
        public LikeActivity(String typename, OnListActivity onListActivity, OnMessageActivity onMessageActivity, OnTextActivity onTextActivity) {
            gf.i_2.f(typename, "__typename");
            this.typename = typename;
            this.onListActivity = onListActivity;
            this.onMessageActivity = onMessageActivity;
            this.onTextActivity = onTextActivity;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LikeActivity)) {
                return false;
            }
            LikeActivity likeActivity = (LikeActivity) other;
            // Checks typename first, then the list, message and text slots in constructor order,
            // stopping at the first difference.
            if (!gf.i_2.a(this.typename, likeActivity.typename) || !gf.i_2.a(this.onListActivity, likeActivity.onListActivity) || !gf.i_2.a(this.onMessageActivity, likeActivity.onMessageActivity) || !gf.i_2.a(this.onTextActivity, likeActivity.onTextActivity)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // With all three slots null the result is typename.hashCode() * 31^3; for typename "a"
            // that is 97 * 29791 = 2889727. typename must be non-null here, and each null slot
            // contributes 0.
            int hash = this.typename.hashCode() * 31;
            OnListActivity onListActivity = this.onListActivity;
            int hash2 = (hash + (onListActivity == null ? 0 : onListActivity.hashCode())) * 31;
            OnMessageActivity onMessageActivity = this.onMessageActivity;
            int hash3 = (hash2 + (onMessageActivity == null ? 0 : onMessageActivity.hashCode())) * 31;
            OnTextActivity onTextActivity = this.onTextActivity;
            return hash3 + (onTextActivity != null ? onTextActivity.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Prints under the label "Activity".
            return "Activity(__typename=" + this.typename + ", onListActivity=" + this.onListActivity + ", onMessageActivity=" + this.onMessageActivity + ", onTextActivity=" + this.onTextActivity + ")";
        }
    }

    /**
     * User attached to a like notification; same shape as the other user classes, but a separate
     * type, so equals never matches an instance of another user class even when every field is the
     * same.
     */
    public static final class LikeUser {
        public final LikeUserAvatar avatar;
        public final int id;
        public final String name;

        public LikeUser(int id, String name, LikeUserAvatar avatar) {
            this.id = id;
            this.name = name;
            this.avatar = avatar;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LikeUser)) {
                return false;
            }
            LikeUser likeUser = (LikeUser) other;
            if (this.id != likeUser.id || !gf.i_2.a(this.name, likeUser.name) || !gf.i_2.a(this.avatar, likeUser.avatar)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Same formula as the other users: id 2 with name "a" and a null avatar gives (2 * 31
            // + 97) * 31 = 159 * 31 = 4929. A null name throws NullPointerException here.
            int hash = (Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
            LikeUserAvatar likeUserAvatar = this.avatar;
            return hash + (likeUserAvatar == null ? 0 : likeUserAvatar.hashCode());
        }

        @Override
        public final String toString() {
            // Prints under the label "User1", not the class name.
            return "User1(id=" + this.id + ", name=" + this.name + ", avatar=" + this.avatar + ")";
        }
    }

    /**
     * Avatar strings for a like notification's user; both may be null.
     */
    public static final class LikeUserAvatar {
        public final String large;
        public final String medium;

        public LikeUserAvatar(String large, String medium) {
            this.large = large;
            this.medium = medium;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LikeUserAvatar)) {
                return false;
            }
            LikeUserAvatar likeUserAvatar = (LikeUserAvatar) other;
            if (!gf.i_2.a(this.large, likeUserAvatar.large) || !gf.i_2.a(this.medium, likeUserAvatar.medium)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String large = this.large;
            // Null-tolerant two-field hash: both fields null gives 0, and large "a" alone gives
            // 3007.
            int hash = (large == null ? 0 : large.hashCode()) * 31;
            String medium = this.medium;
            return hash + (medium != null ? medium.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Prints under the label "Avatar2".
            return new StringBuilder("Avatar2(large=").append(this.large).append(", medium=").append(this.medium).append(")").toString();
        }
    }

    /**
     * Media selected under a ListActivity, holding the __typename plus HomeMedia fragment data,
     * the same shape as AiringMedia but a distinct type for equals.
     */
    public static final class ListActivityMedia {
        public final HomeMedia homeMedia;
        public final String typename;

        public ListActivityMedia(String typename, HomeMedia homeMedia) {
            this.typename = typename;
            this.homeMedia = homeMedia;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListActivityMedia)) {
                return false;
            }
            ListActivityMedia listActivityMedia = (ListActivityMedia) other;
            if (!gf.i_2.a(this.typename, listActivityMedia.typename) || !gf.i_2.a(this.homeMedia, listActivityMedia.homeMedia)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Dereferences both fields, so neither may be null when hashing; with typename "a" the
            // result is homeMedia.hashCode() + 3007.
            return this.homeMedia.hashCode() + (this.typename.hashCode() * 31);
        }

        @Override
        public final String toString() {
            // Prints under the label "Media1".
            return "Media1(__typename=" + this.typename + ", homeMedia=" + this.homeMedia + ")";
        }
    }

    /**
     * User attached to an activity mention notification.
     */
    public static final class MentionUser {
        public final MentionUserAvatar avatar;
        public final int id;
        public final String name;

        public MentionUser(int id, String name, MentionUserAvatar avatar) {
            this.id = id;
            this.name = name;
            this.avatar = avatar;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MentionUser)) {
                return false;
            }
            MentionUser mentionUser = (MentionUser) other;
            if (this.id != mentionUser.id || !gf.i_2.a(this.name, mentionUser.name) || !gf.i_2.a(this.avatar, mentionUser.avatar)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // With id 0 and name "a" the first term is 0, giving 97 * 31 = 3007 plus the avatar
            // hash; name must be non-null.
            int hash = (Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
            MentionUserAvatar mentionUserAvatar = this.avatar;
            return hash + (mentionUserAvatar == null ? 0 : mentionUserAvatar.hashCode());
        }

        @Override
        public final String toString() {
            // Prints under the label "User3".
            return "User3(id=" + this.id + ", name=" + this.name + ", avatar=" + this.avatar + ")";
        }
    }

    /**
     * Avatar strings for a mentioning user; both may be null.
     */
    public static final class MentionUserAvatar {
        public final String large;
        public final String medium;

        public MentionUserAvatar(String large, String medium) {
            this.large = large;
            this.medium = medium;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MentionUserAvatar)) {
                return false;
            }
            MentionUserAvatar mentionUserAvatar = (MentionUserAvatar) other;
            if (!gf.i_2.a(this.large, mentionUserAvatar.large) || !gf.i_2.a(this.medium, mentionUserAvatar.medium)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String large = this.large;
            int hash = (large == null ? 0 : large.hashCode()) * 31;
            String medium = this.medium;
            return hash + (medium != null ? medium.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Prints under the label "Avatar4".
            return new StringBuilder("Avatar4(large=").append(this.large).append(", medium=").append(this.medium).append(")").toString();
        }
    }

    /**
     * Recipient of a MessageActivity, selected under recipient in that inline fragment of d().
     */
    public static final class MessageRecipient {
        public final MessageRecipientAvatar avatar;
        public final int id;
        public final String name;

        public MessageRecipient(int id, String name, MessageRecipientAvatar avatar) {
            this.id = id;
            this.name = name;
            this.avatar = avatar;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MessageRecipient)) {
                return false;
            }
            MessageRecipient messageRecipient = (MessageRecipient) other;
            if (this.id != messageRecipient.id || !gf.i_2.a(this.name, messageRecipient.name) || !gf.i_2.a(this.avatar, messageRecipient.avatar)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For id 1 and name "ab" (hash 97 * 31 + 98 = 3105) this is (31 + 3105) * 31 = 97216
            // before the avatar hash is added; name must be non-null.
            int hash = (Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
            MessageRecipientAvatar messageRecipientAvatar = this.avatar;
            return hash + (messageRecipientAvatar == null ? 0 : messageRecipientAvatar.hashCode());
        }

        @Override
        public final String toString() {
            // Prints under the label "Recipient".
            return "Recipient(id=" + this.id + ", name=" + this.name + ", avatar=" + this.avatar + ")";
        }
    }

    /**
     * Avatar strings for a message recipient; both may be null.
     */
    public static final class MessageRecipientAvatar {
        public final String large;
        public final String medium;

        public MessageRecipientAvatar(String large, String medium) {
            this.large = large;
            this.medium = medium;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MessageRecipientAvatar)) {
                return false;
            }
            MessageRecipientAvatar messageRecipientAvatar = (MessageRecipientAvatar) other;
            if (!gf.i_2.a(this.large, messageRecipientAvatar.large) || !gf.i_2.a(this.medium, messageRecipientAvatar.medium)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String large = this.large;
            int hash = (large == null ? 0 : large.hashCode()) * 31;
            String medium = this.medium;
            return hash + (medium != null ? medium.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Prints under the label "Avatar1".
            return new StringBuilder("Avatar1(large=").append(this.large).append(", medium=").append(this.medium).append(")").toString();
        }
    }

    /**
     * User attached to an activity message notification.
     */
    public static final class MessageUser {
        public final MessageUserAvatar avatar;
        public final int id;
        public final String name;

        public MessageUser(int id, String name, MessageUserAvatar avatar) {
            this.id = id;
            this.name = name;
            this.avatar = avatar;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MessageUser)) {
                return false;
            }
            MessageUser messageUser = (MessageUser) other;
            if (this.id != messageUser.id || !gf.i_2.a(this.name, messageUser.name) || !gf.i_2.a(this.avatar, messageUser.avatar)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // id 3 with name "a" gives (93 + 97) * 31 = 5890, plus 0 for a null avatar; a null
            // name throws here.
            int hash = (Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
            MessageUserAvatar messageUserAvatar = this.avatar;
            return hash + (messageUserAvatar == null ? 0 : messageUserAvatar.hashCode());
        }

        @Override
        public final String toString() {
            // Prints under the label "User2".
            return "User2(id=" + this.id + ", name=" + this.name + ", avatar=" + this.avatar + ")";
        }
    }

    /**
     * Avatar strings for a message notification's user; both may be null.
     */
    public static final class MessageUserAvatar {
        public final String large;
        public final String medium;

        public MessageUserAvatar(String large, String medium) {
            this.large = large;
            this.medium = medium;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MessageUserAvatar)) {
                return false;
            }
            MessageUserAvatar messageUserAvatar = (MessageUserAvatar) other;
            if (!gf.i_2.a(this.large, messageUserAvatar.large) || !gf.i_2.a(this.medium, messageUserAvatar.medium)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String large = this.large;
            int hash = (large == null ? 0 : large.hashCode()) * 31;
            String medium = this.medium;
            return hash + (medium != null ? medium.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Prints under the label "Avatar3".
            return new StringBuilder("Avatar3(large=").append(this.large).append(", medium=").append(this.medium).append(")").toString();
        }
    }

    /**
     * One element of the notifications list: the GraphQL __typename plus eight nullable slots, one
     * per inline fragment in d(); nothing here requires exactly one slot to be filled, and equals,
     * hashCode and toString handle every slot being null.
     */
    public static final class Notification {
        public final String typename;
        public final OnActivityLikeNotification onActivityLikeNotification;
        public final OnActivityMentionNotification onActivityMentionNotification;
        public final OnActivityMessageNotification onActivityMessageNotification;
        public final OnActivityReplyNotification onActivityReplyNotification;
        public final OnAiringNotification onAiringNotification;
        public final OnFollowingNotification onFollowingNotification;
        public final OnThreadCommentMentionNotification onThreadCommentMentionNotification;
        public final OnThreadCommentReplyNotification onThreadCommentReplyNotification;

        /**
         * Parameters after typename follow the order of the inline fragments in d() (following,
         * airing, like, message, mention, reply, thread mention, thread reply), and equals,
         * hashCode and toString use that same order rather than the field declaration order.
         */
        public Notification(String typename, OnFollowingNotification onFollowingNotification, OnAiringNotification onAiringNotification, OnActivityLikeNotification onActivityLikeNotification, OnActivityMessageNotification onActivityMessageNotification, OnActivityMentionNotification onActivityMentionNotification, OnActivityReplyNotification onActivityReplyNotification, OnThreadCommentMentionNotification onThreadCommentMentionNotification, OnThreadCommentReplyNotification onThreadCommentReplyNotification) {
            gf.i_2.f(typename, "__typename");
            this.typename = typename;
            this.onFollowingNotification = onFollowingNotification;
            this.onAiringNotification = onAiringNotification;
            this.onActivityLikeNotification = onActivityLikeNotification;
            this.onActivityMessageNotification = onActivityMessageNotification;
            this.onActivityMentionNotification = onActivityMentionNotification;
            this.onActivityReplyNotification = onActivityReplyNotification;
            this.onThreadCommentMentionNotification = onThreadCommentMentionNotification;
            this.onThreadCommentReplyNotification = onThreadCommentReplyNotification;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Notification)) {
                return false;
            }
            Notification notification = (Notification) other;
            // Returns false as soon as one of the nine fields differs, typename first.
            if (!gf.i_2.a(this.typename, notification.typename) || !gf.i_2.a(this.onFollowingNotification, notification.onFollowingNotification) || !gf.i_2.a(this.onAiringNotification, notification.onAiringNotification) || !gf.i_2.a(this.onActivityLikeNotification, notification.onActivityLikeNotification) || !gf.i_2.a(this.onActivityMessageNotification, notification.onActivityMessageNotification) || !gf.i_2.a(this.onActivityMentionNotification, notification.onActivityMentionNotification) || !gf.i_2.a(this.onActivityReplyNotification, notification.onActivityReplyNotification) || !gf.i_2.a(this.onThreadCommentMentionNotification, notification.onThreadCommentMentionNotification) || !gf.i_2.a(this.onThreadCommentReplyNotification, notification.onThreadCommentReplyNotification)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Chains typename and the eight slots with a factor of 31 per step, so with every slot
            // null the result is typename.hashCode() times 31 eight times, wrapped to int.
            // typename is dereferenced and must be non-null.
            int hash = this.typename.hashCode() * 31;
            OnFollowingNotification onFollowingNotification = this.onFollowingNotification;
            int hash2 = (hash + (onFollowingNotification == null ? 0 : onFollowingNotification.hashCode())) * 31;
            OnAiringNotification onAiringNotification = this.onAiringNotification;
            int hash3 = (hash2 + (onAiringNotification == null ? 0 : onAiringNotification.hashCode())) * 31;
            OnActivityLikeNotification onActivityLikeNotification = this.onActivityLikeNotification;
            int hash4 = (hash3 + (onActivityLikeNotification == null ? 0 : onActivityLikeNotification.hashCode())) * 31;
            OnActivityMessageNotification onActivityMessageNotification = this.onActivityMessageNotification;
            int hash5 = (hash4 + (onActivityMessageNotification == null ? 0 : onActivityMessageNotification.hashCode())) * 31;
            OnActivityMentionNotification onActivityMentionNotification = this.onActivityMentionNotification;
            int hash6 = (hash5 + (onActivityMentionNotification == null ? 0 : onActivityMentionNotification.hashCode())) * 31;
            OnActivityReplyNotification onActivityReplyNotification = this.onActivityReplyNotification;
            int hash7 = (hash6 + (onActivityReplyNotification == null ? 0 : onActivityReplyNotification.hashCode())) * 31;
            OnThreadCommentMentionNotification onThreadCommentMentionNotification = this.onThreadCommentMentionNotification;
            int hash8 = (hash7 + (onThreadCommentMentionNotification == null ? 0 : onThreadCommentMentionNotification.hashCode())) * 31;
            OnThreadCommentReplyNotification onThreadCommentReplyNotification = this.onThreadCommentReplyNotification;
            return hash8 + (onThreadCommentReplyNotification != null ? onThreadCommentReplyNotification.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Prints all nine fields, so a notification's real content appears in whichever slot
            // is non-null and the rest print as null.
            return "Notification(__typename=" + this.typename + ", onFollowingNotification=" + this.onFollowingNotification + ", onAiringNotification=" + this.onAiringNotification + ", onActivityLikeNotification=" + this.onActivityLikeNotification + ", onActivityMessageNotification=" + this.onActivityMessageNotification + ", onActivityMentionNotification=" + this.onActivityMentionNotification + ", onActivityReplyNotification=" + this.onActivityReplyNotification + ", onThreadCommentMentionNotification=" + this.onThreadCommentMentionNotification + ", onThreadCommentReplyNotification=" + this.onThreadCommentReplyNotification + ")";
        }
    }

    /**
     * Data from the ActivityLikeNotification fragment: the liked activity, context text, optional
     * createdAt, ids, notification type and the liking user.
     */
    public static final class OnActivityLikeNotification {
        public final LikeActivity activity;
        public final String context;
        /**
         * Boxed so that a missing createdAt can be held as null; equals and hashCode accept that
         * case.
         */
        public final Integer createdAt;
        public final int id;
        public final NotificationType type;
        public final LikeUser user;
        public final int userId;

        /**
         * Parameter order matches the selection order in d() for this fragment (activity, context,
         * createdAt, id, type, user, userId).
         */
        public OnActivityLikeNotification(LikeActivity activity, String context, Integer createdAt, int id, NotificationType type, LikeUser user, int userId) {
            this.activity = activity;
            this.context = context;
            this.createdAt = createdAt;
            this.id = id;
            this.type = type;
            this.user = user;
            this.userId = userId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnActivityLikeNotification)) {
                return false;
            }
            OnActivityLikeNotification onActivityLikeNotification = (OnActivityLikeNotification) other;
            // Compares type with !=, that is by reference, while the two int fields also use !=
            // and the object fields go through gf.i_2.a.
            if (!gf.i_2.a(this.activity, onActivityLikeNotification.activity) || !gf.i_2.a(this.context, onActivityLikeNotification.context) || !gf.i_2.a(this.createdAt, onActivityLikeNotification.createdAt) || this.id != onActivityLikeNotification.id || this.type != onActivityLikeNotification.type || !gf.i_2.a(this.user, onActivityLikeNotification.user) || this.userId != onActivityLikeNotification.userId) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example with every nullable field null, id 2 and userId 3: hash 0, combined (0 * 31
            // + 2) * 31 = 62, hash3 62 * 31 = 1922, result 3 + 1922 * 31 = 59585.
            LikeActivity likeActivity = this.activity;
            int hash = (likeActivity == null ? 0 : likeActivity.hashCode()) * 31;
            String context = this.context;
            int hash2 = (hash + (context == null ? 0 : context.hashCode())) * 31;
            Integer createdAt = this.createdAt;
            int combined = ((hash2 + (createdAt == null ? 0 : createdAt.hashCode())) * 31 + Integer.hashCode(this.id)) * 31;
            NotificationType notificationType = this.type;
            int hash3 = (combined + (notificationType == null ? 0 : notificationType.hashCode())) * 31;
            LikeUser likeUser = this.user;
            return Integer.hashCode(this.userId) + ((hash3 + (likeUser != null ? likeUser.hashCode() : 0)) * 31);
        }

        @Override
        public final String toString() {
            // Builds the text step by step in constructor order; the last append closes with ")".
            StringBuilder builder = new StringBuilder("OnActivityLikeNotification(activity=");
            builder.append(this.activity);
            builder.append(", context=");
            builder.append(this.context);
            builder.append(", createdAt=");
            builder.append(this.createdAt);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", type=");
            builder.append(this.type);
            builder.append(", user=");
            builder.append(this.user);
            builder.append(", userId=");
            return builder.append(this.userId).append(")").toString();
        }
    }

    /**
     * Data from the ActivityMentionNotification fragment, the same field set as the following,
     * message and reply fragments apart from the user type.
     */
    public static final class OnActivityMentionNotification {
        public final String context;
        public final Integer createdAt;
        public final int id;
        public final NotificationType type;
        public final MentionUser user;
        public final int userId;

        public OnActivityMentionNotification(String context, Integer createdAt, int id, NotificationType type, MentionUser user, int userId) {
            this.context = context;
            this.createdAt = createdAt;
            this.id = id;
            this.type = type;
            this.user = user;
            this.userId = userId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnActivityMentionNotification)) {
                return false;
            }
            OnActivityMentionNotification onActivityMentionNotification = (OnActivityMentionNotification) other;
            // Same comparison order as the constructor; type is compared by reference.
            if (!gf.i_2.a(this.context, onActivityMentionNotification.context) || !gf.i_2.a(this.createdAt, onActivityMentionNotification.createdAt) || this.id != onActivityMentionNotification.id || this.type != onActivityMentionNotification.type || !gf.i_2.a(this.user, onActivityMentionNotification.user) || this.userId != onActivityMentionNotification.userId) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String context = this.context;
            // Example with id 5 and everything else null or 0: combined 5 * 31 = 155, hash2 155 *
            // 31 = 4805, result 0 + 4805 * 31 = 148955.
            int hash = (context == null ? 0 : context.hashCode()) * 31;
            Integer createdAt = this.createdAt;
            int combined = ((hash + (createdAt == null ? 0 : createdAt.hashCode())) * 31 + Integer.hashCode(this.id)) * 31;
            NotificationType notificationType = this.type;
            int hash2 = (combined + (notificationType == null ? 0 : notificationType.hashCode())) * 31;
            MentionUser mentionUser = this.user;
            return Integer.hashCode(this.userId) + ((hash2 + (mentionUser != null ? mentionUser.hashCode() : 0)) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("OnActivityMentionNotification(context=");
            builder.append(this.context);
            builder.append(", createdAt=");
            builder.append(this.createdAt);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", type=");
            builder.append(this.type);
            builder.append(", user=");
            builder.append(this.user);
            builder.append(", userId=");
            return builder.append(this.userId).append(")").toString();
        }
    }

    /**
     * Data from the ActivityMessageNotification fragment; its user is a MessageUser.
     */
    public static final class OnActivityMessageNotification {
        public final String context;
        public final Integer createdAt;
        public final int id;
        public final NotificationType type;
        public final MessageUser user;
        public final int userId;

        public OnActivityMessageNotification(String context, Integer createdAt, int id, NotificationType type, MessageUser user, int userId) {
            this.context = context;
            this.createdAt = createdAt;
            this.id = id;
            this.type = type;
            this.user = user;
            this.userId = userId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnActivityMessageNotification)) {
                return false;
            }
            OnActivityMessageNotification onActivityMessageNotification = (OnActivityMessageNotification) other;
            if (!gf.i_2.a(this.context, onActivityMessageNotification.context) || !gf.i_2.a(this.createdAt, onActivityMessageNotification.createdAt) || this.id != onActivityMessageNotification.id || this.type != onActivityMessageNotification.type || !gf.i_2.a(this.user, onActivityMessageNotification.user) || this.userId != onActivityMessageNotification.userId) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String context = this.context;
            // Example with createdAt 10, id 0, userId 0 and the rest null: combined ((0 + 10) * 31
            // + 0) * 31 = 9610, hash2 297910, result 297910 * 31 = 9235210.
            int hash = (context == null ? 0 : context.hashCode()) * 31;
            Integer createdAt = this.createdAt;
            int combined = ((hash + (createdAt == null ? 0 : createdAt.hashCode())) * 31 + Integer.hashCode(this.id)) * 31;
            NotificationType notificationType = this.type;
            int hash2 = (combined + (notificationType == null ? 0 : notificationType.hashCode())) * 31;
            MessageUser messageUser = this.user;
            return Integer.hashCode(this.userId) + ((hash2 + (messageUser != null ? messageUser.hashCode() : 0)) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("OnActivityMessageNotification(context=");
            builder.append(this.context);
            builder.append(", createdAt=");
            builder.append(this.createdAt);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", type=");
            builder.append(this.type);
            builder.append(", user=");
            builder.append(this.user);
            builder.append(", userId=");
            return builder.append(this.userId).append(")").toString();
        }
    }

    /**
     * Data from the ActivityReplyNotification fragment; its user is a ReplyUser.
     */
    public static final class OnActivityReplyNotification {
        public final String context;
        public final Integer createdAt;
        public final int id;
        public final NotificationType type;
        public final ReplyUser user;
        public final int userId;

        public OnActivityReplyNotification(String context, Integer createdAt, int id, NotificationType type, ReplyUser user, int userId) {
            this.context = context;
            this.createdAt = createdAt;
            this.id = id;
            this.type = type;
            this.user = user;
            this.userId = userId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnActivityReplyNotification)) {
                return false;
            }
            OnActivityReplyNotification onActivityReplyNotification = (OnActivityReplyNotification) other;
            if (!gf.i_2.a(this.context, onActivityReplyNotification.context) || !gf.i_2.a(this.createdAt, onActivityReplyNotification.createdAt) || this.id != onActivityReplyNotification.id || this.type != onActivityReplyNotification.type || !gf.i_2.a(this.user, onActivityReplyNotification.user) || this.userId != onActivityReplyNotification.userId) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String context = this.context;
            // Sums can wrap: context "a" with all else null or 0 gives 3007, then 2889727, then
            // 89581537, and the final * 31 yields 2777027647, which wraps to -1517939649 as an
            // int.
            int hash = (context == null ? 0 : context.hashCode()) * 31;
            Integer createdAt = this.createdAt;
            int combined = ((hash + (createdAt == null ? 0 : createdAt.hashCode())) * 31 + Integer.hashCode(this.id)) * 31;
            NotificationType notificationType = this.type;
            int hash2 = (combined + (notificationType == null ? 0 : notificationType.hashCode())) * 31;
            ReplyUser replyUser = this.user;
            return Integer.hashCode(this.userId) + ((hash2 + (replyUser != null ? replyUser.hashCode() : 0)) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("OnActivityReplyNotification(context=");
            builder.append(this.context);
            builder.append(", createdAt=");
            builder.append(this.createdAt);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", type=");
            builder.append(this.type);
            builder.append(", user=");
            builder.append(this.user);
            builder.append(", userId=");
            return builder.append(this.userId).append(")").toString();
        }
    }

    /**
     * Data from the AiringNotification fragment: id, episode number, a list of context strings,
     * the aired media and the notification type; unlike the other notification types it carries no
     * user or createdAt.
     */
    public static final class OnAiringNotification {
        /**
         * May be null; equals and hashCode both accept a null list, and a non-null list
         * contributes its element-wise List hash.
         */
        public final List<String> contexts;
        public final int episode;
        public final int id;
        public final AiringMedia media;
        public final NotificationType type;

        /**
         * Parameter order follows the selection order in d() (id, episode, contexts, media, type).
         */
        public OnAiringNotification(int id, int episode, List<String> contexts, AiringMedia media, NotificationType type) {
            this.id = id;
            this.episode = episode;
            this.contexts = contexts;
            this.media = media;
            this.type = type;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnAiringNotification)) {
                return false;
            }
            OnAiringNotification onAiringNotification = (OnAiringNotification) other;
            // Checks both int fields first, then contexts and media through gf.i_2.a, and finally
            // type by reference.
            if (this.id != onAiringNotification.id || this.episode != onAiringNotification.episode || !gf.i_2.a(this.contexts, onAiringNotification.contexts) || !gf.i_2.a(this.media, onAiringNotification.media) || this.type != onAiringNotification.type) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example with id 1, episode 5 and the rest null: combined (31 + 5) * 31 = 1116, hash
            // 1116 * 31 = 34596, hash2 34596 * 31 = 1072476, and a null type adds 0.
            int combined = (Integer.hashCode(this.id) * 31 + Integer.hashCode(this.episode)) * 31;
            List<String> contexts = this.contexts;
            int hash = (combined + (contexts == null ? 0 : contexts.hashCode())) * 31;
            AiringMedia airingMedia = this.media;
            int hash2 = (hash + (airingMedia == null ? 0 : airingMedia.hashCode())) * 31;
            NotificationType notificationType = this.type;
            return hash2 + (notificationType != null ? notificationType.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("OnAiringNotification(id=");
            builder.append(this.id);
            builder.append(", episode=");
            builder.append(this.episode);
            builder.append(", contexts=");
            builder.append(this.contexts);
            builder.append(", media=");
            builder.append(this.media);
            builder.append(", type=");
            builder.append(this.type);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Data from the FollowingNotification fragment; its user is a FollowingUser.
     */
    public static final class OnFollowingNotification {
        public final String context;
        public final Integer createdAt;
        public final int id;
        public final NotificationType type;
        public final FollowingUser user;
        public final int userId;

        public OnFollowingNotification(String context, Integer createdAt, int id, NotificationType type, FollowingUser user, int userId) {
            this.context = context;
            this.createdAt = createdAt;
            this.id = id;
            this.type = type;
            this.user = user;
            this.userId = userId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnFollowingNotification)) {
                return false;
            }
            OnFollowingNotification onFollowingNotification = (OnFollowingNotification) other;
            if (!gf.i_2.a(this.context, onFollowingNotification.context) || !gf.i_2.a(this.createdAt, onFollowingNotification.createdAt) || this.id != onFollowingNotification.id || this.type != onFollowingNotification.type || !gf.i_2.a(this.user, onFollowingNotification.user) || this.userId != onFollowingNotification.userId) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String context = this.context;
            // Example with id 1, userId 2 and the rest null: combined (0 * 31 + 1) * 31 = 31,
            // hash2 961, result 2 + 961 * 31 = 29793.
            int hash = (context == null ? 0 : context.hashCode()) * 31;
            Integer createdAt = this.createdAt;
            int combined = ((hash + (createdAt == null ? 0 : createdAt.hashCode())) * 31 + Integer.hashCode(this.id)) * 31;
            NotificationType notificationType = this.type;
            int hash2 = (combined + (notificationType == null ? 0 : notificationType.hashCode())) * 31;
            FollowingUser followingUser = this.user;
            return Integer.hashCode(this.userId) + ((hash2 + (followingUser != null ? followingUser.hashCode() : 0)) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("OnFollowingNotification(context=");
            builder.append(this.context);
            builder.append(", createdAt=");
            builder.append(this.createdAt);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", type=");
            builder.append(this.type);
            builder.append(", user=");
            builder.append(this.user);
            builder.append(", userId=");
            return builder.append(this.userId).append(")").toString();
        }
    }

    /**
     * List activity inside a like notification: id, activity type, createdAt, status and progress
     * strings, and the media the entry refers to.
     */
    public static final class OnListActivity {
        /**
         * A primitive int, unlike the Integer createdAt on the notification classes, so it cannot
         * hold null.
         */
        public final int createdAt;
        public final int id;
        public final ListActivityMedia media;
        public final String progress;
        public final String status;
        public final ActivityType type;

        /**
         * Constructor order (id, type, createdAt, status, progress, media) follows the
         * ListActivity selection in d() and differs from the field declaration order.
         */
        public OnListActivity(int id, ActivityType type, int createdAt, String status, String progress, ListActivityMedia media) {
            this.id = id;
            this.type = type;
            this.createdAt = createdAt;
            this.status = status;
            this.progress = progress;
            this.media = media;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnListActivity)) {
                return false;
            }
            OnListActivity onListActivity = (OnListActivity) other;
            // Compares the primitive and type fields first, then the three object fields through
            // gf.i_2.a.
            if (this.id != onListActivity.id || this.type != onListActivity.type || this.createdAt != onListActivity.createdAt || !gf.i_2.a(this.status, onListActivity.status) || !gf.i_2.a(this.progress, onListActivity.progress) || !gf.i_2.a(this.media, onListActivity.media)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // With id 1, createdAt 0 and every object field null, each step multiplies by 31, so
            // the result is 31^5 = 28629151.
            int hash = Integer.hashCode(this.id) * 31;
            ActivityType activityType = this.type;
            int hash2 = (hash + (activityType == null ? 0 : activityType.hashCode())) * 31;
            int combined = (hash2 + Integer.hashCode(this.createdAt)) * 31;
            String status = this.status;
            int hash3 = (combined + (status == null ? 0 : status.hashCode())) * 31;
            String progress = this.progress;
            int hash4 = (hash3 + (progress == null ? 0 : progress.hashCode())) * 31;
            ListActivityMedia listActivityMedia = this.media;
            return hash4 + (listActivityMedia != null ? listActivityMedia.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "OnListActivity(id=" + this.id + ", type=" + this.type + ", createdAt=" + this.createdAt + ", status=" + this.status + ", progress=" + this.progress + ", media=" + this.media + ")";
        }
    }

    /**
     * Message activity inside a like notification; the field declarations list createdAt last, but
     * the constructor and the three generated methods place it third.
     */
    public static final class OnMessageActivity {
        public final int id;
        public final String message;
        public final MessageRecipient recipient;
        public final ActivityType type;
        public final int createdAt;

        public OnMessageActivity(int id, ActivityType type, int createdAt, String message, MessageRecipient recipient) {
            this.id = id;
            this.type = type;
            this.createdAt = createdAt;
            this.message = message;
            this.recipient = recipient;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnMessageActivity)) {
                return false;
            }
            OnMessageActivity onMessageActivity = (OnMessageActivity) other;
            if (this.id != onMessageActivity.id || this.type != onMessageActivity.type || this.createdAt != onMessageActivity.createdAt || !gf.i_2.a(this.message, onMessageActivity.message) || !gf.i_2.a(this.recipient, onMessageActivity.recipient)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // With id 1, createdAt 0 and the other fields null, the result is 31^4 = 923521.
            int hash = Integer.hashCode(this.id) * 31;
            ActivityType activityType = this.type;
            int hash2 = (hash + (activityType == null ? 0 : activityType.hashCode())) * 31;
            int combined = (hash2 + Integer.hashCode(this.createdAt)) * 31;
            String message = this.message;
            int hash3 = (combined + (message == null ? 0 : message.hashCode())) * 31;
            MessageRecipient messageRecipient = this.recipient;
            return hash3 + (messageRecipient != null ? messageRecipient.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "OnMessageActivity(id=" + this.id + ", type=" + this.type + ", createdAt=" + this.createdAt + ", message=" + this.message + ", recipient=" + this.recipient + ")";
        }
    }

    /**
     * Text activity inside a like notification: id, type, createdAt and text.
     */
    public static final class OnTextActivity {
        public final int id;
        public final String text;
        public final ActivityType type;
        public final int createdAt;

        public OnTextActivity(int id, ActivityType type, int createdAt, String text) {
            this.id = id;
            this.type = type;
            this.createdAt = createdAt;
            this.text = text;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnTextActivity)) {
                return false;
            }
            OnTextActivity onTextActivity = (OnTextActivity) other;
            if (this.id != onTextActivity.id || this.type != onTextActivity.type || this.createdAt != onTextActivity.createdAt || !gf.i_2.a(this.text, onTextActivity.text)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // With id 1, createdAt 0 and null type and text, the result is 31^3 = 29791.
            int hash = Integer.hashCode(this.id) * 31;
            ActivityType activityType = this.type;
            int hash2 = (hash + (activityType == null ? 0 : activityType.hashCode())) * 31;
            int combined = (hash2 + Integer.hashCode(this.createdAt)) * 31;
            String text = this.text;
            return combined + (text != null ? text.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("OnTextActivity(id=");
            builder.append(this.id);
            builder.append(", type=");
            builder.append(this.type);
            builder.append(", createdAt=");
            builder.append(this.createdAt);
            builder.append(", text=");
            return builder.append(this.text).append(")").toString();
        }
    }

    /**
     * Page of results that wraps the notifications list; the query text in d() limits it to 20
     * entries per page.
     */
    public static final class Page {
        /**
         * May be null; equals and hashCode accept that case.
         */
        public final List<Notification> notifications;

        public Page(List<Notification> notifications) {
            this.notifications = notifications;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Page)) {
                return false;
            }
            Page page = (Page) other;
            if (!gf.i_2.a(this.notifications, page.notifications)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null list hashes to 0 and an empty list to 1, so Page(null) and Page(empty list)
            // have different hashes and are not equal.
            List<Notification> notifications = this.notifications;
            return notifications == null ? 0 : notifications.hashCode();
        }

        @Override
        public final String toString() {
            return "Page(notifications=" + this.notifications + ")";
        }
    }

    /**
     * User attached to an activity reply notification.
     */
    public static final class ReplyUser {
        public final ReplyUserAvatar avatar;
        public final int id;
        public final String name;

        public ReplyUser(int id, String name, ReplyUserAvatar avatar) {
            this.id = id;
            this.name = name;
            this.avatar = avatar;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReplyUser)) {
                return false;
            }
            ReplyUser replyUser = (ReplyUser) other;
            if (this.id != replyUser.id || !gf.i_2.a(this.name, replyUser.name) || !gf.i_2.a(this.avatar, replyUser.avatar)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // id 1 with name "a" and a null avatar gives 3968, the same value as an equal
            // FollowingUser; the two still never compare equal because equals checks the class
            // first.
            int hash = (Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
            ReplyUserAvatar replyUserAvatar = this.avatar;
            return hash + (replyUserAvatar == null ? 0 : replyUserAvatar.hashCode());
        }

        @Override
        public final String toString() {
            // Prints under the label "User4".
            return "User4(id=" + this.id + ", name=" + this.name + ", avatar=" + this.avatar + ")";
        }
    }

    /**
     * Avatar strings for a replying user; both may be null.
     */
    public static final class ReplyUserAvatar {
        public final String large;
        public final String medium;

        public ReplyUserAvatar(String large, String medium) {
            this.large = large;
            this.medium = medium;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReplyUserAvatar)) {
                return false;
            }
            ReplyUserAvatar replyUserAvatar = (ReplyUserAvatar) other;
            if (!gf.i_2.a(this.large, replyUserAvatar.large) || !gf.i_2.a(this.medium, replyUserAvatar.medium)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String large = this.large;
            int hash = (large == null ? 0 : large.hashCode()) * 31;
            String medium = this.medium;
            return hash + (medium != null ? medium.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Prints under the label "Avatar5".
            return new StringBuilder("Avatar5(large=").append(this.large).append(", medium=").append(this.medium).append(")").toString();
        }
    }

    /**
     * User attached to a thread comment mention notification.
     */
    public static final class ThreadMentionUser {
        public final ThreadMentionUserAvatar avatar;
        public final int id;
        public final String name;

        public ThreadMentionUser(int id, String name, ThreadMentionUserAvatar avatar) {
            this.id = id;
            this.name = name;
            this.avatar = avatar;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ThreadMentionUser)) {
                return false;
            }
            ThreadMentionUser threadMentionUser = (ThreadMentionUser) other;
            if (this.id != threadMentionUser.id || !gf.i_2.a(this.name, threadMentionUser.name) || !gf.i_2.a(this.avatar, threadMentionUser.avatar)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // id 10 with name "a" gives (310 + 97) * 31 = 12617 plus the avatar hash; name must be
            // non-null.
            int hash = (Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
            ThreadMentionUserAvatar threadMentionUserAvatar = this.avatar;
            return hash + (threadMentionUserAvatar == null ? 0 : threadMentionUserAvatar.hashCode());
        }

        @Override
        public final String toString() {
            // Prints under the label "User5".
            return "User5(id=" + this.id + ", name=" + this.name + ", avatar=" + this.avatar + ")";
        }
    }

    /**
     * Avatar strings for the thread mention user; both may be null.
     */
    public static final class ThreadMentionUserAvatar {
        public final String large;
        public final String medium;

        public ThreadMentionUserAvatar(String large, String medium) {
            this.large = large;
            this.medium = medium;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ThreadMentionUserAvatar)) {
                return false;
            }
            ThreadMentionUserAvatar threadMentionUserAvatar = (ThreadMentionUserAvatar) other;
            if (!gf.i_2.a(this.large, threadMentionUserAvatar.large) || !gf.i_2.a(this.medium, threadMentionUserAvatar.medium)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String large = this.large;
            int hash = (large == null ? 0 : large.hashCode()) * 31;
            String medium = this.medium;
            return hash + (medium != null ? medium.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Prints under the label "Avatar6".
            return new StringBuilder("Avatar6(large=").append(this.large).append(", medium=").append(this.medium).append(")").toString();
        }
    }

    /**
     * Data from the ThreadCommentMentionNotification fragment; its user is a ThreadMentionUser.
     */
    public static final class OnThreadCommentMentionNotification {
        public final String context;
        public final Integer createdAt;
        public final int id;
        public final NotificationType type;
        public final ThreadMentionUser user;
        public final int userId;

        public OnThreadCommentMentionNotification(String context, Integer createdAt, int id, NotificationType type, ThreadMentionUser user, int userId) {
            this.context = context;
            this.createdAt = createdAt;
            this.id = id;
            this.type = type;
            this.user = user;
            this.userId = userId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnThreadCommentMentionNotification)) {
                return false;
            }
            OnThreadCommentMentionNotification onThreadCommentMentionNotification = (OnThreadCommentMentionNotification) other;
            if (!gf.i_2.a(this.context, onThreadCommentMentionNotification.context) || !gf.i_2.a(this.createdAt, onThreadCommentMentionNotification.createdAt) || this.id != onThreadCommentMentionNotification.id || this.type != onThreadCommentMentionNotification.type || !gf.i_2.a(this.user, onThreadCommentMentionNotification.user) || this.userId != onThreadCommentMentionNotification.userId) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String context = this.context;
            // When every other field is null or 0, the result is just Integer.hashCode(userId),
            // for example 7 for userId 7.
            int hash = (context == null ? 0 : context.hashCode()) * 31;
            Integer createdAt = this.createdAt;
            int combined = ((hash + (createdAt == null ? 0 : createdAt.hashCode())) * 31 + Integer.hashCode(this.id)) * 31;
            NotificationType notificationType = this.type;
            int hash2 = (combined + (notificationType == null ? 0 : notificationType.hashCode())) * 31;
            ThreadMentionUser threadMentionUser = this.user;
            return Integer.hashCode(this.userId) + ((hash2 + (threadMentionUser != null ? threadMentionUser.hashCode() : 0)) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("OnThreadCommentMentionNotification(context=");
            builder.append(this.context);
            builder.append(", createdAt=");
            builder.append(this.createdAt);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", type=");
            builder.append(this.type);
            builder.append(", user=");
            builder.append(this.user);
            builder.append(", userId=");
            return builder.append(this.userId).append(")").toString();
        }
    }

    /**
     * Data from the ThreadCommentReplyNotification fragment; its user is a ThreadReplyUser.
     */
    public static final class OnThreadCommentReplyNotification {
        public final String context;
        public final Integer createdAt;
        public final int id;
        public final NotificationType type;
        public final ThreadReplyUser user;
        public final int userId;

        public OnThreadCommentReplyNotification(String context, Integer createdAt, int id, NotificationType type, ThreadReplyUser user, int userId) {
            this.context = context;
            this.createdAt = createdAt;
            this.id = id;
            this.type = type;
            this.user = user;
            this.userId = userId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnThreadCommentReplyNotification)) {
                return false;
            }
            OnThreadCommentReplyNotification onThreadCommentReplyNotification = (OnThreadCommentReplyNotification) other;
            if (!gf.i_2.a(this.context, onThreadCommentReplyNotification.context) || !gf.i_2.a(this.createdAt, onThreadCommentReplyNotification.createdAt) || this.id != onThreadCommentReplyNotification.id || this.type != onThreadCommentReplyNotification.type || !gf.i_2.a(this.user, onThreadCommentReplyNotification.user) || this.userId != onThreadCommentReplyNotification.userId) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String context = this.context;
            // With id 1 and the rest null or 0: combined 31, hash2 961, result 961 * 31 = 29791.
            int hash = (context == null ? 0 : context.hashCode()) * 31;
            Integer createdAt = this.createdAt;
            int combined = ((hash + (createdAt == null ? 0 : createdAt.hashCode())) * 31 + Integer.hashCode(this.id)) * 31;
            NotificationType notificationType = this.type;
            int hash2 = (combined + (notificationType == null ? 0 : notificationType.hashCode())) * 31;
            ThreadReplyUser threadReplyUser = this.user;
            return Integer.hashCode(this.userId) + ((hash2 + (threadReplyUser != null ? threadReplyUser.hashCode() : 0)) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("OnThreadCommentReplyNotification(context=");
            builder.append(this.context);
            builder.append(", createdAt=");
            builder.append(this.createdAt);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", type=");
            builder.append(this.type);
            builder.append(", user=");
            builder.append(this.user);
            builder.append(", userId=");
            return builder.append(this.userId).append(")").toString();
        }
    }

    /**
     * User attached to a thread comment reply notification.
     */
    public static final class ThreadReplyUser {
        public final ThreadReplyUserAvatar avatar;
        public final int id;
        public final String name;

        public ThreadReplyUser(int id, String name, ThreadReplyUserAvatar avatar) {
            this.id = id;
            this.name = name;
            this.avatar = avatar;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ThreadReplyUser)) {
                return false;
            }
            ThreadReplyUser threadReplyUser = (ThreadReplyUser) other;
            if (this.id != threadReplyUser.id || !gf.i_2.a(this.name, threadReplyUser.name) || !gf.i_2.a(this.avatar, threadReplyUser.avatar)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // id 0 with name "b" (hash 98) gives 98 * 31 = 3038 plus the avatar hash; a null name
            // throws.
            int hash = (Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
            ThreadReplyUserAvatar threadReplyUserAvatar = this.avatar;
            return hash + (threadReplyUserAvatar == null ? 0 : threadReplyUserAvatar.hashCode());
        }

        @Override
        public final String toString() {
            // Prints under the label "User6".
            return "User6(id=" + this.id + ", name=" + this.name + ", avatar=" + this.avatar + ")";
        }
    }

    /**
     * Avatar strings for the thread reply user; both may be null.
     */
    public static final class ThreadReplyUserAvatar {
        public final String large;
        public final String medium;

        public ThreadReplyUserAvatar(String large, String medium) {
            this.large = large;
            this.medium = medium;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ThreadReplyUserAvatar)) {
                return false;
            }
            ThreadReplyUserAvatar threadReplyUserAvatar = (ThreadReplyUserAvatar) other;
            if (!gf.i_2.a(this.large, threadReplyUserAvatar.large) || !gf.i_2.a(this.medium, threadReplyUserAvatar.medium)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String large = this.large;
            int hash = (large == null ? 0 : large.hashCode()) * 31;
            String medium = this.medium;
            return hash + (medium != null ? medium.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Prints under the label "Avatar7".
            return new StringBuilder("Avatar7(large=").append(this.large).append(", medium=").append(this.medium).append(")").toString();
        }
    }

    /**
     * Delegates to the one-argument constructor with z8.x_2.a_2.a as the page value, so both
     * constructors run the same checks.
     */
    public NotificationsQuery() {
        this(z8.x_2.a_2.a);
    }

    @Override
    public final z8.v_2 b() {
        PageAdapter adapter = PageAdapter.INSTANCE;
        // read but not used
        z8.a_2 unusedAdapter = z8.c_2.a;
        return new z8.v_2<>(adapter, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationsQuery)) {
            return false;
        }
        NotificationsQuery notificationsQuery = (NotificationsQuery) other;
        if (!gf.i_2.a(this.page, notificationsQuery.page)) {
            return false;
        }
        return true;
    }

    @Override
    public final String d() {
        // Fixes perPage at 20 and passes resetNotificationCount: false, so only $page varies
        // between requests.
        return "query Notifications($page: Int) { page: Page(page: $page, perPage: 20) { notifications(resetNotificationCount: false) { __typename ... on FollowingNotification { context createdAt id type user { id name avatar { large medium } } userId } ... on AiringNotification { id episode contexts media { __typename ...HomeMedia } type } ... on ActivityLikeNotification { activity { __typename ... on ListActivity { id type createdAt status progress media { __typename ...HomeMedia } } ... on MessageActivity { id type createdAt message recipient { id name avatar { large medium } } } ... on TextActivity { id type createdAt text } } context createdAt id type user { id name avatar { large medium } } userId } ... on ActivityMessageNotification { context createdAt id type user { id name avatar { large medium } } userId } ... on ActivityMentionNotification { context createdAt id type user { id name avatar { large medium } } userId } ... on ActivityReplyNotification { context createdAt id type user { id name avatar { large medium } } userId } ... on ThreadCommentMentionNotification { context createdAt id type user { id name avatar { large medium } } userId } ... on ThreadCommentReplyNotification { context createdAt id type user { id name avatar { large medium } } userId } } } }  fragment HomeMedia on Media { id idMal title { romaji userPreferred } type isFavourite status(version: 2) format description(asHtml: false) coverImage { extraLarge large medium } streamingEpisodes { title thumbnail } nextAiringEpisode { airingAt episode } bannerImage genres averageScore favourites startDate { year month day } mediaListEntry { id status } }";
    }

    @Override
    public final int hashCode() {
        return this.page.hashCode();
    }

    @Override
    public final String c() {
        return "ac2268af4302148ff1a310e085403724e09441b0d446d3053eeefbc6c5c0ebac";
    }

    @Override
    public final String a() {
        return "Notifications";
    }

    @Override
    public final void e(d9.f_2 writer, z8.n_2 customScalarAdapters) {
        gf.i_2.f(customScalarAdapters, "customScalarAdapters");
        z8.x_2<Integer> optional = this.page;
        if (optional instanceof z8.x_2.b_2) {
            writer.G0("page");
            // Writes the field name with G0 first, then the value through the adapter that
            // z8.c_2.d builds from z8.c_2.g; the name must come first so that the value follows
            // it.
            z8.c_2.d(z8.c_2.g).a(writer, customScalarAdapters, (z8.x_2.b_2) optional);
        }
    }

    @Override
    public final String toString() {
        return "NotificationsQuery(page=" + this.page + ")";
    }

    /**
     * page goes through gf.i_2.f with the name "page" before it is stored.
     */
    public NotificationsQuery(z8.x_2<Integer> page) {
        gf.i_2.f(page, "page");
        this.page = page;
    }
}
