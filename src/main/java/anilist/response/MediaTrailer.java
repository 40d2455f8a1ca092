/*
 * Holds a media trailer reference: an id, the site hosting it and a thumbnail, all three nullable
 * strings. The nested serializer reads JSON elements in any order, tracks in a bitmask which of
 * the three keys appeared, and passes that mask to the constructor. The constructor throws a
 * missing-field exception unless every key appeared, even if its value was null. The JSON key id
 * is stored in the trailerId field, and toString labels it id again.
 */
package anilist.response;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MediaTrailer {
	public static final Companion Companion = new Companion();

	public static final class MediaTrailerSerializer implements GeneratedSerializer {
		public static final MediaTrailerSerializer INSTANCE;
		public static final PluginGeneratedSerialDescriptor descriptor;

		static {
			var serializer = new MediaTrailerSerializer();
			INSTANCE = serializer;
			// Three elements. Indices 0, 1 and 2 map to id, site and thumbnail in deserialize and
			// childSerializers.
			var serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.MediaTrailer", serializer, 3);
			serialDescriptor.addElement("id", false);
			serialDescriptor.addElement("site", false);
			serialDescriptor.addElement("thumbnail", false);
			descriptor = serialDescriptor;
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final Object deserialize(Decoder decoder) {
			gf.i_2.f(decoder, "decoder");
			var descriptor2 = descriptor;
			var beginStructure = decoder.beginStructure(descriptor2);
			beginStructure.decodeSequentially();
			Object obj = null;
			var i = 1;
			Object obj2 = null;
			Object obj3 = null;
			var i2 = 0;
			// Each pass asks for the next element index. A value of -1 marks the end of the object
			// and stops the loop.
			while (i != 0) {
				var decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
				if (decodeElementIndex != -1) {
					if (decodeElementIndex == 0) {
						// The prior value is handed back in case the key repeats. A null value is
						// kept as null and the bit is still set.
						obj = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, obj);
						i2 |= 1;
					} else if (decodeElementIndex == 1) {
						obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, obj2);
						i2 |= 2;
					} else if (decodeElementIndex == 2) {
						obj3 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, obj3);
						i2 |= 4;
					} else {
						throw new UnknownFieldException(decodeElementIndex);
					}
				} else {
					i = 0;
				}
			}
			beginStructure.endStructure(descriptor2);
			// The mask tracks presence, not non-null values. For example, id, site and thumbnail
			// all given as null yield mask 7 and a trailer with three null fields.
			return new MediaTrailer(i2, (String)obj, (String)obj2, (String)obj3);
		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			var serializer = StringSerializer.INSTANCE;
			// All three slots are nullable strings, in descriptor order.
			return new KSerializer[] { BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer)};
		}

		@Override
		public final void serialize(Encoder encoder, Object value) {}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof MediaTrailer))
			return false;
		var mediaTrailer = (MediaTrailer)o;
		var id = this.trailerId;
		var id2 = mediaTrailer.trailerId;
		if (!gf.i_2.a(id, id2))
			return false;
		if (!gf.i_2.a(site, mediaTrailer.site))
			return false;
		if (!gf.i_2.a(thumbnail, mediaTrailer.thumbnail))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		var trailerId = this.trailerId;
		// Each field is folded in with a multiplier of 31, and null counts as 0. With all three
		// fields null, ((0*31)+0)*31+0 = 0.
		var hashCode = (trailerId == null ? 0 : trailerId.hashCode()) * 31;
		var str = site;
		var hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
		var str2 = thumbnail;
		return hashCode2 + (str2 == null ? 0 : str2.hashCode());
	}

	@Override
	public final String toString() {
		var sb = new StringBuilder("MediaTrailer(id=");
		sb.append(trailerId);
		sb.append(", site=");
		sb.append(site);
		sb.append(", thumbnail=");
		sb.append(thumbnail);
		sb.append(")");
		return sb.toString();
	}

	public MediaTrailer(int i, String str, String str2, String str3) {
		// 7 covers bits 1, 2 and 4. For example, a payload with only id and site gives 3, and 3 &
		// 7 = 3, so the thumbnail key is reported missing.
		if (7 != (i & 7)) {
			PluginExceptionsKt.throwMissingFieldException(i, 7, MediaTrailerSerializer.descriptor);
			throw null;
		} else {
			this.trailerId = str;
			this.site = str2;
			this.thumbnail = str3;
		}
	}

	public final String site;
	public final String thumbnail;
	public final String trailerId;

	public static final class Companion {
		/**
		 * Returns the shared serializer instance.
		 */
		public final KSerializer<MediaTrailer> serializer() {
			return MediaTrailerSerializer.INSTANCE;
		}
	}
}
