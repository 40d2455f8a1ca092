/*
 * Wraps a single genre name as a Parcelable and Serializable value. The name is written as one
 * string and GenreCreator reads it back into the one-argument constructor, which passes it through
 * i_2.f before storing it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import gf.i_2;

public final class Genre implements Parcelable, java.io.Serializable
{
    public static final Creator<Genre> CREATOR = new GenreCreator();
	public final String name;

	public Genre(String name)
	{
		i_2.f(name, "name");
		this.name = name;
	}

	public Genre()
	{
		// The default genre has an empty name.
		this("");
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
		else if(!(other instanceof Genre))
		{
			return false;
		}
		else
		{
			Genre obj = (Genre) other;
			return i_2.a(this.name, obj.name);
		}
	}

	@Override
	public final int hashCode()
	{
		// Hashes name directly, with no null branch.
		return this.name.hashCode();
	}

	@Override
	public final String toString()
	{
		return "Genre(name=" + this.name + ")";
	}

	@Override
	public final void writeToParcel(Parcel out, int flags)
	{
		i_2.f(out, "out");
		out.writeString(this.name);
	}

    public static final class GenreCreator implements Creator
    {
        @Override
        public final Object createFromParcel(Parcel parcel)
        {
			i_2.f(parcel, "parcel");
            // The string read here goes through the same constructor, so it also passes through
            // i_2.f.
            return new Genre(parcel.readString());
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new Genre[i];
        }
    }
}
