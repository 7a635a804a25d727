/*
 * Lookup table from WorkspaceTab ordinal to switch case number: Diff maps to 1, Preview maps to 2,
 * and every other tab stays 0.
 */
package unnamed;

import com.privinix.mobile.protocol.WorkspaceTab;

public abstract class WorkspaceTabOrdinals {
    public static final int[] $SwitchMap$com$privinix$mobile$protocol$WorkspaceTab;

    static {
        int[] iArr = new int[WorkspaceTab.values().length];
        try {
            // A missing constant raises NoSuchFieldError, which is caught so that its slot stays
            // 0.
            iArr[WorkspaceTab.Diff.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WorkspaceTab.Preview.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$privinix$mobile$protocol$WorkspaceTab = iArr;
    }
}
