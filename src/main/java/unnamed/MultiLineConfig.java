/*
 * Multi-line text field limits with a fixed minimum of one line and a maximum chosen by a flag
 * bit.
 */
package unnamed;
import androidx.compose.foundation.text.input.TextFieldLineLimits;

public final class MultiLineConfig implements TextFieldLineLimits {
    public final int maxHeightInLines;

    public MultiLineConfig(int i) {
        // Bit 2 of the argument selects an unlimited maximum of Integer.MAX_VALUE and otherwise
        // the maximum is six lines; an argument of 2 gives no cap, and 0 gives 6.
        this.maxHeightInLines = (i & 2) != 0 ? Integer.MAX_VALUE : 6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && MultiLineConfig.class == obj.getClass() && this.maxHeightInLines == ((MultiLineConfig) obj).maxHeightInLines;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant minimum of one is folded in, giving 31 plus the maximum, for example 37 for
        // six lines.
        return (1 * 31) + this.maxHeightInLines;
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concat("MultiLine(minHeightInLines=1, maxHeightInLines=", this.maxHeightInLines, ")");
    }
}
