/*
 * Function object that turns a wire string into a DiscardStep by calling of on the Companion held
 * as receiver; DiscardStep.Serializer uses it as its parse step.
 */
package com.privinix.mobile.protocol;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DiscardStep$Serializer$1 extends FunctionReferenceImpl implements Function1 {
    public DiscardStep$Serializer$1(Object companion) {
        super(1, companion, DiscardStep.Companion.class, "of", "of(Ljava/lang/String;)Lcom/privinix/mobile/protocol/DiscardStep;",
                0);
    }

    public final DiscardStep invoke(String value) {
        return ((DiscardStep.Companion) receiver).of(value);
    }

    @Override
    public Object invoke(Object value) {
        // Casts to String before delegating.
        return invoke((String) value);
    }
}
