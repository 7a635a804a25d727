/*
 * Base for a measured, placeable node. It keeps a packed size and packed constraints in
 * packedPosition. Whenever either value changes, it clamps the size into those constraints and
 * records the offset that centers the raw size within the clamped one. Placement, alignment lines
 * and parent data default to doing nothing, Integer.MIN_VALUE, or null.
 */
package unnamed;

public abstract class SizedNode {

   public int width;
   public int height;
   public long centerOffset = 0L;
   public long packedPosition = Defaults.DEFAULT_FLAGS;
   public long packedSize = 0L;


   public void placeWithLayer(long position, float zIndex, Action2 layerBlock) {
   }

   public int getAlignmentLine(TransformSpec alignmentLine) {
      return Integer.MIN_VALUE;
   }

   public int getWidth() {
      return (int)(4294967295L & this.packedSize);
   }

   public int getHeight() {
      return (int)(this.packedSize >> 32);
   }

   public final void updateDimensions() {
      // Width comes from the high 32 bits and height from the low 32. For example, a raw width of
      // 100 with a minimum of 120 gives width 120 and an x offset of 10, while a raw 200 with a
      // maximum of 150 gives 150 and -25.
      this.width = MathUtils.coerceIn((int)(this.packedSize >> 32), Constraints.minWidth(this.packedPosition), Constraints.maxWidth(this.packedPosition));
      int clampedHeight = MathUtils.coerceIn((int)(this.packedSize & 4294967295L), Constraints.minHeight(this.packedPosition), Constraints.maxHeight(this.packedPosition));
      this.height = clampedHeight;
      int widthDelta = this.width - (int)(this.packedSize >> 32);
      long size = this.packedSize;
      // The low half is masked so a negative y offset does not sign-extend over the x offset in
      // the high half.
      this.centerOffset = (long)(widthDelta / 2) << 32 | (long)((clampedHeight - (int)(size & 4294967295L)) / 2) & 4294967295L;
   }

   public Object getParentData() {
      return null;
   }

   public void placeAt(long position, float zIndex, PlacementFunc layer) {
      this.placeWithLayer(position, zIndex, null);
   }

   /**
    * Recomputes the dimensions only when the new value differs.
    */
   public final void setPackedSize(long size) {
      long current = this.packedSize;
      if (!PackedSizes.sameValue(current, size)) {
         this.packedSize = size;
         this.updateDimensions();
      }

   }

   public final void setPackedPosition(long position) {
      long current = this.packedPosition;
      if (!Constraints.sameValue(current, position)) {
         this.packedPosition = position;
         this.updateDimensions();
      }

   }
}
