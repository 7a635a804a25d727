/*
 * Holds one limit window as four values (an id, a label, a used percentage and an optional reset
 * time) and carries the kotlinx.serialization code that reads and writes it. Decoding in
 * $serializer.deserialize collects whichever elements arrive into locals plus a presence mask. The
 * mask constructor then fills any absent ones with "", "", 0.0 and null. Encoding runs through
 * write$Self$PrivinixMobile_protocol, which leaves out fields still at those same defaults unless
 * the encoder wants defaults, so a round trip restores them. Equality, hashing and toString cover
 * all four fields.
 */
package com.privinix.mobile.protocol;

import unnamed.BuilderHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.ErrorUtils;
import unnamed.HashHelpers;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Coroutines;
import kotlinx.serialization.Serializable;

/** A limit window: its id, label, used percentage and reset time. */
@Serializable
public final class LimitWindow {
	/**
	 * Reached as LimitWindow.Companion.serializer(), which hands back the single
	 * $serializer.INSTANCE.
	 */
	public static final Companion Companion = new Companion(null);
	private final java.lang.String id;
	private final java.lang.String label;
	/**
	 * No range is enforced: any double, including negatives, NaN or values above 100, is kept as
	 * given.
	 */
	private final double usedPercent;
	/**
	 * The only nullable field. Null is both its default and what an absent resets_at decodes to;
	 * the value stays a string and is never parsed here.
	 */
	private final java.lang.String resetsAt;
	
	// Each bit of `mask` says whether the matching field was present in the input.
	public LimitWindow(int mask, String id, String label, double usedPercent, String resetsAt, SerializationConstructorMarker marker) {
		// Example: mask 5 (bits 1 and 4) keeps the given id and usedPercent, while label becomes
		// "" and resetsAt becomes null.
		if ((mask & 1) == 0) {
			this.id = "";
		} else {
			this.id = id;
		}
		if ((mask & 2) == 0) {
			this.label = "";
		} else {
			this.label = label;
		}
		if ((mask & 4) == 0) {
			this.usedPercent = 0.0;
		} else {
			this.usedPercent = usedPercent;
		}
		if ((mask & 8) == 0) {
			this.resetsAt = null;
			// Returning here keeps the final field from being assigned a second time below.
			return;
		}
		this.resetsAt = resetsAt;
	}
	
	// Fields holding their default value are written only when output.e(...) asks for them.
	public static final void write$Self$PrivinixMobile_protocol(LimitWindow self, CompositeEncoder output, SerialDescriptor serialDesc) {
		// With an encoder that skips defaults, an id of "" is omitted. Decoding then leaves bit 1
		// clear and the mask constructor restores "", so the value survives the round trip.
		if (output.shouldEncodeElementDefault(serialDesc, 0) || !ObjectUtils.areEqual(self.id, "")) {
			output.encodeStringElement(serialDesc, 0, self.id);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 1) || !ObjectUtils.areEqual(self.label, "")) {
			output.encodeStringElement(serialDesc, 1, self.label);
		}
		// Double.compare treats -0.0 as different from 0.0, so a negative zero is written rather
		// than dropped; NaN is written too.
		if (output.shouldEncodeElementDefault(serialDesc, 2) || Double.compare(self.usedPercent, 0.0) != 0) {
			output.encodeDoubleElement(serialDesc, 2, self.usedPercent);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 3) || self.resetsAt != null) {
			// The nullable wrapper is needed because this branch also runs with resetsAt null when
			// the encoder asks for defaults.
			output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.resetsAt);
		}
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof LimitWindow)) {
			return false;
		}
		LimitWindow window = (LimitWindow) o;
		if (!ObjectUtils.areEqual(id, window.id)) {
			return false;
		}
		if (!ObjectUtils.areEqual(label, window.label)) {
			return false;
		}
		// Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches the
		// Double.hashCode used in hashCode.
		if (Double.compare(usedPercent, window.usedPercent) != 0) {
			return false;
		}
		if (!ObjectUtils.areEqual(resetsAt, window.resetsAt)) {
			return false;
		}
		return true;
	}
	
	public final String getId() {
		return id;
	}
	
	public final String getLabel() {
		return label;
	}
	
	public final String getResetsAt() {
		return resetsAt;
	}
	
	public final double getUsedPercent() {
		return usedPercent;
	}
	
	@Override
	public int hashCode() {
		int result = BuilderHelpers.addHash(id.hashCode() * 31, 31, label);
		// Fields are folded in declaration order with multiplier 31, and a null resetsAt adds 0 at
		// the end.
		result = (Double.hashCode(usedPercent) + result) * 31;
		String resetsAt = this.resetsAt;
		return result + (resetsAt == null ? 0 : resetsAt.hashCode());
	}
	
	@Override
	public String toString() {
		String id = this.id;
		String label = this.label;
		double usedPercent = this.usedPercent;
		String resetsAt = this.resetsAt;
		// Lists all four fields in declaration order inside LimitWindow(...).
		return HashHelpers.startBuilder("LimitWindow(id=", id, ", label=", label, ", usedPercent=").append(usedPercent)
				.append(", resetsAt=").append(resetsAt).append(")").toString();
	}
	
	/**
	 * Takes every value as given, with no defaults applied and no checks.
	 */
	public LimitWindow(String id, String label, double usedPercent, String resetsAt) {
		this.id = id;
		this.label = label;
		this.usedPercent = usedPercent;
		this.resetsAt = resetsAt;
	}
	
	// Each bit of `mask` says whether the matching argument falls back to its default.
	public LimitWindow(String id, String label, double usedPercent, String resetsAt, int mask, DefaultConstructorMarker marker) {
		// Example: mask 8 forces resetsAt to null and keeps the other three arguments, while mask
		// 15 yields LimitWindow("", "", 0.0, null) whatever was passed.
		this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : label, (mask & 4) != 0 ? 0.0 : usedPercent, (mask & 8) != 0 ? null : resetsAt);
	}
	
	public static final class $serializer implements kotlinx.serialization.internal.GeneratedSerializer {
		public static final com.privinix.mobile.protocol.LimitWindow.$serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;
		
		static {
			// Four elements, all marked optional, in the index order 0 to 3 used by deserialize,
			// write$Self and childSerializers. The serial names used_percent and resets_at differ
			// from the field names.
			PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.LimitWindow", INSTANCE, 4);
			serialDesc.addElement("id", true);
			serialDesc.addElement("label", true);
			serialDesc.addElement("used_percent", true);
			serialDesc.addElement("resets_at", true);
			descriptor = serialDesc;
		}
		
		@java.lang.Override
		public final com.privinix.mobile.protocol.LimitWindow deserialize(kotlinx.serialization.encoding.Decoder decoder) {
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder input = decoder.beginStructure(descriptor);
			int mask = 0;
			String id = null;
			String label = null;
			String resetsAt = null;
			// These starting values are only placeholders: a field whose bit stays clear is
			// replaced by its default in the mask constructor.
			double usedPercent = 0.0;
			boolean reading = true;
			while (reading) {
				// Elements may come in any order, and -1 is the library's signal that the
				// structure is finished. A repeated element overwrites the earlier value.
				int index = input.decodeElementIndex(descriptor);
				if (index == -1) {
					reading = false;
				} else if (index == 0) {
					id = input.decodeStringElement(descriptor, 0);
					mask |= 1;
				} else if (index == 1) {
					label = input.decodeStringElement(descriptor, 1);
					mask |= 2;
				} else if (index == 2) {
					usedPercent = input.decodeDoubleElement(descriptor, 2);
					mask |= 4;
				} else if (index == 3) {
					// The value read so far is passed in as the previous value for this element.
					resetsAt = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, resetsAt);
					mask |= 8;
				} else {
					// Any index outside 0 to 3 goes to ErrorUtils.unknownField, and no LimitWindow
					// is built.
					ErrorUtils.unknownField(index);
					return null;
				}
			}
			input.endStructure(descriptor);
			return new LimitWindow(mask, id, label, usedPercent, resetsAt, null);
		}
		
		public final void serialize(kotlinx.serialization.encoding.Encoder encoder, com.privinix.mobile.protocol.LimitWindow window) {
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			// The per-field logic lives in write$Self$PrivinixMobile_protocol; this method only
			// opens and closes the structure around it.
			LimitWindow.write$Self$PrivinixMobile_protocol(window, output, descriptor);
			output.endStructure(descriptor);
		}
		
		private $serializer() {
		}
		
		@java.lang.Override
		public void serialize(kotlinx.serialization.encoding.Encoder encoder, java.lang.Object object) {
			// Bridges the untyped interface method to the typed one; a non-LimitWindow argument
			// fails the cast with ClassCastException.
			serialize(encoder, (LimitWindow) object);
		}
		
		@java.lang.Override
		public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
			return Coroutines.EMPTY_SERIALIZERS;
		}
		
		@java.lang.Override
		public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
			return descriptor;
		}
		
		@java.lang.Override
		public final kotlinx.serialization.KSerializer[] childSerializers() {
			StringSerializer string = StringSerializer.INSTANCE;
			KSerializer nullableString = ObjectUtils.nullable(string);
			// Positions must match the descriptor indices: string for id and label, double for
			// used_percent, nullable string for resets_at.
			return new KSerializer[]{string, string, DoubleSerializer.INSTANCE, nullableString};
		}
	}
	
	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
		
		public final kotlinx.serialization.KSerializer serializer() {
			// Every call returns the same instance.
			return $serializer.INSTANCE;
		}
		
		private Companion() {
		}
	}
}
