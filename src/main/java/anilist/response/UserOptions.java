/*
 * Holds user settings decoded from JSON: two nullable flags for adult content display and airing
 * notifications, plus a nullable profile color string. The nested serializer decodes elements by
 * index with boolean and string element serializers and records each key seen as a bit. The mask
 * constructor rejects the object unless all three keys were present. Because the flags are boxed
 * Booleans, each can be true, false or null. hashCode maps null to 0, and toString prints it as
 * null.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UserOptions {
	public static final Companion Companion = new Companion();

	public static final class UserOptionsSerializer implements GeneratedSerializer {
		public static final UserOptionsSerializer INSTANCE;
		public static final PluginGeneratedSerialDescriptor descriptor;

		static {
			var serializer = new UserOptionsSerializer();
			INSTANCE = serializer;
			// Three elements in this order: indices 0 and 1 are the two booleans and index 2 is
			// the color.
			var serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.UserOptions", serializer, 3);
			serialDescriptor.addElement("displayAdultContent", false);
			serialDescriptor.addElement("airingNotifications", false);
			serialDescriptor.addElement("profileColor", false);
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
			// Holds the decoded profile color and is cast to String when the object is built.
			Object str = null;
			var i2 = 0;
			while (i != 0) {
				var decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
				if (decodeElementIndex != -1) {
					if (decodeElementIndex == 0) {
						// BooleanSerializer is used here as a nullable element, so a JSON null
						// leaves displayAdultContent null while its bit is still set.
						obj = beginStructure.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, obj);
						i2 |= 1;
					} else if (decodeElementIndex == 1) {
						obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, obj2);
						i2 |= 2;
					} else if (decodeElementIndex == 2) {
						str = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str);
						i2 |= 4;
					} else {
						throw new UnknownFieldException(decodeElementIndex);
					}
				} else {
					i = 0;
				}
			}
			beginStructure.endStructure(descriptor2);
			// The casts rely on the element serializers above having produced Boolean and String
			// values.
			return new UserOptions(i2, (Boolean)obj, (Boolean)obj2, (String)str);
		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			BooleanSerializer serializer = BooleanSerializer.INSTANCE;
			// The order mirrors the descriptor: nullable Boolean, nullable Boolean, nullable
			// String.
			return new KSerializer[] { BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
		}

		@Override
		public final void serialize(Encoder encoder, Object value) {}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof UserOptions))
			return false;
		var userOptions = (UserOptions)o;
		var displayAdultContent = this.displayAdultContent;
		var displayAdultContent2 = userOptions.displayAdultContent;
		if (!gf.i_2.a(displayAdultContent, displayAdultContent2))
			return false;
		if (!gf.i_2.a(airingNotifications, userOptions.airingNotifications))
			return false;
		if (!gf.i_2.a(profileColor, userOptions.profileColor))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		var bool = displayAdultContent;
		// Boolean.hashCode is 1231 for true and 1237 for false. For example, true, null, null
		// gives (1231*31+0)*31+0 = 1182991.
		var hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
		var bool2 = airingNotifications;
		var hashCode2 = (hashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
		var str = profileColor;
		return hashCode2 + (str == null ? 0 : str.hashCode());
	}

	@Override
	public final String toString() {
		var sb = new StringBuilder("UserOptions(displayAdultContent=");
		sb.append(displayAdultContent);
		sb.append(", airingNotifications=");
		sb.append(airingNotifications);
		sb.append(", profileColor=");
		sb.append(profileColor);
		sb.append(")");
		return sb.toString();
	}

	public UserOptions(int i, Boolean bool, Boolean bool2, String str) {
		// All three bits (1, 2 and 4) are required. For example, a payload missing profileColor
		// gives mask 3, and 3 & 7 = 3, so decoding fails.
		if (7 != (i & 7)) {
			PluginExceptionsKt.throwMissingFieldException(i, 7, UserOptionsSerializer.descriptor);
			throw null;
		} else {
			this.displayAdultContent = bool;
			this.airingNotifications = bool2;
			this.profileColor = str;
		}
	}

	/**
	 * The fields are declared in a different order from the JSON elements. Only the constructor's
	 * parameter order, which matches the descriptor, decides which value goes where.
	 */
	public final Boolean airingNotifications;
	public final Boolean displayAdultContent;
	public final String profileColor;

	public static final class Companion {
		public final KSerializer<UserOptions> serializer() {
			// Returns the shared serializer instance.
			return UserOptionsSerializer.INSTANCE;
		}
	}
}
