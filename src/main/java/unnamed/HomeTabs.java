/*
 * Defines a static list of seven screen entries, each with a code, a title and a ListConstants
 * value; one entry is marked as a tablet entry. HomeTabsContent emits one layout node by hand: it
 * builds the measure policy, materializes the full-size modifier, creates or reuses the node and
 * sets its properties. Then it runs the supplied content with a scope and renders the model
 * through CardRenderer.q with two remembered callbacks. Finally it registers a restart lambda so
 * Compose can re-run it with the same arguments.
 */
package unnamed;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public abstract class HomeTabs {
    public static final List tabs;

    static {
        ScreenEntry v0 = new ScreenEntry("G.01", "Your crew", ListConstants.U);
        ScreenEntry v1 = new ScreenEntry("G.02", "Decide", ListConstants.V);
        ScreenEntry v2 = new ScreenEntry("G.03", "Thread + terminal", ListConstants.W);
        ScreenEntry v3 = new ScreenEntry("G.04", "Changes", ListConstants.X);
        ScreenEntry v4 = new ScreenEntry("G.05", "Build", ListConstants.Z);
        ScreenEntry v5 = new ScreenEntry("G.06", "You \u00b7 Foreman", ListConstants.b0);
        ScreenEntry v6 = new ScreenEntry("G.07", "iPad \u00b7 Crew + thread + terminal", DeviceType.Tablet, ListConstants.d0);
        // List order is the order of the entries above.
        tabs = Arrangements.listOf(new ScreenEntry[]{v0, v1, v2, v3, v4, v5, v6});
    }

    public static final void HomeTabsContent(Tab model, t32 content, Composer composer, int i) {
        model.getClass();
        content.getClass();
        composer.startRestartGroup(1311138468);
        // The body is skipped only when the masked changed bits equal 18 and the composer allows
        // skipping; any other mask re-runs it.
        if ((i & 19) != 18 || !composer.getSkipping()) {
            Modifier fillMaxSize = ModifierSizing.fillMaxSize;
            MeasurePolicy measurePolicy = BoxMeasurePolicies.c(ln4.Y, false);
            int hashInt = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionCtx = composer.getCurrentCompositionLocalMap();
            Modifier consumedNodes = ModifierSizing.materialize(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A new node is created while inserting; otherwise the existing node is reused, and
            // the set calls below update it in place.
            if (composer.getInserting()) {
                composer.createNode(i03.P0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ln4.u0, composer, measurePolicy);
            NodeUpdater.set(ln4.t0, composer, compositionCtx);
            NodeUpdater.set(ln4.v0, composer, Integer.valueOf(hashInt));
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(ln4.s0, composer, consumedNodes);
            content.c(new HomeTabContentScope(94.0f), composer, 48);
            // Both remembered slots are filled once on first composition and return the same
            // instances afterwards, so the callbacks keep their identity. The two reads take
            // consecutive slots, so reordering them or reading one conditionally would mix up the
            // slots.
            Object it = composer.rememberedValue();
            if (it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                it = new MappingLambda((byte) 18);
                composer.updateRememberedValue(it);
            }
            Function1 onOpenChat = (Function1) it;
            Object it2 = composer.rememberedValue();
            if (it2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                it2 = new SwitchedValueProvider((byte) 21);
                composer.updateRememberedValue(it2);
            }
            Function0 onOpenSettings = (Function0) it2;
            CardRenderer.q(model, onOpenChat, onOpenSettings, r20.a.a(ij3.X, ln4.f0), null, null, composer, 438, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means a restart may be needed; the lambda captures i, model and content
        // so it can re-invoke this function.
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.updateScope(new RestartLambda((byte) 7, i, model, content));
        }
    }
}
