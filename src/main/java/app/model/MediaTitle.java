/*
 * Holds a title in four forms (romaji, english, native and user-preferred) as a Parcelable and
 * Serializable value. Every constructor ends in the four-string one, which runs each argument
 * through i_2.f. The masked constructor picks which fields become empty strings. Parceling writes
 * the four strings in field order and MediaTitleCreator reads them back in that order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import gf.i_2;

public final class MediaTitle implements Parcelable, java.io.Serializable
{
    public static final Creator<MediaTitle> CREATOR = new MediaTitleCreator();
	public final String romaji;
	public final String english;
	/**
	 * Named nativeTitle because native is a Java keyword; the text form and the i_2.f label still
	 * use native.
	 */
	public final String nativeTitle;
	public final String userPreferred;

	public MediaTitle(String romaji, String english, String nativeTitle, String userPreferred)
	{
		i_2.f(romaji, "romaji");
		i_2.f(english, "english");
		i_2.f(nativeTitle, "native");
		i_2.f(userPreferred, "userPreferred");
		this.romaji = romaji;
		this.english = english;
		this.nativeTitle = nativeTitle;
		this.userPreferred = userPreferred;
	}

	public MediaTitle()
	{
		// Mask 15 is binary 1111, so all four fields become empty strings.
		this(null, 15);
	}

	// A set bit in mask gives that field an empty string
	public MediaTitle(String userPreferred, int mask)
	{
		// Only userPreferred can take a caller value; the other three fields are either "" or
		// null. For example, mask 7 gives three empty strings plus userPreferred as passed.
		this((mask & 1) != 0 ? "" : null, (mask & 2) != 0 ? "" : null, (mask & 4) != 0 ? "" : null,
				(mask & 8) != 0 ? "" : userPreferred);
	}

	@Override
	public final int describeContents()
	{
		return 0;
	}

	@Override
	public final boolean equals(Object other)
	{
		if(this == other)
		{
			return true;
		}
		else if(!(other instanceof MediaTitle))
		{
			return false;
		}
		else
		{
			MediaTitle obj = (MediaTitle) other;
			if(!(i_2.a(this.romaji, obj.romaji)))
			{
				return false;
			}
			else if(!(i_2.a(this.english, obj.english)))
			{
				return false;
			}
			else if(!(i_2.a(this.nativeTitle, obj.nativeTitle)))
			{
				return false;
			}
			else
			{
				return i_2.a(this.userPreferred, obj.userPreferred);
			}
		}
	}

	@Override
	public final int hashCode()
	{
		// Uses a 31-multiplier chain over the four fields, with no null branches.
		return ((this.romaji.hashCode() * 31 + this.english.hashCode()) * 31 + this.nativeTitle.hashCode()) * 31
                + this.userPreferred.hashCode();
	}

	@Override
	public final String toString()
	{
		return "MediaTitle(romaji=" + this.romaji + ", english=" +
                this.english + ", native=" + this.nativeTitle +
                ", userPreferred=" + this.userPreferred + ")";
	}

	@Override
	public final void writeToParcel(Parcel out, int flags)
	{
		i_2.f(out, "out");
		out.writeString(this.romaji);
		out.writeString(this.english);
		out.writeString(this.nativeTitle);
		out.writeString(this.userPreferred);
	}

    public static final class MediaTitleCreator implements Creator
    {
        @Override
        public final Object createFromParcel(Parcel parcel)
        {
			i_2.f(parcel, "parcel");
            // Java reads the four strings left to right, in the order writeToParcel wrote them.
            return new MediaTitle(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new MediaTitle[i];
        }
    }
}
