/*
 * Declares a stateless serializable singleton whose kotlinx ObjectSerializer is built lazily and
 * cached; serializer() returns the cached one, while newSerializer() builds a fresh one on every
 * call.
 */
package com.privinix.mobile.ui.nav;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class HostsRoute {
   public static final int $stable = 0;
   public static final HostsRoute INSTANCE = new HostsRoute();
   // Object serializer, built once on first use
   private static final Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, HostsRoute::newSerializer);

   /**
    * Private, so INSTANCE stays the only object the serializer hands back on decoding.
    */
   private HostsRoute() {
   }

   private static final KSerializer cachedSerializerDelegate$lambda$0() {
      return new ObjectSerializer("com.privinix.mobile.ui.nav.HostsRoute", INSTANCE, new Annotation[0]);
   }

   public static KSerializer newSerializer() {
      return cachedSerializerDelegate$lambda$0();
   }

   private final KSerializer getCachedSerializer() {
      // With PUBLICATION mode, racing first calls may each build a serializer, but all callers get
      // the first stored value.
      return (KSerializer)cachedSerializerDelegate$delegate.getValue();
   }

   public final KSerializer serializer() {
      return getCachedSerializer();
   }
}
