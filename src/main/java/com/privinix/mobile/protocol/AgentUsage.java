/*
 * Holds one immutable snapshot of token counters, context size, reply count, start time and cost,
 * and converts it to and from kotlinx.serialization formats. Encoding goes through
 * $serializer.serialize, which opens a structure and hands each field to
 * write$Self$PrivinixMobile_protocol. Decoding goes through $serializer.deserialize, which reads
 * elements in any order and records each one in a bit mask. It then passes the mask to the
 * serializer constructor, which gives every absent field its default. The order of elements in the
 * static descriptor fixes each element's index, and that index also selects the mask bit, the
 * write call and the childSerializers slot, so all four must change together.
 */
package com.privinix.mobile.protocol;

import unnamed.BuilderHelpers;
import unnamed.Coroutines;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashHelpers;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.ObjectUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Token usage reported for an agent. Every field is optional on the wire; absent counters read as zero,
 * absent values as null.
 */
@Serializable
public final class AgentUsage {
	/**
	 * Single Companion instance; its serializer() returns the shared $serializer.INSTANCE.
	 */
	public static final Companion Companion = new Companion(null);
	private final String model;
	private final long inputTokens;
	private final long outputTokens;
	private final long cacheWriteTokens;
	private final long cacheReadTokens;
	private final long contextTokens;
	/**
	 * Nullable, unlike the other counters, so a window that was never reported stays distinct from
	 * a window of zero.
	 */
	private final Long contextWindow;
	private final int replies;
	private final String startedAt;
	/** Estimated cost in USD, when one was reported. */
	private final Double costUsd;

	/**
	 * Stores every argument as given with no range checks, so negative counters or a null model
	 * pass straight through.
	 */
	public AgentUsage(
		String model,
		long inputTokens,
		long outputTokens,
		long cacheWriteTokens,
		long cacheReadTokens,
		long contextTokens,
		Long contextWindow,
		int replies,
		String startedAt,
		Double costUsd
	) {
		this.model = model;
		this.inputTokens = inputTokens;
		this.outputTokens = outputTokens;
		this.cacheWriteTokens = cacheWriteTokens;
		this.cacheReadTokens = cacheReadTokens;
		this.contextTokens = contextTokens;
		this.contextWindow = contextWindow;
		this.replies = replies;
		this.startedAt = startedAt;
		this.costUsd = costUsd;
	}

	/** Used by the serializer; each bit of {@code seen} marks a field that was present in the input. */
	public AgentUsage(int seen, String model, long inputTokens, long outputTokens, long cacheWriteTokens,
			long cacheReadTokens, long contextTokens, Long contextWindow, int replies, String startedAt, Double costUsd,
			SerializationConstructorMarker marker) {
		// Each field's bit is 1 shifted left by its descriptor index: model is bit 0 (1),
		// contextWindow is bit 6 (0x40) and costUsd is bit 9 (0x200). For input holding only
		// input_tokens and cost_usd, seen is 0x202, so inputTokens and costUsd keep the decoded
		// values, the other counters become 0, and model, contextWindow and startedAt become null.
		if ((seen & 1) == 0) {
			this.model = null;
		} else {
			this.model = model;
		}
		if ((seen & 2) == 0) {
			this.inputTokens = 0L;
		} else {
			this.inputTokens = inputTokens;
		}
		if ((seen & 4) == 0) {
			this.outputTokens = 0L;
		} else {
			this.outputTokens = outputTokens;
		}
		if ((seen & 8) == 0) {
			this.cacheWriteTokens = 0L;
		} else {
			this.cacheWriteTokens = cacheWriteTokens;
		}
		if ((seen & 0x10) == 0) {
			this.cacheReadTokens = 0L;
		} else {
			this.cacheReadTokens = cacheReadTokens;
		}
		if ((seen & 0x20) == 0) {
			this.contextTokens = 0L;
		} else {
			this.contextTokens = contextTokens;
		}
		if ((seen & 0x40) == 0) {
			this.contextWindow = null;
		} else {
			this.contextWindow = contextWindow;
		}
		this.replies = (seen & 0x80) == 0 ? 0 : replies;
		if ((seen & 0x100) == 0) {
			this.startedAt = null;
		} else {
			this.startedAt = startedAt;
		}
		if ((seen & 0x200) == 0) {
			this.costUsd = null;
			return;
		}
		this.costUsd = costUsd;
	}

	/** Writes only the fields that differ from their defaults, unless the format asks for defaults too. */
	public static final void write$Self$PrivinixMobile_protocol(AgentUsage usage, CompositeEncoder output, SerialDescriptor serialDesc) {
		// A field equal to its default is skipped, so on the wire a counter set to 0 looks the
		// same as one never set; decoding either yields 0, so the round trip still gives an equal
		// object.
		if (output.shouldEncodeElementDefault(serialDesc, 0) || usage.model != null) {
			output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, usage.model);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 1) || usage.inputTokens != 0L) {
			output.encodeLongElement(serialDesc, 1, usage.inputTokens);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 2) || usage.outputTokens != 0L) {
			output.encodeLongElement(serialDesc, 2, usage.outputTokens);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 3) || usage.cacheWriteTokens != 0L) {
			output.encodeLongElement(serialDesc, 3, usage.cacheWriteTokens);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 4) || usage.cacheReadTokens != 0L) {
			output.encodeLongElement(serialDesc, 4, usage.cacheReadTokens);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 5) || usage.contextTokens != 0L) {
			output.encodeLongElement(serialDesc, 5, usage.contextTokens);
		}
		// Nullable fields are skipped only when null, so an explicit contextWindow of 0 is still
		// written.
		if (output.shouldEncodeElementDefault(serialDesc, 6) || usage.contextWindow != null) {
			output.encodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, usage.contextWindow);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 7) || usage.replies != 0) {
			output.encodeIntElement(serialDesc, 7, usage.replies);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 8) || usage.startedAt != null) {
			output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, usage.startedAt);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 9) || usage.costUsd != null) {
			output.encodeNullableSerializableElement(serialDesc, 9, DoubleSerializer.INSTANCE, usage.costUsd);
		}
	}

	public String getModel() {
		return this.model;
	}

	public long getInputTokens() {
		return this.inputTokens;
	}

	public long getOutputTokens() {
		return this.outputTokens;
	}

	public long getCacheWriteTokens() {
		return this.cacheWriteTokens;
	}

	public long getCacheReadTokens() {
		return this.cacheReadTokens;
	}

	public long getContextTokens() {
		return this.contextTokens;
	}

	public Long getContextWindow() {
		return this.contextWindow;
	}

	public int getReplies() {
		return this.replies;
	}

	public String getStartedAt() {
		return this.startedAt;
	}

	public Double getCostUsd() {
		return this.costUsd;
	}

	/** Sum of the input, output and both cache token counts. */
	public long getTotalTokens() {
		// contextTokens and contextWindow are left out of the sum. Example: 100 input, 50 output,
		// 10 cache write and 20 cache read give 180. The long addition wraps silently on overflow.
		return this.inputTokens + this.outputTokens + this.cacheWriteTokens + this.cacheReadTokens;
	}

	/**
	 * Checks all ten fields, the nullable ones through ObjectUtils.areEqual and the primitives by
	 * value, so two reports match only when every counter, the model, window, start time and cost
	 * agree.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof AgentUsage)) {
			return false;
		}

		AgentUsage usage = (AgentUsage) other;

		if (!ObjectUtils.areEqual(this.model, usage.model)) {
			return false;
		}

		if (this.inputTokens != usage.inputTokens) {
			return false;
		}

		if (this.outputTokens != usage.outputTokens) {
			return false;
		}

		if (this.cacheWriteTokens != usage.cacheWriteTokens) {
			return false;
		}

		if (this.cacheReadTokens != usage.cacheReadTokens) {
			return false;
		}

		if (this.contextTokens != usage.contextTokens) {
			return false;
		}

		if (!ObjectUtils.areEqual(this.contextWindow, usage.contextWindow)) {
			return false;
		}

		if (this.replies != usage.replies) {
			return false;
		}

		if (!ObjectUtils.areEqual(this.startedAt, usage.startedAt)) {
			return false;
		}

		return ObjectUtils.areEqual(this.costUsd, usage.costUsd);
	}

	/**
	 * Folds the fields in with multiplier 31, in the same order equals checks them. Nulls count as
	 * 0, the long counters go through HashHelpers.combine and replies goes through
	 * BuilderHelpers.combine, so equal objects get equal hashes.
	 */
	@Override
	public int hashCode() {
		int result = (this.model == null ? 0 : this.model.hashCode()) * 31;
		result = HashHelpers.combine(this.inputTokens, result, 31);
		result = HashHelpers.combine(this.outputTokens, result, 31);
		result = HashHelpers.combine(this.cacheWriteTokens, result, 31);
		result = HashHelpers.combine(this.cacheReadTokens, result, 31);
		result = HashHelpers.combine(this.contextTokens, result, 31);
		result = (result + (this.contextWindow == null ? 0 : this.contextWindow.hashCode())) * 31;
		result = BuilderHelpers.combine(this.replies, result, 31);
		result = (result + (this.startedAt == null ? 0 : this.startedAt.hashCode())) * 31;
		return result + (this.costUsd == null ? 0 : this.costUsd.hashCode());
	}

	@Override
	public String toString() {
		return "AgentUsage(model=" + this.model + ", inputTokens=" + this.inputTokens + ", outputTokens=" + this.outputTokens + ", cacheWriteTokens=" + this.cacheWriteTokens + ", cacheReadTokens=" + this.cacheReadTokens + ", contextTokens=" + this.contextTokens + ", contextWindow=" + this.contextWindow + ", replies=" + this.replies + ", startedAt=" + this.startedAt + ", costUsd=" + this.costUsd + ")";
	}

	public static final class $serializer implements GeneratedSerializer {
		/**
		 * Assigned in its declaration, which runs before the static block; that block needs it
		 * because the descriptor is constructed with INSTANCE.
		 */
		public static final AgentUsage.$serializer INSTANCE = new AgentUsage.$serializer();
		private static final SerialDescriptor descriptor;

		private $serializer() {
		}

		/**
		 * The beginStructure and endStructure calls bracket the field writes, which are all
		 * delegated to write$Self$PrivinixMobile_protocol.
		 */
		public final void serialize(Encoder encoder, AgentUsage value) {
			SerialDescriptor localDesc = $serializer.descriptor;
			CompositeEncoder localOutput = encoder.beginStructure(localDesc);
			write$Self$PrivinixMobile_protocol(value, localOutput, localDesc);
			localOutput.endStructure(localDesc);
		}

		@Override
		public final KSerializer[] childSerializers() {
			// Slot i holds the serializer for element i; model, contextWindow, startedAt and
			// costUsd are wrapped as nullable to match their Java types.
			return new KSerializer[]{ObjectUtils.makeNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, ObjectUtils.makeNullable(LongSerializer.INSTANCE), IntSerializer.INSTANCE, ObjectUtils.makeNullable(StringSerializer.INSTANCE), ObjectUtils.makeNullable(DoubleSerializer.INSTANCE)};
		}

		@Override
		public final AgentUsage deserialize(Decoder decoder) {
			SerialDescriptor localDesc = $serializer.descriptor;
			CompositeDecoder localInput;
			localInput = decoder.beginStructure(localDesc);
			int index;
			// The locals start at the same defaults the serializer constructor applies, and seen
			// records which elements actually arrived.
			boolean reading = true;
			int seen = 0;
			String model = null;
			long inputTokens = 0L;
			long outputTokens = 0L;
			long cacheWriteTokens = 0L;
			long cacheReadTokens = 0L;
			long contextTokens = 0L;
			Long contextWindow = null;
			int replies = 0;
			String startedAt = null;
			Double costUsd = null;

			while (reading) {
				index = localInput.decodeElementIndex(localDesc);
				// Index -1 marks the end of the structure; any index outside 0..9 goes to
				// ErrorUtils.throwUnknownIndex.
				switch (index) {
					case -1:
						reading = false;
						break;
					case 0:
						model = (String) localInput.decodeNullableSerializableElement(
							localDesc, 0, StringSerializer.INSTANCE, model
						);
						seen |= 0x01;
						break;
					case 1:
						// A repeated key for a counter simply overwrites the earlier value, and
						// setting the same bit again changes nothing.
						inputTokens = localInput.decodeLongElement(localDesc, 0x01);
						seen |= 0x02;
						break;
					case 2:
						outputTokens = localInput.decodeLongElement(localDesc, 0x02);
						seen |= 0x04;
						break;
					case 3:
						cacheWriteTokens = localInput.decodeLongElement(localDesc, 0x03);
						seen |= 0x08;
						break;
					case 4:
						cacheReadTokens = localInput.decodeLongElement(localDesc, 0x04);
						seen |= 0x10;
						break;
					case 5:
						contextTokens = localInput.decodeLongElement(localDesc, 0x05);
						seen |= 0x20;
						break;
					case 6:
						contextWindow = (Long) localInput.decodeNullableSerializableElement(
							localDesc, 0x06, LongSerializer.INSTANCE, contextWindow
						);
						seen |= 0x40;
						break;
					case 7:
						replies = localInput.decodeIntElement(localDesc, 0x07);
						seen |= 0x80;
						break;
					case 8:
						startedAt = (String) localInput.decodeNullableSerializableElement(
							localDesc, 0x08, StringSerializer.INSTANCE, startedAt
						);
						seen |= 0x100;
						break;
					case 9:
						costUsd = (Double) localInput.decodeNullableSerializableElement(
							localDesc, 0x09, DoubleSerializer.INSTANCE, costUsd
						);
						seen |= 0x200;
						break;
					default:
						ErrorUtils.throwUnknownIndex(index);
						return null;
				}
			}

			// Reached only after index -1, so the whole structure has been consumed before the
			// object is built.
			localInput.endStructure(localDesc);
			// seen decides which arguments the constructor keeps, and the marker argument is not
			// read, so null is passed.
			return new AgentUsage(
				seen,
				model,
				inputTokens,
				outputTokens,
				cacheWriteTokens,
				cacheReadTokens,
				contextTokens,
				contextWindow,
				replies,
				startedAt,
				costUsd,
				null
			);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		static {
			// The element order here defines every index used above. The true flag marks each
			// element optional, which matches the zero and null defaults. Wire names are
			// snake_case, for example input_tokens for inputTokens.
			PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
				"com.privinix.mobile.protocol.AgentUsage", INSTANCE, 10
			);
			generatedDescriptor.addElement("model", true);
			generatedDescriptor.addElement("input_tokens", true);
			generatedDescriptor.addElement("output_tokens", true);
			generatedDescriptor.addElement("cache_write_tokens", true);
			generatedDescriptor.addElement("cache_read_tokens", true);
			generatedDescriptor.addElement("context_tokens", true);
			generatedDescriptor.addElement("context_window", true);
			generatedDescriptor.addElement("replies", true);
			generatedDescriptor.addElement("started_at", true);
			generatedDescriptor.addElement("cost_usd", true);
			descriptor = generatedDescriptor;
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return Coroutines.EMPTY_SERIALIZERS;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// Untyped entry point from KSerializer; it casts and forwards, so a value that is not
			// an AgentUsage throws ClassCastException.
			serialize(encoder, (AgentUsage) value);
		}
	}

	public static final class Companion {
		/**
		 * Returns the same singleton on every call.
		 */
		public final KSerializer serializer() {
			return AgentUsage.$serializer.INSTANCE;
		}

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
