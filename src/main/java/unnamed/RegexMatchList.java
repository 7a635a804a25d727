/*
 * Collection view of a regex match's groups, backed by the matcher held in a PatternMatchState;
 * group 0 is the whole match.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class RegexMatchList extends BaseCollection
{
    public final PatternMatchState matcherResult;
    
    public RegexMatchList(final PatternMatchState matcherResult) {
        this.matcherResult = matcherResult;
    }
    
    @Override
    public final int getSize() {
        // Counts the capture groups plus group 0, so a pattern with two groups gives size 3.
        return this.matcherResult.matcher.groupCount() + 1;
    }
    
    @Override
    public final boolean contains(final Object o) {
        // A non-null object that is not a MatchGroup is rejected at once; null is passed on to the
        // base check.
        if (o != null && !(o instanceof MatchGroup)) {
            return false;
        }
        return super.contains((MatchGroup)o);
    }
    
    public final MatchGroup getGroup(final int n) {
        final Matcher matcher = this.matcherResult.matcher;
        final IntRange w = RangeUtils.until(matcher.start(n), matcher.end(n));
        // A group that did not take part in the match has start -1, so null is returned.
        if (w.first >= 0) {
            return new MatchGroup(Objects.requireNonNull(matcher.group(n)), w);
        }
        return null;
    }
    
    @Override
    public final boolean isEmpty() {
        return false;
    }
    
    @Override
    public final Iterator iterator() {
        return new MappedSequence(new IterableWrapper(CountOverflow.indices(this), (byte)0), new ActionLambda2(this, (byte)7), (byte)1).iterator();
    }
}
