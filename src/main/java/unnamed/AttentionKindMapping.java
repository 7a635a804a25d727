/*
 * Builds a lookup table from each AttentionKind ordinal to a case number from 1 to 4, which switch
 * statements elsewhere can branch on.
 */
package unnamed;

import com.privinix.mobile.protocol.AttentionKind;

public abstract class AttentionKindMapping {

    public static final int[] $SwitchMap$com$privinix$mobile$protocol$AttentionKind;

    static {
        // The table is sized by the enum at runtime, and any ordinal not assigned below stays 0.
        int[] is = new int[AttentionKind.values().length];
        // Each assignment has its own try, so a constant missing from the runtime enum raises
        // NoSuchFieldError for that entry alone and the rest of the table still builds.
        try {
            is[AttentionKind.Approval.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AttentionKind.Question.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AttentionKind.Failure.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AttentionKind.Completed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$privinix$mobile$protocol$AttentionKind = is;
    }
}
