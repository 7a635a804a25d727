/*
 * Wraps a list of LineRun entries in a serializable object whose single element, runs, is optional
 * and defaults to EmptyList.INSTANCE. The list serializer sits in a lazily filled slot of
 * childSerializers, shared by encoding, decoding and the $serializer.childSerializers report.
 * Decoding reads the list and sets a presence mask, and the mask constructor substitutes the empty
 * default when the element is absent. Encoding skips a list equal to that default unless the
 * encoder asks for defaults, so a round trip restores it.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyList;
import unnamed.LazyInitializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.Lazy;
import unnamed.ErrorUtils;
import unnamed.Coroutines;
import kotlinx.serialization.Serializable;

/** Wraps a list of LineRun entries. */
@Serializable
public final class LineRunsResult {
	/**
	 * Absent input gives EmptyList.INSTANCE; otherwise the decoded or passed list is kept as is.
	 */
	private final java.util.List<com.privinix.mobile.protocol.LineRun> runs;
	/**
	 * One lazy slot per element, with slot 0 serving runs.
	 */
	private static final kotlin.Lazy[] childSerializers;
	public static final com.privinix.mobile.protocol.LineRunsResult.Companion Companion = new Companion(null);
	public static KSerializer<LineRunsResult> serializer() { return Companion.serializer(); }
	
	// The list serializer is created lazily, on first use.
	static {
		// PUBLICATION mode lets concurrent first readers each run runsSerializer, but only one
		// result is published and every later read sees it.
		childSerializers = new Lazy[]{LazyInitializer.lazy(LazyThreadSafetyMode.PUBLICATION, LineRunsResult::runsSerializer)};
	}
	
	// Bit 0 of `mask` says whether `runs` was present; an empty list otherwise.
	public LineRunsResult(int mask, List runs, SerializationConstructorMarker marker) {
		// Example: a message with no runs element leaves mask 0 and yields the empty default. One
		// with runs present, even an empty array, sets mask 1 and keeps the decoded list.
		if ((mask & 1) == 0) {
			this.runs = EmptyList.INSTANCE;
			// Returning keeps the final field from a second assignment.
			return;
		}
		this.runs = runs;
	}
	
	private static final KSerializer _childSerializers$_anonymous_() {
		// Builds an ArrayList-backed list serializer around LineRun's serializer.
		return new ArrayListSerializer(LineRun.Companion.serializer());
	}
	
	/**
	 * Each call builds a new wrapper around LineRun.Companion.serializer(). Reading the lazy slot in
	 * childSerializers avoids building one per message.
	 */
	public static KSerializer runsSerializer() {
		return _childSerializers$_anonymous_();
	}
	
	public static final void write$Self$PrivinixMobile_protocol(LineRunsResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
		Lazy[] serializers = childSerializers;
		// A list equal to the default is left out unless the encoder encodes defaults; decoding
		// then leaves mask 0 and restores EmptyList.INSTANCE.
		if (output.shouldEncodeElementDefault(serialDesc, 0) || !ObjectUtils.areEqual(self.runs, EmptyList.INSTANCE)) {
			// Reading the slot builds the serializer on first use and reuses it afterwards.
			output.encodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), self.runs);
		}
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof LineRunsResult)) {
			return false;
		}
		LineRunsResult result = (LineRunsResult) o;
		if (!ObjectUtils.areEqual(runs, result.runs)) {
			return false;
		}
		return true;
	}
	
	public final List<LineRun> getRuns() {
		return runs;
	}
	
	@Override
	public int hashCode() {
		// Hash and equality delegate to the list, so two results with equal lists are equal.
		return runs.hashCode();
	}
	
	@Override
	public String toString() {
		return "LineRunsResult(runs=" + runs + ")";
	}
	
	/**
	 * Keeps the passed list reference; no copy is made here.
	 */
	public LineRunsResult(List<LineRun> runs) {
		this.runs = runs;
	}
	
	public static final class $serializer implements kotlinx.serialization.internal.GeneratedSerializer {
		
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;
		
		static {
			PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.LineRunsResult", INSTANCE, 1);
			// true marks runs as optional, matching the empty default in the mask constructor.
			serialDesc.addElement("runs", true);
			descriptor = serialDesc;
		}
		
		private $serializer() {
		}
		
		@Override
		public final KSerializer[] childSerializers() {
			// Returns the same lazily built serializer that encoding and decoding use.
			return new KSerializer[]{(KSerializer) LineRunsResult.childSerializers[0].getValue()};
		}
		
		@Override
		public final LineRunsResult deserialize(Decoder decoder) {
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder input = decoder.beginStructure(descriptor);
			Lazy[] serializers = LineRunsResult.childSerializers;
			boolean reading = true;
			int mask = 0;
			List list = null;
			while (reading) {
				int index = input.decodeElementIndex(descriptor);
				if (index == -1) {
					reading = false;
				} else if (index == 0) {
					// The list read so far is passed in as the previous value.
					list = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), list);
					mask = 1;
				} else {
					ErrorUtils.unknownField(index);
					// Any index other than 0 goes to ErrorUtils.unknownField, and no
					// LineRunsResult is built.
					return null;
				}
			}
			input.endStructure(descriptor);
			// A clear mask here makes the constructor fall back to EmptyList.INSTANCE.
			return new LineRunsResult(mask, list, null);
		}
		
		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}
		
		public final void serialize(Encoder encoder, LineRunsResult result) {
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			LineRunsResult.write$Self$PrivinixMobile_protocol(result, output, descriptor);
			output.endStructure(descriptor);
		}
		
		@Override
		public KSerializer[] typeParametersSerializers() {
			return Coroutines.EMPTY_SERIALIZERS;
		}
		
		@Override
		public void serialize(Encoder encoder, Object object) {
			// Bridges the untyped interface method; a non-LineRunsResult argument fails the cast
			// with ClassCastException.
			serialize(encoder, (LineRunsResult) object);
		}
	}
	
	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
		
		public final KSerializer serializer() {
			// Always returns the single $serializer.INSTANCE.
			return $serializer.INSTANCE;
		}
		
		private Companion() {
		}
	}
}
