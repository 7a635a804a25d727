// The rest of DecisionComposablesKt: drawCardBackground, a card over the review whose content (ScreenContent5 kind 17)
// draws DecisionComposablesKt.decision, which the first commit lacks; see its line in build/out-of-build.txt.
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;

import android.content.res.Configuration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class DecisionComposablesKt {

    /**
     * Card with a padding of 20 on every side; its content is built from decideItem and the
     * tracker.
     */
    public static final void drawCardBackground(DecideItem decideItem, UploadStateTracker uploadStateTracker, Modifier composeModifier, Composer composer, int changed) {
        uploadStateTracker.getClass();
        composer.startRestartGroup(-292771926);
        // 0x180 fills the modifier slot, so only the first two slots decide skipping.
        int dirty = (composer.changed(decideItem) ? 4 : 2) | changed | (composer.changed(uploadStateTracker) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Surface2.card(LayoutModifiers.fillMaxWidth(companion, 1.0F), SpacingTokens.largeShape, new Insets(20.0F, 20.0F, 20.0F, 20.0F), null,
                    ModifierExtras.composableLambda(728663169, new ScreenContent5(decideItem, uploadStateTracker, (byte) 17), composer), composer, 24960, 8);
            // The drawn card always starts from the empty modifier. composeModifier is only handed
            // to the restart scope when the body was skipped.
            resolvedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = composeModifier;
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new ComposeContentLambda2(decideItem, uploadStateTracker, resolvedModifier, changed, (byte) 8));
        }
    }

}
