/*
 * Immutable pair of large and medium avatar strings that is both Parcelable and Serializable.
 * writeToParcel writes the two strings large first, then medium, and UserAvatarCreator reads them
 * back in that order. User relies on this order when it nests an avatar inside its own parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import gf.i_2;

/**
 * A user's avatar in large and medium size.
 */
public final class UserAvatar implements Parcelable, java.io.Serializable {
    public final String large;
    public final String medium;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "UserAvatar(large=" + this.large + ", medium=" + this.medium + ")";
    }

    @Override
    public int hashCode() {
        return (this.large.hashCode() * 31) + this.medium.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserAvatar) {
                UserAvatar userAvatar = (UserAvatar) other;
                return i_2.a(this.large, userAvatar.large) && i_2.a(this.medium, userAvatar.medium);
            }
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        // Only these two strings are written, with no marker or count, so the reader must consume
        // exactly two strings.
        out.writeString(this.large);
        out.writeString(this.medium);
    }

    public static final class UserAvatarCreator implements Parcelable.Creator<UserAvatar> {

        @Override
        public UserAvatar createFromParcel(Parcel in) {
            i_2.f(in, "parcel");
            // Java evaluates the arguments left to right, so the first string read becomes large
            // and the second becomes medium, matching writeToParcel.
            return new UserAvatar(in.readString(), in.readString());
        }

        @Override
        public UserAvatar[] newArray(int size) {
            return new UserAvatar[size];
        }
    }

    /**
     * Android uses this CREATOR both to rebuild a UserAvatar directly and, through
     * User.createFromParcel, to read an avatar nested in a User parcel.
     */
    public static final Creator<UserAvatar> CREATOR = new UserAvatarCreator();

    public UserAvatar() {
        // Delegates to the int constructor, which ignores its argument.
        this(0);
    }

    /**
     * The defaults argument is never read, so every call yields an avatar whose large and medium
     * are both empty strings. User's mask constructor gets its default avatar through new
     * UserAvatar(0).
     */
    public UserAvatar(int defaults) {
        this("", "");
    }

    public UserAvatar(String large, String medium) {
        i_2.f(large, "large");
        i_2.f(medium, "medium");
        this.large = large;
        this.medium = medium;
    }
}
