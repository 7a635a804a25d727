/*
 * Renders a usage entry for one window in two layouts, chosen by kind, which the constructor
 * argument order sets. (Window2, UsageInfo) gives kind 0: a row with a short window label, the
 * percentage in bold and, when a reset duration is known, the time left. (UsageInfo, Window2)
 * gives kind 1: a compact pair of an 18 sp bold percentage and an 11 sp label. Both layouts show
 * "5h" for the window id "session", "7d" for "weekly" and the window's own label for any other id.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import java.time.Duration;

public final class UsageLambda implements Function3 {
    public final byte kind;
    public final UsageInfo usage;
    public final Window2 window;

    public UsageLambda(UsageInfo u, Window2 w) {
        kind = 1;
        this.usage = u;
        this.window = w;
    }

    @Override
    public final Object invoke(Object obj, Object arg2, Object arg3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // label starts as "7d", so the weekly case needs no assignment of its own.
        String label = "7d";
        boolean b = false;
        Window2 xg = this.window;
        UsageInfo u = this.usage;
        switch (kind) {
            case 0: {
                RowContent row = (RowContent) obj;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                row.getClass();
                if ((flags & 6) == 0) {
                    // Bit 8 chooses changedInstance over changed for the row check. The result ORs
                    // in 4 when the row changed and 2 when it did not.
                    flags |= ((flags & 8) == 0 ? composer.changed(row) : composer.changedInstance(row)) ? 4 : 2;
                }
                // The content runs unless the flags read 18 under mask 0x13 while the composer is
                // skipping.
                if ((flags & 0x13) != 18 || !composer.getSkipping()) {
                    String windowId = xg.windowId;
                    String windowLabel = xg.label;
                    windowId.getClass();
                    windowLabel.getClass();
                    if (windowId.equals("session")) {
                        label = "5h";
                    } else if (!windowId.equals("weekly")) {
                        label = windowLabel;
                    }
                    // Two spaces separate the window label from the percentage that follows.
                    String str = label.concat("  ");
                    FontRef secondary = Fonts.secondary;
                    long labelSize = DpKt.sp(13);
                    FontSize labelFont = new FontSize(labelSize);
                    Texts.label(str, null, new TextStyleSpec(secondary, labelFont, null, null, 124), 1, composer, 3072, 2);
                    // The cast to int drops any fraction, so a percent of 87.9 shows as "87%".
                    String percent = BuilderHelpers.concatInt((int) u.percent, "%");
                    FontRef primary = Fonts.primary;
                    long percentSize = DpKt.sp(13);
                    FontSize percentFont = new FontSize(percentSize);
                    Weight weight = new Weight(700);
                    Texts.label(percent, null, new TextStyleSpec(primary, percentFont, weight, null, 120), 0, composer, 0, 10);
                    Spacers.spacer(RowContent.spacing(), composer, 0);
                    Duration c = u.resetIn;
                    // The null and non-null cases open replace groups with different keys so the
                    // composer keeps their content apart. The single endReplaceGroup closes
                    // whichever group was opened.
                    if (c == null) {
                        composer.startReplaceGroup(1694565197);
                    } else {
                        composer.startReplaceGroup(1694565198);
                        String remaining = ApprovalKt.formatDuration(c);
                        long remainingSize = DpKt.sp(13);
                        FontSize remainingFont = new FontSize(remainingSize);
                        Texts.label(remaining, null, new TextStyleSpec(secondary, remainingFont, null, null, 124), 1, composer, 3072, 2);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                DefaultScopeFactory defaultScopeFactory = (DefaultScopeFactory) obj;
                Composer composer2 = (Composer) arg2;
                int intValue2 = (Integer) arg3;
                defaultScopeFactory.getClass();
                // This branch tests mask 0x11 against 16, because no change bit is computed for
                // the scope.
                if (((intValue2 & 0x11) != 16 ? true : b) || !composer2.getSkipping()) {
                    String percent = BuilderHelpers.concatInt((int) u.percent, "%");
                    FontRef primary = Fonts.primary;
                    long percentSize = DpKt.sp(18);
                    FontSize percentFont = new FontSize(percentSize);
                    Weight weight = new Weight(700);
                    Texts.label(percent, null, new TextStyleSpec(primary, percentFont, weight, null, 120), 0, composer2, 0, 10);
                    String a2 = xg.windowId;
                    String label2 = xg.label;
                    a2.getClass();
                    label2.getClass();
                    String shortLabel = a2.equals("session") ? "5h" : a2.equals("weekly") ? "7d" : label2;
                    FontRef secondary = Fonts.secondary;
                    long labelSize = DpKt.sp(11);
                    FontSize labelFont = new FontSize(labelSize);
                    Texts.label(shortLabel, null, new TextStyleSpec(secondary, labelFont, null, null, 124), 0, composer2, 0, 10);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public UsageLambda(Window2 w, UsageInfo u) {
        kind = 0;
        this.window = w;
        this.usage = u;
    }
}
