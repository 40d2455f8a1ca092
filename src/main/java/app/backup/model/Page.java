/*
 * Holds one page entry with an identifier, a title, and an optional url, image and active flag,
 * decoded from JSON by the nested PageSerializer. deserialize records each field it reads as a bit
 * in a mask and passes that mask to the constructor. The constructor rejects a record that lacks
 * identifier or title, and sets the optional fields to null when they are absent.
 * Companion.serializer exposes the serializer for lookups such as the one in JsonDecoder.
 */
package app.backup.model;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Page {
    public static final Companion Companion = new Companion();

    public final String identifier;
    public final String title;
    public final String url;
    public final String image;
    public final Boolean active;

    /**
     * The bits of seen0 are 1 for identifier, 2 for title, 4 for url, 8 for image and 16 for
     * active.
     */
    public Page(int seen0, String identifier, String title, String url, String image, Boolean active) {
        // Both required bits must be set. With seen0 = 5, 5 & 3 = 1, so title is reported missing.
        // With seen0 = 19, the check passes and url and image stay null.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, Page.PageSerializer.descriptor);
            throw null;
        }
        this.identifier = identifier;
        this.title = title;
        // An absent optional field is stored as null even when a value was passed for it.
        if ((seen0 & 4) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen0 & 8) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((seen0 & 16) == 0) {
            this.active = null;
        } else {
            this.active = active;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Page)) return false;

        Page page = (Page) other;

        if (!gf.i_2.a(this.identifier, page.identifier)) return false;
        if (!gf.i_2.a(this.title, page.title)) return false;
        if (!gf.i_2.a(this.url, page.url)) return false;
        if (!gf.i_2.a(this.image, page.image)) return false;
        return gf.i_2.a(this.active, page.active);
    }

    @Override
    public int hashCode() {
        // identifier and title are used without a null check. deserialize fills both through
        // decodeStringElement, and the constructor requires their bits.
        int result = this.identifier.hashCode();
        result = 31 * result + this.title.hashCode();
        result = 31 * result + (this.url == null ? 0 : this.url.hashCode());
        result = 31 * result + (this.image == null ? 0 : this.image.hashCode());
        result = 31 * result + (this.active == null ? 0 : this.active.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Page(identifier=" + this.identifier + ", title=" + this.title + ", url=" + this.url + ", image=" + this.image + ", active=" + this.active + ")";
    }

    public static final class Companion {
        public final KSerializer<Page> serializer() {
            return PageSerializer.INSTANCE;
        }
    }

    /**
     * The element indices 0 to 4 must agree across the descriptor order, the switch in deserialize
     * and childSerializers.
     */
    public static final class PageSerializer implements GeneratedSerializer {
        public static final PageSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PageSerializer serializer = new PageSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.bririlor.animeapp.tools.MalSyncBackup.Page", serializer, 5);
            serialDescriptor.addElement("identifier", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("url", true);
            serialDescriptor.addElement("image", true);
            serialDescriptor.addElement("active", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            gf.i_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            // The loop below reads the elements by index, whatever decodeSequentially answers.
            dec.decodeSequentially();
            String title = null;
            int field = 0;
            boolean alive = true;
            Object url = null;
            String identifier = null;
            Object image = null;
            Object active = null;
            while (alive) {
                // An index of -1 means no elements remain and ends the loop. Each decoded index
                // sets its own bit in field.
                int element = dec.decodeElementIndex(desc);
                if (element != -1) {
                    switch (element) {
                        case 0:
                            identifier = dec.decodeStringElement(desc, 0);
                            field |= 1;
                            break;
                        case 1:
                            title = dec.decodeStringElement(desc, 1);
                            field |= 2;
                            break;
                        case 2:
                            // A repeated key replaces url, and OR-ing 4 again leaves field
                            // unchanged.
                            url = dec.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, url);
                            field |= 4;
                            break;
                        case 3:
                            image = dec.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, image);
                            field |= 8;
                            break;
                        case 4:
                            active = dec.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, active);
                            field |= 16;
                            break;
                        default:
                            // This is an index outside 0 to 4. With ignoreUnknownKeys on, the JSON
                            // decoder skips unknown names instead of reporting them.
                            throw new UnknownFieldException(element);
                    }
                } else {
                    alive = false;
                }
            }
            // endStructure has to follow the loop so the decoder can close the object.
            dec.endStructure(desc);
            // For example, JSON with identifier, title and active gives field = 1 | 2 | 16 = 19.
            return new Page(field, identifier, title, (String) url, (String) image, (Boolean) active);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The nullable wrappers for url, image and active match the nullable decoding in
            // deserialize.
            StringSerializer strSer = StringSerializer.INSTANCE;
            KSerializer[] serializers = {
                strSer,
                strSer,
                BuiltinSerializersKt.getNullable(strSer),
                BuiltinSerializersKt.getNullable(strSer),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
            };
            return serializers;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }
}
