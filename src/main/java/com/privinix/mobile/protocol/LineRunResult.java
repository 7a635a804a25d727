/*
 * Wraps one LineRun in a serializable object whose only element, run, is required.
 * $serializer.deserialize reads it with LineRun's serializer and records its arrival in a mask.
 * The mask constructor then either stores it or throws a missing-field exception.
 * write$Self$PrivinixMobile_protocol always writes run, and equals, hashCode and toString all
 * defer to it.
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

/** Wraps a single LineRun. */
@Serializable
public final class LineRunResult {
	/**
	 * Set by every constructor path that returns normally; there is no default for it.
	 */
	private final com.privinix.mobile.protocol.LineRun run;
	public static final com.privinix.mobile.protocol.LineRunResult.Companion Companion = new Companion(null);
	/**
	 * Typed entry point returning Companion.serializer(), that is $serializer.INSTANCE.
	 */
	public static KSerializer<LineRunResult> serializer() { return Companion.serializer(); }
	
	// Bit 0 of `mask` says whether `run` was present; it is required.
	public LineRunResult(int mask, LineRun run, SerializationConstructorMarker marker) {
		// Example: a message without run leaves mask at 0, so the check fails and the exception is
		// raised with this class's descriptor.
		if (1 != (mask & 1)) {
			PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
			// throwMissingFieldException always throws; this line only closes the path for the
			// compiler.
			throw null;
		}
		this.run = run;
	}
	
	public static final void write$Self$PrivinixMobile_protocol(LineRunResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
		// There is no default check here, unlike the optional fields in LimitWindow and
		// LineRunsResult.
		output.encodeSerializableElement(serialDesc, 0, LineRun.Companion.serializer(), self.run);
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof LineRunResult)) {
			return false;
		}
		LineRunResult result = (LineRunResult) o;
		if (!ObjectUtils.areEqual(run, result.run)) {
			return false;
		}
		return true;
	}
	
	public final LineRun getRun() {
		return run;
	}
	
	@Override
	public int hashCode() {
		// Delegates to the wrapped LineRun's hash.
		return run.hashCode();
	}
	
	@Override
	public String toString() {
		return "LineRunResult(run=" + run + ")";
	}
	
	/**
	 * Stores the LineRun as passed.
	 */
	public LineRunResult(LineRun run) {
		this.run = run;
	}
	
	public static final class $serializer implements kotlinx.serialization.internal.GeneratedSerializer {
		
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;
		
		static {
			PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.LineRunResult", INSTANCE, 1);
			// false makes run a required element: a decoder that ends the structure without it
			// reaches the throw in the mask constructor.
			serialDesc.addElement("run", false);
			descriptor = serialDesc;
		}
		
		private $serializer() {
		}
		
		@Override
		public final KSerializer[] childSerializers() {
			// The only child serializer, at index 0 to match the descriptor.
			return new KSerializer[]{LineRun.Companion.serializer()};
		}
		
		@Override
		public final LineRunResult deserialize(Decoder decoder) {
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder input = decoder.beginStructure(descriptor);
			boolean reading = true;
			int mask = 0;
			LineRun run = null;
			while (reading) {
				int index = input.decodeElementIndex(descriptor);
				if (index == -1) {
					reading = false;
				} else if (index == 0) {
					// The run decoded so far is passed as the previous value.
					run = (LineRun) input.decodeSerializableElement(descriptor, 0, LineRun.Companion.serializer(), run);
					mask = 1;
				} else {
					// Any index but 0 is handed to ErrorUtils.unknownField, and no LineRunResult
					// is built.
					ErrorUtils.unknownField(index);
					return null;
				}
			}
			input.endStructure(descriptor);
			// The mask set above is what lets construction pass the required-field check.
			return new LineRunResult(mask, run, null);
		}
		
		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}
		
		public final void serialize(Encoder encoder, LineRunResult result) {
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			LineRunResult.write$Self$PrivinixMobile_protocol(result, output, descriptor);
			output.endStructure(descriptor);
		}
		
		@Override
		public KSerializer[] typeParametersSerializers() {
			return Coroutines.EMPTY_SERIALIZERS;
		}
		
		@Override
		public void serialize(Encoder encoder, Object object) {
			// Bridges the untyped interface method; other argument types fail the cast with
			// ClassCastException.
			serialize(encoder, (LineRunResult) object);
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
