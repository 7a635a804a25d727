/*
 * Wraps ExecutionState.Companion.of as a one-argument function bound to the companion, so the enum
 * serializer can parse wire strings.
 */
package com.privinix.mobile.protocol;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ExecutionState$Serializer$1 extends FunctionReferenceImpl implements Function1 {
   public ExecutionState$Serializer$1(Object boundReceiver) {
      super(1, boundReceiver, ExecutionState.Companion.class, "of", "of(Ljava/lang/String;)Lcom/privinix/mobile/protocol/ExecutionState;", 0);
   }

   public final ExecutionState invoke(String wire) {
      return ((ExecutionState.Companion)this.receiver).of(wire);
   }

   @Override
   public Object invoke(Object value) {
      // Casts to String first, so a non-string argument fails here.
      return invoke((String) value);
   }
}
