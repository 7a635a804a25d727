/*
 * Wraps AttentionKind.Companion.of as a one-argument function over a bound companion receiver, for
 * use as AttentionKind's decode function.
 */
package com.privinix.mobile.protocol;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class OfFunctionReference extends FunctionReferenceImpl implements Function1 {
    public OfFunctionReference(Object companion) {
        super(1, companion, AttentionKind.Companion.class, "of", "of(Ljava/lang/String;)Lcom/privinix/mobile/protocol/AttentionKind;", 0);
    }

    public final AttentionKind invoke(String wire) {
        wire.getClass();
        // A null wire throws NullPointerException; otherwise, unknown strings yield None through
        // of.
        return ((AttentionKind.Companion) this.receiver).of(wire);
    }

    @Override
    public Object invoke(Object value) {
        // Untyped entry point; a non-String argument raises ClassCastException.
        return invoke((String) value);
    }
}
