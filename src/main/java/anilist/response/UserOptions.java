package anilist.response;

import ki.d2_2;
import ki.q1_2;

@gi.g_2
public final class UserOptions {
	public static final Companion Companion = new Companion();

	/**
	 * Indices 0 to 2 follow the order the names are added below. Index n sets bit 1 << n, so
	 * displayAdultContent is 1, airingNotifications 2 and profileColor 4.
	 */
	public static final class UserOptionsSerializer implements ki.k0_2 {
		public static final UserOptionsSerializer INSTANCE;
		public static final q1_2 descriptor;

		static {
			var serializer = new UserOptionsSerializer();
			INSTANCE = serializer;
			var serialDescriptor = new q1_2("com.bririlor.animeapp.anilist.response.UserOptions", serializer, 3);
			serialDescriptor.b("displayAdultContent", false);
			serialDescriptor.b("airingNotifications", false);
			serialDescriptor.b("profileColor", false);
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
			Object str = null;
			var i2 = 0;
			while (i != 0) {
				var decodeElementIndex = beginStructure.c(descriptor2);
				if (decodeElementIndex != -1) {
					if (decodeElementIndex == 0) {
						obj = beginStructure.d(descriptor2, 0, ki.h_2.a, obj);
						i2 |= 1;
					} else if (decodeElementIndex == 1) {
						obj2 = beginStructure.d(descriptor2, 1, ki.h_2.a, obj2);
						i2 |= 2;
					} else if (decodeElementIndex == 2) {
						str = beginStructure.d(descriptor2, 2, d2_2.a, str);
						i2 |= 4;
					} else {
						// Any index other than 0 to 2 or -1 throws.
						throw new gi.k_2(decodeElementIndex);
					}
				} else {
					i = 0;
				}
			}
			beginStructure.u(descriptor2);
			return new UserOptions(i2, (Boolean)obj, (Boolean)obj2, (String)str);
		}

		@Override
		public final gi.b_2<?>[] c() {
			ki.h_2 serializer = ki.h_2.a;
			return new gi.b_2[] { hi.a_2.a(serializer), hi.a_2.a(serializer), hi.a_2.a(d2_2.a)};
		}

		@Override
		public final void d() {}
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
		// Fields may be null and then add 0. For example, displayAdultContent true with the others
		// null gives 1231 * 31 * 31 = 1,182,991.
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
		// All three bits must be set (7 = 1|2|4). Each key has to have been decoded even if its
		// value is null, otherwise the constructor never returns.
		if (7 != (i & 7)) {
			fj.i_2.O(i, 7, UserOptionsSerializer.descriptor);
			throw null;
		} else {
			this.displayAdultContent = bool;
			this.airingNotifications = bool2;
			this.profileColor = str;
		}
	}

	public final Boolean airingNotifications;
	public final Boolean displayAdultContent;
	public final String profileColor;

	public static final class Companion {
		public final gi.b_2<UserOptions> serializer() {
			return UserOptionsSerializer.INSTANCE;
		}
	}
}
