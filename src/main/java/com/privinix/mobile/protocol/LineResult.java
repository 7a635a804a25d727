/*
 * Wraps one Line in a serializable object with a single required element, line. Decoding reads
 * that element with Line's own serializer and passes a presence mask to the mask constructor,
 * which throws a missing-field exception when the element never arrived. Encoding always writes
 * the element, since it has no default to skip. Equality and hashing defer to the wrapped Line.
 */
package com.privinix.mobile.protocol;

import kotlin.jvm.internal.DefaultConstructorMarker;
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
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.Coroutines;
import kotlinx.serialization.Serializable;

/** Wraps a single Line. */
@Serializable
public final class LineResult {
	/**
	 * Required, with no default value; every constructor path either sets it or throws.
	 */
	private final com.privinix.mobile.protocol.Line line;
	public static final com.privinix.mobile.protocol.LineResult.Companion Companion = new Companion(null);
	/**
	 * Typed shortcut to Companion.serializer(), which returns $serializer.INSTANCE.
	 */
	public static KSerializer<LineResult> serializer() { return Companion.serializer(); }
	
	// Bit 0 of `mask` says whether `line` was present; it is required.
	public LineResult(int mask, Line line, SerializationConstructorMarker marker) {
		// Example: input with no line element leaves mask 0, so 1 != 0 and the missing-field
		// exception is raised against this class's descriptor.
		if (1 != (mask & 1)) {
			PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
			// throwMissingFieldException always throws, so this statement only ends the path for
			// the compiler and is not reached.
			throw null;
		}
		this.line = line;
	}
	
	public static final void write$Self$PrivinixMobile_protocol(LineResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
		// Written unconditionally because the element is required and there is no default to
		// compare against.
		output.encodeSerializableElement(serialDesc, 0, Line.Companion.serializer(), self.line);
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof LineResult)) {
			return false;
		}
		LineResult result = (LineResult) o;
		if (!ObjectUtils.areEqual(line, result.line)) {
			return false;
		}
		return true;
	}
	
	public final Line getLine() {
		return line;
	}
	
	@Override
	public int hashCode() {
		// The hash is the wrapped Line's hash.
		return line.hashCode();
	}
	
	@Override
	public String toString() {
		return "LineResult(line=" + line + ")";
	}
	
	/**
	 * Stores the Line as given, without any check.
	 */
	public LineResult(Line line) {
		this.line = line;
	}
	
	public static final class $serializer implements kotlinx.serialization.internal.GeneratedSerializer {
		
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;
		
		static {
			PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.LineResult", INSTANCE, 1);
			// false marks the element as required, matching the check in the mask constructor.
			serialDesc.addElement("line", false);
			descriptor = serialDesc;
		}
		
		private $serializer() {
		}
		
		@Override
		public final KSerializer[] childSerializers() {
			return new KSerializer[]{Line.Companion.serializer()};
		}
		
		@Override
		public final LineResult deserialize(Decoder decoder) {
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder input = decoder.beginStructure(descriptor);
			boolean reading = true;
			int mask = 0;
			Line line = null;
			while (reading) {
				int index = input.decodeElementIndex(descriptor);
				if (index == -1) {
					reading = false;
				} else if (index == 0) {
					// The value decoded so far is passed back as the previous value for a repeated
					// element.
					line = (Line) input.decodeSerializableElement(descriptor, 0, Line.Companion.serializer(), line);
					// Plain assignment is enough with a single element.
					mask = 1;
				} else {
					// Any index other than 0 goes to ErrorUtils.unknownField, and no LineResult is
					// built.
					ErrorUtils.unknownField(index);
					return null;
				}
			}
			input.endStructure(descriptor);
			// The mask decides here whether construction succeeds or throws.
			return new LineResult(mask, line, null);
		}
		
		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}
		
		public final void serialize(Encoder encoder, LineResult result) {
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			LineResult.write$Self$PrivinixMobile_protocol(result, output, descriptor);
			output.endStructure(descriptor);
		}
		
		@Override
		public KSerializer[] typeParametersSerializers() {
			return Coroutines.EMPTY_SERIALIZERS;
		}
		
		@Override
		public void serialize(Encoder encoder, Object object) {
			// Bridges the untyped interface method; a non-LineResult argument fails the cast with
			// ClassCastException.
			serialize(encoder, (LineResult) object);
		}
	}
	
	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
		
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
		
		private Companion() {
		}
	}
}
