/*
 * Composable content that draws one of four chat panes, chosen by screenState.ordinal(). Ordinal 1
 * gives hostScreen, 2 gives actionScreen, and 3 gives callbackScreen; 0 or any other value gives
 * launchScreen. Each branch builds its callbacks through the composer's P and m0 calls. A stored
 * callback is reused unless a g or i check on its captured inputs reports true or P returns the
 * ComposerEmpties.EMPTY marker, and then a new one is built and stored. All state comes from the
 * constructor's fields, which are read inside apply and passed on to the pane functions and
 * callback objects.
 */
package unnamed;

import android.content.Context;

import com.privinix.mobile.protocol.Mold;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Every constructor argument is kept in a public final field and read only inside apply, where it
 * is copied into a local before use.
 */
public final class ChatScreen implements ComposableContent {
    public final Destination screenState;
    public final AgentChatState sessionState;
    public final NewAgentData chatData;
    public final Action onSend;
    public final String draftText;
    public final AppGraph coroutineScope;
    public final CoroutineScope2 inputHandler;
    public final MutableState2 focusRequester;
    public final ArrayList attachments;
    public final Context appContext;
    public final Context activityContext;
    public final Function2 onPick;
    public final ErrorHandler scrollState;
    public final MutableState2 placeholderText;
    public final MutableState2 errorState;
    public final StartController clipboard;
    public final l54 listState;
    public final MutableState2 statusText;
    public final l54 loadingState;
    public final MutableState2 optionState;
    public final MutableState2 headerText;
    public final boolean isEnabled;

    public ChatScreen(Destination screenState, AgentChatState sessionState, NewAgentData chatData, Action onSend, String draftText, AppGraph coroutineScope, CoroutineScope2 inputHandler, MutableState2 focusRequester, ArrayList attachments, Context appContext, Context activityContext, Function2 onPick, ErrorHandler scrollState, MutableState2 placeholderText, MutableState2 errorState, StartController clipboard, l54 listState, MutableState2 statusText, l54 loadingState, MutableState2 optionState, MutableState2 headerText, boolean isEnabled) {
        this.screenState = screenState;
        this.sessionState = sessionState;
        this.chatData = chatData;
        this.onSend = onSend;
        this.draftText = draftText;
        this.coroutineScope = coroutineScope;
        this.inputHandler = inputHandler;
        this.focusRequester = focusRequester;
        this.attachments = attachments;
        this.appContext = appContext;
        this.activityContext = activityContext;
        this.onPick = onPick;
        this.scrollState = scrollState;
        this.placeholderText = placeholderText;
        this.errorState = errorState;
        this.clipboard = clipboard;
        this.listState = listState;
        this.statusText = statusText;
        this.loadingState = loadingState;
        this.optionState = optionState;
        this.headerText = headerText;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object apply(Object state, Object composer, Object key) {
        ComposeScope composeScope = (ComposeScope) state;
        a52 composer2 = (a52) composer;
        int intValue = (Integer) key;
        // getClass() is used only for its side effect: a null scope throws a NullPointerException
        // here.
        composeScope.getClass();
        // If bits 1 and 2 of the flags are both clear, they are filled in from g on the scope: 4
        // when g returns true, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer2.g(composeScope) ? 4 : 2;
        }
        // When S returns false, no pane is built and the else branch calls V instead.
        if (composer2.S(intValue & 1, (intValue & 19) != 18)) {
            int ordinal = this.screenState.ordinal();
            AgentChatState agentChatState = this.sessionState;
            NewAgentData newAgentData = this.chatData;
            Action action = this.onSend;
            AppGraph appGraph = this.coroutineScope;
            CoroutineScope2 coroutineScope2 = this.inputHandler;
            MutableState2 mutableState2 = this.focusRequester;
            ErrorHandler errorHandler = this.scrollState;
            MutableState2 mutableState22 = this.placeholderText;
            // P returns this marker when nothing has been stored for the current slot yet, which
            // forces the first build of each callback.
            EmptyMarker composerEmpties = ComposerEmpties.EMPTY;
            // Ordinal 1 is tested first, so the host pane wins before the 2 and 3 checks are
            // reached.
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Each branch opens with its own c0 call and ends with q(false) on the same
                    // path.
                    composer2.c0(-707040062);
                    boolean g = composer2.g(action);
                    Object P = composer2.P();
                    // The ScopedAction is rebuilt when g reports a change in action, so it never
                    // holds an action other than the current one.
                    if (g || P == composerEmpties) {
                        P = new ScopedAction(errorHandler, action, (byte) 2);
                        composer2.m0(P);
                    }
                    // The child receives the scope bits of the flags plus 48; for example, flags
                    // of 6 become 6 & 14 | 48 = 54.
                    StateStack.actionScreen(composeScope, agentChatState, newAgentData, (Action) P, composer2, intValue & 14 | 48);
                    composer2.q(false);
                } else {
                    ArrayList arrayList = this.attachments;
                    Context context = this.appContext;
                    Context context2 = this.activityContext;
                    Function2 function2 = this.onPick;
                    MutableState2 mutableState23 = this.errorState;
                    StartController startController = this.clipboard;
                    l54 intState = this.listState;
                    MutableState2 mutableState24 = this.statusText;
                    l54 intState2 = this.loadingState;
                    MutableState2 mutableState25 = this.optionState;
                    MutableState2 mutableState26 = this.headerText;
                    // Ordinal 3 selects the callback pane; every other value here, including 0 and
                    // anything above 3, falls into the launch pane.
                    if (ordinal != 3) {
                        composer2.c0(-707032579);
                        // The three ActionCallbacks, tagged 1, 2 and 3, have no change check, so
                        // each is built once on the first pass and then reused.
                        Object P5 = composer2.P();
                        if (P5 == composerEmpties) {
                            P5 = new ActionCallback(errorHandler, (byte) 1);
                            composer2.m0(P5);
                        }
                        Action function0 = (Action) P5;
                        Object P6 = composer2.P();
                        if (P6 == composerEmpties) {
                            P6 = new ActionCallback(errorHandler, (byte) 2);
                            composer2.m0(P6);
                        }
                        Action function02 = (Action) P6;
                        Object P7 = composer2.P();
                        if (P7 == composerEmpties) {
                            P7 = new ActionCallback(errorHandler, (byte) 3);
                            composer2.m0(P7);
                        }
                        Action function03 = (Action) P7;
                        // The third callback reaches the launch pane only when isEnabled is true;
                        // otherwise the slot is null.
                        Action function04 = this.isEnabled ? function03 : null;
                        // If the mold name does not parse to a Mold, multiActionInvokable stays
                        // null and the launch pane gets no multi-action callback.
                        Mold mold = MoldParser.parse(newAgentData.moldName);
                        Action multiActionInvokable = null;
                        if (mold != null) {
                            composer2.c0(-442858817);
                            boolean g5 = composer2.g(mold);
                            Object P9 = composer2.P();
                            // A new MultiActionInvokable is built when g reports a change in the
                            // parsed mold, so it follows the agent's current mold.
                            if (g5 || P9 == composerEmpties) {
                                P9 = new MultiActionInvokable(agentChatState, mold, errorHandler, (byte) 0);
                                composer2.m0(P9);
                            }
                            multiActionInvokable = (Action) P9;
                            composer2.q(false);
                        } else {
                            // The empty c0 and q(false) pair keeps the same call structure on the
                            // path that has no Mold.
                            composer2.c0(-442858818);
                            composer2.q(false);
                        }
                        // The checks are joined with | rather than ||, so every g and i call runs
                        // on each pass even after one of them returns true.
                        boolean i2 = composer2.g(mutableState2) | composer2.i(arrayList) | composer2.i(context) | composer2.i(appGraph) | composer2.i(coroutineScope2) | composer2.g(newAgentData) | composer2.g(action) | composer2.i(context2) | composer2.g(function2);
                        Object P10 = composer2.P();
                        if (i2 || P10 == composerEmpties) {
                            // The launch job captures all nineteen values, but only those listed
                            // in the check above trigger a rebuild; a change in any other captured
                            // value alone keeps the old job.
                            P10 = new LaunchSessionJob(appGraph, coroutineScope2, action, function2, startController, mutableState2, mutableState23, mutableState22, mutableState24, mutableState25, mutableState26, newAgentData, agentChatState, intState, intState2, errorHandler, context, context2, arrayList);
                            composer2.m0(P10);
                        }
                        Action function05 = (Action) P10;
                        // This check is the launch job's list without focusRequester, so a change
                        // in that state alone does not rebuild the StateCallback.
                        boolean i3 = composer2.i(appGraph) | composer2.i(arrayList) | composer2.i(context) | composer2.i(coroutineScope2) | composer2.g(newAgentData) | composer2.g(action) | composer2.i(context2) | composer2.g(function2);
                        Object P11 = composer2.P();
                        if (i3 || P11 == composerEmpties) {
                            P11 = new StateCallback(appGraph, agentChatState, newAgentData, errorHandler, coroutineScope2, context, arrayList, mutableState22, startController, action, function2, intState, mutableState24, intState2, mutableState25, context2);
                            composer2.m0(P11);
                        }
                        Action2 function12 = (Action2) P11;
                        boolean i4 = composer2.i(arrayList) | composer2.i(context);
                        Object P12 = composer2.P();
                        // The CaptureLambda, tagged 25, also captures listState, but only
                        // attachments and appContext are in its check.
                        if (i4 || P12 == composerEmpties) {
                            P12 = new CaptureLambda(context, arrayList, intState, (byte) 25);
                            composer2.m0(P12);
                        }
                        Action2 function13 = (Action2) P12;
                        // LaunchConfig takes the callbacks in a fixed order: the raw action, the
                        // three ActionCallbacks (the third possibly null), the mold callback, the
                        // launch job, the state callback and the capture lambda.
                        StateStack.launchScreen(composeScope, agentChatState, newAgentData, new LaunchConfig(action, function0, function02, function04, multiActionInvokable, function05, function12, function13), (String) mutableState22.getValue(), composer2, intValue & 14 | 48, 8);
                        composer2.q(false);
                    } else {
                        composer2.c0(-707037567);
                        boolean g2 = composer2.g(action);
                        Object P2 = composer2.P();
                        if (g2 || P2 == composerEmpties) {
                            P2 = new ScopedAction(errorHandler, action, (byte) 3);
                            composer2.m0(P2);
                        }
                        Action action2 = (Action) P2;
                        // The ContentLambda uses exactly the same nine checks as the launch job,
                        // and captures the same values in the same order.
                        boolean i = composer2.g(mutableState2) | composer2.i(arrayList) | composer2.i(context) | composer2.i(appGraph) | composer2.i(coroutineScope2) | composer2.g(newAgentData) | composer2.g(action) | composer2.i(context2) | composer2.g(function2);
                        Object P3 = composer2.P();
                        if (i || P3 == composerEmpties) {
                            P3 = new ContentLambda(appGraph, coroutineScope2, action, function2, startController, mutableState2, mutableState23, mutableState22, mutableState24, mutableState25, mutableState26, newAgentData, agentChatState, intState, intState2, errorHandler, context, context2, arrayList);
                            composer2.m0(P3);
                        }
                        Action2 function22 = (Action2) P3;
                        // placeholderText's value is cast to String and handed to the pane
                        // together with the two callbacks.
                        AgentPanes.callbackScreen(composeScope, agentChatState, newAgentData, new PaneCallbacks(action2, function22), (String) mutableState22.getValue(), composer2, intValue & 14 | 48, 8);
                        composer2.q(false);
                    }
                }
            } else {
                // Host pane branch, reached for ordinal 1.
                composer2.c0(-707051082);
                boolean g6 = composer2.g(action);
                Object P13 = composer2.P();
                if (g6 || P13 == composerEmpties) {
                    P13 = new ScopedAction(errorHandler, action, (byte) 1);
                    composer2.m0(P13);
                }
                Action action3 = (Action) P13;
                boolean g7 = composer2.g(action);
                Object P14 = composer2.P();
                if (g7 || P14 == composerEmpties) {
                    P14 = new CaptureLambda(agentChatState, errorHandler, action, (byte) 24);
                    composer2.m0(P14);
                }
                Action2 function06 = (Action2) P14;
                String str = this.draftText;
                // The draft text is part of the check, so a new draft string rebuilds the
                // StarLinkAction that captures it.
                boolean g8 = composer2.g(str) | composer2.i(appGraph) | composer2.i(coroutineScope2) | composer2.g(mutableState2);
                Object P15 = composer2.P();
                if (g8 || P15 == composerEmpties) {
                    P15 = new StarLinkAction(str, coroutineScope2, appGraph, mutableState2, mutableState22);
                    composer2.m0(P15);
                }
                Function2 function23 = (Function2) P15;
                // The ActionCallback tagged 0 has no change check and is built once; the loop
                // below decides whether it is passed on.
                Object P16 = composer2.P();
                if (P16 == composerEmpties) {
                    P16 = new ActionCallback(errorHandler, (byte) 0);
                    composer2.m0(P16);
                }
                Action action4 = (Action) P16;
                List list = newAgentData.options;
                // The callback is only offered when some option is both enabled and selected.
                Iterator it = list.iterator();
                // The loop stops at the first option that is both enabled and selected, leaving
                // action4 set. An empty options list reaches the null assignment at once.
                while (true) {
                    if (!it.hasNext()) {
                        action4 = null;
                        break;
                    }
                    AgentOption option = (AgentOption) it.next();
                    if (option.enabled && option.selected) {
                        break;
                    }
                }
                AgentPanes.hostScreen(composeScope, agentChatState, newAgentData, new ActionHost(action3, function06, function23, action4), composer2, intValue & 14 | 48);
                composer2.q(false);
            }
        } else {
            composer2.V();
        }
        // Every path returns Unit, including the path where S returned false and only V ran.
        return Unit.INSTANCE;
    }
}
