package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/** A holder that the compiled callers share across families, one section per family. */
public class TestTagModifiers {
    // --- interaction: semantics test tag
    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
