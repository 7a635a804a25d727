/*
 * Immutable pair of host and contest IDs with field-wise equality, a matching hash and a readable
 * form; the constructor takes hostId before contestId.
 */
package unnamed;

public final class Contest implements ContestInfo {
   public final String contestId;
   public final String hostId;

   public Contest(String hostId, String contestId) {
      this.hostId = hostId;
      this.contestId = contestId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Contest)) {
         return false;
      } else {
         Contest that = (Contest)other;
         if (!StringUtils.equal(this.hostId, that.hostId)) {
            return false;
         } else if (!StringUtils.equal(this.contestId, that.contestId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * The hash is hostId's hash times 31 plus contestId's; both IDs are dereferenced directly, so
    * hashing needs them non-null.
    */
   @Override
   public final int hashCode() {
      return this.contestId.hashCode() + this.hostId.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return BuilderUtils.concatPairs("Contest(hostId=", this.hostId, "", this.contestId, ")");
   }
}
