/*
 * Picks a screen position for a dropdown popup from packed 64-bit values whose high 32 bits hold
 * the horizontal part and whose low 32 bits hold the vertical part. The constructor converts the
 * dp offsets in contentOffset to pixels and builds every candidate aligner once. calculatePosition
 * walks the horizontal candidates, then the vertical ones, keeping the first that fits on each
 * axis. It then reports the packed result with the popup size to the callback and returns it.
 */
package unnamed;

import java.util.List;

public final class DropdownMenuPositionProvider implements PositionProvider {
    public final long contentOffset;
    public final DensityScope density;
    public final int verticalMargin;
    public final PositionCallback onPositionCalculated;
    public final Placement startPlacement;
    public final Placement endPlacement;
    public final HorizontalAlignment startAlignment;
    public final HorizontalAlignment endAlignment;
    public final EdgeOffset startEdgeOffset;
    public final EdgeOffset endEdgeOffset;
    public final EdgeOffset centerEdgeOffset;
    public final EdgeReader startEdgeReader;
    public final EdgeReader endEdgeReader;

    public DropdownMenuPositionProvider(long contentOffset, DensityScope density, PositionCallback onPositionCalculated) {

        this.contentOffset = contentOffset;
        this.density = density;
        // Rounded pixel value of 48 dp; vertical candidates must keep at least this gap from the
        // top and bottom window edges.
        this.verticalMargin = density.dpToRoundedPx(48.0f);
        this.onPositionCalculated = onPositionCalculated;
        // The high 32 bits of contentOffset are the raw bits of a float dp offset, shared by both
        // horizontal placements.
        int dpToRoundedPx = density.dpToRoundedPx(Float.intBitsToFloat((int) (contentOffset >> 32)));
        this.startPlacement = new Placement(ColorKeys.topAnchor, ColorKeys.topAnchor, dpToRoundedPx);
        this.endPlacement = new Placement(ColorKeys.bottomAnchor, ColorKeys.bottomAnchor, dpToRoundedPx);
        this.startAlignment = new HorizontalAlignment(ListConstants.startAlign);
        this.endAlignment = new HorizontalAlignment(ListConstants.endAlign);
        // The low 32 bits hold the vertical dp offset, shared by the three edge offsets.
        int dpToRoundedPx2 = density.dpToRoundedPx(Float.intBitsToFloat((int) (contentOffset & 4294967295L)));
        VerticalAnchor alignment = ColorKeys.startAnchor;
        this.startEdgeOffset = new EdgeOffset(alignment, ColorKeys.endAnchor, dpToRoundedPx2);
        this.endEdgeOffset = new EdgeOffset(ColorKeys.endAnchor, alignment, dpToRoundedPx2);
        this.centerEdgeOffset = new EdgeOffset(ColorKeys.centerAnchor, alignment, dpToRoundedPx2);
        this.startEdgeReader = new EdgeReader(alignment, this.verticalMargin);
        this.endEdgeReader = new EdgeReader(ColorKeys.endAnchor, this.verticalMargin);

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropdownMenuPositionProvider)) {
            return false;
        }
        DropdownMenuPositionProvider dropdownMenuPositionProvider = (DropdownMenuPositionProvider) obj;
        // The aligner fields are left out because they are derived from contentOffset and density;
        // the callback is compared by identity.
        return this.contentOffset == dropdownMenuPositionProvider.contentOffset && ObjectUtils.areEqual(this.density, dropdownMenuPositionProvider.density) && this.verticalMargin == dropdownMenuPositionProvider.verticalMargin && this.onPositionCalculated == dropdownMenuPositionProvider.onPositionCalculated;
    }

    @Override
    public final int hashCode() {
        return this.onPositionCalculated.hashCode() + BuilderHelpers.combineInts(this.verticalMargin, ((Long.hashCode(this.contentOffset) * 31) + this.density.hashCode()) * 31, 31);
    }

    // Tries each candidate position in turn and keeps the first one that fits in the window.
    @Override
    public final long calculatePosition(ReturnState returnState, long windowSize, WritingDirection layoutDirection, long popupSize) {
        // Chooses start alignment when the high half of returnState.size() is below half the
        // window width, and end alignment otherwise.
        HorizontalAlignment horizontalAlignment = ((int) (returnState.size() >> 32)) < ((int) (windowSize >> 32)) / 2 ? this.startAlignment : this.endAlignment;
        List horizontalPositions = CountOverflow.listOf(new Aligner[]{this.startPlacement, this.endPlacement, horizontalAlignment});
        int xResult;
        int size = horizontalPositions.size();
        int i = 0;
        while (true) {
            // Only reached for an empty list; with three candidates the last-candidate rule ends
            // the loop first.
            if (i >= size) {
                xResult = 0;
                break;
            }
            int popupWidth = (int) (popupSize >> 32);
            xResult = ((Aligner) horizontalPositions.get(i)).align(returnState, windowSize, popupWidth, layoutDirection);
            // A candidate fits when x is non-negative and its right edge stays within the window
            // width; the last candidate is taken even if it does not fit. For window width 1080
            // and popup width 400, x = 800 is rejected since 1200 exceeds 1080, while x = 300 is
            // kept.
            if (i == horizontalPositions.size() - 1 || (xResult >= 0 && popupWidth + xResult <= ((int) (windowSize >> 32)))) {
                break;
            }
            i++;
        }
        EdgeReader alignment;
        // Same choice on the vertical axis, using the low halves of both sizes.
        if (((int) (returnState.size() & 4294967295L)) < ((int) (windowSize & 4294967295L)) / 2) {
            alignment = this.startEdgeReader;
        } else {
            alignment = this.endEdgeReader;
        }
        List verticalPositions = CountOverflow.listOf(new ByteReader[]{this.startEdgeOffset, this.endEdgeOffset, this.centerEdgeOffset, alignment});
        int yResult;
        int size2 = verticalPositions.size();
        int i2 = 0;
        while (true) {
            if (i2 >= size2) {
                yResult = 0;
                break;
            }
            ByteReader byteReader = (ByteReader) verticalPositions.get(i2);
            int popupHeight = (int) (popupSize & 4294967295L);
            yResult = byteReader.read(returnState, windowSize, popupHeight);
            // The vertical fit keeps the margin at both ends: with window height 2000, margin 126
            // and popup height 600, y = 1500 fails because 2100 exceeds 1874.
            if (i2 == verticalPositions.size() - 1 || (yResult >= this.verticalMargin && popupHeight + yResult <= ((int) (windowSize & 4294967295L)) - this.verticalMargin)) {
                break;
            }
            i2++;
        }
        // Masking y stops a negative value's sign extension from overwriting x in the high half.
        long j3 = ((long) xResult << 32) | (yResult & 4294967295L);
        this.onPositionCalculated.invoke(returnState, RangeUtils.combine(j3, popupSize));
        return j3;
    }

    @Override
    public final String toString() {
        // The derived fields are omitted, and contentOffset is formatted through OffsetFormatter.
        return "DropdownMenuPositionProvider(contentOffset=" + OffsetFormatter.format(this.contentOffset) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ")";
    }
}
