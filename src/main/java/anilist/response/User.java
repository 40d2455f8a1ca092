/*
 * Holds an AniList user record with a nested avatar, and gives both types value semantics. The
 * outer serializer decodes fourteen elements and hands avatar, options and statistics to the
 * serializers of UserAvatar, UserOptions and UserStatisticTypes. It builds a bitmask of the
 * elements it read and passes the mask with the values to the constructor, which rejects the
 * object unless every bit is set. UserAvatar repeats the same pattern for two nullable URLs. Each
 * companion returns its shared serializer.
 */
package anilist.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * AniList's User: the viewer (Viewer), a profile (User2), a list owner (MediaList,
 * MediaListCollection) or a recommender (Recommendation). It owns UserOptions and
 * UserStatisticTypes.
 */
@Serializable
public final class User {
    /**
     * Companion through which Java callers obtain the serializer, as User.Companion.serializer().
     */
    public static final UserCompanion Companion = new UserCompanion();

    /**
     * A primitive decoded with decodeIntElement; its local starts at 0, and only the mask check
     * stops that placeholder from reaching a built User.
     */
    public final int id;
    /**
     * The only reference field decoded as non-nullable, through decodeStringElement, so hashCode
     * and toString can use it without a null guard.
     */
    public final String name;
    public final String about;
    /**
     * Filled by the nested UserAvatarSerializer from a JSON object, or null when the JSON value is
     * null.
     */
    public final UserAvatar avatar;
    public final String bannerImage;
    public final Boolean isFollowing;
    public final Boolean isFollower;
    public final Boolean isBlocked;
    /**
     * Decoded through UserOptions.UserOptionsSerializer and null for a JSON null; statistics below
     * works the same way with its own serializer.
     */
    public final UserOptions options;
    public final UserStatisticTypes statistics;
    /**
     * Boxed, so a JSON null stays distinct from a count of 0; donatorTier is boxed for the same
     * reason.
     */
    public final Integer unreadNotificationCount;
    public final String siteUrl;
    public final Integer donatorTier;
    public final String donatorBadge;

    /**
     * Called by the serializer with seen as the bitmask of the elements it read, bit n for the
     * nth parameter after seen. Every element is required; with Json's explicitNulls off, an
     * absent nullable element counts as read and arrives as null.
     */
    public User(int seen, int id, String name, String about, UserAvatar avatar, String bannerImage, Boolean isFollowing, Boolean isFollower, Boolean isBlocked, UserOptions options, UserStatisticTypes statistics, Integer unreadNotificationCount, String siteUrl, Integer donatorTier, String donatorBadge) {
        // 0x3fff is 16383, the fourteen low bits, one per element. Example: a response that
        // carries every key except donatorBadge leaves bit 13 (8192) clear, so seen & 0x3fff is
        // 8191 and construction stops here. Bits from 14 upward are masked off.
        if (0x3fff != (seen & 0x3fff)) {
            // The library turns each cleared bit into the descriptor's element name, so the error
            // lists the missing keys by name.
            PluginExceptionsKt.throwMissingFieldException(seen, 0x3fff, UserSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.about = about;
        this.avatar = avatar;
        this.bannerImage = bannerImage;
        this.isFollowing = isFollowing;
        this.isFollower = isFollower;
        this.isBlocked = isBlocked;
        this.options = options;
        this.statistics = statistics;
        this.unreadNotificationCount = unreadNotificationCount;
        this.siteUrl = siteUrl;
        this.donatorTier = donatorTier;
        this.donatorBadge = donatorBadge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof User)) {
            return false;
        }
        User user = (User) other;
        // The primitive id is checked first; the thirteen reference fields follow in declaration
        // order, and the first mismatch ends the comparison with false.
        if (this.id != user.id) {
            return false;
        }
        if (!gf.i_2.a(this.name, user.name)) {
            return false;
        }
        if (!gf.i_2.a(this.about, user.about)) {
            return false;
        }
        if (!gf.i_2.a(this.avatar, user.avatar)) {
            return false;
        }
        if (!gf.i_2.a(this.bannerImage, user.bannerImage)) {
            return false;
        }
        if (!gf.i_2.a(this.isFollowing, user.isFollowing)) {
            return false;
        }
        if (!gf.i_2.a(this.isFollower, user.isFollower)) {
            return false;
        }
        if (!gf.i_2.a(this.isBlocked, user.isBlocked)) {
            return false;
        }
        if (!gf.i_2.a(this.options, user.options)) {
            return false;
        }
        if (!gf.i_2.a(this.statistics, user.statistics)) {
            return false;
        }
        if (!gf.i_2.a(this.unreadNotificationCount, user.unreadNotificationCount)) {
            return false;
        }
        if (!gf.i_2.a(this.siteUrl, user.siteUrl)) {
            return false;
        }
        if (!gf.i_2.a(this.donatorTier, user.donatorTier)) {
            return false;
        }
        return gf.i_2.a(this.donatorBadge, user.donatorBadge);
    }

    @Override
    public final int hashCode() {
        // Folds every field with the multiplier 31 in declaration order. The nested avatar,
        // options and statistics add their own hashCode, and each nullable field adds 0 when null.
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + (this.about == null ? 0 : this.about.hashCode());
        result = result * 31 + (this.avatar == null ? 0 : this.avatar.hashCode());
        result = result * 31 + (this.bannerImage == null ? 0 : this.bannerImage.hashCode());
        result = result * 31 + (this.isFollowing == null ? 0 : this.isFollowing.hashCode());
        result = result * 31 + (this.isFollower == null ? 0 : this.isFollower.hashCode());
        result = result * 31 + (this.isBlocked == null ? 0 : this.isBlocked.hashCode());
        result = result * 31 + (this.options == null ? 0 : this.options.hashCode());
        result = result * 31 + (this.statistics == null ? 0 : this.statistics.hashCode());
        result = result * 31 + (this.unreadNotificationCount == null ? 0 : this.unreadNotificationCount.hashCode());
        result = result * 31 + (this.siteUrl == null ? 0 : this.siteUrl.hashCode());
        result = result * 31 + (this.donatorTier == null ? 0 : this.donatorTier.hashCode());
        result = result * 31 + (this.donatorBadge == null ? 0 : this.donatorBadge.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Lists all fourteen fields in descriptor order. The nested objects print through their
        // own toString, so an avatar appears as UserAvatar(large=..., medium=...).
        StringBuilder sb = new StringBuilder("User(");
        sb.append("id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", about=");
        sb.append(this.about);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", bannerImage=");
        sb.append(this.bannerImage);
        sb.append(", isFollowing=");
        sb.append(this.isFollowing);
        sb.append(", isFollower=");
        sb.append(this.isFollower);
        sb.append(", isBlocked=");
        sb.append(this.isBlocked);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", statistics=");
        sb.append(this.statistics);
        sb.append(", unreadNotificationCount=");
        sb.append(this.unreadNotificationCount);
        sb.append(", siteUrl=");
        sb.append(this.siteUrl);
        sb.append(", donatorTier=");
        sb.append(this.donatorTier);
        sb.append(", donatorBadge=");
        sb.append(this.donatorBadge);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Element n of the descriptor is parameter n after seen in the constructor; the names, the
     * decode branches and childSerializers must keep that order.
     */
    public static final class UserSerializer implements GeneratedSerializer {
        public static final UserSerializer INSTANCE = new UserSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // 14 is the element count. It must equal the number of addElement calls, the number of
            // cases in deserialize and the width of the mask 0x3fff.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.User", INSTANCE, 14);
            // Passing false makes every element required, which is why the constructor checks all
            // fourteen bits rather than a subset.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("about", false);
            serialDescriptor.addElement("avatar", false);
            serialDescriptor.addElement("bannerImage", false);
            serialDescriptor.addElement("isFollowing", false);
            serialDescriptor.addElement("isFollower", false);
            serialDescriptor.addElement("isBlocked", false);
            serialDescriptor.addElement("options", false);
            serialDescriptor.addElement("statistics", false);
            serialDescriptor.addElement("unreadNotificationCount", false);
            serialDescriptor.addElement("siteUrl", false);
            serialDescriptor.addElement("donatorTier", false);
            serialDescriptor.addElement("donatorBadge", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The array is positional: index 3 delegates to UserAvatar, index 8 to UserOptions and
            // index 9 to UserStatisticTypes. Adding an element means shifting every later entry
            // here, in the descriptor, in the switch and in the constructor's parameter list
            // together.
            return new KSerializer[]{
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(UserAvatar.UserAvatarSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(UserOptions.UserOptionsSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(UserStatisticTypes.UserStatisticTypesSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            gf.i_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // The returned flag is ignored. Elements are always read through the index loop, which
            // accepts keys in any order.
            input.decodeSequentially();
            // Locals hold 0 or null until their key is read. The mask seen, not these defaults,
            // records which elements actually arrived.
            int id = 0;
            String name = null;
            Object about = null;
            Object avatar = null;
            Object bannerImage = null;
            Object isFollowing = null;
            Object isFollower = null;
            Object isBlocked = null;
            Object options = null;
            Object statistics = null;
            Object unreadNotificationCount = null;
            Object siteUrl = null;
            Object donatorTier = null;
            Object donatorBadge = null;
            int seen = 0;
            boolean decoding = true;
            // Index -1 ends the structure; an index the descriptor does not know throws.
            while (decoding) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        about = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, about);
                        seen |= 4;
                        break;
                    case 3:
                        // The nested serializer opens and closes its own structure for the avatar
                        // object. The earlier avatar value is passed back in case the key repeats.
                        avatar = input.decodeNullableSerializableElement(desc, 3, UserAvatar.UserAvatarSerializer.INSTANCE, avatar);
                        seen |= 8;
                        break;
                    case 4:
                        bannerImage = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, bannerImage);
                        seen |= 16;
                        break;
                    case 5:
                        isFollowing = input.decodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, isFollowing);
                        seen |= 32;
                        break;
                    case 6:
                        isFollower = input.decodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, isFollower);
                        seen |= 64;
                        break;
                    case 7:
                        isBlocked = input.decodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, isBlocked);
                        seen |= 128;
                        break;
                    case 8:
                        // Options decoding is handed off in the same way. A JSON null yields null
                        // here, and the bit is set either way.
                        options = input.decodeNullableSerializableElement(desc, 8, UserOptions.UserOptionsSerializer.INSTANCE, options);
                        seen |= 256;
                        break;
                    case 9:
                        statistics = input.decodeNullableSerializableElement(desc, 9, UserStatisticTypes.UserStatisticTypesSerializer.INSTANCE, statistics);
                        seen |= 512;
                        break;
                    case 10:
                        unreadNotificationCount = input.decodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, unreadNotificationCount);
                        // From index 10 on, the bits are written as shifts: 1 << 10 is 1024 and 1
                        // << 13 is 8192. Together with bits 0 to 9 they sum to 16383, the
                        // constructor's mask.
                        seen |= 1 << 10;
                        break;
                    case 11:
                        siteUrl = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, siteUrl);
                        seen |= 1 << 11;
                        break;
                    case 12:
                        donatorTier = input.decodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, donatorTier);
                        seen |= 1 << 12;
                        break;
                    case 13:
                        donatorBadge = input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, donatorBadge);
                        seen |= 1 << 13;
                        break;
                    // Index -1 never reaches this point because case -1 handles it; any other
                    // value outside 0 to 13 aborts the decode.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, so a failing constructor check
            // happens only after the whole user object has been consumed.
            input.endStructure(desc);
            // Each cast matches the serializer used at that index, or the local is still null; the
            // constructor then validates seen before any field is assigned.
            return new User(seen, id, name, (String) about, (UserAvatar) avatar, (String) bannerImage, (Boolean) isFollowing, (Boolean) isFollower, (Boolean) isBlocked, (UserOptions) options, (UserStatisticTypes) statistics, (Integer) unreadNotificationCount, (String) siteUrl, (Integer) donatorTier, (String) donatorBadge);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    /**
     * AniList's UserAvatar: the avatar image URLs of a User.
     */
    @Serializable
    public static final class UserAvatar {
        /**
         * Companion giving access to the avatar serializer, as UserAvatar.Companion.serializer().
         */
        public static final UserAvatarCompanion Companion = new UserAvatarCompanion();

        /**
         * Both URLs are nullable, so an avatar object may exist with neither image present.
         */
        public final String large;
        public final String medium;

        /**
         * Called by the serializer with seen as the bitmask of the elements it read, bit n for the
         * nth parameter after seen. Every element is required; with Json's explicitNulls off, an
         * absent nullable element counts as read and arrives as null.
         */
        public UserAvatar(int seen, String large, String medium) {
            // 3 is 0b11, with bit 0 for large and bit 1 for medium. When the decoder reports only
            // large, seen is 1, 1 & 3 is 1, not 3, and construction fails.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, UserAvatarSerializer.descriptor);
                throw null;
            }
            this.large = large;
            this.medium = medium;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserAvatar)) {
                return false;
            }
            UserAvatar userAvatar = (UserAvatar) other;
            // Compares large, then medium, returning on the first difference; unlike User, there
            // is no primitive field to test first.
            if (!gf.i_2.a(this.large, userAvatar.large)) {
                return false;
            }
            return gf.i_2.a(this.medium, userAvatar.medium);
        }

        @Override
        public final int hashCode() {
            // With no primitive field, the fold starts from large's guarded hash. Two avatars with
            // both URLs null hash to 0, since 0 * 31 + 0 is 0.
            int result = (this.large == null ? 0 : this.large.hashCode());
            result = result * 31 + (this.medium == null ? 0 : this.medium.hashCode());
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("UserAvatar(");
            sb.append("large=");
            sb.append(this.large);
            sb.append(", medium=");
            sb.append(this.medium);
            sb.append(')');
            return sb.toString();
        }

        /**
         * Element n of the descriptor is parameter n after seen in the constructor; the names, the
         * decode branches and childSerializers must keep that order.
         */
        public static final class UserAvatarSerializer implements GeneratedSerializer {
            public static final UserAvatarSerializer INSTANCE = new UserAvatarSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // The serial name uses the simple name UserAvatar, and 2 is the element count,
                // which must match the addElement calls and the mask 3.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.UserAvatar", INSTANCE, 2);
                serialDescriptor.addElement("large", false);
                serialDescriptor.addElement("medium", false);
                descriptor = serialDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Both entries are nullable string serializers, in the same order as large and
                // medium in the constructor.
                return new KSerializer[]{
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
                };
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                gf.i_2.f(decoder, "decoder");
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                // The flag is ignored here too; the loop reads large and medium in whatever order
                // the JSON gives them.
                input.decodeSequentially();
                Object large = null;
                Object medium = null;
                int seen = 0;
                boolean decoding = true;
                // Index -1 ends the structure; an index the descriptor does not know throws.
                while (decoding) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The previous value is passed back; a repeated key only sets bit 0
                            // again.
                            large = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, large);
                            seen |= 1;
                            break;
                        case 1:
                            medium = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, medium);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                // Closes the avatar object so the outer User decoder resumes at its next key.
                input.endStructure(desc);
                return new UserAvatar(seen, (String) large, (String) medium);
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
            }
        }

        public static final class UserAvatarCompanion {
            /**
             * Returns the shared UserAvatarSerializer, the same instance User's childSerializers
             * and deserialize refer to directly.
             */
            public final KSerializer<UserAvatar> serializer() {
                return UserAvatarSerializer.INSTANCE;
            }
        }
    }

    public static final class UserCompanion {
        /**
         * Returns the shared UserSerializer; it keeps no state between calls, so one instance
         * serves every decode.
         */
        public final KSerializer<User> serializer() {
            return UserSerializer.INSTANCE;
        }
    }
}
