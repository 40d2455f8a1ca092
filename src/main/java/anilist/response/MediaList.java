/*
 * Holds one list entry decoded by kotlinx.serialization. MediaListSerializer reads the 19 named
 * elements in whatever order they arrive and records each one it sees as a bit in a mask. It then
 * hands the values and the mask to the constructor, which rejects the object unless every bit is
 * set, so values may be null but keys may not be absent. The element order fixed in the static
 * descriptor is shared by childSerializers, the switch in deserialize and the constructor's
 * parameter list, so adding or moving a field means changing all three together with the count 19
 * and the mask 0x7ffff. equals, hashCode and toString each cover all 19 fields.
 */
package anilist.response;

import java.util.Map;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Marks the class for kotlinx.serialization; the nested MediaListSerializer and the Companion
 * below supply the reading logic used for it.
 */
@Serializable
public final class MediaList {
    /**
     * Every field is a nullable wrapper type because each element's serializer is wrapped with
     * getNullable, so an explicit null in the input is stored here as null.
     */
    public final Integer id;

    public final Integer userId;

    public final Integer mediaId;

    public final MediaListStatus status;

    public final Float score;

    public final Integer progress;

    public final Integer progressVolumes;

    public final Integer repeat;

    public final Integer priority;

    /**
     * Matched to the element whose serial name is private, at descriptor index 9, because the Java
     * field name differs from the serialized key.
     */
    public final Boolean isPrivate;

    public final String notes;

    public final Boolean hiddenFromStatusLists;

    /**
     * Filled from a LinkedHashMapSerializer, so iteration follows the key order in which the
     * entries were read.
     */
    public final Map<String, Boolean> customLists;

    public final FuzzyDate startedAt;

    public final FuzzyDate completedAt;

    public final Integer updatedAt;

    public final Integer createdAt;

    public final Media2 media;

    public final User user;

    /**
     * Single shared accessor for the serializer, reached as MediaList.Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    /**
     * deserialize passes seen as the bitmask of the elements it read; a direct caller must pass
     * 0x7ffff (bits 0 through 18 all set), because the check looks only at the mask and never at
     * whether the values are null.
     */
    public MediaList(int seen, Integer id, Integer userId, Integer mediaId, MediaListStatus status, Float score, Integer progress, Integer progressVolumes, Integer repeat, Integer priority, Boolean isPrivate, String notes, Boolean hiddenFromStatusLists, Map customLists, FuzzyDate startedAt, FuzzyDate completedAt, Integer updatedAt, Integer createdAt, Media2 media, User user) {
        // All 19 fields are required; report the missing ones otherwise
        if ((seen & 0x7ffff) != 0x7ffff) {
            // Example: if the input lacked only user (index 18), seen is 0x3ffff, the masked value
            // differs from 0x7ffff, and the helper throws a MissingFieldException naming the
            // absent elements taken from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 0x7ffff, MediaList.MediaListSerializer.descriptor);
            // The helper always throws; this statement only ends the path, so the final fields are
            // never left unassigned as far as Java is concerned.
            throw null;
        }
        // Values are stored as given with no copying, so customLists holds the very map the caller
        // passed in.
        this.id = id;
        this.userId = userId;
        this.mediaId = mediaId;
        this.status = status;
        this.score = score;
        this.progress = progress;
        this.progressVolumes = progressVolumes;
        this.repeat = repeat;
        this.priority = priority;
        this.isPrivate = isPrivate;
        this.notes = notes;
        this.hiddenFromStatusLists = hiddenFromStatusLists;
        this.customLists = customLists;
        this.startedAt = startedAt;
        this.completedAt = completedAt;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
        this.media = media;
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        // Tries the identity shortcut first, then the type check, then each field in declaration
        // order, returning false at the first field that differs.
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaList)) {
            return false;
        } else {
            MediaList mediaList = (MediaList)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
            // value, so null on one side and a value on the other is unequal.
            if (!Intrinsics.areEqual(this.id, mediaList.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userId, mediaList.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mediaId, mediaList.mediaId)) {
                return false;
            } else if (this.status != mediaList.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.score, mediaList.score)) {
                return false;
            } else if (!Intrinsics.areEqual(this.progress, mediaList.progress)) {
                return false;
            } else if (!Intrinsics.areEqual(this.progressVolumes, mediaList.progressVolumes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.repeat, mediaList.repeat)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priority, mediaList.priority)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isPrivate, mediaList.isPrivate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.notes, mediaList.notes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hiddenFromStatusLists, mediaList.hiddenFromStatusLists)) {
                return false;
            } else if (!Intrinsics.areEqual(this.customLists, mediaList.customLists)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startedAt, mediaList.startedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.completedAt, mediaList.completedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedAt, mediaList.updatedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, mediaList.createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.media, mediaList.media)) {
                return false;
            } else {
                // user decides the result only once all earlier fields have matched.
                return Intrinsics.areEqual(this.user, mediaList.user);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds every field in the same order as equals using the 31-multiplier scheme, with 0
        // standing for null; int arithmetic wraps silently on overflow.
        int result;

        Integer idValue = this.id;
        if (idValue != null) {
            result = idValue.hashCode();
        } else {
            result = 0;
        }

        // hash carries the running total, and result holds the current field's hash until the next
        // step adds it in.
        int hash = result * 31;
        Integer userIdValue = this.userId;
        if (userIdValue != null) {
            result = userIdValue.hashCode();
        } else {
            result = 0;
        }

        hash = (hash + result) * 31;
        Integer mediaIdValue = this.mediaId;
        if (mediaIdValue != null) {
            result = mediaIdValue.hashCode();
        } else {
            result = 0;
        }

        hash = (hash + result) * 31;
        MediaListStatus statusValue = this.status;
        if (statusValue != null) {
            result = statusValue.hashCode();
        } else {
            result = 0;
        }

        hash = (hash + result) * 31;
        Float scoreValue = this.score;
        if (scoreValue != null) {
            result = scoreValue.hashCode();
        } else {
            result = 0;
        }

        hash = (hash + result) * 31;
        // intValue is reused for every later Integer field; only its latest assignment matters.
        Integer intValue = this.progress;
        if (intValue != null) {
            result = intValue.hashCode();
        } else {
            result = 0;
        }

        hash = (hash + result) * 31;
        intValue = this.progressVolumes;
        if (intValue != null) {
            result = intValue.hashCode();
        } else {
            result = 0;
        }

        hash = (hash + result) * 31;
        intValue = this.repeat;
        if (intValue != null) {
            result = intValue.hashCode();
        } else {
            result = 0;
        }

        hash = (hash + result) * 31;
        intValue = this.priority;
        if (intValue != null) {
            result = intValue.hashCode();
        } else {
            result = 0;
        }

        hash = (hash + result) * 31;
        // booleanValue is reused for hiddenFromStatusLists further down.
        Boolean booleanValue = this.isPrivate;
        if (booleanValue != null) {
            result = booleanValue.hashCode();
        } else {
            result = 0;
        }

        hash = (hash + result) * 31;
        String notesValue = this.notes;
        if (notesValue != null) {
            result = notesValue.hashCode();
        } else {
            result = 0;
        }

        hash = (hash + result) * 31;
        booleanValue = this.hiddenFromStatusLists;
        if (booleanValue != null) {
            result = booleanValue.hashCode();
        } else {
            result = 0;
        }

        hash = (hash + result) * 31;
        // Map.hashCode sums the entry hashes, so it agrees with the order-insensitive map equality
        // in equals.
        Map customListsValue = this.customLists;
        if (customListsValue != null) {
            result = customListsValue.hashCode();
        } else {
            result = 0;
        }

        hash = (hash + result) * 31;
        FuzzyDate dateValue = this.startedAt;
        if (dateValue != null) {
            result = dateValue.hashCode();
        } else {
            result = 0;
        }

        hash = (hash + result) * 31;
        dateValue = this.completedAt;
        if (dateValue != null) {
            result = dateValue.hashCode();
        } else {
            result = 0;
        }

        hash = (hash + result) * 31;
        intValue = this.updatedAt;
        if (intValue != null) {
            result = intValue.hashCode();
        } else {
            result = 0;
        }

        hash = (hash + result) * 31;
        intValue = this.createdAt;
        if (intValue != null) {
            result = intValue.hashCode();
        } else {
            result = 0;
        }

        hash = (hash + result) * 31;
        Media2 mediaValue = this.media;
        if (mediaValue != null) {
            result = mediaValue.hashCode();
        } else {
            result = 0;
        }

        hash = (hash + result) * 31;
        User userValue = this.user;
        if (userValue != null) {
            result = userValue.hashCode();
        } else {
            result = 0;
        }

        // The last field is added without a further multiply, since each earlier step multiplied
        // only after adding.
        return hash + result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, labelling isPrivate as private to match its
        // serial name; nested values print through their own toString.
        return "MediaList(id=" + this.id + ", userId=" + this.userId + ", mediaId=" + this.mediaId + ", status=" + this.status + ", score=" + this.score + ", progress=" + this.progress + ", progressVolumes=" + this.progressVolumes + ", repeat=" + this.repeat + ", priority=" + this.priority + ", private=" + this.isPrivate + ", notes=" + this.notes + ", hiddenFromStatusLists=" + this.hiddenFromStatusLists + ", customLists=" + this.customLists + ", startedAt=" + this.startedAt + ", completedAt=" + this.completedAt + ", updatedAt=" + this.updatedAt + ", createdAt=" + this.createdAt + ", media=" + this.media + ", user=" + this.user + ')';
    }

    /**
     * Exposes the serializer singleton created in MediaListSerializer's static block.
     */
    public static final class Companion {
        public final KSerializer<MediaList> serializer() {
            return MediaList.MediaListSerializer.INSTANCE;
        }
    }

    /**
     * Reads MediaList values element by element against the descriptor built in the static block;
     * INSTANCE and descriptor are both set there once, before any method can run.
     */
    public static final class MediaListSerializer implements GeneratedSerializer {
        public static final MediaList.MediaListSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index i of this array must describe element i of the descriptor; every entry is
            // wrapped by getNullable, so an explicit null is accepted for any element.
            KSerializer[] serializers = new KSerializer[19];
            IntSerializer intSerializer;
            // The IntSerializer singleton is captured once in this assignment and reused for every
            // Integer element.
            serializers[0] = BuiltinSerializersKt.getNullable(intSerializer = IntSerializer.INSTANCE);
            serializers[1] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(MediaListStatus.MediaListStatusSerializer.INSTANCE);
            serializers[4] = BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE);
            serializers[5] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[8] = BuiltinSerializersKt.getNullable(intSerializer);
            BooleanSerializer booleanSerializer;
            serializers[9] = BuiltinSerializersKt.getNullable(booleanSerializer = BooleanSerializer.INSTANCE);
            StringSerializer stringSerializer;
            serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer = StringSerializer.INSTANCE);
            serializers[11] = BuiltinSerializersKt.getNullable(booleanSerializer);
            // customLists maps string keys to boolean values.
            serializers[12] = BuiltinSerializersKt.getNullable(new LinkedHashMapSerializer<>(stringSerializer, booleanSerializer));
            FuzzyDate.FuzzyDateSerializer dateSerializer = FuzzyDate.FuzzyDateSerializer.INSTANCE;
            serializers[13] = BuiltinSerializersKt.getNullable(dateSerializer);
            serializers[14] = BuiltinSerializersKt.getNullable(dateSerializer);
            serializers[15] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[16] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[17] = BuiltinSerializersKt.getNullable(Media2.MediaSerializer.INSTANCE);
            serializers[18] = BuiltinSerializersKt.getNullable(User.UserSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return MediaList.MediaListSerializer.descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor descriptor = MediaList.MediaListSerializer.descriptor;
            // Opens the structure and loops over element indices until the decoder reports -1,
            // keeping each value in an untyped slot for the constructor.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object id = null;
            Object userId = null;
            Object mediaId = null;
            Object status = null;
            Object score = null;
            Object progress = null;
            Object progressVolumes = null;
            Object repeat = null;
            Object priority = null;
            Object isPrivate = null;
            Object notes = null;
            Object hiddenFromStatusLists = null;
            Object customLists = null;
            Object startedAt = null;
            Object completedAt = null;
            Object updatedAt = null;
            Object createdAt = null;
            Object media = null;
            Object user = null;
            // Bit n of seen marks element n as read
            int seen = 0;
            boolean running = true;
            while (running) {
                // Indices come in whatever order the input holds the keys, not in descriptor
                // order.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                // -1 marks the end of the structure and stops the loop.
                case -1:
                    running = false;
                    break;
                case 0:
                    // The slot's previous value is passed back in and the bit is simply set again,
                    // so a repeated key neither fails nor counts as a new element.
                    id = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, id);
                    // Each case ORs in 1 shifted left by its own index; for example case 4 adds 16
                    // and case 18 adds 262144.
                    seen |= 1;
                    break;
                case 1:
                    userId = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, userId);
                    seen |= 2;
                    break;
                case 2:
                    mediaId = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, mediaId);
                    seen |= 4;
                    break;
                case 3:
                    status = input.decodeNullableSerializableElement(descriptor, 3, MediaListStatus.MediaListStatusSerializer.INSTANCE, status);
                    seen |= 8;
                    break;
                case 4:
                    score = input.decodeNullableSerializableElement(descriptor, 4, FloatSerializer.INSTANCE, score);
                    seen |= 16;
                    break;
                case 5:
                    progress = input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, progress);
                    seen |= 32;
                    break;
                case 6:
                    progressVolumes = input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, progressVolumes);
                    seen |= 64;
                    break;
                case 7:
                    repeat = input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, repeat);
                    seen |= 128;
                    break;
                case 8:
                    priority = input.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, priority);
                    seen |= 256;
                    break;
                case 9:
                    isPrivate = input.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, isPrivate);
                    seen |= 512;
                    break;
                case 10:
                    notes = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, notes);
                    seen |= 1024;
                    break;
                case 11:
                    hiddenFromStatusLists = input.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, hiddenFromStatusLists);
                    seen |= 2048;
                    break;
                case 12:
                    // A fresh map serializer is built on each occurrence, matching the one in
                    // childSerializers.
                    customLists = input.decodeNullableSerializableElement(descriptor, 12, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE), customLists);
                    seen |= 4096;
                    break;
                case 13:
                    startedAt = input.decodeNullableSerializableElement(descriptor, 13, FuzzyDate.FuzzyDateSerializer.INSTANCE, startedAt);
                    seen |= 8192;
                    break;
                case 14:
                    completedAt = input.decodeNullableSerializableElement(descriptor, 14, FuzzyDate.FuzzyDateSerializer.INSTANCE, completedAt);
                    seen |= 16384;
                    break;
                case 15:
                    updatedAt = input.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, updatedAt);
                    seen |= 32768;
                    break;
                case 16:
                    createdAt = input.decodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, createdAt);
                    seen |= 65536;
                    break;
                case 17:
                    media = input.decodeNullableSerializableElement(descriptor, 17, Media2.MediaSerializer.INSTANCE, media);
                    seen |= 131072;
                    break;
                case 18:
                    user = input.decodeNullableSerializableElement(descriptor, 18, User.UserSerializer.INSTANCE, user);
                    seen |= 262144;
                    break;
                // Any index outside 0 to 18 stops decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
                }
            }

            // endStructure must follow the loop so the decoder closes the object before
            // construction.
            input.endStructure(descriptor);
            // Each cast assumes the slot holds the type its serializer produced; a slot that was
            // never read stays null, but then its bit is clear and the constructor throws.
            return new MediaList(seen, (Integer) id, (Integer) userId, (Integer) mediaId, (MediaListStatus) status, (Float) score, (Integer) progress, (Integer) progressVolumes, (Integer) repeat, (Integer) priority, (Boolean) isPrivate, (String) notes, (Boolean) hiddenFromStatusLists, (Map) customLists, (FuzzyDate) startedAt, (FuzzyDate) completedAt, (Integer) updatedAt, (Integer) createdAt, (Media2) media, (User) user);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
        }

        static {
            // The singleton is created first so that the descriptor can refer to it.
            MediaListSerializer serializer = new MediaListSerializer();
            INSTANCE = serializer;
            // The count 19 must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.MediaList", serializer, 19);
            // Each false marks the element as not optional, and the call order fixes the indices 0
            // to 18 used by deserialize and childSerializers.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("userId", false);
            serialDescriptor.addElement("mediaId", false);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("score", false);
            serialDescriptor.addElement("progress", false);
            serialDescriptor.addElement("progressVolumes", false);
            serialDescriptor.addElement("repeat", false);
            serialDescriptor.addElement("priority", false);
            // Serial name private is bound to isPrivate; toString prints the same label.
            serialDescriptor.addElement("private", false);
            serialDescriptor.addElement("notes", false);
            serialDescriptor.addElement("hiddenFromStatusLists", false);
            serialDescriptor.addElement("customLists", false);
            serialDescriptor.addElement("startedAt", false);
            serialDescriptor.addElement("completedAt", false);
            serialDescriptor.addElement("updatedAt", false);
            serialDescriptor.addElement("createdAt", false);
            serialDescriptor.addElement("media", false);
            serialDescriptor.addElement("user", false);
            // Published only after all 19 elements have been added.
            descriptor = serialDescriptor;
        }
    }
}
