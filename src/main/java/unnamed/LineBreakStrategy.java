/*
 * Block matcher step that decides at a line whether parsing proceeds or the block is done. An
 * indented position ends it at once. Otherwise it counts how many lines from the position match
 * the source pattern, and one match is enough to proceed. With no match, it finds the region at
 * the position and asks the predicate about the line right after that region.
 */
package unnamed;

public final class LineBreakStrategy extends BaseMatcher {
    public final BinaryFunction predicate;

    public LineBreakStrategy(CharRegion region, MatchSpec spec, BinaryFunction predicate) {
        super(region, spec);
        this.predicate = predicate;
    }

    @Override
    public final boolean isInterruptible() {
        // Returns false, so this matcher is never interruptible.
        return false;
    }

    @Override
    public final int offsetOf(LinePosition position) {
        // A match here ends at the end of the current line.
        return position.lineEnd();
    }

    @Override
    public final StepResult process(CharRegion region, LinePosition position) {
        region.getClass();
        int indent = position.indent;
        // An indent of anything but -1 finishes the block immediately.
        if (indent != -1) {
            return StepResult.DONE;
        }
        if (indent != -1) {
            throw new ParseError("");
        }
        CharRegion source = this.source;
        source.getClass();
        if (indent != -1) {
            throw new ParseError("");
        }
        ActionAdapter matcher = new ActionAdapter(source, (byte) 2);
        LinePosition current = position;
        int i = 1;
        // i counts 1 plus the matching lines, stopping at 5. A null next line still counts the
        // last match. For example, two matches followed by a miss leave i at 3.
        while ((Boolean) matcher.invoke(current)) {
            current = current.next();
            if (current == null) {
                i++;
                break;
            }
            if (++i > 4) {
                break;
            }
        }
        // i of 2 or more means the starting line matched, so parsing proceeds.
        if (i >= 2) {
            return StepResult.PROCEED;
        }
        CharRegion found = AppUiHelpers.regionAt(source, position);
        if (!AppUiHelpers.isValid(found, source)) {
            return StepResult.PROCEED;
        }
        // Looks at the line one past the region's end. A missing line, or a predicate that accepts
        // it, lets parsing proceed.
        LinePosition after = position.at(AppUiHelpers.endOf(found, position.offset) + 1);
        if (after != null && !(Boolean) this.predicate.invoke(after, found)) {
            return StepResult.DONE;
        }
        return StepResult.PROCEED;
    }

    @Override
    public final NodeKind kind() {
        return CardRenderer.KIND;
    }

    @Override
    public final boolean accepts(LinePosition position) {
        // Every position is accepted, so the process result alone decides.
        return true;
    }
}
