package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.privinix.mobile.protocol.Changes;
import com.privinix.mobile.protocol.TestSummary;
import com.privinix.mobile.protocol.Workspace;

import java.util.ArrayList;

/**
 * One class serves two composable bodies chosen by variant; the shared fields hold different types
 * in each, and the casts in invoke depend on the constructor used.
 */
public final class ChangesSummaryLambda implements BinaryFunction {
    public final byte variant;
    public final Object changes;
    public final Object colors;
    public final CoroutineScope owner;
    public final Function0 onClick;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object summary;
    public final Object workspace;

    public ChangesSummaryLambda(Changes changes, TestSummary testSummary, Workspace workspace, CoroutineScope coroutineScope2, PanelState panelState, Function0 action, Function0 previewsAction, Function0 changesAction, ArcColors arcColors) {
        this.variant = (byte) 0;
        this.changes = changes;
        this.summary = testSummary;
        this.workspace = workspace;
        this.owner = coroutineScope2;
        this.stateA = panelState;
        this.onClick = action;
        this.stateB = previewsAction;
        this.stateC = changesAction;
        this.colors = arcColors;
    }

    public ChangesSummaryLambda(CoroutineScope coroutineScope2, ArrayList arrayList, ApiClient apiClient, Function0 action, TagsHolder tagsHolder, MutableState stateBoxA, MutableState stateBoxB, MutableState stateBoxC, GlassColors glassColors) {
        this.variant = (byte) 1;
        this.owner = coroutineScope2;
        this.changes = arrayList;
        this.summary = apiClient;
        this.onClick = action;
        this.workspace = tagsHolder;
        this.stateA = stateBoxA;
        this.stateB = stateBoxB;
        this.stateC = stateBoxC;
        this.colors = glassColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object composerEmpty = ComposerEmpties.EMPTY;
        switch (this.variant) {
            case 0:
                ArcColors arcColors = (ArcColors) this.colors;
                Composer c = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // Bit 0 of the flags forces a run; a low two-bit value of 2 means the inputs did
                // not change, so the group can be skipped.
                if ((changedFlags & 3) != 2 || !c.getSkipping()) {
                    Changes changes = (Changes) this.changes;
                    // The empty group keeps the composer's group structure the same when there are
                    // no changes to show.
                    if (changes == null) {
                        c.startReplaceGroup(563293277);
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceGroup(563293278);
                        IconAsset imageVector = ApprovalActionLabels.changesIcon;
                        // One file reads "1 file changed"; any other count, zero included, reads
                        // "3 files changed".
                        String filesText = changes.getFiles() + " " + (changes.getFiles() == 1 ? "file" : "files") + " changed";
                        AnnotatedString.Builder annotatedBuilder = new AnnotatedString.Builder();
                        int additionsStyle = annotatedBuilder.pushStyle(TextStyleSpec.span(arcColors.additionColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                        // The pop sits in finally so the style stack stays balanced even when
                        // append throws.
                        try {
                            annotatedBuilder.append("+" + changes.getAdditions());
                        } finally {
                            annotatedBuilder.pop(additionsStyle);
                        }
                        annotatedBuilder.append("  ");
                        int deletionsStyle = annotatedBuilder.pushStyle(TextStyleSpec.span(arcColors.deletionColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                        try {
                            // The deletion count uses a minus sign rather than a hyphen, giving
                            // "+12  −4".
                            annotatedBuilder.append("\u2212" + changes.getDeletions());
                        } finally {
                            annotatedBuilder.pop(deletionsStyle);
                        }
                        StyledText counts = annotatedBuilder.build();
                        // The non-short-circuit | makes every changed() call run, so the composer
                        // records each input on every pass.
                        boolean changed = c.changedInstance(this.owner) | c.changed((PanelState) this.stateA) | c.changed(this.onClick) | c.changed((Function0) this.stateC);
                        Object objP = c.rememberedValue();
                        // The click action is rebuilt only when one of its inputs changed or
                        // nothing is remembered yet.
                        if (changed || objP == composerEmpty) {
                            objP = new DispatchAction2((Function0) this.stateC, this.owner, (PanelState) this.stateA, this.onClick, (byte) 1);
                            c.updateRememberedValue(objP);
                        }
                        CardRenderer.infoRow(imageVector, filesText, counts, false, (Function0) objP, c, 0, 8);
                        c.endReplaceGroup();
                    }
                    TestSummary testSummary = (TestSummary) this.summary;
                    if (testSummary == null) {
                        c.startReplaceGroup(563803320);
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceGroup(563803321);
                        String testsText;
                        if (testSummary.isRunning()) {
                            testsText = "Running";
                        } else if (testSummary.isFailed()) {
                            Integer failed = testSummary.getFailed();
                            // A failed run with no failure count shows "0 failed"; the passed part
                            // is added only when a passed count exists.
                            int failedCount = failed != null ? failed.intValue() : 0;
                            Integer passed = testSummary.getPassed();
                            testsText = failedCount + " failed" + (passed != null ? BuilderHelpers.surround(" \u00b7 ", passed.intValue(), " passed") : "");
                        } else {
                            Integer passed = testSummary.getPassed();
                            testsText = BuilderHelpers.suffixed(passed != null ? passed.intValue() : 0, " passed");
                        }
                        IconAsset imageVector2 = ApprovalActionLabels.testsIcon;
                        StyledText testsValue = new StyledText(testsText);
                        Object obj3 = c.rememberedValue();
                        // This action takes no inputs, so it is built once and kept for later
                        // passes.
                        if (obj3 == composerEmpty) {
                            obj3 = new v4((byte) 2);
                            c.updateRememberedValue(obj3);
                        }
                        CardRenderer.infoRow(imageVector2, "Tests", testsValue, false, (Function0) obj3, c, 27696, 0);
                        c.endReplaceGroup();
                    }
                    Workspace workspace = (Workspace) this.workspace;
                    // Both branches open a group with a different key, so the empty and filled
                    // states never share slots.
                    if (workspace.getPreviews().isEmpty()) {
                        c.startReplaceGroup(564418950);
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceGroup(564270956);
                        IconAsset imageVector3 = ApprovalActionLabels.previewsIcon;
                        StyledText previewCount = new StyledText(String.valueOf(workspace.getPreviews().size()));
                        // Same as the changes row, but this action is built from stateB and
                        // variant 2.
                        boolean changed2 = c.changedInstance(this.owner) | c.changed((PanelState) this.stateA) | c.changed(this.onClick) | c.changed((Function0) this.stateB);
                        Object objP3 = c.rememberedValue();
                        if (changed2 || objP3 == composerEmpty) {
                            objP3 = new DispatchAction2((Function0) this.stateB, this.owner, (PanelState) this.stateA, this.onClick, (byte) 2);
                            c.updateRememberedValue(objP3);
                        }
                        CardRenderer.infoRow(imageVector3, "Previews", previewCount, false, (Function0) objP3, c, 48, 8);
                        c.endReplaceGroup();
                    }
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            default:
                ArrayList arrayList = (ArrayList) this.changes;
                ApiClient apiClient = (ApiClient) this.summary;
                TagsHolder tagsHolder = (TagsHolder) this.workspace;
                MutableState stateBoxA = (MutableState) this.stateA;
                MutableState stateBoxB = (MutableState) this.stateB;
                MutableState stateBoxC = (MutableState) this.stateC;
                GlassColors glassColors = (GlassColors) this.colors;
                Composer c2 = (Composer) obj;
                int changedFlags2 = (Integer) obj2;
                if ((changedFlags2 & 3) != 2 || !c2.getSkipping()) {
                    // Every input of the click action is compared, so a changed list, client or
                    // tags holder gives a new action.
                    boolean changed3 = c2.changedInstance(this.owner) | c2.changed(arrayList) | c2.changedInstance(apiClient);
                    Function0 function02 = this.onClick;
                    boolean changed4 = changed3 | c2.changed(function02) | c2.changed(tagsHolder);
                    Object objP4 = c2.rememberedValue();
                    if (changed4 || objP4 == composerEmpty) {
                        objP4 = new ListClickAction(this.owner, arrayList, function02, tagsHolder, apiClient, stateBoxA, stateBoxB, stateBoxC);
                        c2.updateRememberedValue(objP4);
                    }
                    // The button label is a remembered composable lambda so the label is not
                    // rebuilt on every pass.
                    ButtonComposables.button((Function0) objP4, null, false, null, null, null, ComposableLambdas.rememberLambda(142306629, new ScreenContent4(glassColors, (byte) 6), c2), c2, 805306368, 510);
                } else {
                    c2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
