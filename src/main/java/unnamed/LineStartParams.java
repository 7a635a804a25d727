/*
 * Carries the parameters for starting a line: a line id, a working directory, a values map, an
 * optional branch and a revision. It adds a serializer companion, field-by-field equality, a
 * matching hash and a readable toString. The mask constructor fills fields from decoded input and
 * checks which ones were present, while the plain constructor takes values directly and rejects
 * nulls.
 */
package unnamed;

import java.util.Map;

@Serializable
public final class LineStartParams {

   public static final SerializerProvider3 Companion;
   public static final Lazy[] childSerializers;
   public final String lineId;
   public final String cwd;
   public final Map values;
   public final String branch;
   public final String revision;


   static {
      Companion = new SerializerProvider3();
      SerializerFactory valuesFactory = new SerializerFactory((byte) 19);
      // Only the values slot, index 2, gets a child serializer, created lazily in PUBLICATION
      // mode; the four string slots stay null.
      childSerializers = new Lazy[]{null, null, MathUtils.lazy(LazyThreadSafetyMode.PUBLICATION, valuesFactory), null, null};
   }

   public LineStartParams(int seenMask, String lineId, String cwd, Map values, String branch, String revision) {
      // Bits 0 to 3 of seenMask mark lineId, cwd, values and branch as present, and all four are
      // required: a mask of 7 lacks branch and is reported through throwMissing.
      if ((seenMask & 15) != 15) {
         IconsKt.throwMissing(seenMask, 15, LineStartParamsSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.lineId = lineId;
         this.cwd = cwd;
         this.values = values;
         this.branch = branch;
         // Bit 4 marks revision as optional: a mask of 15 leaves it as the empty string, and a
         // mask of 31 keeps the decoded value.
         if ((seenMask & 16) == 0) {
            this.revision = "";
         } else {
            this.revision = revision;
         }

      }
   }

   public LineStartParams(String lineId, String cwd, Map values, String branch, String revision) {
      // Each getClass() call throws NullPointerException on null, so lineId, cwd, values and
      // revision must be non-null; branch alone may be null.
      lineId.getClass();
      cwd.getClass();
      values.getClass();
      revision.getClass();
      this.lineId = lineId;
      this.cwd = cwd;
      this.values = values;
      this.branch = branch;
      this.revision = revision;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LineStartParams)) {
         return false;
      } else {
         LineStartParams that = (LineStartParams)other;
         if (!StringUtils.equal(this.lineId, that.lineId)) {
            return false;
         } else if (!StringUtils.equal(this.cwd, that.cwd)) {
            return false;
         } else if (!StringUtils.equal(this.values, that.values)) {
            return false;
         } else if (!StringUtils.equal(this.branch, that.branch)) {
            return false;
         } else if (!StringUtils.equal(this.revision, that.revision)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int seed = Strings.combine(this.lineId.hashCode() * 31, 31, this.cwd);
      int valuesHash = this.values.hashCode();
      String branchValue = this.branch;
      int branchHash;
      // A null branch contributes 0, so hashing works when no branch is set.
      if (branchValue == null) {
         branchHash = 0;
      } else {
         branchHash = branchValue.hashCode();
      }

      return this.revision.hashCode() + (branchHash + (valuesHash + seed) * 31) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = ExceptionKt.startBuilder("LineStartParams(lineId=", this.lineId, ", cwd=", this.cwd, ", values=");
      builder.append(this.values);
      builder.append(", branch=");
      builder.append(this.branch);
      builder.append(", revision=");
      return Strings.closeWith(builder, this.revision, ")");
   }
}
