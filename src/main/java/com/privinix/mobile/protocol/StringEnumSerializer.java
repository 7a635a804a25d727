package com.privinix.mobile.protocol;

import unnamed.Callback;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.PayloadSerializer;
import unnamed.SerialDescriptor;
import unnamed.TopBarHost;

/**
 * Encodes a value as one bare string. make turns a decoded string into T, and raw turns T back
 * into its string.
 */
public abstract class StringEnumSerializer<T> implements PayloadSerializer {
    private final Callback make;
    private final Callback raw;
    private final SerialDescriptor descriptor;

    public StringEnumSerializer(String serialName, Callback make, Callback raw) {
        super();
        this.make = make;
        this.raw = raw;
        this.descriptor = TopBarHost.createDescriptor(serialName);
    }

    @Override
    public T deserialize(Decoder decoder) {
        // Unchecked cast. If make returns another type, the failure shows up only where the caller
        // uses the result as T.
        return (T) this.make.invoke(decoder.decodeString());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // raw must return a String, or this cast throws.
        encoder.encodeString(((String)this.raw.invoke(value)));
    }
}
