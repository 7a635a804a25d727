/*
 * A value type that places one paragraph inside a larger text. It records the paragraph's
 * character range [startIndex, endIndex], its line range and its vertical extent from top to
 * bottom. The methods convert between the paragraph's local coordinates and those of the whole
 * text: rectangles move down or up by top, and packed ranges and single indices shift by
 * startIndex. equals, hashCode and toString cover all seven fields.
 */
package unnamed;

public final class ParagraphInfo {
   public final TextParagraph paragraph;
   public final int startIndex;
   public final int endIndex;
   public final int startLineIndex;
   public final int endLineIndex;
   public final float top;
   public final float bottom;

   public ParagraphInfo(TextParagraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
      this.paragraph = paragraph;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.startLineIndex = startLineIndex;
      this.endLineIndex = endLineIndex;
      this.top = top;
      this.bottom = bottom;
   }

   public final Measurement applyTopOffset(Measurement rect) {
      // The offset packs x = 0 into the high 32 bits and the raw bits of top into the low 32 bits,
      // so only y moves. For example, top 120 moves the rectangle down by 120.
      return rect.translate((long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(this.top) & 4294967295L);
   }

   /**
    * range packs a start in its high 32 bits and an end in its low 32 bits, and both get
    * startIndex added. For example, (3, 5) with startIndex 100 becomes (103, 105). When keepZero
    * is set, a range equal to IntConstants.ZERO is returned unshifted.
    */
   public final long shiftByStartIndex(long range, boolean keepZero) {
      if (keepZero) {
         long zero = IntConstants.ZERO;
         if (IntConstants.equal(range, zero)) {
            return zero;
         }
      }

      int companion = IntConstants.companion;
      int start = this.startIndex;
      return ComposerSetters.packRange((int)(range >> 32) + start, (int)(range & 4294967295L) + start);
   }

   public final Measurement applyNegativeTopOffset(Measurement rect) {
      // This is the inverse of applyTopOffset: the same packing with -top, so y moves up by top.
      float negativeTop = -this.top;
      return rect.translate((long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(negativeTop) & 4294967295L);
   }

   public final int toLocalIndex(int index) {
      int end = this.endIndex;
      int start = this.startIndex;
      // The result is the value of RangeUtils.coerceIn(index, startIndex, endIndex) minus
      // startIndex. An index coerced to startIndex maps to 0, and one coerced to endIndex maps to
      // endIndex - startIndex.
      return RangeUtils.coerceIn(index, start, end) - start;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParagraphInfo) {
            ParagraphInfo info = (ParagraphInfo)other;
            // The paragraph is compared by reference. The floats go through Float.compare, so NaN
            // equals NaN but 0.0 and -0.0 differ.
            if (this.paragraph != info.paragraph) {
               return false;
            } else if (this.startIndex != info.startIndex) {
               return false;
            } else if (this.endIndex != info.endIndex) {
               return false;
            } else if (this.startLineIndex != info.startLineIndex) {
               return false;
            } else if (this.endLineIndex != info.endLineIndex) {
               return false;
            } else if (Float.compare(this.top, info.top) != 0) {
               return false;
            } else {
               return Float.compare(this.bottom, info.bottom) == 0;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The 31-multiplier chain covers the same seven fields that equals compares.
      int result = this.paragraph.hashCode() * 31;
      int next = ComposeUtils.hashStep(this.startIndex, result, 31);
      result = ComposeUtils.hashStep(this.endIndex, next, 31);
      next = ComposeUtils.hashStep(this.startLineIndex, result, 31);
      result = ComposeUtils.hashStep(this.endLineIndex, next, 31);
      next = GenericJson.hashFloat(this.top, result, 31);
      return Float.hashCode(this.bottom) + next;
   }

   @Override
   public final String toString() {
      TextParagraph paragraph = this.paragraph;
      int startIndex = this.startIndex;
      int endIndex = this.endIndex;
      int startLineIndex = this.startLineIndex;
      int endLineIndex = this.endLineIndex;
      float top = this.top;
      float bottom = this.bottom;
      StringBuilder builder = new StringBuilder("ParagraphInfo(paragraph=");
      builder.append(paragraph);
      builder.append(", startIndex=");
      builder.append(startIndex);
      builder.append(", endIndex=");
      builder.append(endIndex);
      builder.append(", startLineIndex=");
      builder.append(startLineIndex);
      builder.append(", endLineIndex=");
      builder.append(endLineIndex);
      builder.append(", top=");
      builder.append(top);
      builder.append(", bottom=");
      builder.append(bottom);
      builder.append(")");
      return builder.toString();
   }
}
