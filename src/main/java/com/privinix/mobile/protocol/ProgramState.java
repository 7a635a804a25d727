/*
 * Enumerates five program states with their wire strings, looks a state up from a wire string, and
 * tells which states are persistent.
 */
package com.privinix.mobile.protocol;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import unnamed.ObjectUtils;
import kotlin.enums.EnumEntries;

public enum ProgramState {
   Idle("idle"),
   Working("working"),
   Done("done"),
   Blocked("blocked"),
   Error("error");

   private static final EnumEntries $ENTRIES;
   public static final Companion Companion;
   private final String wire;


   private ProgramState(String wire) {
      this.wire = wire;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getWire() {
      return this.wire;
   }

   /**
    * True only for Done and Error. Idle, Working and Blocked return false.
    */
   public final boolean isPersistent() {
      return this == Done || this == Error;
   }

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
      Companion = new Companion((DefaultConstructorMarker)null);
   }

   public static ProgramState of(String wire) {
      return Companion.of(wire);
   }

   public static final class Companion {

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Linear scan in declaration order with an exact match on wire. An unknown string, or null,
       * returns null instead of throwing, so callers must handle a null result.
       */
      public final ProgramState of(String wire) {
         Iterator iterator = ProgramState.getEntries().iterator();

         Object found;
         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               if (!ObjectUtils.areEqual(((ProgramState)element).getWire(), wire)) {
                  continue;
               }

               found = element;
               break;
            }

            found = null;
            break;
         }

         return (ProgramState)found;
      }
   }
}
