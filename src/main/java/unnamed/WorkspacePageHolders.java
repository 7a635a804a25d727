package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import com.privinix.mobile.protocol.ExecutionState;
import com.privinix.mobile.protocol.WorkspaceTab;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/*
 * What WorkspaceTabContent (the workspace pager's page) names and the first commit lacks, written from
 * that page: its unit result, its tab switch map, the weight check and its remembered callbacks
 * (the pager's and the preview's states).
 */

/** Kotlin's Unit under the name the page returns. */
final class VoidResult {
    static final Unit INSTANCE = Unit.INSTANCE;
}

/** The page's switch map over WorkspaceTab: Agent 1, Terminal 2, Files 3, Preview 4, Diff 5, Events 6. */
final class WorkspaceTabMappings {
    static final int[] $SwitchMap$com$privinix$mobile$protocol$WorkspaceTab = new int[WorkspaceTab.values().length];

    static {
        $SwitchMap$com$privinix$mobile$protocol$WorkspaceTab[WorkspaceTab.Agent.ordinal()] = 1;
        $SwitchMap$com$privinix$mobile$protocol$WorkspaceTab[WorkspaceTab.Terminal.ordinal()] = 2;
        $SwitchMap$com$privinix$mobile$protocol$WorkspaceTab[WorkspaceTab.Files.ordinal()] = 3;
        $SwitchMap$com$privinix$mobile$protocol$WorkspaceTab[WorkspaceTab.Preview.ordinal()] = 4;
        $SwitchMap$com$privinix$mobile$protocol$WorkspaceTab[WorkspaceTab.Diff.ordinal()] = 5;
        $SwitchMap$com$privinix$mobile$protocol$WorkspaceTab[WorkspaceTab.Events.ordinal()] = 6;
    }

    /**
     * The switch maps the workspace screen's first tab (MultiActionInvokable's default kind) reads: AttentionKind's
     * is the first commit's (AttentionKindMapping: Approval 1, Question 2, Failure 3, Completed 4); of ExecutionState
     * it has one case, 5, read as Completed (a finished workspace with changes opens on its Diff, as one whose
     * attention is Completed does).
     */
    static final int[] $SwitchMap$com$privinix$mobile$protocol$AttentionKind = AttentionKindMapping.$SwitchMap$com$privinix$mobile$protocol$AttentionKind;
    static final int[] $SwitchMap$ExecutionState = new int[ExecutionState.values().length];

    static {
        $SwitchMap$ExecutionState[ExecutionState.Completed.ordinal()] = 5;
    }
}

/** kotlin's require failure, as a weight modifier's check throws it. */
final class ArgumentChecks {
    static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

/** How the floating preview stands over the page: drawn above the chat (its z-index). */
final class Anchor {
    final float zIndex;

    Anchor(float zIndex) {
        this.zIndex = zIndex;
    }
}

/**
 * The page's one-argument callbacks over a state (the real SwitchableAction is a no-argument action):
 * each hands the state the value it is called with (the preview's open request, the diff's ask); kinds 2
 * and 5, the panels' layout (onGloballyPositioned), tell the screen's terminal input flag that the
 * terminal they show is on screen.
 */
final class SwitchableCallback implements Callback {
    final MutableState state;
    final byte kind;

    SwitchableCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(kind == 2 || kind == 5 ? (Object) ((LayoutCoordinates) value).isAttached() : value);
        return Unit.INSTANCE;
    }
}

/**
 * The preview's actions over its expanded state and the pager: kind 0 folds the floating preview,
 * kind 1 (the diff's close) folds it and turns back to the chat, kind 2 (the chat's preview button)
 * unfolds or folds it.
 */
final class Assertions3 implements Function0<Object> {
    final MutableState previewExpanded;
    final Object scope;
    final Object pager;
    final byte kind;

    Assertions3(MutableState previewExpanded, Object scope, Object pager, byte kind) {
        this.previewExpanded = previewExpanded;
        this.scope = scope;
        this.pager = pager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                previewExpanded.setValue(false);
                break;
            case 1:
                previewExpanded.setValue(false);
                WorkspacePages.open(scope, pager, WorkspaceTab.Agent);
                break;
            default:
                previewExpanded.setValue(!(Boolean) previewExpanded.getValue());
                break;
        }
        return Unit.INSTANCE;
    }
}

/** The floating preview's safe area: the room it and the explorer take beside the chat. */
final class Assertions4 implements Callback {
    final float previewWidthDp;
    final float explorerWidthDp;
    final MutableState previewSafeArea;

    Assertions4(float previewWidthDp, float explorerWidthDp, MutableState previewSafeArea) {
        this.previewWidthDp = previewWidthDp;
        this.explorerWidthDp = explorerWidthDp;
        this.previewSafeArea = previewSafeArea;
    }

    @Override
    public Object invoke(Object layout) {
        previewSafeArea.setValue(previewWidthDp + explorerWidthDp);
        return Unit.INSTANCE;
    }
}
