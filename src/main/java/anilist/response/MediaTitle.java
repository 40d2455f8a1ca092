/*
 * Holds a media title in four forms, decoded from a JSON object with keys romaji, english, native
 * and userPreferred. The nested serializer reads elements by index into locals and sets one mask
 * bit per field seen. The mask constructor throws unless all four bits are present. romaji and
 * userPreferred are decoded as plain strings that can't be null, while english and native accept
 * null, and hashCode relies on that split.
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

/**
 * The titles of the media in various languages.
 */
@Serializable
public final class MediaTitle {
	public static final Companion Companion = new Companion();

	public static final class MediaTitleSerializer implements GeneratedSerializer {
		public static final MediaTitleSerializer INSTANCE;
		public static final PluginGeneratedSerialDescriptor descriptor;

		static {
			var serializer = new MediaTitleSerializer();
			INSTANCE = serializer;
			// Four elements. The order they are added below sets the indices 0 to 3 used in
			// deserialize and childSerializers.
			var serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.MediaTitle", serializer, 4);
			serialDescriptor.addElement("romaji", false);
			serialDescriptor.addElement("english", false);
			// The JSON key native is stored in the nativeTitle field, because native is a reserved
			// word in Java.
			serialDescriptor.addElement("native", false);
			serialDescriptor.addElement("userPreferred", false);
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
			String str = null;
			String str2 = null;
			var i2 = 0;
			while (i != 0) {
				var decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
				if (decodeElementIndex != -1) {
					if (decodeElementIndex == 0) {
						// Index 0 uses decodeStringElement, so a JSON null for romaji fails the
						// decode instead of storing null.
						i2 |= 1;
						str = beginStructure.decodeStringElement(descriptor2, 0);
					} else if (decodeElementIndex == 1) {
						// english may be null. Its bit is still set when the key appears with a
						// null value.
						obj = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, obj);
						i2 |= 2;
					} else if (decodeElementIndex == 2) {
						obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, obj2);
						i2 |= 4;
					} else if (decodeElementIndex == 3) {
						// userPreferred, like romaji, is read as a non-null string.
						str2 = beginStructure.decodeStringElement(descriptor2, 3);
						i2 |= 8;
					} else {
						throw new UnknownFieldException(decodeElementIndex);
					}
				} else {
					i = 0;
				}
			}
			beginStructure.endStructure(descriptor2);
			// Arguments follow the descriptor order, so obj becomes english and obj2 becomes
			// nativeTitle.
			return new MediaTitle(i2, str, (String)obj, (String)obj2, str2);
		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			var serializer = StringSerializer.INSTANCE;
			// The order must match the descriptor: a non-null string, two nullable strings, then a
			// non-null string.
			return new KSerializer[] { serializer, BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), serializer};
		}

		@Override
		public final void serialize(Encoder encoder, Object value) {}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof MediaTitle))
			return false;
		var mediaTitle = (MediaTitle)o;
		var romaji = this.romaji;
		var romaji2 = mediaTitle.romaji;
		if (!gf.i_2.a(romaji, romaji2))
			return false;
		if (!gf.i_2.a(english, mediaTitle.english))
			return false;
		if (!gf.i_2.a(nativeTitle, mediaTitle.nativeTitle))
			return false;
		if (!gf.i_2.a(userPreferred, mediaTitle.userPreferred))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// romaji and userPreferred are hashed without null checks, because the decoder only yields
		// non-null strings for them. english and nativeTitle fall back to 0 when null.
		var hashCode = romaji.hashCode() * 31;
		var str = english;
		var hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
		var str2 = nativeTitle;
		return ((hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31) + userPreferred.hashCode();
	}

	@Override
	public final String toString() {
		var sb = new StringBuilder("MediaTitle(romaji=");
		sb.append(romaji);
		sb.append(", english=");
		sb.append(english);
		sb.append(", native=");
		// The label uses the JSON key native rather than the field name.
		sb.append(nativeTitle);
		sb.append(", userPreferred=");
		sb.append(userPreferred);
		sb.append(")");
		return sb.toString();
	}

	public MediaTitle(int i, String str, String str2, String str3, String str4) {
		// Mask 15 covers bits 1, 2, 4 and 8. For example, a payload without userPreferred gives 7,
		// and 7 & 15 = 7 is not 15, so decoding fails and names the missing key.
		if (15 != (i & 15)) {
			PluginExceptionsKt.throwMissingFieldException(i, 15, MediaTitleSerializer.descriptor);
			throw null;
		} else {
			this.romaji = str;
			this.english = str2;
			this.nativeTitle = str3;
			this.userPreferred = str4;
		}
	}

	public final String english;
	public final String nativeTitle;
	public final String romaji;
	public final String userPreferred;

	public static final class Companion {
		/**
		 * Returns the shared serializer built in the static block.
		 */
		public final KSerializer<MediaTitle> serializer() {
			return MediaTitleSerializer.INSTANCE;
		}
	}
}
