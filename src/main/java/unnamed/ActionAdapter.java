/*
 * Combines several one-argument callbacks into one Function1, and the kind byte set at
 * construction picks which one runs. invoke casts the single shared target to the type its branch
 * expects and reads the argument to match. Depending on kind, it tests the argument against the
 * target's current value, calls cancel(false) on the target, computes a Boolean from a match-like
 * argument, turns the argument into a string, or publishes an error and then drops a path from a
 * static registry under a lock.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionAdapter extends kotlin.jvm.internal.Lambda<Object> implements Function1<Object, Object> {
    public final byte kind;
    public final Object target;

    public ActionAdapter(Object modifier, byte kind) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.kind = kind;
        // Stored as Object and cast inside each branch, so a kind paired with the wrong target
        // type fails with ClassCastException only when invoke runs.
        this.target = modifier;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                // Yields true only when the argument differs from the target's current value;
                // equal values, including two nulls, give false.
                if (!Intrinsics.areEqual(obj, ((m36) this.target).d.getValue())) {
                    z = true;
                }
                return z;
            case 1:
                Throwable generalObj = (Throwable) obj;
                ((ha3) this.target).cancel(false);
                return Unit.INSTANCE;
            case 2:
                cd3 regexpMatch = (cd3) obj;
                regexpMatch.getClass();
                lq0 regex = (lq0) this.target;
                lq0 nextMatch = regex.b(regexpMatch);
                CharSequence currentText = regexpMatch.d;
                int matchEndIndex = AppUiHelpers.getMatchEnd(nextMatch, currentText);
                // True only when this check passes and either the match end reaches the text
                // length, or a search from one past the end finds no range; e.g. end 5 in a
                // 5-character text returns true without searching.
                if (AppUiHelpers.isFullMatchBefore(nextMatch, regex)) {
                    if (matchEndIndex >= currentText.length()) {
                        z = true;
                    } else {
                        cd3 nextMatchResult = regexpMatch.g(matchEndIndex + 1);
                        Object nextMatchRange = nextMatchResult != null ? nextMatchResult.a() : null;
                        if (nextMatchRange == null) {
                            z = true;
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 3:
                // Identity check stops the target from being rendered through its own toString, so
                // it prints as "(this)".
                return obj == ((qm3) this.target) ? "(this)" : String.valueOf(obj);
            case 4:
                return obj == ((sm3) this.target) ? "(this)" : String.valueOf(obj);
            case 5:
                return obj == ((dn3) this.target) ? "(this)" : String.valueOf(obj);
            default:
                Throwable throwable = (Throwable) obj;
                // A null throwable skips the error publish, but the path removal below still runs.
                if (throwable != null) {
                    fh5 stateFlow = ((ha5) this.target).g;
                    ot1 error2 = new ot1(throwable);
                    stateFlow.getClass();
                    stateFlow.n(null, error2);
                }
                // The lock on ha5.k guards the static registry ha5.j, and removal is keyed by
                // absolute path in both outcomes.
                synchronized (ha5.k) {
                    ha5.j.remove(((ha5) this.target).c().getAbsolutePath());
                }
                return Unit.INSTANCE;
        }
    }
}
