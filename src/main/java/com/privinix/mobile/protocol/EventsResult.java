/*
 * Wraps a list of Event values and maps it to and from a one-element kotlinx.serialization
 * structure. The nested $serializer builds the descriptor. Its serialize method wraps write$Self
 * between beginStructure and endStructure, and deserialize notes in a bit mask whether events was
 * read. The single element is optional, so no input is rejected for lacking it, and a missing
 * events key gives EmptyList.INSTANCE. Slot 0 of $childSerializers lazily holds the list
 * serializer used in both directions.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyList;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelpers;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;

@Serializable
public final class EventsResult {
    /**
     * Stores the given list reference as is; hashCode dereferences it, so it must be non-null.
     */
    public EventsResult(List<Event> events) {
        this.events = events;
    }

    private final List<Event> events;
    private static final Lazy[] $childSerializers;

    /**
     * events is written only when it differs from EmptyList.INSTANCE or the format asks for
     * defaults, so a result with the default list may produce a structure with no elements.
     */
    public static final void write$Self$PrivinixMobile_protocol(EventsResult eventsResult, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Lazy[] serializers = $childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !ObjectUtils.areEqual(eventsResult.events, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), eventsResult.events);
        }
    }

    public final List<Event> getEvents() {
        return this.events;
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static KSerializer<EventsResult> serializer() { return Companion.serializer(); }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Bit 1 of seen tells whether events was present. An input with no elements gives seen = 0,
     * and events becomes EmptyList.INSTANCE.
     */
    public EventsResult(int seen, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.events = EmptyList.INSTANCE;
        } else {
            this.events = list;
        }
    }

    static {
        // lazily builds the list serializer for "events"
        kotlin.jvm.functions.Function0 provider = EventsResult::listSerializer;
        // A single slot at index 0 matches the descriptor's only element; PUBLICATION mode
        // publishes one serializer even if several threads build it.
        $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider)};
    }

    private static final KSerializer _childSerializers$_anonymous_() {
        // Each list element goes through the serializer from Event.Companion.
        return new ArrayListSerializer(Event.Companion.serializer());
    }

    public static KSerializer listSerializer() {
        return _childSerializers$_anonymous_();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends only on the events lists, which are compared with areEqual.
        return (other instanceof EventsResult) && ObjectUtils.areEqual(this.events, ((EventsResult) other).events);
    }

    @Override
    public int hashCode() {
        // The hash is the list's own hash, matching equals on events alone.
        return this.events.hashCode();
    }

    @Override
    public String toString() {
        return "EventsResult(events=" + this.events + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer eventsResultSerializer = new $serializer();
            INSTANCE = eventsResultSerializer;
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.EventsResult", eventsResultSerializer, 1);
            // true makes events optional, which is why the marker constructor has no failing path.
            $serialDesc.addElement("events", true);
            descriptor = $serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) EventsResult.$childSerializers[0].getValue()};
        }

        @Override
        public EventsResult deserialize(Decoder decoder) {
            boolean z = true;
            List list = null;
            int seen1 = 0;
            SerialDescriptor descriptor = $serializer.INSTANCE.getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Lazy[] it = EventsResult.$childSerializers;
            int i2 = seen1;
            // Reads until decodeElementIndex returns -1. Here break leaves only the switch, so the
            // loop ends through z.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // Passes the list read so far as the previous value for a repeated events
                        // key.
                        list = (List) beginStructure.decodeSerializableElement(descriptor, 0, (KSerializer) it[0].getValue(), list);
                        i2 |= 1;
                        break;
                    default:
                        // Any other index goes to throwUnknownField, and the method returns null.
                        ErrorUtils.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
            seen1 = i2;
            beginStructure.endStructure(descriptor);
            // The marker constructor applies the default after the structure is closed.
            return new EventsResult(seen1, list, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, EventsResult value) {
            SerialDescriptor serialDesc = $serializer.INSTANCE.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            EventsResult.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of another type fails the cast.
            serialize(encoder, (EventsResult) value);
        }
    }
}
