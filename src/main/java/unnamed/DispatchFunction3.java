package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;

import android.graphics.RectF;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.HostLink;
import com.privinix.mobile.protocol.LimitWindow;
import com.privinix.mobile.protocol.LineRun;
import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.Workspace;

import java.time.Instant;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One two-argument callback type shared by many call sites. kind picks the branch, and payload,
 * first and second must have the types that branch casts them to, or a ClassCastException is
 * thrown. Negative kinds and kinds above 28 fall through to the default branch.
 */
public final class DispatchFunction3 implements BinaryFunction {
    public final byte kind;
    public final Object payload;

    /**
     * kind is fixed at construction, so an instance always runs the same branch.
     */
    public DispatchFunction3(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                final WorkspaceViewModel viewModel = (WorkspaceViewModel) this.payload;
                final Question question = (Question) first;
                final List selected = (List) second;
                // getClass() only forces a NullPointerException on a null question or selection
                // before anything is launched.
                question.getClass();
                selected.getClass();
                final HostLink host = viewModel.hostRepository.linkFor(viewModel.hostId);
                // With no link for hostId nothing is launched, yet the call still returns c76.a,
                // so the caller cannot tell the two outcomes apart.
                if (host != null) {
                    Coroutines.launch(Coroutines.scopeOf(viewModel), null, null,
                            new SuspendActions(viewModel, question, host, selected, null, (byte) 16), 3);
                }
                return c76.a;
            case 8:
                final DecideItem decideItem = (DecideItem) this.payload;
                final Composer composer6 = (Composer) first;
                ((Integer) second).getClass();
                final int changed6 = BitUtil.changedFlags(1);
                DecisionComposablesKt.drawNeedsYouCard(decideItem, composer6, changed6);
                return c76.a;
            case 14:
                final Composer composer11 = (Composer) first;
                final int changed10 = (Integer) second;
                if (((changed10 & 3) == 2) ^ true || !composer11.getSkipping()) {
                    throw null;
                }
                composer11.skipToGroupEnd();
                return c76.a;
            case 16:
                final AgentHarness agentHarness = (AgentHarness) this.payload;
                final Composer composer13 = (Composer) first;
                ((Integer) second).getClass();
                final int changed11 = BitUtil.changedFlags(1);
                AppUiHelpers.harnessRow(agentHarness, composer13, changed11);
                return c76.a;
            case 20:
                final ProjectCard projectCard = (ProjectCard) this.payload;
                final Composer composer17 = (Composer) first;
                final int changed15 = (Integer) second;
                if (((changed15 & 3) == 2) ^ true || !composer17.getSkipping()) {
                    pw5.b(BuilderHelpers.wrap("Remove ", projectCard.name, "?"), null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return c76.a;
        }
        // The other kinds are in DispatchFunction3.2.java (out of the build), which nothing in the build creates.
        throw new IllegalStateException("DispatchFunction3 kind " + kind);
    }

    // the int argument is not used
    public DispatchFunction3(Object payload, int flags, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
