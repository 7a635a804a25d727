/*
 * Two-argument composable body that draws one of two layouts, chosen by the constructor used.
 * Variant 0 draws up to three info rows on a card: changed files with colored addition and
 * deletion counts, test status, and preview count. Each row is left out when its data is null or
 * empty. Variant 1 draws a single button whose click action is built from the captured list,
 * client, tags and state boxes. Both variants cache their click actions in the composer's
 * remembered slot. They rebuild an action only when a captured input reports a change or the slot
 * still holds the empty marker.
 */
package unnamed;

import com.privinix.mobile.protocol.Changes;
import com.privinix.mobile.protocol.TestSummary;
import com.privinix.mobile.protocol.Workspace;

import java.util.ArrayList;

public final class ChangesSummaryLambda implements BinaryFunction {
    /**
     * 0 from the first constructor and 1 from the second; invoke sends 0 to the card rows and any
     * other value to the button branch.
     */
    public final byte variant;
    /**
     * These fields are shared by both variants and hold different types in each; invoke casts them
     * back by variant, so a field may only be read in the branch whose constructor set it.
     */
    public final Object changes;
    public final Object colors;
    public final CoroutineScope2 owner;
    public final NoArgFunction onClick;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object summary;
    public final Object workspace;

    /**
     * Card-rows variant: action becomes onClick, previewsAction is kept in stateB and
     * changesAction in stateC.
     */
    public ChangesSummaryLambda(Changes changes, TestSummary testSummary, Workspace workspace, CoroutineScope2 coroutineScope2, PanelState panelState, NoArgFunction action, NoArgFunction previewsAction, NoArgFunction changesAction, ArcColors arcColors) {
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

    /**
     * Button variant: the list goes in changes, the client in summary, the tags in workspace and
     * the three state boxes in stateA to stateC.
     */
    public ChangesSummaryLambda(CoroutineScope2 coroutineScope2, ArrayList arrayList, ApiClient apiClient, NoArgFunction action, TagsHolder tagsHolder, StateBox stateBoxA, StateBox stateBoxB, StateBox stateBoxC, GlassColors glassColors) {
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
        VoidResult unit = VoidResult.INSTANCE;
        ComposerEmpty composerEmpty = ComposerEmpties.EMPTY;
        switch (this.variant) {
            case 0:
                ArcColors arcColors = (ArcColors) this.colors;
                UiComposer c = (UiComposer) obj;
                int changedFlags = (Integer) obj2;
                // The low two bits of the flags decide, through shouldRun, whether the body runs;
                // otherwise the group is skipped.
                if (c.shouldRun(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Changes changes = (Changes) this.changes;
                    // A null Changes still opens and closes an empty group under its own key,
                    // keeping the empty and filled cases as distinct groups.
                    if (changes == null) {
                        c.startGroup(563293277);
                        c.endGroup(false);
                    } else {
                        c.startGroup(563293278);
                        IconAsset imageVector = ApprovalActionLabels.changesIcon;
                        // Singular only for exactly one: 1 gives "1 file changed", while 0 or 3
                        // give "0 files changed" or "3 files changed".
                        String filesText = changes.getFiles() + " " + (changes.getFiles() == 1 ? "file" : "files") + " changed";
                        AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
                        // Each count is appended inside its own pushed style and popped in
                        // finally, so the style stack is restored even if append throws; 12
                        // additions and 4 deletions give "+12", two spaces, then a minus sign and
                        // "4".
                        int additionsStyle = annotatedBuilder.pushStyle(new TextSpanStyle(arcColors.additionColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                        try {
                            annotatedBuilder.append("+" + changes.getAdditions());
                        } finally {
                            annotatedBuilder.pop(additionsStyle);
                        }
                        annotatedBuilder.append("  ");
                        int deletionsStyle = annotatedBuilder.pushStyle(new TextSpanStyle(arcColors.deletionColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                        try {
                            annotatedBuilder.append("\u2212" + changes.getDeletions());
                        } finally {
                            annotatedBuilder.pop(deletionsStyle);
                        }
                        StyledText counts = annotatedBuilder.build();
                        // The non-short-circuit | evaluates every changed call even after one
                        // returns true; the remembered DispatchAction2 with tag 1 is rebuilt when
                        // the owner, panel state, onClick or changesAction differ.
                        boolean changed = c.changedInstance(this.owner) | c.changed((PanelState) this.stateA) | c.changed(this.onClick) | c.changed((NoArgFunction) this.stateC);
                        Object objP = c.rememberedValue();
                        if (changed || objP == composerEmpty) {
                            objP = new DispatchAction2((NoArgFunction) this.stateC, this.owner, (PanelState) this.stateA, this.onClick, (byte) 1);
                            c.updateRememberedValue(objP);
                        }
                        CardRenderer.infoRow(imageVector, filesText, counts, false, (NoArgFunction) objP, c, 0, 8);
                        c.endGroup(false);
                    }
                    TestSummary testSummary = (TestSummary) this.summary;
                    if (testSummary == null) {
                        c.startGroup(563803320);
                        c.endGroup(false);
                    } else {
                        c.startGroup(563803321);
                        String testsText;
                        // Running takes precedence over failed; a failed summary counts a null
                        // failed value as 0 and adds the passed part only when passed is non-null,
                        // while any other state shows the passed count, 0 when null.
                        if (testSummary.isRunning()) {
                            testsText = "Running";
                        } else if (testSummary.isFailed()) {
                            Integer failed = testSummary.getFailed();
                            int failedCount = failed != null ? failed.intValue() : 0;
                            Integer passed = testSummary.getPassed();
                            testsText = failedCount + " failed" + (passed != null ? BuilderHelpers.surround(" \u00b7 ", passed.intValue(), " passed") : "");
                        } else {
                            Integer passed = testSummary.getPassed();
                            testsText = BuilderHelpers.suffixed(passed != null ? passed.intValue() : 0, " passed");
                        }
                        IconAsset imageVector2 = ApprovalActionLabels.testsIcon;
                        StyledText testsValue = new StyledText(testsText);
                        // This click action captures nothing that can change, so it is created
                        // once, when the slot holds the empty marker, and reused afterwards.
                        Object obj3 = c.rememberedValue();
                        if (obj3 == composerEmpty) {
                            obj3 = new v4((byte) 2);
                            c.updateRememberedValue(obj3);
                        }
                        CardRenderer.infoRow(imageVector2, "Tests", testsValue, false, (NoArgFunction) obj3, c, 27696, 0);
                        c.endGroup(false);
                    }
                    Workspace workspace = (Workspace) this.workspace;
                    // The previews row appears only for a non-empty list and shows its size as
                    // text, e.g. three previews show "3"; its DispatchAction2 with tag 2 is keyed
                    // like the files row but on previewsAction.
                    if (workspace.getPreviews().isEmpty()) {
                        c.startGroup(564418950);
                        c.endGroup(false);
                    } else {
                        c.startGroup(564270956);
                        IconAsset imageVector3 = ApprovalActionLabels.previewsIcon;
                        StyledText previewCount = new StyledText(String.valueOf(workspace.getPreviews().size()));
                        boolean changed2 = c.changedInstance(this.owner) | c.changed((PanelState) this.stateA) | c.changed(this.onClick) | c.changed((NoArgFunction) this.stateB);
                        Object objP3 = c.rememberedValue();
                        if (changed2 || objP3 == composerEmpty) {
                            objP3 = new DispatchAction2((NoArgFunction) this.stateB, this.owner, (PanelState) this.stateA, this.onClick, (byte) 2);
                            c.updateRememberedValue(objP3);
                        }
                        CardRenderer.infoRow(imageVector3, "Previews", previewCount, false, (NoArgFunction) objP3, c, 48, 8);
                        c.endGroup(false);
                    }
                } else {
                    c.skipGroup();
                }
                return unit;
            default:
                ArrayList arrayList = (ArrayList) this.changes;
                ApiClient apiClient = (ApiClient) this.summary;
                TagsHolder tagsHolder = (TagsHolder) this.workspace;
                StateBox stateBoxA = (StateBox) this.stateA;
                StateBox stateBoxB = (StateBox) this.stateB;
                StateBox stateBoxC = (StateBox) this.stateC;
                GlassColors glassColors = (GlassColors) this.colors;
                UiComposer c2 = (UiComposer) obj;
                int changedFlags2 = (Integer) obj2;
                if (c2.shouldRun(1 & changedFlags2, (changedFlags2 & 3) != 2)) {
                    // The ListClickAction is rebuilt when the owner, list, client, onClick or tags
                    // change; the three state boxes are passed in but are not part of this check.
                    boolean changed3 = c2.changedInstance(this.owner) | c2.changed(arrayList) | c2.changedInstance(apiClient);
                    NoArgFunction function02 = this.onClick;
                    boolean changed4 = changed3 | c2.changed(function02) | c2.changed(tagsHolder);
                    Object objP4 = c2.rememberedValue();
                    if (changed4 || objP4 == composerEmpty) {
                        objP4 = new ListClickAction(this.owner, arrayList, function02, tagsHolder, apiClient, stateBoxA, stateBoxB, stateBoxC);
                        c2.updateRememberedValue(objP4);
                    }
                    // The button content is a lambda remembered under a fixed key, building
                    // ScreenContent4 with the glass colors.
                    ButtonComposables.button((NoArgFunction) objP4, null, false, null, null, null, ComposableLambdas.rememberLambda(142306629, new ScreenContent4(glassColors, (byte) 6), c2), c2, 805306368, 510);
                } else {
                    c2.skipGroup();
                }
                return unit;
        }
    }
}
