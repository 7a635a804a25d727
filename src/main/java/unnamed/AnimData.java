/*
 * Value pair of an animation and its starting size. Equality needs the very same animation
 * instance, compared by identity and not by equals, plus sizes that SizeUtils.sameSize judges
 * equal. toString prints the size through SizeUtils.formatSize.
 */
package unnamed;

public final class AnimData {
   public final Animated anim;
   /**
    * Not final, so it can change after construction, and that changes what equals and hashCode
    * return.
    */
   public long startSize;

   public AnimData(Animated anim, long startSize) {
      this.anim = anim;
      this.startSize = startSize;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean same;
         if (other instanceof AnimData) {
            AnimData data = (AnimData)other;
            if (this.anim == data.anim && SizeUtils.sameSize(this.startSize, data.startSize)) {
               same = true;
            } else {
               same = false;
            }
         } else {
            same = false;
         }

         if (same) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computed as the startSize hash plus 31 times the anim hash; a null anim throws here.
      return Long.hashCode(this.startSize) + this.anim.hashCode() * 31;
   }

   @Override
   public final String toString() {
      String size = SizeUtils.formatSize(this.startSize);
      StringBuilder builder = new StringBuilder();
      builder.append("AnimData(anim=");
      builder.append(this.anim);
      builder.append(", startSize=");
      builder.append(size);
      builder.append(')');
      return builder.toString();
   }
}
