/*
 * Adapts one three-argument callback to three jobs picked by the kind byte fixed at construction,
 * with the payload cast to what that job needs. Kind 5 takes host, workspace and path strings and
 * navigates to a file route; kind 11 runs a stored composable inside a column scope; kind 14 draws
 * a section header counting a project card's agents.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.ConversationItem;
import com.privinix.mobile.protocol.HostLink;
import com.privinix.mobile.protocol.PromptCache;
import com.privinix.mobile.ui.nav.FileRoute;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;

public final class ApprovalComposables
        implements t32 {
    /**
     * Read only by c, where any value other than 5, 11 or 14 does nothing. The payload must be an
     * AppNavigator for 5, a Function2 for 11 and a ProjectCard for 14, or the cast throws
     * ClassCastException.
     */
    public final byte kind;
    public final Object payload;

    public ApprovalComposables(Object obj, byte kind) {
        this.kind = kind;
        this.payload = obj;
    }

    /**
     * Always returns Unit; the arguments are cast per branch, so callers must pass them in the
     * order each kind expects.
     */
    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        Function0 restartFunction = ComposeFunctions.nodeFactory;
        Modifier modifier = ModifierCompanion.INSTANCE;
        Object empty = ComposerEmpty.EMPTY;
        Object unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 5:
                {
                    AppNavigator navigator = (AppNavigator) payload;
                    String hostId = (String) arg1;
                    String workspaceId = (String) arg2;
                    String path = (String) arg3;
                    // Each getClass throws NullPointerException on a null string, so navigation
                    // happens only when all three are present.
                    hostId.getClass();
                    workspaceId.getClass();
                    path.getClass();
                    AppNavigator.navigate(navigator, new FileRoute(hostId, workspaceId, path));
                    return unit;
                }
            case 11:
                {
                    Function2 content = (Function2) payload;
                    ColumnScope scope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    // The body runs unless the flags have 0x10 set and 0x1 clear while the
                    // composer can skip: flags 16 give 16, so a skipping composer jumps to the
                    // group end, while flags 17 give 17 and always draw.
                    if ((flags & 0x11) != 16 || !composer.getSkipping()) {
                        content.invoke(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    ProjectCard card = (ProjectCard) payload;
                    AnimationHolder scope = (AnimationHolder) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if ((flags & 0x11) != 16 || !composer.getSkipping()) {
                        // A card with three agents yields "Agents · 3".
                        String s = "Agents · " + card.agents.size();
                        ProtocolUiKt.sectionHeader(s, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        return unit;
    }
}
