package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import com.privinix.mobile.protocol.WorkspaceTab;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The rest of WorkspaceSettingsContent, out of the build: its case 5 (the Hardware keyboard section:
 * its rows are ComposeLambda3's kind 7, with KeyboardShortcuts' handler). It goes back into
 * WorkspaceSettingsContent as those come in.
 */
public final class WorkspaceSettingsContent implements ComposableContent {
    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        switch (b) {
            case 5: {
                AnimationHolder animationHolder = (AnimationHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                animationHolder.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The keyboard handler is read from the composition local at this point and
                    // passed into the hardware keyboard section content.
                    KeyboardHandler keyboardHandler = (KeyboardHandler) composer.consume(KeyboardShortcuts.keyboardHandler);
                    SettingsComponents.section("Hardware keyboard", null, ComposeUtils.rememberComposableLambda(-1092832487, new ComposeLambda3(appGraph, keyboardHandler, state, (byte) 7), composer), composer, 390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
