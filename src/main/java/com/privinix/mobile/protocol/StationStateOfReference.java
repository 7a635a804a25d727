/*
 * Wraps StationState.Companion.of as a one-argument function bound to the given companion, for
 * StationState.Serializer to turn a decoded string into a state.
 */
package com.privinix.mobile.protocol;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class StationStateOfReference extends FunctionReferenceImpl implements Function1 {
    public StationStateOfReference(Object target) {
        super(1, target, StationState.Companion.class, "of", "of(Ljava/lang/String;)Lcom/privinix/mobile/protocol/StationState;", 0);
    }

    @Override
    public Object invoke(Object value) {
        return this.invoke(((String)value));
    }

    public final StationState invoke(String wire) {
        return ((StationState.Companion) receiver).of(wire);
    }
}
