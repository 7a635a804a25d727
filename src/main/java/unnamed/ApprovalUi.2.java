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
 * The rest of ApprovalUi, out of the build: its answer card, whose content zx5 (ApprovalContent kind 1) is out, and
 * taskRow, moved aside so that the approval card (approvalCard and its rows and buttons), the question block
 * (questionBlock, with its content ComposeContentLambda kind 1), an answered approval's header, a question's option
 * and free-text rows and answer field, an approval's details and the question answers are in the build. They go back
 * into ApprovalUi as their contents, restarts and library names land (see build/out-of-build.txt).
 */
abstract class ApprovalUiRest {
    public static final void answerCard(String title, String subtitle, InteractionState state, e32 onAnswer, Modifier modifier, xv5 textState, List reasons, c32 onCancel, Composer composer, int changed, int defaults) {
        title.getClass();
        subtitle.getClass();
        onAnswer.getClass();
        composer.startRestartGroup(1205676170);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(state) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAnswer) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= (defaults & 0x20) == 0 && composer.changed(textState) ? 131072 : 65536;
        }
        dirty |= 0x180000;
        int cancelDefault = defaults & 0x80;
        if (cancelDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 8388608 : 4194304;
        }
        List usedReasons;
        if ((0x492493 & dirty) != 4793490 || !composer.getSkipping()) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                usedReasons = reasons;
            } else {
                if (modifierDefault != 0) {
                    modifier = ij3.X;
                }
                if ((defaults & 0x20) != 0) {
                    textState = op2.F(null, composer, 0, 3);
                }
                // When defaults apply, the card shows the fixed denialReasons list. A reasons
                // argument is used only on a skipped recomposition.
                usedReasons = denialReasons;
                if (cancelDefault != 0) {
                    onCancel = null;
                }
            }
            composer.endDefaults();

            AppPalette palette = ((AppTheme) composer.consume(UiLocals.theme)).palette;
            // Answering uses the same rule as approvals: enabled and not pending.
            boolean canAnswer = state.enabled && !state.pending;
            al1.d(
                    wa5.c(modifier, 1.0F), v72.e, new n14(18.0F, 18.0F, 18.0F, 18.0F), null,
                    bg3.z0(1807903123, new zx5(palette, textState, state, title, onCancel, subtitle, usedReasons, onAnswer, canAnswer), composer), composer, 24960, 8);
        } else {
            composer.skipToGroupEnd();
            usedReasons = reasons;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new e44(title, subtitle, state, onAnswer, modifier, textState, usedReasons, onCancel, changed, defaults));
        }
    }

    public static final void taskRow(Task task, int index, c32 onClick, Modifier modifier, c32 secondaryAction, c32 trailingAction, Composer composer, int changed, int defaults) {
        task.getClass();
        onClick.getClass();
        composer.startRestartGroup(30219858);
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
            al1.d(wa5.c(modifier, 1.0F), v72.e, new n14(18.0F, 18.0F, 18.0F, 18.0F), null,
                    bg3.z0(371223849, new v73(task, palette, index, onClick, secondaryAction, trailingAction), composer), composer, 24960, 8);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new e61(task, index, onClick, modifier, secondaryAction, trailingAction, changed, defaults, (byte) 1));
        }
    }
}
