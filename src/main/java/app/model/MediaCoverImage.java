/*
 * Holds cover image references at three sizes as a Parcelable and Serializable value. The
 * three-string constructor runs each argument through i_2.f, and the no-argument and masked
 * constructors both funnel into it, with the mask choosing which fields become empty strings.
 * Parceling writes extraLarge, large and medium in that order, and MediaCoverImageCreator reads
 * them back in the same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import gf.i_2;

public final class MediaCoverImage implements Parcelable, java.io.Serializable
{
    public static final Creator<MediaCoverImage> CREATOR = new MediaCoverImageCreator();
	public final String extraLarge;
	public final String large;
	public final String medium;

	public MediaCoverImage(String extraLarge, String large, String medium)
	{
		i_2.f(extraLarge, "extraLarge");
		i_2.f(large, "large");
		i_2.f(medium, "medium");
		this.extraLarge = extraLarge;
		this.large = large;
		this.medium = medium;
	}

	public MediaCoverImage()
	{
		// Mask 7 is binary 111, so all three fields become empty strings and the null arguments
		// are not used.
		this(null, null, 7);
	}

	// A set bit in mask gives that field an empty string
	public MediaCoverImage(String large, String medium, int mask)
	{
		// For example, mask 2 gives extraLarge null, large "" and medium as passed. No parameter
		// feeds extraLarge, so its only non-null value from this constructor is "".
		this((mask & 1) != 0 ? "" : null, (mask & 2) != 0 ? "" : large, (mask & 4) != 0 ? "" : medium);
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
		else if(!(other instanceof MediaCoverImage))
		{
			return false;
		}
		else
		{
			MediaCoverImage obj = (MediaCoverImage) other;
			if(!(i_2.a(this.extraLarge, obj.extraLarge)))
			{
				return false;
			}
			else if(!(i_2.a(this.large, obj.large)))
			{
				return false;
			}
			else
			{
				return i_2.a(this.medium, obj.medium);
			}
		}
	}

	@Override
	public final int hashCode()
	{
		// Calls hashCode on each field with no null branch, chained with 31.
		return (this.extraLarge.hashCode() * 31 + this.large.hashCode()) * 31
                + this.medium.hashCode();
	}

	@Override
	public final String toString()
	{
		return "MediaCoverImage(extraLarge=" + this.extraLarge + ", large=" + this.large + ", medium="
				+ this.medium + ")";
	}

	@Override
	public final void writeToParcel(Parcel out, int flags)
	{
		i_2.f(out, "out");
		out.writeString(this.extraLarge);
		out.writeString(this.large);
		out.writeString(this.medium);
	}

    public static final class MediaCoverImageCreator implements Creator
    {
        @Override
        public final Object createFromParcel(Parcel parcel)
        {
			i_2.f(parcel, "parcel");
            // The argument order matches the order used in writeToParcel.
            return new MediaCoverImage(parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new MediaCoverImage[i];
        }
    }
}
