/*
 * Carries an episode's title and thumbnail as a value that can travel through an Android Parcel or
 * Java serialization. writeToParcel writes both strings in field order and EpisodesCreator reads
 * them back in that order, so the two sides must change together.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import gf.i_2;

public final class Episodes implements Parcelable, java.io.Serializable
{
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<Episodes> CREATOR = new EpisodesCreator();
	public final String title;
	public final String thumbnail;


	public Episodes(String title, String thumbnail)
	{
		this.title = title;
		this.thumbnail = thumbnail;
	}

	/**
	 * Defaults both fields to empty strings, not null.
	 */
	public Episodes()
	{
		this("", "");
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
		else if(!(other instanceof Episodes))
		{
			return false;
		}
		else
		{
			Episodes obj = (Episodes) other;
			if(!(i_2.a(this.title, obj.title)))
			{
				return false;
			}
			else
			{
				return i_2.a(this.thumbnail, obj.thumbnail);
			}
		}
	}

	@Override
	public final int hashCode()
	{
		// A null field contributes 0 to the hash.
		int result = this.title != null ? this.title.hashCode() : 0;
		result = result * 31 + (this.thumbnail != null ? this.thumbnail.hashCode() : 0);
		return result;
	}

	@Override
	public final String toString()
	{
		return "Episodes(title=" + this.title + ", thumbnail=" + this.thumbnail + ")";
	}

	@Override
	public final void writeToParcel(Parcel out, int flags)
	{
		i_2.f(out, "out");
		out.writeString(this.title);
		out.writeString(this.thumbnail);
	}

    public static final class EpisodesCreator implements Creator
    {
        @Override
        public final Object createFromParcel(Parcel parcel)
        {
			i_2.f(parcel, "parcel");
            // Reads title and then thumbnail, matching the write order, since Java evaluates
            // arguments left to right.
            return new Episodes(parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new Episodes[i];
        }
    }
}
