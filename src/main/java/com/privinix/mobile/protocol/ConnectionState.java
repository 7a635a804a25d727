/*
 * ConnectionState describes a connection's status as one of several immutable values. These are
 * the Idle singleton and five field-carrying classes: Connecting, Online, Unauthorized, Offline
 * and PinMismatch. Each class bases equals and hashCode on all of its fields, so states compare by
 * value rather than by reference. The one shared behavior is isOnline, which is true only for
 * Online instances.
 */
package com.privinix.mobile.protocol;

import unnamed.StringUtils;

public interface ConnectionState {
   /**
    * A plain type test, so any Online counts whatever its url or sinceMillis, while Connecting and
    * every other state return false.
    */
   default boolean isOnline() {
      return this instanceof ConnectionState.Online;
   }

   public static final class Idle implements ConnectionState {
      /**
       * Idle has no fields, so one shared instance stands for it; the private constructor keeps
       * other code from creating more.
       */
      public static final ConnectionState.Idle INSTANCE = new ConnectionState.Idle();

      private Idle() {
      }

      public String toString() {
         return "Idle";
      }

      public int hashCode() {
         // A fixed hash is enough because all Idle objects are equal; equals below accepts any
         // Idle, not only INSTANCE.
         return 285519185;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         }

         return other instanceof ConnectionState.Idle;
      }
   }

   public static final class Connecting implements ConnectionState {
      private final String url;
      private final int attempt;

      public Connecting(String url, int attempt) {
         this.url = url;
         this.attempt = attempt;
      }

      public final int getAttempt() {
         return this.attempt;
      }

      public String toString() {
         return "Connecting(url=" + this.url + ", attempt=" + this.attempt + ")";
      }

      public int hashCode() {
         // Combines url and attempt with multiplier 31, matching equals; url "a" with attempt 2
         // gives 97 * 31 + 2 = 3009.
         int result = this.url.hashCode();
         return result * 31 + Integer.hashCode(this.attempt);
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         }

         if(!(other instanceof ConnectionState.Connecting)) {
            return false;
         }

         ConnectionState.Connecting connecting = (ConnectionState.Connecting)other;
         if(!StringUtils.areEqual(this.url, connecting.url)) {
            return false;
         }

         return this.attempt == connecting.attempt;
      }
   }

   public static final class Online implements ConnectionState {
      private final String url;
      private final long sinceMillis;

      public Online(String url, long sinceMillis) {
         this.url = url;
         this.sinceMillis = sinceMillis;
      }

      public final String getUrl() {
         return this.url;
      }

      public String toString() {
         return "Online(url=" + this.url + ", sinceMillis=" + this.sinceMillis + ")";
      }

      public int hashCode() {
         int result = this.url.hashCode();
         // Long.hashCode folds the high and low 32 bits of sinceMillis, so two Online values that
         // differ only in time usually hash differently.
         return result * 31 + Long.hashCode(this.sinceMillis);
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         }

         if(!(other instanceof ConnectionState.Online)) {
            return false;
         }

         ConnectionState.Online online = (ConnectionState.Online)other;
         if(!StringUtils.areEqual(this.url, online.url)) {
            return false;
         }

         return this.sinceMillis == online.sinceMillis;
      }
   }

   public static final class Unauthorized implements ConnectionState {
      private final String message;

      public Unauthorized(String message) {
         this.message = message;
      }

      public final String getMessage() {
         return this.message;
      }

      public String toString() {
         return "Unauthorized(message=" + this.message + ")";
      }

      public int hashCode() {
         // The hash is just the message's hash, since message is the only field that equals
         // compares.
         return this.message.hashCode();
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         }

         if(!(other instanceof ConnectionState.Unauthorized)) {
            return false;
         }

         ConnectionState.Unauthorized unauthorized = (ConnectionState.Unauthorized)other;
         return StringUtils.areEqual(this.message, unauthorized.message);
      }
   }

   public static final class Offline implements ConnectionState {
      private final String reason;
      private final long retryAtMillis;

      /**
       * retryAtMillis is stored as given, with no range check; equals includes it, so two Offline
       * values with the same reason but different retry times are not equal.
       */
      public Offline(String reason, long retryAtMillis) {
         this.reason = reason;
         this.retryAtMillis = retryAtMillis;
      }

      public final String getReason() {
         return this.reason;
      }

      public final long getRetryAtMillis() {
         return this.retryAtMillis;
      }

      public String toString() {
         return "Offline(reason=" + this.reason + ", retryAtMillis=" + this.retryAtMillis + ")";
      }

      public int hashCode() {
         int result = this.reason.hashCode();
         return result * 31 + Long.hashCode(this.retryAtMillis);
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         }

         if(!(other instanceof ConnectionState.Offline)) {
            return false;
         }

         ConnectionState.Offline offline = (ConnectionState.Offline)other;
         if(!StringUtils.areEqual(this.reason, offline.reason)) {
            return false;
         }

         return this.retryAtMillis == offline.retryAtMillis;
      }
   }

   public static final class PinMismatch implements ConnectionState {
      private final String expected;
      private final String actual;

      public PinMismatch(String expected, String actual) {
         this.expected = expected;
         this.actual = actual;
      }

      public String toString() {
         return "PinMismatch(expected=" + this.expected + ", actual=" + this.actual + ")";
      }

      public int hashCode() {
         // Order matters: PinMismatch(x, y) and PinMismatch(y, x) are equal only when x and y are
         // equal, because expected and actual are compared position by position.
         int result = this.expected.hashCode();
         return result * 31 + this.actual.hashCode();
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         }

         if(!(other instanceof ConnectionState.PinMismatch)) {
            return false;
         }

         ConnectionState.PinMismatch mismatch = (ConnectionState.PinMismatch)other;
         if(!StringUtils.areEqual(this.expected, mismatch.expected)) {
            return false;
         }

         return StringUtils.areEqual(this.actual, mismatch.actual);
      }
   }
}
