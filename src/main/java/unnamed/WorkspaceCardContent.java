/*
 * Emits one workspace card into a Compose tree when invoked with a Composer and change flags. The
 * card is a column. It holds a clickable header row made of an agent icon and a text column, with
 * title and optional suffix, optional status line and optional meta line of branch, host, diff
 * stats and failed tests. When showApproval is set, an approval section with a label and buttons
 * follows. All inputs are fixed at construction and only read during invoke. Each optional piece
 * either emits its content or opens and closes an empty replace group under its own key. Each
 * startNode is matched by an endNode in strict nesting order, so the composer sees a consistent
 * group structure across recompositions.
 */
package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.AttentionKind;
import com.privinix.mobile.protocol.Changes;
import com.privinix.mobile.protocol.TestSummary;
import com.privinix.mobile.protocol.Workspace;

import java.util.List;

public final class WorkspaceCardContent implements Function2 {
    /**
     * Key for the remembered click action; a new value rebuilds the header's click handler.
     */
    public final String itemId;
    public final boolean showApproval;
    public final Approval approval;
    public final Workspace workspace;
    /**
     * When non-null, the approval section shows approval buttons for this state instead of the
     * single action button.
     */
    public final ExpandableState expandableState;
    /**
     * Called by the fallback action button when expandableState is null.
     */
    public final Function0 onAction;
    public final AgentKind agentKind;
    public final boolean isOffline;
    public final AgentStatus agentStatus;
    public final HomeItem homeItem;
    /**
     * Null hides the status line and its spacer.
     */
    public final String statusText;
    public final Changes changes;
    public final TestSummary testSummary;
    public final ArcColors colors;
    public final String title;
    /**
     * Null leaves the title alone in its row.
     */
    public final String titleSuffix;
    /**
     * Adds the server host to the meta line; when false, an offline card still shows "last seen".
     */
    public final boolean showHost;

    public WorkspaceCardContent(String itemId, boolean showApproval, Approval approval, Workspace workspace, ExpandableState expandableState, Function0 onAction, AgentKind agentKind, boolean isOffline, AgentStatus agentStatus, HomeItem homeItem, String statusText, Changes changes, TestSummary testSummary, ArcColors colors, String title, String titleSuffix, boolean showHost) {
        this.itemId = itemId;
        this.showApproval = showApproval;
        this.approval = approval;
        this.workspace = workspace;
        this.expandableState = expandableState;
        this.onAction = onAction;
        this.agentKind = agentKind;
        this.isOffline = isOffline;
        this.agentStatus = agentStatus;
        this.homeItem = homeItem;
        this.statusText = statusText;
        this.changes = changes;
        this.testSummary = testSummary;
        this.colors = colors;
        this.title = title;
        this.titleSuffix = titleSuffix;
        this.showHost = showHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // whole body is skipped with skipToGroupEnd; otherwise the full tree is emitted.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Outer column: clickable header row, then the optional approval section
            Arrangement.Vertical arrangement = CountOverflow.ARRANGEMENT_START;
            Alignment.Horizontal alignment = ColorKeys.BOX_ALIGNMENT;
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(arrangement, alignment, composer, 0);
            // The compound key hash is folded to an int and stored on the node as its composite
            // hash.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier modifier = CollectKt.materializeModifier(composer, companion);
            UiNodeCompanion.INSTANCE.getClass();
            // Opens the outer column node; it is closed by the last endNode before the skip
            // branch, after the approval section.
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeFunctions.NODE_FACTORY;
            // On first composition a new layout node is created; on recomposition the existing one
            // is reused.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ColorKeys.MEASURE_POLICY;
            // Configures the node in order: measure policy, composition locals, composite hash,
            // then modifier.
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ColorKeys.COMPOSITION_CONTEXT;
            ComposerUpdater.set(setLocals, composer, locals);
            Integer hashValue = hashCode;
            Function2 setHash = ColorKeys.COMPOSITE_HASH;
            ComposerUpdater.set(setHash, composer, hashValue);
            ComposerUpdater.applyChanges(composer);
            Function2 setModifier = ColorKeys.MODIFIER;
            ComposerUpdater.set(setModifier, composer, modifier);
            String itemId = this.itemId;
            boolean changed = composer.changed(itemId);
            Object rememberedValue = composer.rememberedValue();
            // The ClickAction is rebuilt only when itemId changed or nothing is remembered yet, so
            // recompositions with the same id reuse one handler instance.
            if (changed || rememberedValue == ComposerEmpties.Empty) {
                rememberedValue = new ClickAction(itemId, (byte) 5);
                composer.updateRememberedValue(rememberedValue);
            }
            // Only the header row is clickable; the approval section below sits outside this
            // modifier.
            Modifier clickableModifier = ClickModifiers.clickable(companion, (Function1) rememberedValue);
            Arrangement.Horizontal rowArrangement = CountOverflow.ROW_ARRANGEMENT;
            MeasurePolicy rowPolicy = BoxMeasurePolicies.rowMeasurePolicy(rowArrangement, ColorKeys.ROW_ALIGNMENT, composer, 0);
            int rowHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = CollectKt.materializeModifier(composer, clickableModifier);
            // Opens the header row, closed by the second of the two consecutive endNode calls
            // after the meta line.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocals, composer, rowLocals);
            BuilderHelpers.setCompositeHash(rowHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, rowModifier);
            boolean isOffline = this.isOffline;
            AgentStatus agentStatus = this.agentStatus;
            HomeItem homeItem = this.homeItem;
            // Offline wins; an idle item shows no status badge
            AgentStatus iconStatus;
            if (isOffline) {
                iconStatus = AgentStatus.Offline;
            } else if (homeItem.bucket != BucketRef.Idle) {
                iconStatus = agentStatus;
            } else {
                iconStatus = null;
            }
            // Draws the 34-wide agent icon with the status chosen above; a null status means the
            // icon gets no status.
            RegexFinder.AgentIcon(agentKind, null, 34.0F, iconStatus, false, composer, 384, 18);
            Spacers.spacer(composer, LayoutModifiers.width(companion, 12.0F));
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // fill = true makes the text column take all width left after the icon and the 12-wide
            // spacer.
            Modifier weight = rowScope.weight(companion, 1.0F, true);
            MeasurePolicy textColumnPolicy = ColumnPolicies.measurePolicy(arrangement, alignment, composer, 0);
            int textColumnHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = CollectKt.materializeModifier(composer, weight);
            // Opens the text column, closed by the first of the two consecutive endNode calls
            // after the meta line.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, textColumnPolicy);
            ComposerUpdater.set(setLocals, composer, textColumnLocals);
            BuilderHelpers.setCompositeHash(textColumnHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, textColumnModifier);
            Alignment.Vertical centerAlignment = ColorKeys.COLUMN_ALIGNMENT;
            MeasurePolicy titleRowPolicy = BoxMeasurePolicies.rowMeasurePolicy(rowArrangement, centerAlignment, composer, 48);
            int titleRowHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleRowModifier = CollectKt.materializeModifier(composer, companion);
            // Opens the title row, which holds the title and optional suffix and closes right
            // after them.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, titleRowPolicy);
            ComposerUpdater.set(setLocals, composer, titleRowLocals);
            BuilderHelpers.setCompositeHash(titleRowHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, titleRowModifier);
            TextStyle captionStyle = Coroutines.typography(composer).caption;
            ArcColors colors = this.colors;
            long primary = colors.primary;
            // Weighted with fill so the title takes the room left over and the suffix stays at its
            // natural width.
            Modifier titleWeight = rowScope.weight(companion, 1.0F, true);
            Texts.text(title, titleWeight, primary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, captionStyle, composer, 0, 24960, 110584);
            String titleSuffix = this.titleSuffix;
            if (titleSuffix != null) {
                // Opens a replace group with an 8-wide spacer before the suffix; the matching
                // endReplaceGroup follows the suffix text.
                SpacerHelpers.groupWithWidthSpacer(composer, 2013951612, companion, 8.0F, composer);
                TextStyle suffixStyle = Coroutines.typography(composer).body;
                Texts.text(titleSuffix, null, colors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, suffixStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                // Empty group under its own key so the no-suffix case still has a group in the
                // same position.
                composer.startReplaceGroup(2014121709);
                composer.endReplaceGroup();
            }
            composer.endNode();
            String statusText = this.statusText;
            if (statusText == null) {
                composer.startReplaceGroup(1924898642);
                composer.endReplaceGroup();
            } else {
                // Opens the status group with a 2-high spacer; it is closed after the status text.
                SpacerHelpers.groupWithHeightSpacer(composer, 1924898643, companion, 2.0F, composer);
                TextStyle statusStyle = TextAppearance.copy$default(Coroutines.typography(composer).label, 0L, 0L, TextWeights.EMPHASIZED, null, null, 0L, 0L, null, null, 16777211);
                BucketRef done = BucketRef.Done;
                long statusColor;
                // Color choice: offline uses secondary, a Done bucket uses primary, anything else
                // asks statusColor for the agent status. Each case has its own group because only
                // the last calls a composable.
                if (isOffline) {
                    composer.startReplaceGroup(-150005028);
                    composer.endReplaceGroup();
                    statusColor = colors.secondary;
                } else if (homeItem.bucket == done) {
                    composer.startReplaceGroup(-150003657);
                    composer.endReplaceGroup();
                    statusColor = colors.primary;
                } else {
                    composer.startReplaceGroup(-150003046);
                    statusColor = ComposeComponents.statusColor(agentStatus, composer);
                    composer.endReplaceGroup();
                }
                // Uses the bucket to pick 2 for Done items and 1 otherwise.
                Texts.text(statusText, null, statusColor, 0L, null, null, 0L, null, 0L, 2, false, homeItem.bucket == done ? 2 : 1, 0, null, statusStyle, composer, 0, 384, 110586);
                composer.endReplaceGroup();
            }
            // Meta line: branch and host, followed by diff stats and failed tests
            BuiltList parts = CountOverflow.newList();
            Workspace workspace = this.workspace;
            String branch = workspace.getBranch();
            if (branch != null) {
                parts.add(branch);
            }
            if (showHost) {
                // Example: host display "dev-box" while offline gives "dev-box (last seen)";
                // online gives "dev-box".
                parts.add(homeItem.server.host.display + (isOffline ? " (last seen)" : ""));
            } else if (isOffline) {
                parts.add("last seen");
            }
            BuiltList metaParts = CountOverflow.build(parts);
            boolean empty = metaParts.isEmpty();
            Changes changes = this.changes;
            TestSummary testSummary = this.testSummary;
            // The meta row is left out only when there is no branch or host text, no changes and
            // no test summary.
            if (empty && changes == null && testSummary == null) {
                composer.startReplaceGroup(1926675377);
                composer.endReplaceGroup();
            } else {
                // Opens the meta group with a 4-high spacer, closed by the endReplaceGroup right
                // after the meta row's endNode.
                SpacerHelpers.groupWithHeightSpacer(composer, 1925743207, companion, 4.0F, composer);
                MeasurePolicy metaRowPolicy = BoxMeasurePolicies.rowMeasurePolicy(rowArrangement, centerAlignment, composer, 48);
                int metaRowHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap metaRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier metaRowModifier = CollectKt.materializeModifier(composer, companion);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setMeasurePolicy, composer, metaRowPolicy);
                ComposerUpdater.set(setLocals, composer, metaRowLocals);
                BuilderHelpers.setCompositeHash(metaRowHash, composer, setHash, composer);
                ComposerUpdater.set(setModifier, composer, metaRowModifier);
                // Joins parts with a middle dot; ["main", "dev-box"] becomes "main · dev-box", and
                // an empty list gives "".
                String joinToString$default = CollectionUtils.joinToString$default(metaParts, " \u00b7 ", null, null, null, 62);
                TextStyle metaStyle = Coroutines.typography(composer).body;
                long muted = colors.muted;
                // fill = false lets the text shrink to its content, leaving room for the diff
                // stats and test count to its right.
                Texts.text(joinToString$default, rowScope.weight(companion, 1.0F, false), muted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, metaStyle, composer, 0, 24960, 110584);
                if (changes == null) {
                    composer.startReplaceGroup(320369285);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(320369286);
                    // The dot before the diff stats is drawn only when meta text precedes it.
                    if (!metaParts.isEmpty()) {
                        composer.startReplaceGroup(-356166314);
                        TextStyle separatorStyle = Coroutines.typography(composer).body;
                        Texts.text(" \u00b7 ", null, colors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, separatorStyle, composer, 6, 0, 131066);
                    } else {
                        composer.startReplaceGroup(-356106732);
                    }
                    composer.endReplaceGroup();
                    ComposeComponents.diffStats(changes.getAdditions(), changes.getDeletions(), null, true, composer, 3072);
                    composer.endReplaceGroup();
                }
                if (testSummary == null) {
                    composer.startReplaceGroup(320646084);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(320646085);
                    TextStyle separatorStyle = Coroutines.typography(composer).body;
                    Texts.text(" \u00b7 ", null, colors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, separatorStyle, composer, 6, 0, 131066);
                    Object failed = testSummary.getFailed();
                    // A failed count of 3 gives "3 failed"; a null count becomes "" and trims to
                    // "failed".
                    String trimHorizontal = TextUtils.trimHorizontal(String.valueOf(failed == null ? "" : failed) + " failed").toString();
                    TextStyle failedStyle = Coroutines.typography(composer).body;
                    Texts.text(trimHorizontal, null, colors.title, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, failedStyle, composer, 0, 24576, 114682);
                    composer.endReplaceGroup();
                }
                // Closes the meta row node, then the group opened with its spacer.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the text column, then the header row, leaving only the outer column open.
            composer.endNode();
            composer.endNode();
            if (this.showApproval) {
                composer.startReplaceGroup(1932006681);
                Approval approval = this.approval;
                // Prefer the approval's command, then its first file, then the attention summary
                String command;
                // Example: an approval with no command but files ["a.txt", "b.txt"] yields
                // "a.txt"; with neither, the attention summary is used.
                if (approval == null || (command = approval.getCommand()) == null) {
                    if (approval != null) {
                        List<String> files = approval.getFiles();
                        if (files != null) {
                            command = (String) CollectionUtils.firstOrNull(files);
                        } else {
                            command = null;
                        }
                    } else {
                        command = null;
                    }
                }
                if (command == null) {
                    command = workspace.getAttention().getSummary();
                }
                boolean isQuestion;
                // Counts as a question only when there is no approval and the workspace's
                // attention kind is Question.
                if (approval == null && workspace.getAttention().getKind() == AttentionKind.Question) {
                    isQuestion = true;
                } else {
                    isQuestion = false;
                }
                // A null or blank text skips both the label and its 10-high spacer.
                if (command != null && !TextUtils.isBlank(command)) {
                    SpacerHelpers.groupWithHeightSpacer(composer, 1932285619, companion, 10.0F, composer);
                    // The "$ " prefix marks text taken from the approval command, e.g. "npm test"
                    // becomes "$ npm test"; file or summary text is shown as is.
                    String label = (approval != null ? approval.getCommand() : null) != null ? "$ ".concat(command)
                            : command;
                    TextStyle labelStyle;
                    // Questions get the emphasized label style and the value 2 in the call below;
                    // other labels use the body style and 1.
                    if (isQuestion) {
                        composer.startReplaceGroup(1032169819);
                        labelStyle = TextAppearance.copy$default(Coroutines.typography(composer).label, 0L, 0L, TextWeights.EMPHASIZED, null, null, 0L, 0L, null, null, 16777211);
                    } else {
                        composer.startReplaceGroup(1032171488);
                        labelStyle = Coroutines.typography(composer).body;
                    }
                    composer.endReplaceGroup();
                    // The trailing content is remembered under a fixed key and captures the
                    // approval, question flag and colors.
                    ComposeComponents.sectionLabel(label, null, labelStyle, isQuestion ? 2 : 1, ComposableLambdas.rememberLambda(-1208574978, new ApprovalLambda(approval, isQuestion, colors, (byte) 3), composer), composer,
                            24576);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1933046731);
                    composer.endReplaceGroup();
                }
                // This 10-high spacer is drawn even when the label was skipped, so the buttons
                // never touch the header.
                Spacers.spacer(composer, LayoutModifiers.height(companion, 10.0F));
                ExpandableState expandableState = this.expandableState;
                if (expandableState != null) {
                    composer.startReplaceGroup(1933131144);
                    ProtocolUiKt.ApprovalButtons(expandableState, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1933230964);
                    // A high-risk approval gives "Review", a question gives "Answer", anything
                    // else "Open"; a question never has an approval, so the first two cases never
                    // overlap.
                    String buttonLabel = approval != null && approval.isHighRisk() ? "Review" : isQuestion ? "Answer" : "Open";
                    Modifier fullWidth = LayoutModifiers.fillMaxWidth(companion, 1.0F);
                    ComposeComponents.actionButton(buttonLabel, onAction, fullWidth, Emphasis.Secondary, false, null, 0.0F, composer, 3456, 112);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1933500075);
                composer.endReplaceGroup();
            }
            // Closes the outer column node opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
