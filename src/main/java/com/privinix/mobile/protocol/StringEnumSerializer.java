/*
 * Serializes an enum-like value as a single string using two functions: make turns the decoded
 * string into a value, and raw turns a value into the string to encode. The descriptor is a
 * primitive STRING kind under the given serial name, so formats treat the value as a plain string.
 */
package com.privinix.mobile.protocol;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public abstract class StringEnumSerializer<T> implements KSerializer<T> {
    private final Function1 make;
    private final Function1 raw;
    private final SerialDescriptor descriptor;

    public StringEnumSerializer(String serialName, Function1 make, Function1 raw) {
        super();
        this.make = make;
        this.raw = raw;
        this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return (T) this.make.invoke(decoder.decodeString());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        encoder.encodeString(((String)this.raw.invoke(value)));
    }
}
