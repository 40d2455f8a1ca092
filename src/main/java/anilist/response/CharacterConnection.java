/*
 * Holds one character connection: a list of edges and a list of character nodes, either of which
 * may be null. The nested serializer reads the decoder's elements by index into local slots and
 * records each field it sees as a bit in a mask. The mask-taking constructor then rejects any
 * object where a field never appeared. Companion.serializer returns the shared serializer, whose
 * descriptor is built once in a static block before any decode uses it.
 */
package anilist.response;

import java.util.List;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CharacterConnection {
	public static final Companion Companion = new Companion();

	/**
	 * Shared serializer. The order of elements in the descriptor fixes the indices that
	 * deserialize switches on: 0 is edges and 1 is nodes.
	 */
	public static final class CharacterConnectionSerializer implements GeneratedSerializer {
		public static final CharacterConnectionSerializer INSTANCE;
		public static final PluginGeneratedSerialDescriptor descriptor;

		static {
			var serializer = new CharacterConnectionSerializer();
			INSTANCE = serializer;
			// The descriptor is linked to the serializer itself and sized for the two elements
			// added below.
			var serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.CharacterConnection", serializer, 2);
			// The false flag marks the element as not optional, which matches the constructor
			// treating it as required.
			serialDescriptor.addElement("edges", false);
			serialDescriptor.addElement("nodes", false);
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
			var i2 = 0;
			// Loops until decodeElementIndex returns -1, meaning no more elements. Fields may
			// arrive in any order, and a repeated key overwrites its slot and sets the same bit
			// again.
			while (i != 0) {
				var decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
				if (decodeElementIndex != -1) {
					if (decodeElementIndex == 0) {
						// The previous value is passed back so the library can handle a repeated
						// element. An explicit JSON null is stored as null but still counts as
						// present.
						obj = beginStructure.decodeNullableSerializableElement(descriptor2, 0, new ArrayListSerializer(CharacterEdge.CharacterEdgeSerializer.INSTANCE), obj);
						i2 |= 1;
					} else if (decodeElementIndex == 1) {
						obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, new ArrayListSerializer(Character.CharacterSerializer.INSTANCE), obj2);
						i2 |= 2;
					} else {
						// Any index outside 0 to 1 stops decoding.
						throw new UnknownFieldException(decodeElementIndex);
					}
				} else {
					i = 0;
				}
			}
			beginStructure.endStructure(descriptor2);
			// The casts rely on the list serializers above having produced List values.
			return new CharacterConnection(i2, (List)obj, (List)obj2);
		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			return new KSerializer[] { BuiltinSerializersKt.getNullable(new ArrayListSerializer(CharacterEdge.CharacterEdgeSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer(Character.CharacterSerializer.INSTANCE))};
		}

		@Override
		public final void serialize(Encoder encoder, Object value) {}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof CharacterConnection))
			return false;
		var characterConnection = (CharacterConnection)o;
		var edges = this.edges;
		var edges2 = characterConnection.edges;
		if (!gf.i_2.a(edges, edges2))
			return false;
		if (!gf.i_2.a(nodes, characterConnection.nodes))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		var list = edges;
		// A null list hashes as 0. For example, with edges null and nodes hashing to h, the result
		// is 0*31 + h = h.
		var hashCode = (list == null ? 0 : list.hashCode()) * 31;
		var list2 = nodes;
		return hashCode + (list2 == null ? 0 : list2.hashCode());
	}

	@Override
	public final String toString() {
		var sb = new StringBuilder("CharacterConnection(edges=");
		sb.append(edges);
		sb.append(", nodes=");
		sb.append(nodes);
		sb.append(")");
		return sb.toString();
	}

	public CharacterConnection(int i, List list, List list2) {
		// Bits 1 and 2 must both be set. If only edges was seen, the mask is 1, and 1 & 3 = 1 is
		// not 3, so the exception reports nodes as missing.
		if (3 != (i & 3)) {
			PluginExceptionsKt.throwMissingFieldException(i, 3, CharacterConnectionSerializer.descriptor);
			throw null;
		} else {
			this.edges = list;
			this.nodes = list2;
		}
	}

	public final List<CharacterEdge> edges;
	public final List<Character> nodes;

	/**
	 * Hands callers the shared serializer, which is the entry point for decoding this type.
	 */
	public static final class Companion {
		public final KSerializer<CharacterConnection> serializer() {
			return CharacterConnectionSerializer.INSTANCE;
		}
	}
}
