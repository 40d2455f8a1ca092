/*
 * Holds a date whose year, month and day may each be null, usable through an Android Parcel or
 * Java serialization. writeToParcel and FuzzyDateCreator must agree on the exact sequence of ints:
 * year, then month, then day, each as a marker followed by an optional value. The no-argument
 * constructor leaves all three parts null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import gf.i_2;

public final class FuzzyDate implements Parcelable, java.io.Serializable
{
    public static final Creator<FuzzyDate> CREATOR = new FuzzyDateCreator();
	public final Integer year;
	public final Integer month;
	public final Integer day;

	public FuzzyDate(Integer year, Integer month, Integer day)
	{
		this.year = year;
		this.month = month;
		this.day = day;
	}

	public FuzzyDate()
	{
		this(null, null, null);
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
		else if(!(other instanceof FuzzyDate))
		{
			return false;
		}
		else
		{
			FuzzyDate obj = (FuzzyDate) other;
			if(!(i_2.a(this.year, obj.year)))
			{
				return false;
			}
			else if(!(i_2.a(this.month, obj.month)))
			{
				return false;
			}
			else
			{
				return i_2.a(this.day, obj.day);
			}
		}
	}

	@Override
	public final int hashCode()
	{
		// Each null part contributes 0 to the hash.
		int result = this.year != null ? this.year.hashCode() : 0;
		result = result * 31 + (this.month != null ? this.month.hashCode() : 0);
		result = result * 31 + (this.day != null ? this.day.hashCode() : 0);
		return result;
	}

	@Override
	public final String toString()
	{
		return "FuzzyDate(year=" + this.year + ", month=" + this.month + ", day=" + this.day + ")";
	}

	// Each value is written as a presence flag, followed by the value when present
	@Override
	public final void writeToParcel(Parcel out, int flags)
	{
		i_2.f(out, "out");
        // One local is reused for each part; its null check decides whether one int or two are
        // written.
        Integer value = this.year;
		if(value == null)
		{
			// For example, a date with only the year set writes four ints: 1, the year, 0, 0.
			out.writeInt(0);
		}
		else
		{
			out.writeInt(1);
			out.writeInt(value);
		}

        value = this.month;
		if(value == null)
		{
			out.writeInt(0);
		}
		else
		{
			out.writeInt(1);
			out.writeInt(value);
		}

        value = this.day;
		if(value == null)
		{
			out.writeInt(0);
		}
		else
		{
			out.writeInt(1);
			out.writeInt(value);
		}

	}

    public static final class FuzzyDateCreator implements Creator
    {
        @Override
        public final Object createFromParcel(Parcel parcel)
        {
			i_2.f(parcel, "parcel");
            // Java evaluates the three arguments left to right, and in each ternary the flag is
            // read before the value, so the reads follow the write order. A flag of 0 consumes
            // only one int.
            return new FuzzyDate(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new FuzzyDate[i];
        }
    }
}
