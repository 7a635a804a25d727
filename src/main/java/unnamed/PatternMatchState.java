/*
 * Wraps one regex match over an input. The list of groups is built on first request and then
 * cached. nextMatch continues the search from where this match ended, using a fresh matcher for
 * the same pattern.
 */
package unnamed;
import kotlin.ranges.IntRange;

import java.util.List;
import java.util.regex.Matcher;

public final class PatternMatchState {
    public final Matcher matcher;
    public final CharSequence input;
    public GroupList groupList;
    public final RegexMatchList matchList;

    public PatternMatchState(Matcher matcher, CharSequence input) {
        input.getClass();
        this.matcher = matcher;
        this.input = input;
        this.matchList = new RegexMatchList(this);
    }

    public final List getGroups() {
        GroupList groups = this.groupList;
        if(groups == null) {
            groups = new GroupList(this);
            this.groupList = groups;
        }
        return groups;
    }

    public final IntRange getRange() {
        // The range is end-exclusive: a match with start 2 and end 5 gives 2 until 5, covering
        // indices 2 to 4.
        return RangeUtils.until(this.matcher.start(), this.matcher.end());
    }

    public final PatternMatchState nextMatch() {
        Matcher matcher = this.matcher;
        // An empty match advances by one so the search cannot get stuck
        int start = matcher.end() + ((matcher.end() == matcher.start() ? 1 : 0));
        CharSequence input = this.input;
        // After an empty match at the end of the input, start passes the length and null ends the
        // search. For example, in "ab" an empty match at 2 gives start 3, which is greater than 2.
        if(start > input.length()) {
            return null;
        }
        // A new matcher is built, so this state's own matcher keeps reporting the current match.
        Matcher next = matcher.pattern().matcher(input);
        next.getClass();
        return RegexFinder.findNext(next, start, input);
    }
}
