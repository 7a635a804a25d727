/*
 * Describes one attention state (a kind, a reference id, a summary and a since string) and
 * converts it to and from kotlinx.serialization formats. There are three ways to build one. The
 * plain constructor stores values as given. A mask constructor swaps in defaults bit by bit and is
 * used to build the None constant. A serializer constructor applies the same defaults to elements
 * missing from decoded input. The serializer writes only non-default fields, and element indices 0
 * to 3 tie the descriptor, the mask bits, the write calls and childSerializers together.
 */
package com.privinix.mobile.protocol;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.ObjectUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Coroutines;

/**
 * An attention state. Every field is optional on the wire; the kind defaults to
 * {@link AttentionKind#None} and the rest to null.
 */
@Serializable
public final class Attention {
	public static final Companion Companion = new Companion(null);
	/**
	 * Mask 15 is 0b1111, which sets all four default bits, so None holds AttentionKind.None with
	 * refId, summary and since null; the null arguments passed alongside are ignored.
	 */
	public static final Attention None = new Attention(null, null, null, null, 15, null);
	private final AttentionKind kind;
	private final String refId;
	private final String summary;
	private final String since;

	/**
	 * No defaults are applied here; each argument is stored unchanged.
	 */
	public Attention(AttentionKind kind, String refId, String summary, String since) {
		this.kind = kind;
		this.refId = refId;
		this.summary = summary;
		this.since = since;
	}

	/** Used by the serializer; each bit of {@code seen} marks a field that was present in the input. */
	public Attention(int seen, AttentionKind kind, String refId, String summary, String since, SerializationConstructorMarker marker) {
		// A missing kind becomes AttentionKind.None rather than null, unlike the three string
		// fields. Example: input with only summary gives seen 0x04, so kind is None and refId and
		// since are null.
		this.kind = (seen & 1) == 0 ? AttentionKind.None : kind;
		if ((seen & 2) == 0) {
			this.refId = null;
		} else {
			this.refId = refId;
		}
		if ((seen & 4) == 0) {
			this.summary = null;
		} else {
			this.summary = summary;
		}
		if ((seen & 8) == 0) {
			this.since = null;
			return;
		}
		this.since = since;
	}

	/** Writes only the fields that differ from their defaults, unless the format asks for defaults too. */
	public static final void write$Self$PrivinixMobile_protocol(Attention attention, CompositeEncoder output, SerialDescriptor serialDesc) {
		// kind is compared by identity with AttentionKind.None, so a None kind is skipped and
		// decodes back to None through the serializer constructor.
		if (output.shouldEncodeElementDefault(serialDesc, 0) || attention.kind != AttentionKind.None) {
			output.encodeSerializableElement(serialDesc, 0, AttentionKind.Serializer.INSTANCE, attention.kind);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 1) || attention.refId != null) {
			output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, attention.refId);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 2) || attention.summary != null) {
			output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, attention.summary);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 3) || attention.since != null) {
			output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, attention.since);
		}
	}

	public final AttentionKind getKind() {
		return this.kind;
	}

	/** Fills in the defaults for every argument whose bit is set in {@code mask}. */
	public Attention(
		AttentionKind kind,
		String refId,
		String summary,
		String since, int mask,
		DefaultConstructorMarker marker
	) {
		// Bit 1 defaults kind, 2 refId, 4 summary and 8 since. For example, a mask of 0x06 keeps
		// kind and since from the arguments and nulls refId and summary.
		this((mask & 0x01) != 0 ? AttentionKind.None : kind, (mask & 0x02) != 0 ? null : refId,
				(mask & 0x04) != 0 ? null : summary, (mask & 0x08) != 0 ? null : since);
	}

	public final String getRefId() {
		return this.refId;
	}

	public final String getSummary() {
		return this.summary;
	}

	public final String getSince() {
		return this.since;
	}

	@Override
	public String toString() {
		return "Attention(kind=" + String.valueOf(this.kind) + ", refId=" + this.refId + ", summary=" + this.summary + ", since=" + this.since + ")";
	}

	/**
	 * Combines kind, refId, summary and since in the same order equals checks them, multiplying by
	 * 31 between fields and counting null strings as 0.
	 */
	@Override
	public int hashCode() {
		int result = this.kind.hashCode();
		result = result * 31 + (this.refId == null ? 0 : this.refId.hashCode());
		result = result * 31 + (this.summary == null ? 0 : this.summary.hashCode());
		return result * 31 + (this.since == null ? 0 : this.since.hashCode());
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof Attention)) {
			return false;
		}

		Attention attention = (Attention) other;

		if (this.kind != attention.kind) {
			return false;
		}

		if (!ObjectUtils.areEqual(this.refId, attention.refId)) {
			return false;
		}

		if (!ObjectUtils.areEqual(this.summary, attention.summary)) {
			return false;
		}

		return ObjectUtils.areEqual(this.since, attention.since);
	}

	public static final class $serializer implements GeneratedSerializer {
		/**
		 * Initialized in its declaration, which runs before the static block that passes INSTANCE
		 * to the descriptor.
		 */
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		public final void serialize(
			Encoder encoder,
			Attention value
		) {
			SerialDescriptor localDesc = descriptor;
			CompositeEncoder localOutput = encoder.beginStructure(localDesc);
			write$Self$PrivinixMobile_protocol(value, localOutput, localDesc);
			localOutput.endStructure(localDesc);
		}

		@Override
		public final KSerializer[] childSerializers() {
			return new KSerializer[]{
				AttentionKind.Serializer.INSTANCE,
				ObjectUtils.makeNullable(StringSerializer.INSTANCE),
				ObjectUtils.makeNullable(StringSerializer.INSTANCE),
				ObjectUtils.makeNullable(StringSerializer.INSTANCE)
			};
		}

		@Override
		public final Attention deserialize(Decoder decoder) {
			SerialDescriptor localDesc = descriptor;
			CompositeDecoder localInput = decoder.beginStructure(localDesc);
			boolean reading = true;
			int seen = 0;
			AttentionKind kind = null;
			String refId = null;
			String summary = null;
			String since = null;

			// The outer loop runs its body once: the inner loop reads until index -1, and the code
			// after it always returns.
			while (true) {
				while (reading) {
					int index = localInput.decodeElementIndex(localDesc);
					switch (index) {
						case -1:
							reading = false;
							break;
						case 0:
							// kind is decoded as a non-nullable element through
							// AttentionKind.Serializer.INSTANCE, while the strings below use
							// nullable string decoding.
							kind = (AttentionKind) localInput.decodeSerializableElement(
								localDesc, 0, AttentionKind.Serializer.INSTANCE, kind
							);
							seen |= 0x01;
							break;
						case 1:
							refId = (String) localInput.decodeNullableSerializableElement(
								localDesc, 0x01, StringSerializer.INSTANCE, refId
							);
							seen |= 0x02;
							break;
						case 2:
							summary = (String) localInput.decodeNullableSerializableElement(
								localDesc, 0x02, StringSerializer.INSTANCE, summary
							);
							seen |= 0x04;
							break;
						case 3:
							since = (String) localInput.decodeNullableSerializableElement(
								localDesc, 0x03, StringSerializer.INSTANCE, since
							);
							seen |= 0x08;
							break;
						// Indexes outside 0 to 3 are rejected through
						// ErrorUtils.throwUnknownIndex.
						default:
							ErrorUtils.throwUnknownIndex(index);
							return null;
					}
				}

				localInput.endStructure(localDesc);
				// Passing seen lets the constructor replace anything that was not read with its
				// default.
				return new Attention(
					seen,
					kind,
					refId,
					summary,
					since,
					null
				);
			}
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return Coroutines.EMPTY_SERIALIZERS;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (Attention) value);
		}

		private $serializer() {
		}

		static {
			// Four elements, each marked optional to match the defaults. Their order fixes indices
			// 0 to 3, and they use snake_case wire names such as ref_id.
			PluginGeneratedSerialDescriptor generatedDescriptor
								= new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.Attention", INSTANCE, 4);
			generatedDescriptor.addElement("kind", true);
			generatedDescriptor.addElement("ref_id", true);
			generatedDescriptor.addElement("summary", true);
			generatedDescriptor.addElement("since", true);
			descriptor = generatedDescriptor;
		}
	}

	public static final class Companion {
		/**
		 * Returns the shared None constant, the same object on every call.
		 */
		public final Attention getNone() {
			return None;
		}

		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}

		private Companion() {
		}

		public Companion(DefaultConstructorMarker markerDoNotSet) {
			this();
		}
	}
}
