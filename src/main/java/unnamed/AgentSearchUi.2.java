package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import android.content.Context;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.ConnectionState;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.Workspace;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class AgentSearchUi {

    public static final void AgentRow(AgentEntry entry, String query, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-205685150);
        // Each parameter takes two dirty bits: 4, 32 or 256 when it changed, and 2, 16 or 128 when
        // it is the same.
        int dirty = changed | (composer.changed(entry) ? 4 : 2) | (composer.changed(query) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // The 0x93 mask against 146 means every parameter is known unchanged. Only then, and when
        // skipping is allowed, is the body skipped.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            AppPalette colors = ((AppTheme) composer.consume(ThemeLocals.theme)).colors;
            Modifier modifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // The row semantics depend on the entry and query only, so a new click handler reuses
            // the remembered semantics.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object semantics = composer.rememberedValue();
            if (invalid != 0 || semantics == ComposerEmpties.EMPTY) {
                // Restarting recomposes this row with the same arguments it was last called with.
                semantics = new TaggedLambda(entry, query, (byte) 23);
                composer.updateRememberedValue(semantics);
            }
            SurfaceKit.clickableCard(Semantics.semantics(modifier, true, (Callback1) semantics), AppShapes.medium,
                    new Insets(14.0F, 14.0F, 14.0F, 14.0F), onClick,
                    LayoutKit.composableLambda(-713802141, new ComposeLambda3(colors, entry, query, (byte) 3), composer),
                    composer, dirty << 3 & 0x1c00 | 0x6180, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchRowRestart(entry, query, onClick, changed, (byte) 2));
        }
    }

}
