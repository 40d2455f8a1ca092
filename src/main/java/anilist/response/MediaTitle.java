package anilist.response;

import ki.d2_2;
import ki.q1_2;

/**
 * The titles of the media in various languages.
 */
@gi.g_2
public final class MediaTitle {
	public static final Companion Companion = new Companion();

	/**
	 * Element indices 0 to 3 follow the order the names are added below. Decoding index n sets bit
	 * 1 << n in the mask handed to the constructor.
	 */
	public static final class MediaTitleSerializer implements ki.k0_2 {
		public static final MediaTitleSerializer INSTANCE;
		public static final q1_2 descriptor;

		static {
			var serializer = new MediaTitleSerializer();
			INSTANCE = serializer;
			// The element count 4 must equal the number of names added. The key "native" is stored
			// in nativeTitle because native is a reserved word in Java.
			var serialDescriptor = new q1_2("com.bririlor.animeapp.anilist.response.MediaTitle", serializer, 4);
			serialDescriptor.b("romaji", false);
			serialDescriptor.b("english", false);
			serialDescriptor.b("native", false);
			serialDescriptor.b("userPreferred", false);
			descriptor = serialDescriptor;
		}

		@Override
		public final ii.e_2 a() {
			return descriptor;
		}

		@Override
		public final Object b(ji.b_2 decoder) {
			gf.i_2.f(decoder, "decoder");
			var descriptor2 = descriptor;
			var beginStructure = decoder.l(descriptor2);
			beginStructure.k();
			Object obj = null;
			var i = 1;
			Object obj2 = null;
			String str = null;
			String str2 = null;
			var i2 = 0;
			// An index of -1 ends the loop, and any index other than 0 to 3 throws.
			while (i != 0) {
				var decodeElementIndex = beginStructure.c(descriptor2);
				if (decodeElementIndex != -1) {
					if (decodeElementIndex == 0) {
						i2 |= 1;
						str = beginStructure.s(descriptor2, 0);
					} else if (decodeElementIndex == 1) {
						obj = beginStructure.d(descriptor2, 1, d2_2.a, obj);
						i2 |= 2;
					} else if (decodeElementIndex == 2) {
						obj2 = beginStructure.d(descriptor2, 2, d2_2.a, obj2);
						i2 |= 4;
					} else if (decodeElementIndex == 3) {
						str2 = beginStructure.s(descriptor2, 3);
						i2 |= 8;
					} else {
						throw new gi.k_2(decodeElementIndex);
					}
				} else {
					i = 0;
				}
			}
			beginStructure.u(descriptor2);
			return new MediaTitle(i2, str, (String)obj, (String)obj2, str2);
		}

		@Override
		public final gi.b_2<?>[] c() {
			var serializer = d2_2.a;
			return new gi.b_2[] { serializer, hi.a_2.a(serializer), hi.a_2.a(serializer), serializer};
		}

		@Override
		public final void d() {}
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
		// romaji and userPreferred are hashed without a null check, so this relies on both being
		// set. A null english or nativeTitle adds 0.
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
		sb.append(nativeTitle);
		sb.append(", userPreferred=");
		sb.append(userPreferred);
		sb.append(")");
		return sb.toString();
	}

	public MediaTitle(int i, String str, String str2, String str3, String str4) {
		// All four bits must be set (15 = 1|2|4|8). If any key was not decoded, the constructor
		// never returns.
		if (15 != (i & 15)) {
			fj.i_2.O(i, 15, MediaTitleSerializer.descriptor);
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
		public final gi.b_2<MediaTitle> serializer() {
			return MediaTitleSerializer.INSTANCE;
		}
	}
}
