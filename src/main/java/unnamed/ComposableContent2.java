package unnamed;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import android.content.Context;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.DiffFile;
import com.privinix.mobile.protocol.Mold;
import com.privinix.mobile.protocol.Workspace;

import java.util.ArrayList;
import java.util.List;

/**
 * One composable lambda class shared by several screens; variant picks the body in apply(), and
 * the five Object slots are cast to different types per variant, so a constructor call must pass
 * arguments in the order the chosen variant's case reads them. Passing the wrong types fails with
 * ClassCastException only when that variant is rendered.
 */
public final class ComposableContent2 implements Function3 {
    // Selects which composable body apply() renders.
    public final byte variant;
    /**
     * Meaning and type depend on variant; see the casts at the top of each case in apply().
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The variant is the last argument even though it is the first field; values 10 and 11 route
     * to renderSection and renderRenameDialog, and any value above 11 falls to the workspace
     * agents screen.
     */
    public ComposableContent2(Object first, Object second, Object third, Object fourth, Object fifth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Dispatches on variant; every branch returns Unit, except case 3, which returns null when an
     * item kind matches no known ordinal.
     */
    @Override
    public final Object invoke(Object param, Object composerParam, Object changedParam) {
        byte variant = this.variant;
        Function0 nodeConstructor = NodeFactories.layoutNode;
        Modifier modifierRoot = EmptyModifier.INSTANCE;
        Object emptyMarker = ComposerEmpty.value;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            // Variant 5: a context menu with an optional first item when extraAction is non-null,
            // followed by the source and text items, which are always shown.
            case 5:
                {
                    Function0 extraAction = (Function0) first;
                    Context context = (Context) second;
                    SourceRef source = (SourceRef) third;
                    String text = (String) fourth;
                    MutableState menuState = (MutableState) fifth;
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        if (extraAction != null) {
                            composer.startReplaceGroup(-1700558178);
                            Function2 callbackIcon = ListConstants.callbackItemIcon;
                            boolean actionChanged = composer.changed(extraAction);
                            Object onExtraClick = composer.rememberedValue();
                            // The extra-item lambda is keyed only on extraAction although it also
                            // captures menuState.
                            if (actionChanged || onExtraClick == emptyMarker) {
                                onExtraClick = new LambdaHolder52(extraAction, menuState, (byte) 4);
                                composer.updateRememberedValue(onExtraClick);
                            }
                            MenuItems.menuItem(callbackIcon, (Function0) onExtraClick, null,
                                    ListConstants.callbackItemLabel, false, null, null, composer, 3078, 500);
                        } else {
                            composer.startReplaceGroup(-1177533555);
                        }
                        composer.endReplaceGroup();
                        Function2 sourceIcon = ListConstants.sourceItemIcon;
                        boolean sourceChanged = composer.changedInstance(context) | composer.changedInstance(source);
                        Object onSourceClick = composer.rememberedValue();
                        if (sourceChanged || onSourceClick == emptyMarker) {
                            onSourceClick = new LambdaHolder51(context, source, menuState, (byte) 16);
                            composer.updateRememberedValue(onSourceClick);
                        }
                        MenuItems.menuItem(sourceIcon, (Function0) onSourceClick, null, ListConstants.sourceItemLabel,
                                false, null, null, composer, 3078, 500);
                        Function2 textIcon = ListConstants.textItemIcon;
                        boolean textChanged = composer.changedInstance(context) | composer.changed(text)
                                | composer.changedInstance(source);
                        Object onTextClick = composer.rememberedValue();
                        if (textChanged || onTextClick == emptyMarker) {
                            onTextClick = new DeferredAction2(context, text, source, menuState, (byte) 10);
                            composer.updateRememberedValue(onTextClick);
                        }
                        MenuItems.menuItem(textIcon, (Function0) onTextClick, null, ListConstants.textItemLabel, false,
                                null, null, composer, 3078, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Every variant not listed above, from 12 upward, renders the workspace agents screen.
            default:
                {
                    Workspace workspace = (Workspace) first;
                    Agent selectedAgent = (Agent) second;
                    WorkspaceViewModel viewModel = (WorkspaceViewModel) third;
                    MutableState selectionState = (MutableState) fourth;
                    MutableState pendingState = (MutableState) fifth;
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        List<Agent> agents = workspace.getAgents();
                        // A null selected agent passes a null id, meaning no selection.
                        String selectedId = selectedAgent != null ? selectedAgent.getId() : null;
                        boolean selectChanged = composer.changedInstance(viewModel) | composer.changed(selectionState);
                        Object onSelect = composer.rememberedValue();
                        // Both lambdas are remembered so the agents screen receives the same
                        // callbacks across recompositions until their captured state objects
                        // change.
                        if (selectChanged || onSelect == emptyMarker) {
                            onSelect = new LambdaHolder53(viewModel, selectionState, (byte) 1);
                            composer.updateRememberedValue(onSelect);
                        }
                        Function1 onSelectAgent = (Function1) onSelect;
                        boolean stateChanged = composer.changed(selectionState) | composer.changed(pendingState);
                        Object onStateAction = composer.rememberedValue();
                        if (stateChanged || onStateAction == emptyMarker) {
                            onStateAction = new WebViewReloadAction(selectionState, pendingState, (byte) 4);
                            composer.updateRememberedValue(onStateAction);
                        }
                        AgentScreensKt.AgentsScreen(agents, selectedId, onSelectAgent, (Function0) onStateAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
