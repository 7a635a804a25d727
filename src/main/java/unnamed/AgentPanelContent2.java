/*
 * Composes one agent's conversation panel inside a scope that reports its maximum width. The panel
 * holds the message list with an optional integration banner and an extras block, a
 * scroll-to-bottom button, the prompt composer and an approval list sheet. Every input arrives
 * through the constructor and is read again on each invocation. The busy, workspace, approval
 * hint, composer height, open sheet and selection states are shared with the lambdas built here,
 * so writes to them recompose the panel. Callbacks that wrap view-model methods are remembered in
 * the slot table and rebuilt only when the objects they capture change.
 */
package unnamed;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.HostInfo;
import com.privinix.mobile.protocol.Snapshot;
import com.privinix.mobile.protocol.Workspace;

import java.util.List;

/**
 * Has the three-argument callback shape, so a composable can call it with its scope, the composer
 * and the change flags.
 */
public final class AgentPanelContent2 implements Callback3 {
    /**
     * The top inset offsets the list modifier and the top padding. The bottom inset raises the
     * list's bottom padding and lifts the scroll button.
     */
    public final float topInset;
    public final float bottomInset;
    public final Agent agent;
    public final ThreadView thread;
    public final ConversationState conversation;
    public final ListScrollState scrollState;
    public final String title;
    public final String subtitle;
    public final InputFocusState inputFocus;
    public final boolean showComposer;
    public final String draftKey;
    public final AppGraph appGraph;
    public final WorkspaceViewModel viewModel;
    public final Density density;
    /**
     * The primary and secondary actions are handed unchanged to renderComposer.
     */
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /**
     * Holds the current HostRef. A null at any step from it down to the host hides the integration
     * banner.
     */
    public final MutableState hostRefState;
    public final Function0 onIntegrationAction;
    public final MutableState busyState;
    public final MutableState workspaceState;
    public final MutableState approvalHintState;
    /**
     * Shared with the size listener built from the density below.
     */
    public final MutableState composerHeightState;
    /**
     * A null value means no sheet is open. Any other string opens ApprovalListSheet with that
     * value, and the click and clear actions act on this state.
     */
    public final MutableState openSheetState;
    public final State selectedIdState;

    /**
     * Stores every argument as given, with no checks. The selection state is kept only as a
     * read-only State.
     */
    public AgentPanelContent2(float topInset, float bottomInset, Agent agent, ThreadView thread,
            ConversationState conversation, ListScrollState scrollState, String title, String subtitle,
            InputFocusState inputFocus, boolean showComposer, String draftKey, AppGraph appGraph,
            WorkspaceViewModel viewModel, Density density, Function0 primaryAction, Function0 secondaryAction,
            MutableState hostRefState, Function0 onIntegrationAction, MutableState busyState,
            MutableState workspaceState, MutableState approvalHintState, MutableState composerHeightState,
            MutableState openSheetState, MutableState selectedIdState) {
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.agent = agent;
        this.thread = thread;
        this.conversation = conversation;
        this.scrollState = scrollState;
        this.title = title;
        this.subtitle = subtitle;
        this.inputFocus = inputFocus;
        this.showComposer = showComposer;
        this.draftKey = draftKey;
        this.appGraph = appGraph;
        this.viewModel = viewModel;
        this.density = density;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.hostRefState = hostRefState;
        this.onIntegrationAction = onIntegrationAction;
        this.busyState = busyState;
        this.workspaceState = workspaceState;
        this.approvalHintState = approvalHintState;
        this.composerHeightState = composerHeightState;
        this.openSheetState = openSheetState;
        this.selectedIdState = selectedIdState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PanelScope scope = (PanelScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When the caller left the scope's change bits unset, they are filled from
        // composer.changed: 4 when the scope differs from the last composition, 2 when it is the
        // same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18 (scope reported unchanged) and
        // the composer allows skipping. Otherwise everything below is composed again.
        if ((intValue & 0x13) != 18 || !composer.getSkipping()) {
            float sidePadding = LayoutMetrics.sidePadding(scope.maxWidth());
            float top = this.topInset;
            Modifier modifier = Modifiers.insetTop(top);
            // Worked example: with sidePadding 0, topInset 24 and bottomInset 16, the list gets
            // PaddingValues(16, 28, 16, 24).
            float horizontal = sidePadding + 16.0F;
            float bottom = this.bottomInset;
            PaddingValues paddingValues = new PaddingValues(horizontal, top + 4.0F, horizontal, 8.0F + bottom);
            Agent agent = this.agent;
            ThreadView threadView = this.thread;
            WorkspaceViewModel workspaceViewModel = this.viewModel;
            MutableState busy = this.busyState;
            HostRef hostRef;
            PrivinixState privinixState;
            Snapshot snapshot;
            HostInfo host;
            ComposableLambdaImpl banner;
            // The integration banner is offered only when the host can install integrations.
            if (agent != null && !agent.getStructured() && AgentChatKt.knownAgentKinds.contains(agent.getKind())
                    && (StringFunctions.areEqual(agent.getIntegration(), "not_installed")
                            || StringFunctions.areEqual(agent.getIntegration(), "outdated"))
                    && (hostRef = (HostRef) hostRefState.getValue()) != null && (privinixState = hostRef.state) != null
                    && (snapshot = privinixState.getSnapshot()) != null && (host = snapshot.getHost()) != null
                    && host.getSupportsIntegrations()) {
                // Each branch opens and closes its own replace group with a distinct key. This
                // keeps the slot table the same shape whether the banner is shown or not.
                composer.startReplaceGroup(-844759659);
                // The prompt captures the thread, agent, view model, integration action and the
                // busy state that the composer and sheet also read.
                banner = ColumnKt.rememberLambda(1125857296,
                        new IntegrationPrompt(threadView, agent, workspaceViewModel, onIntegrationAction, busy),
                        composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-844541203);
                composer.endReplaceGroup();
                banner = null;
            }
            // The extras block captures the same workspace, busy and approval hint states that the
            // sheet below reads.
            ConversationExtras extras = new ConversationExtras(agent, workspaceViewModel, title, conversation,
                    workspaceState, busy, approvalHintState);
            ComposableLambdaImpl extrasBlock = ColumnKt.rememberLambda(887281828, extras, composer);
            ListScrollState listScrollState = this.scrollState;
            AgentChatKt.ConversationContent(threadView, conversation, listScrollState, paddingValues, modifier, title,
                    subtitle, banner, false, extrasBlock, composer, 805306368, 256);
            InputFocusState focusState = this.inputFocus;
            // The button shows only while the input is not focused and the list is away from its
            // bottom. For example, focusing the input hides it even when the list is scrolled up.
            boolean showScrollButton = !focusState.active && listScrollState.isAwayFromBottom();
            // The button enters by fading in and scaling up from 0.8, and leaves by fading out and
            // scaling down to 0.8.
            EnterTransition enter = Transitions.fadeIn(null, 3).plus(Transitions.scaleIn(null, 0.8F, 0L, 5));
            ExitTransition exit = Transitions.fadeOut(null, 3).plus(Transitions.scaleOut(null, 0.8F, 0L, 5));
            Alignment.Horizontal center = ColorKeys.CENTER_HORIZONTAL;
            Modifier root = ArrangementKeys.INSTANCE;
            // The button is centred horizontally, with bottom padding of the bottom inset plus 12
            // (28 for an inset of 16).
            StringFunctions.animatedVisibility(showScrollButton,
                    ColumnKt.padding(scope.align(root, center), 0.0F, 0.0F, 0.0F, bottom + 12.0F, 7), enter, exit,
                    null, ColumnKt.rememberLambda(1448480936, new ApprovalComposables(focusState, (byte) 2), composer),
                    composer, 200064, 16);
            boolean composerVisible = this.showComposer;
            EmptySlot empty = Slots.EMPTY;
            // When showComposer is false, only an empty group is emitted in the composer's place.
            if (composerVisible) {
                composer.startReplaceGroup(-856063406);
                String key = this.draftKey;
                // The movable group is keyed by draftKey, so the composer's remembered state is
                // tied to that key and a different key starts with fresh state.
                composer.startMovableGroup(665515619, key);
                String inputText = threadView.inputText();
                boolean isBusy = (Boolean) busy.getValue();
                AppSettings settings = appGraph.settings;
                // Each remembered callback is rebuilt only when the view model instance changes or
                // when the slot still holds Slots.EMPTY. This lets the composer receive the same
                // function objects across recompositions.
                boolean changedSetMode = composer.changedInstance(workspaceViewModel);
                Object setMode = composer.rememberedValue();
                if (changedSetMode || setMode == empty) {
                    // Wraps setMode(String) on the view model as a one-argument function.
                    setMode = new DispatchingFunction(1, workspaceViewModel, WorkspaceViewModel.class, "setMode",
                            "setMode(Ljava/lang/String;)V", 0, (byte) 0);
                    composer.updateRememberedValue(setMode);
                }
                CallableRef setModeRef = (CallableRef) setMode;
                boolean changedStop = composer.changedInstance(workspaceViewModel);
                Object stop = composer.rememberedValue();
                if (changedStop || stop == empty) {
                    // Wraps stop() on the view model as a zero-argument function.
                    stop = new ReflectionFunction(0, workspaceViewModel, WorkspaceViewModel.class, "stop", "stop()V",
                            0, (byte) 1);
                    composer.updateRememberedValue(stop);
                }
                CallableRef stopRef = (CallableRef) stop;
                // Collecting these flows subscribes this composition to draft items, the running
                // flag, the queue and completions, so each new emission recomposes the composer.
                List draftItems = (List) FlowState.collect(workspaceViewModel.draftItems, composer).getValue();
                boolean running = (Boolean) FlowState.collect(workspaceViewModel.running, composer).getValue();
                boolean changedRemove = composer.changedInstance(workspaceViewModel);
                Object removeQueued = composer.rememberedValue();
                if (changedRemove || removeQueued == empty) {
                    // removeQueued and sendQueuedNow each take one QueuedPrompt, and each is
                    // wrapped as a one-argument function.
                    removeQueued = new DispatchingFunction(1, workspaceViewModel, WorkspaceViewModel.class,
                            "removeQueued", "removeQueued(Lcom/privinix/mobile/protocol/QueuedPrompt;)V", 0, (byte) 1);
                    composer.updateRememberedValue(removeQueued);
                }
                CallableRef removeQueuedRef = (CallableRef) removeQueued;
                boolean changedSendNow = composer.changedInstance(workspaceViewModel);
                Object sendQueuedNow = composer.rememberedValue();
                if (changedSendNow || sendQueuedNow == empty) {
                    sendQueuedNow = new DispatchingFunction(1, workspaceViewModel, WorkspaceViewModel.class,
                            "sendQueuedNow", "sendQueuedNow(Lcom/privinix/mobile/protocol/QueuedPrompt;)V", 0,
                            (byte) 2);
                    composer.updateRememberedValue(sendQueuedNow);
                }
                CallableRef sendQueuedNowRef = (CallableRef) sendQueuedNow;
                List queue = (List) FlowState.collect(workspaceViewModel.queue, composer).getValue();
                String threadId = threadView.id;
                List loaded = (List) ((LoadState) FlowState.collect(workspaceViewModel.completions, composer)
                        .getValue()).value;
                // A completions load without a value becomes an empty list, so the composer never
                // gets null here.
                List completions = loaded == null ? EmptyList.INSTANCE : loaded;
                float width = LayoutMetrics.constrainedWidth(scope.maxWidth(), 740.0F, 10.0F);
                Modifier aligned = scope.align(root, center);
                Density screenDensity = this.density;
                boolean changedDensity = composer.changed(screenDensity);
                Object sizeListener = composer.rememberedValue();
                // The size listener captures the density and composerHeightState, so a density
                // change rebuilds it. It is attached to the centred composer modifier.
                if (changedDensity || sizeListener == empty) {
                    sizeListener = new ExpiryCode(screenDensity, composerHeightState, (byte) 0);
                    composer.updateRememberedValue(sizeListener);
                }
                Modifier composerModifier = TestTagModifiers.withListener(aligned, (Function1) sizeListener);
                // The submit and input handlers capture both the focus state and the view model,
                // so a change to either one rebuilds them.
                boolean changedSubmit = composer.changed(focusState) | composer.changedInstance(workspaceViewModel);
                Object submit = composer.rememberedValue();
                if (changedSubmit || submit == empty) {
                    submit = new ActionHolder2(focusState, workspaceViewModel, (byte) 0);
                    composer.updateRememberedValue(submit);
                }
                ScopedAction submitAction = (ScopedAction) submit;
                Function1 onSetMode = (Function1) setModeRef;
                Function0 onStop = (Function0) stopRef;
                Function1 onRemoveQueued = (Function1) removeQueuedRef;
                Function1 onSendQueuedNow = (Function1) sendQueuedNowRef;
                boolean changedInput = composer.changed(focusState) | composer.changedInstance(workspaceViewModel);
                Object input = composer.rememberedValue();
                if (changedInput || input == empty) {
                    input = new InputAction(focusState, workspaceViewModel, (byte) 2);
                    composer.updateRememberedValue(input);
                }
                Function1 inputCallback = (Function1) input;
                boolean changedWorkspace = composer.changedInstance(workspaceViewModel);
                Object workspaceCallback = composer.rememberedValue();
                if (changedWorkspace || workspaceCallback == empty) {
                    workspaceCallback = new WorkspaceCallback(workspaceViewModel, (byte) 0);
                    composer.updateRememberedValue(workspaceCallback);
                }
                PromptBar.renderComposer(agent, inputText, isBusy, key, settings, submitAction, onSetMode, onStop,
                        composerModifier, draftItems, running, onRemoveQueued, onSendQueuedNow, queue, inputCallback,
                        width, threadId, completions, (Function1) workspaceCallback, primaryAction, secondaryAction,
                        false, composer, 0, 0, 0, 2097152);
                // Closes the movable group opened for draftKey, then the outer replace group, in
                // that order.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-842603950);
                composer.endReplaceGroup();
            }
            MutableState sheetState = this.openSheetState;
            String sheetValue = (String) sheetState.getValue();
            if (sheetValue == null) {
                composer.startReplaceGroup(-842576206);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-842576205);
                // The sheet reads the workspace id, the current workspace, the selection, the
                // thread's entries, busy and the approval hint at the moment it is composed.
                String workspaceId = workspaceViewModel.workspaceId;
                Workspace workspace = (Workspace) workspaceState.getValue();
                String selectedId = (String) selectedIdState.getValue();
                String threadId = threadView.id;
                List entries = threadView.entries;
                boolean isBusy = (Boolean) busy.getValue();
                ApprovalHint hint = (ApprovalHint) approvalHintState.getValue();
                Callback3 itemContent = (Callback3) conversation.itemContent;
                boolean changedAllow = composer.changedInstance(workspaceViewModel);
                Object allowShown = composer.rememberedValue();
                if (changedAllow || allowShown == empty) {
                    // allowShown takes a decide item and two strings, so it is wrapped as a
                    // three-argument callback.
                    allowShown = new ProtocolHandler(3, workspaceViewModel, WorkspaceViewModel.class, "allowShown",
                            "allowShown(Lcom/privinix/mobile/ui/glass/decide/DecideItem;Ljava/lang/String;Ljava/lang/String;)V",
                            0, (byte) 0);
                    composer.updateRememberedValue(allowShown);
                }
                Callback3 onAllowShown = (Callback3) (CallableRef) allowShown;
                // The click and clear actions both capture sheetState and are rebuilt only when
                // that state object changes.
                boolean changedClick = composer.changed(sheetState);
                Object click = composer.rememberedValue();
                if (changedClick || click == empty) {
                    click = new ClickAction(sheetState, (byte) 5);
                    composer.updateRememberedValue(click);
                }
                Function0 onClick = (Function0) click;
                boolean changedClear = composer.changed(sheetState);
                Object clear = composer.rememberedValue();
                if (changedClear || clear == empty) {
                    clear = new ClearAction(sheetState, (byte) 2);
                    composer.updateRememberedValue(clear);
                }
                ApprovalDialogs.ApprovalListSheet(workspaceId, workspace, agent, selectedId, threadId, entries,
                        sheetValue, isBusy, hint, itemContent, onAllowShown, onClick, (Function1) clear, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            // The scope is unchanged and skipping is allowed, so the composer keeps the previous
            // output for this whole group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
