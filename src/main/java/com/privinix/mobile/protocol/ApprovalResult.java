/*
 * Wraps one required Approval and serializes it as a single-element structure named approval.
 * Unlike the optional-field types, the descriptor marks the element required and write$Self always
 * emits it. The serializer constructor also rejects input in which the element never appeared.
 * Decoding collects the element into a local, records bit 0 in seen and passes both to that
 * constructor.
 */
package com.privinix.mobile.protocol;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ObjectUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.Coroutines;

@Serializable
public final class ApprovalResult {
	public static final Companion Companion = new Companion(null);
	/**
	 * Static shortcut to Companion.serializer(), typed for callers that need a
	 * KSerializer<ApprovalResult>.
	 */
	public static KSerializer<ApprovalResult> serializer() { return Companion.serializer(); }
	private final Approval approval;

	public ApprovalResult(Approval approval) {
		this.approval = approval;
	}

	public final Approval getApproval() {
		return this.approval;
	}

	/** Used by the serializer; the approval field is required. */
	public ApprovalResult(int seen1, Approval approval, SerializationConstructorMarker markerDoNotSet) {
		// Bit 0 is the approval element. When the input lacks it, seen is 0, and
		// throwMissingFieldException reports the missing field against this class's descriptor, so
		// no ApprovalResult is built.
		if (1 != (seen1 & 0x01)) {
			PluginExceptionsKt.throwMissingFieldException(seen1, 0x01, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.approval = approval;
	}

	public static final void write$Self$PrivinixMobile_protocol(ApprovalResult result, CompositeEncoder output, SerialDescriptor serialDesc) {
		// There is no default check: the approval is written every time, using Approval's own
		// serializer.
		output.encodeSerializableElement(serialDesc, 0, Approval.Companion.serializer(), result.approval);
	}

	@Override
	public String toString() {
		return "ApprovalResult(approval=" + String.valueOf(this.approval) + ")";
	}

	/**
	 * Uses the single field's hash directly, which is consistent with equals comparing only
	 * approval.
	 */
	@Override
	public int hashCode() {
		return this.approval.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof ApprovalResult)) {
			return false;
		}

		ApprovalResult approvalResult = (ApprovalResult) other;

		if (!ObjectUtils.areEqual(this.approval, approvalResult.approval)) {
			return false;
		}

		return true;
	}

	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		@Override
		public final KSerializer[] childSerializers() {
			return new KSerializer[]{Approval.Companion.serializer()};
		}

		@Override
		public final ApprovalResult deserialize(Decoder decoder) {
			SerialDescriptor localDesc = $serializer.descriptor;
			CompositeDecoder localInput;
			localInput = decoder.beginStructure(localDesc);
			int index;
			boolean reading = true;
			int seen = 0;
			Approval approval = null;

			while (reading) {
				index = localInput.decodeElementIndex(localDesc);
				switch (index) {
					case -1:
						reading = false;
						break;
					case 0:
						// Approval's serializer decodes the nested value, and any earlier value is
						// passed along as the old value.
						approval = (Approval) localInput.decodeSerializableElement(
							localDesc, 0, Approval.Companion.serializer(), approval
						);
						seen |= 0x01;
						break;
					default:
						ErrorUtils.throwUnknownIndex(index);
						return null;
				}
			}

			localInput.endStructure(localDesc);
			// Built only after the end marker, so a missing approval surfaces here through the
			// constructor's check.
			return new ApprovalResult(seen, approval, null);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, ApprovalResult value) {
			SerialDescriptor localDesc = $serializer.descriptor;
			CompositeEncoder localOutput = encoder.beginStructure(localDesc);
			write$Self$PrivinixMobile_protocol(value, localOutput, localDesc);
			localOutput.endStructure(localDesc);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return Coroutines.EMPTY_SERIALIZERS;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (ApprovalResult) value);
		}

		private $serializer() {
		}

		static {
			// INSTANCE is assigned first because the descriptor below is constructed with it;
			// before this line it is still null.
			INSTANCE = new $serializer();
			PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
				"com.privinix.mobile.protocol.ApprovalResult", INSTANCE, 0x01
			);
			// false marks approval as required, which matches the seen check in the constructor.
			generatedDescriptor.addElement("approval", false);
			descriptor = generatedDescriptor;
		}
	}

	public static final class Companion {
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
