/*
 * An immutable value that holds a cursor position, the nodes parsed so far and the ranges still to
 * process, with field-based equality, hashing and a readable string form.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class LocalParsingResult {
    public final TextCursor position;
    public final List parsedNodes;
    public final Collection rangesToProcess;

    public LocalParsingResult(TextCursor position, List parsedNodes, Collection rangesToProcess) {
        this.position = position;
        this.parsedNodes = parsedNodes;
        this.rangesToProcess = rangesToProcess;
    }

    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise the object must be a LocalParsingResult whose
        // three fields all match by null-tolerant areEqual.
        if (this != obj) {
            if (obj instanceof LocalParsingResult) {
                LocalParsingResult localParsingResult = (LocalParsingResult) obj;
                if (Intrinsics.areEqual(this.position, localParsingResult.position) && Intrinsics.areEqual(this.parsedNodes, localParsingResult.parsedNodes) && Intrinsics.areEqual(this.rangesToProcess, localParsingResult.rangesToProcess)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // position and parsedNodes are folded together through HashHelpers.combine and the hash of
        // rangesToProcess is added; position and rangesToProcess are dereferenced directly, so
        // either being null throws here.
        return this.rangesToProcess.hashCode() + HashHelpers.combine(this.position.hashCode() * 31, 31, this.parsedNodes);
    }

    public final String toString() {
        // The printed labels differ from the field names: position prints as iteratorPosition, and
        // rangesToProcess prints as rangesToProcessFurther.
        return "LocalParsingResult(iteratorPosition=" + this.position + ", parsedNodes=" + this.parsedNodes + ", rangesToProcessFurther=" + this.rangesToProcess + ')';
    }
}
