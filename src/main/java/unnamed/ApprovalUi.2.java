/*
 * Composes one task as a full-width card: taskRow folds the caller's changed bits and its own
 * equality checks into a dirty mask, and skips its body when every argument is unchanged and the
 * composer allows skipping. Otherwise it applies defaults, reads the theme palette and builds the
 * card. Either way it then registers a restart that holds its arguments.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.ForemanRule;
import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The rest of ApprovalUi, out of the build: taskRow, whose content v73 and restart e61 are pieces the first commit
 * lacks, moved aside so that the rest of ApprovalUi is in the build. It goes back into ApprovalUi as those land (see
 * build/out-of-build.txt).
 */
abstract class ApprovalUiRest {
    public static final void taskRow(Task task, int index, c32 onClick, Modifier modifier, c32 secondaryAction, c32 trailingAction, Composer composer, int changed, int defaults) {
        // Both calls throw NullPointerException when task or onClick is null, before any group is
        // started.
        task.getClass();
        onClick.getClass();
        composer.startRestartGroup(30219858);
        // Each parameter has a three-bit slot in dirty, where the low bit (2 here) means same and
        // the next bit (4) means changed. The task is always compared, while index, onClick and
        // the two optional actions ask the composer only when the caller's bits for that slot are
        // zero.
        int dirty = (composer.changed(task) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int secondaryDefault = defaults & 0x10;
        if (secondaryDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(secondaryAction) ? 16384 : 8192;
        }
        int trailingDefault = defaults & 0x20;
        if (trailingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(trailingAction) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and each slot's low bit, and skipping needs them to read 74898. With
        // all six arguments unchanged the sum is 2+16+128+1024+8192+65536 = 74898, so the body is
        // skipped. A defaulted slot sets both of its bits and still counts as same.
        if ((0x12493 & dirty) != 74898 || !composer.getSkipping()) {
            if (modifierDefault != 0) {
                modifier = ij3.X;
            }
            if (secondaryDefault != 0) {
                secondaryAction = null;
            }
            if (trailingDefault != 0) {
                trailingAction = null;
            }

            AppPalette palette = ((AppTheme) composer.consume(UiLocals.theme)).palette;
            CardKit.card(ModifierSizing.fillMaxWidth(modifier, 1.0F), AppShapes.card, new PaddingInsets(18.0F, 18.0F, 18.0F, 18.0F), null,
                    bg3.z0(371223849, new v73(task, palette, index, onClick, secondaryAction, trailingAction), composer), composer, 24960, 8);
        } else {
            composer.skipToGroupEnd();
        }

        // When the composer keeps a scope, the restart is given the modifier after its default was
        // applied, plus the caller's original changed and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new e61(task, index, onClick, modifier, secondaryAction, trailingAction, changed, defaults, (byte) 1));
        }
    }
}
