/*
 * Enumerates three program kinds, each with the string used for it on the wire, and looks a kind
 * up from that string.
 */
package com.privinix.mobile.protocol;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import unnamed.ObjectUtils;
import kotlin.enums.EnumEntries;

public enum ProgramKind {
   Permission("permission"),
   Question("question"),
   Auth("auth");

   private static final EnumEntries $ENTRIES;
   public static final Companion Companion;
   /**
    * Lowercase form used in serialized data. Each constant has a distinct value, so a lookup by it
    * matches at most one kind.
    */
   private final String wire;


   private ProgramKind(String wire) {
      this.wire = wire;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getWire() {
      return this.wire;
   }

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
      Companion = new Companion((DefaultConstructorMarker)null);
   }

   public static ProgramKind of(String wire) {
      return Companion.of(wire);
   }

   public static final class Companion {

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Scans the entries in declaration order and returns the first whose wire equals the
       * argument, or null when none does. For example, "auth" gives Auth and "Auth" gives null.
       */
      public final ProgramKind of(String wire) {
         Iterator iterator = ProgramKind.getEntries().iterator();

         Object found;
         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               if (!ObjectUtils.areEqual(((ProgramKind)element).getWire(), wire)) {
                  continue;
               }

               found = element;
               break;
            }

            found = null;
            break;
         }

         return (ProgramKind)found;
      }
   }
}
