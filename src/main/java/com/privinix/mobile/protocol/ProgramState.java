package com.privinix.mobile.protocol;

import java.util.Iterator;

import unnamed.DefaultArgsMarker;
import unnamed.GitPanelUtils;
import unnamed.ObjectUtils;
import unnamed.RecordList;

/**
 * Program lifecycle states, each with its wire string.
 */
public enum ProgramState {
   Idle("idle"),
   Working("working"),
   Done("done"),
   Blocked("blocked"),
   Error("error");

   private static final RecordList $ENTRIES;
   public static final Companion Companion;
   private final String wire;


   private ProgramState(String wire) {
      this.wire = wire;
   }

   public static RecordList getEntries() {
      return $ENTRIES;
   }

   public final String getWire() {
      return this.wire;
   }

   /**
    * Only Done and Error count as persistent. Idle, Working and Blocked do not.
    */
   public final boolean isPersistent() {
      return this == Done || this == Error;
   }

   static {
      $ENTRIES = GitPanelUtils.enumEntriesOf(values());
      Companion = new Companion((DefaultArgsMarker)null);
   }

   public static final class Companion {

      private Companion() {
      }

      public Companion(DefaultArgsMarker marker) {
         this();
      }

      /**
       * Linear search by wire string. Unknown input or null gives null.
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
