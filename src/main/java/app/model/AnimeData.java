/*
 * Holds one anime record decoded with kotlinx.serialization, with value-style equality, hashing
 * and text form. AnimeDataSerializer's static block fixes ten element names in index order.
 * deserialize reads elements by index and sets bit 1 << index in a seen mask for each one. It then
 * hands the mask and the values to the ten-value constructor, which rejects the record unless all
 * ten bits are set. childSerializers lists the per-element serializers in the same index order,
 * and Companion.serializer exposes the single serializer instance.
 */
package app.model;

import gf.i_2;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AnimeData
{
    /**
     * Shared entry point from which callers obtain the serializer for this type.
     */
    public static final Companion Companion = new Companion();
	/**
	 * Only primitive field: it is decoded with decodeIntElement and stays 0 in deserialize until
	 * its element is read.
	 */
	public final int episodes;
	/**
	 * This field and every field after it may be null once decoded, because their child
	 * serializers are wrapped with getNullable.
	 */
	public final Integer id;
	public final String poster;
	public final Double score;
	public final String season;
	public final String session;
	public final String status;
	public final String title;
	public final String type;
	public final Integer year;

	/**
	 * seen1 has bit n set when descriptor element n was decoded; the other arguments are the
	 * element values in descriptor order.
	 */
	public AnimeData(int seen1, @Serializable int episodes, @Serializable Integer id, @Serializable String poster,
			@Serializable Double score, @Serializable String season, @Serializable String session, @Serializable String status,
			@Serializable String title, @Serializable String type, @Serializable Integer year)
	{
		// All ten fields are required
		if(1023 != (seen1 & 1023))
		{
            // throwMissingFieldException from kotlinx.serialization throws, comparing seen1 with
            // the 1023 goal mask to name the absent elements from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen1, 1023, AnimeDataSerializer.descriptor);
            // Java cannot tell that the call above never returns, so this throw ends the branch
            // and no field is assigned for a rejected record.
            throw null;
        }
		this.episodes = episodes;
		this.id = id;
		this.poster = poster;
		this.score = score;
		this.season = season;
		this.session = session;
		this.status = status;
		this.title = title;
		this.type = type;
		this.year = year;
	}

	@Override
	public final boolean equals(Object other)
	{
		if(this == other)
		{
			return true;
		}
		else if(!(other instanceof AnimeData))
		{
			return false;
		}
		else
		{
			AnimeData obj = (AnimeData) other;
			// Fields are compared in declaration order and the first mismatch returns false;
			// episodes is compared as an int and every other field goes through i_2.a.
			if(this.episodes != obj.episodes)
			{
				return false;
			}
			else if(!(i_2.a(this.id, obj.id)))
			{
				return false;
			}
			else if(!(i_2.a(this.poster, obj.poster)))
			{
				return false;
			}
			else if(!(i_2.a(this.score, obj.score)))
			{
				return false;
			}
			else if(!(i_2.a(this.season, obj.season)))
			{
				return false;
			}
			else if(!(i_2.a(this.session, obj.session)))
			{
				return false;
			}
			else if(!(i_2.a(this.status, obj.status)))
			{
				return false;
			}
			else if(!(i_2.a(this.title, obj.title)))
			{
				return false;
			}
			else if(!(i_2.a(this.type, obj.type)))
			{
				return false;
			}
			else
			{
				return i_2.a(this.year, obj.year);
			}
		}
	}

	@Override
	public final int hashCode()
	{
		// Uses a multiply-by-31 chain over all ten fields in declaration order, and a null field
		// contributes 0.
		int result = Integer.hashCode(this.episodes) * 31 + (this.id != null ? this.id.hashCode() : 0);
		result = result * 31 + (this.poster != null ? this.poster.hashCode() : 0);
		result = result * 31 + (this.score != null ? this.score.hashCode() : 0);
		result = result * 31 + (this.season != null ? this.season.hashCode() : 0);
		result = result * 31 + (this.session != null ? this.session.hashCode() : 0);
		result = result * 31 + (this.status != null ? this.status.hashCode() : 0);
		result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
		result = result * 31 + (this.type != null ? this.type.hashCode() : 0);
		result = result * 31 + (this.year != null ? this.year.hashCode() : 0);
		return result;
	}

	@Override
	public final String toString()
	{
		// The text form is labelled Data, not AnimeData.
		return "Data(episodes=" + this.episodes + ", id=" + this.id + ", poster=" + this.poster + ", score="
				+ this.score + ", season=" + this.season + ", session=" + this.session + ", status=" + this.status
				+ ", title=" + this.title + ", type=" + this.type + ", year=" + this.year + ")";
	}

    public static final class Companion
    {
        public final KSerializer<AnimeData> serializer()
        {
            // Returns the one shared instance, so no serializer is built per call.
            return AnimeDataSerializer.INSTANCE;
        }
    }

    public static final class AnimeDataSerializer implements GeneratedSerializer
    {
        public static final AnimeDataSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static
        {
            // INSTANCE must be assigned first because the descriptor constructor takes it; with
            // the two lines swapped, the descriptor would receive null.
            INSTANCE = new AnimeDataSerializer();
            // The element count of 10 must match the number of addElement calls below.
            descriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.model.Data",
                    INSTANCE, 10);
			// Element indices follow call order, from episodes at 0 to year at 9. deserialize,
			// childSerializers and the constructor's seen bits all rely on that order, and false
			// marks each element as not optional.
			descriptor.addElement("episodes", false);
			descriptor.addElement("id", false);
			descriptor.addElement("poster", false);
			descriptor.addElement("score", false);
			descriptor.addElement("season", false);
			descriptor.addElement("session", false);
			descriptor.addElement("status", false);
			descriptor.addElement("title", false);
			descriptor.addElement("type", false);
			descriptor.addElement("year", false);
        }

        @Override
        public final SerialDescriptor getDescriptor()
        {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder)
        {
			// The decoder is passed through i_2.f before any reading.
			i_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor _descriptor = descriptor;
            // beginStructure opens a composite read for this descriptor, which endStructure below
            // must close.
            CompositeDecoder compositeDecoder = decoder.beginStructure(_descriptor);
            compositeDecoder.decodeSequentially();
            // Values are held as Object and cast at the end. The nullable ones start as null and
            // episodes starts at 0, and these defaults stay if an element never arrives, though
            // the constructor then rejects the record.
            Object id = null;
            boolean reading = true;
            Object poster = null;
            Object score = null;
            Object season = null;
            Object session = null;
            Object status = null;
            Object title = null;
            Object type = null;
            Object year = null;
            int seen = 0;
            int episodes = 0;
            while(reading)
            {
                // decodeElementIndex returns the next element's index in whatever order the input
                // gives, or -1 (CompositeDecoder.DECODE_DONE) when none remain.
                int index = compositeDecoder.decodeElementIndex(_descriptor);

                switch (index)
                {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case stores the value and ORs in 1 << index; for example, index 5
                        // (session) sets 32.
                        episodes = compositeDecoder.decodeIntElement(_descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
						// The current value is passed as the previous value; if an element
						// repeats, it is read again and the new result is stored.
						id = compositeDecoder.decodeNullableSerializableElement(_descriptor, 1,
                                IntSerializer.INSTANCE, id);
						seen |= 2;
                        break;
                    case 2:
						poster = compositeDecoder.decodeNullableSerializableElement(_descriptor, 2,
                                StringSerializer.INSTANCE, poster);
						seen |= 4;
                        break;
                    case 3:
						score = compositeDecoder.decodeNullableSerializableElement(_descriptor, 3,
                                DoubleSerializer.INSTANCE, score);
						seen |= 8;
                        break;
                    case 4:
						season = compositeDecoder.decodeNullableSerializableElement(_descriptor, 4,
                                StringSerializer.INSTANCE, season);
						seen |= 16;
                        break;
                    case 5:
						session = compositeDecoder.decodeNullableSerializableElement(_descriptor, 5,
                                StringSerializer.INSTANCE, session);
						seen |= 32;
                        break;
                    case 6:
						status = compositeDecoder.decodeNullableSerializableElement(_descriptor, 6,
                                StringSerializer.INSTANCE, status);
						seen |= 64;
                        break;
                    case 7:
						title = compositeDecoder.decodeNullableSerializableElement(_descriptor, 7,
                                StringSerializer.INSTANCE, title);
						seen |= 128;
                        break;
                    case 8:
						type = compositeDecoder.decodeNullableSerializableElement(_descriptor, 8,
                                StringSerializer.INSTANCE, type);
						seen |= 256;
                        break;
                    case 9:
						year = compositeDecoder.decodeNullableSerializableElement(_descriptor, 9,
                                IntSerializer.INSTANCE, year);
						seen |= 512;
                        break;
                    default:
                        // Any index outside 0 to 9 from the decoder raises UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before validation; missing elements are only detected by the
            // constructor call below.
            compositeDecoder.endStructure(_descriptor);

            // Each cast matches the serializer used for that index, and seen goes first so the
            // constructor can check completeness.
            return new AnimeData(seen, episodes, (Integer) id,
                    (String) poster, (Double) score, (String) season,
                    (String) session, (String) status, (String) title,
                    (String) type, (Integer) year);
        }

        @Override
        public final KSerializer<?>[] childSerializers()
        {
            // Lists one serializer per element in descriptor index order; only episodes is
            // non-nullable, matching decodeIntElement in deserialize.
            return new KSerializer[] {
				IntSerializer.INSTANCE,
				BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
            };
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }
}
