/*
 * ConversationUpdate is an immutable value that names an agent by agentId with an optional
 * version, and it compares and hashes on both fields.
 */
package com.privinix.mobile.protocol;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringUtils;

public final class ConversationUpdate {
   private final String agentId;
   private final Long version;

   public ConversationUpdate(String agentId, Long version) {
      this.agentId = agentId;
      this.version = version;
   }

   public final String getAgentId() {
      return this.agentId;
   }

   public final Long getVersion() {
      return this.version;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof ConversationUpdate)) {
         return false;
      }

      ConversationUpdate update = (ConversationUpdate)other;
      if(!StringUtils.areEqual(this.agentId, update.agentId)) {
         return false;
      }

      return StringUtils.areEqual(this.version, update.version);
   }

   public int hashCode() {
      // For agentId "a" and a null version, the hash is 97 * 31 + 0 = 3007.
      int result = this.agentId.hashCode() * 31;
      return result + (this.version == null ? 0 : this.version.hashCode());
   }

   public String toString() {
      return "ConversationUpdate(agentId=" + this.agentId + ", version=" + this.version + ")";
   }

   // Bit 2 in mask replaces version with its default.
   public ConversationUpdate(String agentId, Long version, int mask, DefaultConstructorMarker marker) {
      // agentId is always passed through unchanged; only version can be swapped for its default,
      // null.
      this(agentId, (mask & 2) != 0 ? null : version);
   }
}
