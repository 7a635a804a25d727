/*
 * Renders one page of the workspace pager: invoke gets the page index, the Composer and changed
 * flags, emits a layout node for the tab at that index, and fills it with the panel chosen from
 * the tab's enum ordinal through WorkspaceTabMappings. The constructor only captures state,
 * callbacks and the view model from the enclosing screen; invoke reads them on each composition.
 * Callbacks handed to panels are kept in the composer's remembered slots and rebuilt only when the
 * state, scope or pager they capture reports a change, so panels get stable instances across
 * recompositions. When the flags allow it, the whole page is skipped.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.WorkspaceTab;
import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class WorkspaceTabContent implements ScopedAction {
    /**
     * Tabs in pager order; invoke indexes it with the page number, so that number must be below
     * its size.
     */
    public final List tabs;
    /**
     * Holds a Dp; its value is the page's top padding for tabs outside fullBleedTabs and the top
     * padding given to ApprovalCard.
     */
    public final MutableState explorerWidth;
    /**
     * Together with an expanded preview it makes the first tab stack card and preview in a column;
     * for the changes tab it suppresses the dismiss callback.
     */
    public final boolean showPanelHeaders;
    public final WorkspaceViewModel actions;
    public final Callback monitorContent;
    public final CoroutineScope scope;
    public final PagerState workspace;
    public final Callback terminalContent;
    public final Agent activeWorkspaceAgent;
    /**
     * Only its defaultAgentName is used, as the display name when no agent name is available.
     */
    public final Navigator2 strings;
    /**
     * Boolean state: read through WorkspaceScreen.isExpanded to choose the layout, read directly
     * to decide whether the overlay is drawn, and captured by toggle callbacks.
     */
    public final MutableState previewExpanded;
    public final WorkspaceRoute route;
    /**
     * Captured by the approval toggle given to ApprovalCard; a change to this state object
     * rebuilds that toggle.
     */
    public final MutableState pendingApprovalRequestId;
    public final Function0 onBack;
    /**
     * Captured by remembered callbacks without keys for the preview and changes panels, so the
     * first instance built in each slot stays in use.
     */
    public final MutableState pendingQuestionRequestId;
    /**
     * Captured by the key-less layout-change callbacks attached to both preview panel modifiers.
     */
    public final MutableState pendingAnswersRequestId;
    /**
     * Width of the preview overlay, also given to ApprovalCard in the overlay layout and a key of
     * the remembered overlay layout callback.
     */
    public final float previewWidthDp;
    public final MutableState previewSafeArea;
    /**
     * Passed, with previewWidthDp and previewSafeArea, into the overlay's remembered layout
     * callback and a key for rebuilding it.
     */
    public final float explorerWidthDp;

    public WorkspaceTabContent(
            List tabs,
            MutableState explorerWidth,
            boolean showPanelHeaders,
            WorkspaceViewModel actions,
            Callback monitorContent,
            CoroutineScope scope,
            PagerState workspace,
            Callback terminalContent,
            Agent activeWorkspaceAgent,
            Navigator2 strings,
            MutableState previewExpanded,
            WorkspaceRoute route,
            MutableState pendingApprovalRequestId,
            Function0 onBack,
            MutableState pendingQuestionRequestId,
            MutableState pendingAnswersRequestId,
            float previewWidthDp,
            MutableState previewSafeArea,
            float explorerWidthDp) {
        this.tabs = tabs;
        this.explorerWidth = explorerWidth;
        this.showPanelHeaders = showPanelHeaders;
        this.actions = actions;
        this.monitorContent = monitorContent;
        this.scope = scope;
        this.workspace = workspace;
        this.terminalContent = terminalContent;
        this.activeWorkspaceAgent = activeWorkspaceAgent;
        this.strings = strings;
        this.previewExpanded = previewExpanded;
        this.route = route;
        this.pendingApprovalRequestId = pendingApprovalRequestId;
        this.onBack = onBack;
        this.pendingQuestionRequestId = pendingQuestionRequestId;
        this.pendingAnswersRequestId = pendingAnswersRequestId;
        this.previewWidthDp = previewWidthDp;
        this.previewSafeArea = previewSafeArea;
        this.explorerWidthDp = explorerWidthDp;
    }

    /**
     * o is unused; o1 is the page index, o2 the Composer and o3 the caller's changed bit flags.
     * Returns VoidResult.INSTANCE once the page is emitted or skipped.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        Anchor anchor = Arrangements.defaultAnchor;
        String defaultAgentName = strings.defaultAgentName;
        int index = (Integer) o1;
        Composer composer = (Composer) o2;
        int changedFlags = (Integer) o3;
        // If neither 0x10 nor 0x20 was supplied, the index is compared with its last value: 32
        // (0x20) when it differs, 16 (0x10) when it is the same.
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // Skipping needs (flags & 0x91) == 144, that is 0x80 and 0x10 set and bit 0 clear, plus a
        // composer that allows it; flags 0x90 while skipping go to skipToGroupEnd, while 0x20 from
        // a changed index always recomposes.
        if ((changedFlags & 0x91) != 144 || !composer.getSkipping()) {
            Set fullBleedTabs = WorkspaceScreen.fullBleedTabs;
            List tabs = this.tabs;
            // Tabs in fullBleedTabs keep the bare modifier; the rest get only a top padding equal
            // to explorerWidth's current Dp value.
            boolean fullBleed = fullBleedTabs.contains(tabs.get(index));
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            State topInset = explorerWidth;
            Modifier tabModifier = fullBleed ? emptyModifier : Paddings.paddingDefault(emptyModifier, 0.0F, ((Dp) topInset.getValue()).getValue(), 0.0F, 0.0F, 13);
            Alignment topStart = ComposeUiKeys.topStart;
            // Outer node: a top-start aligned box measure policy with the padding modifier.
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
            // Key hash, composition locals and materialized modifier are captured before
            // startReusableNode and applied to the new or reused node below.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = UiSupport.materializeModifier(composer, tabModifier);
            // Opens the node closed after the switch; a fresh node is created while inserting,
            // otherwise the node already at this position is reused.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiKeys.setMeasurePolicy;
            RuntimeHelpers.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiKeys.setLocalMap;
            RuntimeHelpers.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiKeys.setCompositeKeyHash;
            RuntimeHelpers.set(setKeyHash, composer, keyHashValue);
            RuntimeHelpers.applyKeyHash(composer);
            Function2 setModifier = ComposeUiKeys.setModifier;
            RuntimeHelpers.set(setModifier, composer, materialized);
            WorkspaceTab tab = (WorkspaceTab) tabs.get(index);
            // Maps the tab's enum ordinal to branch numbers 1 to 6; anything else falls to
            // default.
            int branch = WorkspaceTabMappings.$SwitchMap$com$privinix$mobile$protocol$WorkspaceTab[tab.ordinal()];
            boolean showPanelHeaders = this.showPanelHeaders;
            WorkspaceViewModel actions = this.actions;
            Callback monitorContent = this.monitorContent;
            CoroutineScope scope = this.scope;
            PagerState workspace = this.workspace;
            Agent agent = this.activeWorkspaceAgent;
            MutableState previewExpanded = this.previewExpanded;
            MutableState pendingQuestionRequestId = this.pendingQuestionRequestId;
            // Stays null unless the changes tab is shown without panel headers.
            Function0 dismissAction = null;
            // Value rememberedValue returns for an empty slot; every remember below compares
            // against it so the value is built the first time.
            Object emptyValue = ComposerDefaults.EMPTY;
            // Each branch opens a replace group with its own key, so switching the tab at this
            // index replaces the old panel's slots instead of matching them by position.
            switch (branch) {
                case 1:
                    {
                        composer.startReplaceGroup(14013908);
                        WorkspaceRoute route = this.route;
                        MutableState pendingApprovalRequestId = this.pendingApprovalRequestId;
                        Function0 onBack = this.onBack;
                        MutableState pendingAnswersRequestId = this.pendingAnswersRequestId;
                        // Stacked layout only when headers are shown and the preview is expanded;
                        // otherwise the card fills the page and the preview may overlay it.
                        if (showPanelHeaders && WorkspaceScreen.isExpanded(previewExpanded)) {
                            composer.startReplaceGroup(434410349);
                            // Column filling the page with 16 dp padding and 16 dp spacing between
                            // its children.
                            Modifier columnModifier = Paddings.padding(SizeModifiers.fillMaxSize, 16.0F);
                            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new WeightedSpacer(16.0F, true, new Assertions((byte) 28)), ComposeUiKeys.columnAlignment, composer, 6);
                            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier columnMaterialized = UiSupport.materializeModifier(composer, columnModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            RuntimeHelpers.set(setMeasurePolicy, composer, columnPolicy);
                            RuntimeHelpers.set(setLocalMap, composer, columnLocalMap);
                            CompositeKeys.setHash(columnKeyHash, composer, setKeyHash, composer);
                            RuntimeHelpers.set(setModifier, composer, columnMaterialized);
                            // Weight 1 passes the positive check and stays below Float.MAX_VALUE,
                            // so the card box gets weight 1 with fill true; the preview below gets
                            // the same weight.
                            if (!(1.0F > 0.0)) {
                                ArgumentChecks.fail("invalid weight; must be greater than zero");
                            }
                            WeightModifier cardWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                            MeasurePolicy cardPolicy = BoxLayout.measurePolicy(topStart, false);
                            int cardKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier cardMaterialized = UiSupport.materializeModifier(composer, cardWeight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            RuntimeHelpers.set(setMeasurePolicy, composer, cardPolicy);
                            RuntimeHelpers.set(setLocalMap, composer, cardLocalMap);
                            CompositeKeys.setHash(cardKeyHash, composer, setKeyHash, composer);
                            RuntimeHelpers.set(setModifier, composer, cardMaterialized);
                            // The card gets the same top padding as the page.
                            float topPadding = ((Dp) topInset.getValue()).getValue();
                            String approvalId = route.getApprovalId();
                            String questionId = route.getQuestionId();
                            // Each remembered callback is rebuilt when a state or instance it
                            // captures changes, or when its slot is still empty; otherwise the
                            // stored instance is reused. The remember calls must keep the same
                            // order every composition, because slots are read by position within
                            // the group.
                            boolean expandedChanged = composer.changed(previewExpanded);
                            Object rememberedValue = composer.rememberedValue();
                            if (expandedChanged || rememberedValue == emptyValue) {
                                rememberedValue = new BooleanToggleAction(previewExpanded, (byte) 23);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Function0 toggleAction = (Function0) rememberedValue;
                            // Using | instead of || runs both comparisons every time, so each
                            // consumes its slot and positions stay stable.
                            boolean changed = composer.changedInstance(scope) | composer.changed(workspace);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed || rememberedValue2 == emptyValue) {
                                // The Assertions2 instances here differ only by their byte tag (7,
                                // 8 and 9 in the stacked layout, 10 and 11 in the overlay); each
                                // captures scope and pager.
                                rememberedValue2 = new Assertions2((byte) 7, scope, workspace);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            Function0 lightAction = (Function0) rememberedValue2;
                            boolean changed2 = composer.changedInstance(scope) | composer.changed(workspace);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (changed2 || rememberedValue3 == emptyValue) {
                                rememberedValue3 = new Assertions2((byte) 8, scope, workspace);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            Function0 lightAction2 = (Function0) rememberedValue3;
                            boolean approvalChanged = composer.changed(pendingApprovalRequestId);
                            Object rememberedValue4 = composer.rememberedValue();
                            if (approvalChanged || rememberedValue4 == emptyValue) {
                                rememberedValue4 = new BooleanToggleAction(pendingApprovalRequestId, (byte) 25);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            // In the stacked layout the card is never collapsed and gets no
                            // preview width (false and 0).
                            ApprovalCard.render(actions, topPadding, approvalId, questionId, toggleAction, lightAction, lightAction2, (Function0) rememberedValue4, onBack, false, 0.0F, composer, 8, 1536);
                            // Closes the card box; the column stays open for the preview.
                            composer.endNode();
                            boolean changed3 = composer.changedInstance(scope) | composer.changed(workspace);
                            Object rememberedValue5 = composer.rememberedValue();
                            if (changed3 || rememberedValue5 == emptyValue) {
                                rememberedValue5 = new Assertions2((byte) 9, scope, workspace);
                                composer.updateRememberedValue(rememberedValue5);
                            }
                            Function0 lightAction3 = (Function0) rememberedValue5;
                            Object rememberedValue6 = composer.rememberedValue();
                            // Remembered without keys: built once for the slot and kept even if a
                            // different state object were passed in later.
                            if (rememberedValue6 == emptyValue) {
                                rememberedValue6 = new SwitchableCallback(pendingQuestionRequestId, (byte) 4);
                                composer.updateRememberedValue(rememberedValue6);
                            }
                            Callback callback = (Callback) rememberedValue6;
                            float weight = 1.0F;
                            if (!(1.0F > 0.0)) {
                                ArgumentChecks.fail("invalid weight; must be greater than zero");
                            }
                            // The preview takes weight 1 like the card and is anchored with the
                            // default anchor.
                            Modifier panelModifier = Arrangements.withAnchor(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), anchor);
                            Object rememberedValue7 = composer.rememberedValue();
                            if (rememberedValue7 == emptyValue) {
                                rememberedValue7 = new SwitchableCallback(pendingAnswersRequestId, (byte) 5);
                                composer.updateRememberedValue(rememberedValue7);
                            }
                            // The preview's modifier reports layout changes through a callback
                            // capturing pendingAnswersRequestId.
                            PreviewPanel.stacked(actions, lightAction3, callback, Builders.onLayoutChanged(panelModifier, (Callback) rememberedValue7), composer, 392);
                            // Closes the column node.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // Overlay layout: one box filling the page holds the card and, while
                            // the preview is expanded, the preview on top of it.
                            composer.startReplaceGroup(14042738);
                            Modifier fillModifier = SizeModifiers.fillMaxSize;
                            MeasurePolicy cardPolicy = BoxLayout.measurePolicy(topStart, false);
                            int cardKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier cardMaterialized = UiSupport.materializeModifier(composer, fillModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            RuntimeHelpers.set(setMeasurePolicy, composer, cardPolicy);
                            RuntimeHelpers.set(setLocalMap, composer, cardLocalMap);
                            CompositeKeys.setHash(cardKeyHash, composer, setKeyHash, composer);
                            RuntimeHelpers.set(setModifier, composer, cardMaterialized);
                            float topPadding = ((Dp) topInset.getValue()).getValue();
                            String approvalId2 = route.getApprovalId();
                            String questionId2 = route.getQuestionId();
                            // Rebuilt when previewExpanded, scope or pager changes; tag 2 sets it
                            // apart from the tag 0 and tag 1 instances built elsewhere with the
                            // same captures.
                            boolean changed4 = composer.changed(previewExpanded) | composer.changedInstance(scope) | composer.changed(workspace);
                            Object rememberedValue8 = composer.rememberedValue();
                            if (changed4 || rememberedValue8 == emptyValue) {
                                rememberedValue8 = new Assertions3(previewExpanded, scope, workspace, (byte) 2);
                                composer.updateRememberedValue(rememberedValue8);
                            }
                            Function0 lightAction5 = (Function0) rememberedValue8;
                            boolean changed5 = composer.changedInstance(scope) | composer.changed(workspace);
                            Object rememberedValue9 = composer.rememberedValue();
                            if (changed5 || rememberedValue9 == emptyValue) {
                                rememberedValue9 = new Assertions2((byte) 10, scope, workspace);
                                composer.updateRememberedValue(rememberedValue9);
                            }
                            Function0 lightAction6 = (Function0) rememberedValue9;
                            boolean changed6 = composer.changedInstance(scope) | composer.changed(workspace);
                            Object rememberedValue10 = composer.rememberedValue();
                            if (changed6 || rememberedValue10 == emptyValue) {
                                rememberedValue10 = new Assertions2((byte) 11, scope, workspace);
                                composer.updateRememberedValue(rememberedValue10);
                            }
                            Function0 lightAction7 = (Function0) rememberedValue10;
                            boolean approvalChanged = composer.changed(pendingApprovalRequestId);
                            Object rememberedValue11 = composer.rememberedValue();
                            if (approvalChanged || rememberedValue11 == emptyValue) {
                                rememberedValue11 = new BooleanToggleAction(pendingApprovalRequestId, (byte) 24);
                                composer.updateRememberedValue(rememberedValue11);
                            }
                            Function0 lightAction8 = (Function0) rememberedValue11;
                            // The card is collapsed whenever the preview is not expanded and
                            // receives previewWidthDp in this layout.
                            boolean collapsed = !WorkspaceScreen.isExpanded(previewExpanded);
                            float previewWidthDp = this.previewWidthDp;
                            ApprovalCard.render(actions, topPadding, approvalId2, questionId2, lightAction5, lightAction6, lightAction7, lightAction8, onBack, collapsed, previewWidthDp, composer, 8, 0);
                            // The overlay is emitted only while previewExpanded holds true; the
                            // other side opens an empty group with its own key so the slot layout
                            // stays consistent.
                            if ((Boolean) previewExpanded.getValue()) {
                                composer.startReplaceGroup(520753506);
                                String displayName;
                                // Falls back to strings.defaultAgentName when there is no agent or
                                // it has no display name.
                                if (agent == null || (displayName = agent.getDisplayName()) == null) {
                                    displayName = defaultAgentName;
                                }
                                boolean changed7 = composer.changed(previewExpanded) | composer.changedInstance(scope) | composer.changed(workspace);
                                Object rememberedValue12 = composer.rememberedValue();
                                if (changed7 || rememberedValue12 == emptyValue) {
                                    rememberedValue12 = new Assertions3(previewExpanded, scope, workspace, (byte) 0);
                                    composer.updateRememberedValue(rememberedValue12);
                                }
                                Function0 lightAction9 = (Function0) rememberedValue12;
                                boolean changed8 = composer.changedInstance(scope) | composer.changed(workspace);
                                Object rememberedValue13 = composer.rememberedValue();
                                if (changed8 || rememberedValue13 == emptyValue) {
                                    rememberedValue13 = new Assertions2((byte) 3, scope, workspace);
                                    composer.updateRememberedValue(rememberedValue13);
                                }
                                Function0 lightAction10 = (Function0) rememberedValue13;
                                Object rememberedValue14 = composer.rememberedValue();
                                if (rememberedValue14 == emptyValue) {
                                    rememberedValue14 = new SwitchableCallback(pendingQuestionRequestId, (byte) 1);
                                    composer.updateRememberedValue(rememberedValue14);
                                }
                                Callback callback2 = (Callback) rememberedValue14;
                                MutableState previewSafeArea = this.previewSafeArea;
                                // The layout callback is keyed on previewSafeArea, previewWidthDp
                                // and explorerWidthDp, the three values it captures.
                                boolean changed9 = composer.changed(previewSafeArea) | composer.changed(previewWidthDp);
                                float explorerWidthDp = this.explorerWidthDp;
                                boolean changed10 = changed9 | composer.changed(explorerWidthDp);
                                Object rememberedValue15 = composer.rememberedValue();
                                if (changed10 || rememberedValue15 == emptyValue) {
                                    rememberedValue15 = new Assertions4(previewWidthDp, explorerWidthDp, previewSafeArea);
                                    composer.updateRememberedValue(rememberedValue15);
                                }
                                Callback callback3 = (Callback) rememberedValue15;
                                Alignment panelAlignment = ComposeUiKeys.panelAlignment;
                                // The overlay is aligned in the box with panelAlignment, anchored,
                                // and given width previewWidthDp.
                                Modifier overlayModifier = SizeModifiers.width(Arrangements.withAnchor(BoxScopeImpl.INSTANCE.align(emptyModifier, panelAlignment), anchor), previewWidthDp);
                                Object rememberedValue16 = composer.rememberedValue();
                                if (rememberedValue16 == emptyValue) {
                                    rememberedValue16 = new SwitchableCallback(pendingAnswersRequestId, (byte) 2);
                                    composer.updateRememberedValue(rememberedValue16);
                                }
                                PreviewPanel.overlay(actions, displayName, lightAction9, lightAction10, callback2, callback3, Builders.onLayoutChanged(overlayModifier, (Callback) rememberedValue16), composer, 24584);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1035903144);
                                composer.endReplaceGroup();
                            }
                            // Closes the full-size card box.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // Ends the first tab's group after its inner group for the chosen layout
                        // has ended.
                        composer.endReplaceGroup();
                        break;
                    }
                case 2:
                    {
                        composer.startReplaceGroup(14083195);
                        boolean changed11 = composer.changedInstance(scope) | composer.changed(workspace);
                        Object rememberedValue17 = composer.rememberedValue();
                        if (changed11 || rememberedValue17 == emptyValue) {
                            rememberedValue17 = new Assertions2((byte) 4, scope, workspace);
                            composer.updateRememberedValue(rememberedValue17);
                        }
                        // Passes monitorContent and terminalContent through with an action
                        // remembered on scope and pager (tag 4).
                        AnimationVectors.content(actions, monitorContent, (Function0) rememberedValue17, terminalContent, composer, 8);
                        composer.endReplaceGroup();
                        break;
                    }
                case 3:
                    composer.startReplaceGroup(14088177);
                    // This tab needs no remembered values.
                    GitPanelUtils.content(actions, monitorContent, composer, 8);
                    composer.endReplaceGroup();
                    break;
                case 4:
                    {
                        composer.startReplaceGroup(14090995);
                        String displayName;
                        // Same display-name fallback as the overlay preview.
                        if (agent == null || (displayName = agent.getDisplayName()) == null) {
                            displayName = defaultAgentName;
                        }
                        boolean changed12 = composer.changedInstance(scope) | composer.changed(workspace);
                        Object rememberedValue18 = composer.rememberedValue();
                        if (changed12 || rememberedValue18 == emptyValue) {
                            rememberedValue18 = new Assertions2((byte) 5, scope, workspace);
                            composer.updateRememberedValue(rememberedValue18);
                        }
                        WebViewHelper.content(actions, displayName, (Function0) rememberedValue18, composer, 8);
                        composer.endReplaceGroup();
                        break;
                    }
                case 5:
                    {
                        composer.startReplaceGroup(14096132);
                        // True only when the pager's current page is this index, e.g. index 4
                        // while the pager is on page 4.
                        boolean isCurrentPage = workspace.getCurrentPage() == index;
                        Object rememberedValue19 = composer.rememberedValue();
                        if (rememberedValue19 == emptyValue) {
                            rememberedValue19 = new SwitchableCallback(pendingQuestionRequestId, (byte) 3);
                            composer.updateRememberedValue(rememberedValue19);
                        }
                        Callback callback4 = (Callback) rememberedValue19;
                        boolean changed13 = composer.changedInstance(scope) | composer.changed(workspace);
                        Object rememberedValue20 = composer.rememberedValue();
                        if (changed13 || rememberedValue20 == emptyValue) {
                            rememberedValue20 = new Assertions2((byte) 6, scope, workspace);
                            composer.updateRememberedValue(rememberedValue20);
                        }
                        Function0 action4 = (Function0) rememberedValue20;
                        // With headers shown the group stays empty and dismissAction remains null;
                        // without them a dismiss callback capturing previewExpanded, scope and
                        // pager (tag 1) is remembered. Both sides open a group with a distinct
                        // key, closed together below.
                        if (showPanelHeaders) {
                            composer.startReplaceGroup(437230449);
                        } else {
                            composer.startReplaceGroup(437242540);
                            boolean changed14 = composer.changed(previewExpanded) | composer.changedInstance(scope) | composer.changed(workspace);
                            Object rememberedValue21 = composer.rememberedValue();
                            if (changed14 || rememberedValue21 == emptyValue) {
                                rememberedValue21 = new Assertions3(previewExpanded, scope, workspace, (byte) 1);
                                composer.updateRememberedValue(rememberedValue21);
                            }
                            dismissAction = (Function0) rememberedValue21;
                        }
                        composer.endReplaceGroup();
                        ChangesPanel.content(actions, isCurrentPage, callback4, action4, dismissAction, composer, 392);
                        composer.endReplaceGroup();
                        break;
                    }
                case 6:
                    composer.startReplaceGroup(14108345);
                    UiSupport.tabContent(actions, composer, 8);
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(14012732);
                    composer.endReplaceGroup();
                    // An ordinal outside the switch map closes an empty group and reports the
                    // unmatched branch.
                    ErrorUtils.noWhenBranchMatched();
                    return null;
            }
            // Closes the outer page node opened before the switch.
            composer.endNode();
        } else {
            // A skipped page keeps its previous content; the composer jumps past this group.
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
