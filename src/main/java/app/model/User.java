/*
 * Immutable user profile that can pass between Android components as a Parcelable and can also be
 * serialized as a Serializable. The main constructor passes each string and the avatar to i_2.f,
 * then stores all twelve fields. The mask constructor fills chosen fields with empty values, and
 * the no-argument constructor calls it with every bit set. writeToParcel and UserCreator share one
 * fixed field order, and the avatar is nested through UserAvatar's own parcel methods.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import gf.i_2;

/**
 * A user.
 */
public final class User implements Parcelable, java.io.Serializable {
    public final int id;
    public final String name;
    public final String about;
    public final UserAvatar avatar;
    public final String bannerImage;
    public final boolean isFollowing;
    public final boolean isFollower;
    public final boolean isBlocked;
    public final int unreadCount;
    public final String siteUrl;
    public final int donatorTier;
    public final String donatorBadge;

    public User(int id, String name, String about, UserAvatar avatar, String bannerImage, boolean isFollowing,
            boolean isFollower, boolean isBlocked, int unreadCount, String siteUrl, int donatorTier,
            String donatorBadge) {
        i_2.f(name, "name");
        i_2.f(about, "about");
        i_2.f(avatar, "avatar");
        i_2.f(bannerImage, "bannerImage");
        i_2.f(siteUrl, "siteUrl");
        i_2.f(donatorBadge, "donatorBadge");
        this.id = id;
        this.name = name;
        this.about = about;
        this.avatar = avatar;
        this.bannerImage = bannerImage;
        this.isFollowing = isFollowing;
        this.isFollower = isFollower;
        this.isBlocked = isBlocked;
        this.unreadCount = unreadCount;
        this.siteUrl = siteUrl;
        this.donatorTier = donatorTier;
        this.donatorBadge = donatorBadge;
    }

    @Override
    public String toString() {
        // Returns just the name rather than a field list like the other models, so string output
        // of a User shows only the name.
        return this.name;
    }

    @Override
    public int hashCode() {
        // Applies the 31-multiplier chain over all twelve fields in declaration order; each
        // boolean adds 1 when true and 0 when false before the next multiply.
        int result = Integer.hashCode(this.id) * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + this.about.hashCode()) * 31;
        result = (result + this.avatar.hashCode()) * 31;
        result = (result + this.bannerImage.hashCode()) * 31;
        result = (result + (this.isFollowing ? 1 : 0)) * 31;
        result = (result + (this.isFollower ? 1 : 0)) * 31;
        result = (result + (this.isBlocked ? 1 : 0)) * 31;
        result = (result + Integer.hashCode(this.unreadCount)) * 31;
        result = (result + this.siteUrl.hashCode()) * 31;
        result = (result + Integer.hashCode(this.donatorTier)) * 31;
        return this.donatorBadge.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof User) {
                User user = (User) other;
                return this.id == user.id && i_2.a(this.name, user.name) && i_2.a(this.about, user.about)
                        && i_2.a(this.avatar, user.avatar) && i_2.a(this.bannerImage, user.bannerImage)
                        && this.isFollowing == user.isFollowing && this.isFollower == user.isFollower
                        && this.isBlocked == user.isBlocked && this.unreadCount == user.unreadCount
                        && i_2.a(this.siteUrl, user.siteUrl) && this.donatorTier == user.donatorTier
                        && i_2.a(this.donatorBadge, user.donatorBadge);
            }
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        // The field order here must match the read order in createFromParcel; reordering or adding
        // a field on only one side shifts every later read.
        out.writeInt(this.id);
        out.writeString(this.name);
        out.writeString(this.about);
        // The avatar writes its two strings inline into this same parcel, and createFromParcel
        // reads them back with UserAvatar.CREATOR at the same position.
        this.avatar.writeToParcel(out, flags);
        out.writeString(this.bannerImage);
        // Booleans are written as ints 1 or 0, and the reader turns any non-zero int back into
        // true.
        out.writeInt(this.isFollowing ? 1 : 0);
        out.writeInt(this.isFollower ? 1 : 0);
        out.writeInt(this.isBlocked ? 1 : 0);
        out.writeInt(this.unreadCount);
        out.writeString(this.siteUrl);
        out.writeInt(this.donatorTier);
        out.writeString(this.donatorBadge);
    }

    public static final class UserCreator implements Parcelable.Creator<User> {

        @Override
        public User createFromParcel(Parcel in) {
            i_2.f(in, "parcel");
            // Java evaluates these arguments left to right, so the reads happen in exactly the
            // order writeToParcel writes them.
            return new User(
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    UserAvatar.CREATOR.createFromParcel(in),
                    in.readString(),
                    in.readInt() != 0,
                    in.readInt() != 0,
                    in.readInt() != 0,
                    in.readInt(),
                    in.readString(),
                    in.readInt(),
                    in.readString());
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    }

    /**
     * Android looks up this public static CREATOR field to rebuild User objects from a parcel.
     */
    public static final Creator<User> CREATOR = new UserCreator();

    public User() {
        // 4095 is 0xFFF, which sets every bit the mask constructor reads. The result has id 0,
        // empty strings for name, about, bannerImage, siteUrl and donatorBadge, and an avatar from
        // new UserAvatar(0), so the null arguments passed here are all replaced.
        this(0, null, null, 4095);
    }

    /** A set bit in {@code defaults} replaces the matching field with its default value. */
    public User(int id, String name, UserAvatar avatar, int defaults) {
        // Bits read: 1 sets id to 0, 2 sets name to "", 4 sets about to "", 8 sets avatar to new
        // UserAvatar(0), 0x10 sets bannerImage to "", 0x200 sets siteUrl to "" and 0x800 sets
        // donatorBadge to "". When bit 4, 0x10, 0x200 or 0x800 is clear, null is passed for that
        // field. The three flags are always false, and unreadCount and donatorTier are always 0.
        // For defaults = 3, id and name become 0 and "", the avatar is kept as given, and the
        // other strings are passed as null.
        this((defaults & 1) != 0 ? 0 : id, (defaults & 2) != 0 ? "" : name, (defaults & 4) != 0 ? "" : null,
                (defaults & 8) != 0 ? new UserAvatar(0) : avatar, (defaults & 0x10) != 0 ? "" : null, false, false,
                false, 0, (defaults & 0x200) != 0 ? "" : null, 0, (defaults & 0x800) != 0 ? "" : null);
    }
}
