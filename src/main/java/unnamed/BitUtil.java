/*
 * Gives RecomposeScopeImplKt.updateChangedFlags many names. Every static method passes its flags
 * straight to it and returns its result unchanged. The four empty subclasses only make the same
 * statics callable through more class names.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * RecomposeScopeImplKt.updateChangedFlags under the names the compiled callers use: the changed
 * flags of a call that runs again (Compose runtime family; Java, as Kotlin can't reach it).
 */
public class BitUtil {
    /**
     * Restart lambdas in this program call this with the caller's original changed flags ORed with
     * 1, then pass the result back into the composable they rerun.
     */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int F(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int normalizeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int withFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int toBit(int flags) {
        return updateChangedFlags(flags);
    }

    public static int adjustFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int defaultFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedBits(int flags) {
        return updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return updateChangedFlags(flags);
    }
}

/**
 * Inherits every static of BitUtil and adds nothing.
 */
class BitUtils extends BitUtil {
}

class RecomposeScopeImplHelper extends BitUtil {
}

class RecomposeFlags extends BitUtil {
}

class ChangedFlags extends BitUtil {
}
