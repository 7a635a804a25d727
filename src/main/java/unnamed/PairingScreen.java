/*
 * Draws the pairing flow's current step inside an AnimatedContent transition. Content gets the
 * target step, picks a branch by step type and calls the matching ApprovalKt screen with callbacks
 * it remembers in the composition. The fields are state holders, launchers and callbacks shared
 * across the branches. Most callbacks push or set steps on pairingState, so navigation runs
 * through that one MutableState. Most remembered callbacks are rebuilt only on first composition
 * or when a keyed input reports a change. The nested classes are those callbacks, plus two plain
 * models handed to the list and detail screens.
 */
package unnamed;
import android.os.Build;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import android.content.Context;

import com.privinix.mobile.protocol.ConnectionState;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.HostInfo;
import com.privinix.mobile.protocol.PairingUri;
import com.privinix.mobile.protocol.Snapshot;
import com.privinix.mobile.protocol.Workspace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PairingScreen implements ScopedAction {
    /**
     * Holds the host list screen's InstallSource value. Content reads it, and StateSetter2 kind 12
     * writes it back, so the value outlives that branch's group.
     */
    public final MutableState workspacesState;
    /**
     * The link step's host name input. Content reads it for linkScreen, StateSetter2 kind 11
     * writes it, and both PairingFlowAction instances receive it.
     */
    public final MutableState hostNameState;
    /**
     * Only passed on to CameraContent; Content itself never reads it.
     */
    public final MutableIntState cameraState;
    /**
     * Launcher for the notification permission request that BackAction makes in the StepUnknown
     * branch.
     */
    public final ManagedActivityResultLauncher onDismiss;
    /**
     * Boolean flag. While true, the camera step shows CodeState.Pairing whatever cameraStatusState
     * holds, and linkScreen receives the flag as its pairing argument.
     */
    public final MutableState cameraAvailable;
    /**
     * Launcher captured by both PairingFlowAction instances and by CameraContent; Content never
     * uses it directly.
     */
    public final ManagedActivityResultLauncher onEvent;
    public final MutableState scanState;
    /**
     * Holds a CodeState. NoCamera suppresses the camera content lambda, and the value reaches
     * cameraScreen whenever the flag above is false.
     */
    public final MutableState cameraStatusState;
    /**
     * Navigation state. Most callbacks take it to push or set steps, and a change to it rebuilds
     * nearly every remembered callback below.
     */
    public final MutableState pairingState;
    public final CoroutineScope stateHolder;
    public final HapticFeedback scanner;
    public final Context context;
    /**
     * Launcher given to PairingCallbackAction for opening the scanner, and invoked through
     * CallbackInvoker on the camera step.
     */
    public final ManagedActivityResultLauncher callbacks;
    /**
     * Graph captured by the callbacks. The FoundStep branch reads its own graph from
     * LocalAppContainer instead.
     */
    public final AppGraph appState;
    public final Function0 onBack;
    public final PairingStep screen;
    /**
     * Captured and keyed by every PairBackLambda, together with screen, onBack, onRetry and
     * pairingState.
     */
    public final boolean compact;
    public final Function0 onRetry;

    public PairingScreen(MutableState pairingState, Context context,
                         ManagedActivityResultLauncher callbacks, AppGraph appState,
                         Function0 onBack, PairingStep screen,
                         boolean compact, Function0 onRetry, MutableState workspacesState,
                         MutableState hostNameState, ManagedActivityResultLauncher onEvent, CoroutineScope stateHolder,
                         HapticFeedback scanner, ManagedActivityResultLauncher onDismiss,
                         MutableState cameraAvailable, MutableState cameraStatusState, MutableIntState cameraState,
                         MutableState scanState) {
        this.pairingState = pairingState;
        this.context = context;
        this.callbacks = callbacks;
        this.appState = appState;
        this.onBack = onBack;
        this.screen = screen;
        this.compact = compact;
        this.onRetry = onRetry;
        this.workspacesState = workspacesState;
        this.hostNameState = hostNameState;
        this.onEvent = onEvent;
        this.stateHolder = stateHolder;
        this.scanner = scanner;
        this.onDismiss = onDismiss;
        this.cameraAvailable = cameraAvailable;
        this.cameraStatusState = cameraStatusState;
        this.cameraState = cameraState;
        this.scanState = scanState;
    }

    @Override
    public final Object Content(Object scopeArg, Object stepArg, Object composerArg, Object changedArg) {
        // The arguments arrive untyped: the scope, the target step, the Composer and the changed
        // bit mask. A wrong type throws ClassCastException at these casts.
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        PairingStep step = (PairingStep) stepArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Calling getClass on scope and step acts as a null check: it throws NullPointerException
        // before anything is drawn.
        scope.getClass();
        step.getClass();
        // When neither bit 16 nor bit 32 is set, the composer decides whether the step changed. It
        // compares by identity when bit 64 is set and by equals otherwise, then records 32 for
        // changed or 16 for unchanged. For example, changed = 0 with an equal step becomes 16.
        if ((changed & 48) == 0) {
            changed |= ((changed & 64) == 0 ? composer.changed(step) : composer.changedInstance(step)) ? 32 : 16;
        }
        // The branch body is skipped only when bit 1 is clear, bits 16 and 128 are set, and the
        // composer is skipping. For example, changed = 144 gives 144 & 145 = 144, so a skipping
        // composer jumps to the group end, while changed = 145 always redraws.
        if (((changed & 145) != 144) || !composer.getSkipping()) {
            // Object steps are matched with equals, and the data steps StepLink, StepUri and
            // FoundStep with instanceof. A step that matches no branch falls through to the final
            // else, which calls ErrorUtils.fail.
            if (step.equals(StepStart.INSTANCE)) {
                // Each branch opens its own replace group with a distinct key. Switching steps
                // therefore drops the slots and remembered callbacks of the branch drawn before.
                composer.startReplaceGroup(342733569);
                boolean changed2 = composer.changed(this.pairingState);
                Object rememberedValue = composer.rememberedValue();
                Object empty = ComposerEmpty.EMPTY;
                // The cached value is reused unless a keyed input changed or the slot still holds
                // the EMPTY marker, which it does on first composition. Every remembered callback
                // below uses this same test.
                if (changed2 || rememberedValue == empty) {
                    rememberedValue = new PairingResetAction(this.pairingState, (byte) 12);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onReset = (Function0) rememberedValue;
                // Keyed on the context and launcher instances by identity, and on the navigation
                // state. A new launcher or context therefore rebuilds the scanner opener.
                boolean changed3 = composer.changedInstance(this.context) | composer.changedInstance(this.callbacks) | composer.changed(this.pairingState);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed3 || rememberedValue2 == empty) {
                    rememberedValue2 = new PairingCallbackAction(this.context, this.callbacks, this.pairingState, (byte) 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 onCallback = (Function0) rememberedValue2;
                composer.startReplaceGroup(2034960956);
                boolean changed4 = composer.changedInstance(this.appState) | composer.changed(this.onBack);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed4 || rememberedValue3 == empty) {
                    rememberedValue3 = new ScannerAction(this.appState, this.onBack, (byte) 2);
                    composer.updateRememberedValue(rememberedValue3);
                }
                ActionBinding onScan = (ActionBinding) rememberedValue3;
                composer.endReplaceGroup();
                ApprovalKt.startScreen(onReset, onCallback, (Function0) onScan, composer, 0, 0);
                composer.endReplaceGroup();
            } else if (step.equals(StepScan.INSTANCE)) {
                composer.startReplaceGroup(342741188);
                // Back handling captures screen, onBack, compact, onRetry and pairingState, so a
                // change to any of them rebuilds it. Each branch passes PairBackLambda its own
                // kind byte, 3 on this step.
                boolean changed5 = composer.changed(this.pairingState) | composer.changedInstance(this.screen) | composer.changed(this.onBack) | composer.changed(this.compact) | composer.changed(this.onRetry);
                Object rememberedValue4 = composer.rememberedValue();
                Object empty2 = ComposerEmpty.EMPTY;
                if (changed5 || rememberedValue4 == empty2) {
                    rememberedValue4 = new PairBackLambda(this.screen, this.onBack, this.compact, this.onRetry, this.pairingState, (byte) 3);
                    composer.updateRememberedValue(rememberedValue4);
                }
                // The remembered object must implement both ActionBinding and Function0, or these
                // casts throw ClassCastException; the other PairBackLambda and ScannerAction uses
                // rely on the same rule.
                Function0 back = (Function0) (ActionBinding) rememberedValue4;
                boolean changed6 = composer.changedInstance(this.context) | composer.changedInstance(this.callbacks) | composer.changed(this.pairingState);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed6 || rememberedValue5 == empty2) {
                    rememberedValue5 = new PairingCallbackAction(this.context, this.callbacks, this.pairingState, (byte) 2);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function0 onCallback = (Function0) rememberedValue5;
                // ActionLauncher captures only the context, so only a new context instance
                // rebuilds it.
                boolean changed7 = composer.changedInstance(this.context);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed7 || rememberedValue6 == empty2) {
                    rememberedValue6 = new ActionLauncher(this.context, (byte) 1);
                    composer.updateRememberedValue(rememberedValue6);
                }
                ApprovalKt.scanScreen(back, onCallback, (Function0) rememberedValue6, composer, 0);
                composer.endReplaceGroup();
            } else if (step.equals(StepHosts.INSTANCE)) {
                composer.startReplaceGroup(2035532782);
                // collectAsState subscribes to the repository's sessions, so this branch
                // recomposes whenever the session list changes. Each element is read as a
                // HostSession.
                Iterable hosts = (List) StateFactory.collectAsState(this.appState.hostRepository.sessions, composer).getValue();
                // The list is presized with collectionSizeOrDefault, which uses the hosts' size
                // when it is a collection and 10 otherwise.
                ArrayList items = new ArrayList(CollectionSizes.collectionSizeOrDefault(hosts, 10));
                for (HostSession hostRef : (Iterable<HostSession>) hosts) {
                    String label = hostRef.host.getHostName();
                    // Only a ConnectionState.Online connection counts as online; every other
                    // connection state shows as offline.
                    boolean online = hostRef.connection instanceof ConnectionState.Online;
                    int sum = 0;
                    // agentCount sums the agents over all of the host's workspaces. For example,
                    // workspaces with 2 and 3 agents give 5, and a host with no workspaces gives
                    // 0.
                    for (Workspace workspace : hostRef.state.getWorkspaces()) {
                        sum += workspace.getAgents().size();
                    }
                    items.add(new HostListItem(sum, label, online));
                }
                MutableState workspaces = this.workspacesState;
                InstallSource listState = (InstallSource) workspaces.getValue();
                boolean changed8 = composer.changed(workspaces);
                Object rememberedValue7 = composer.rememberedValue();
                Object empty3 = ComposerEmpty.EMPTY;
                if (changed8 || rememberedValue7 == empty3) {
                    rememberedValue7 = new StateSetter2(workspaces, (byte) 12);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Function1 onListStateChange = (Function1) rememberedValue7;
                boolean changed13 = composer.changed(this.pairingState) | composer.changedInstance(this.screen) | composer.changed(this.onBack) | composer.changed(this.compact) | composer.changed(this.onRetry);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed13 || rememberedValue8 == empty3) {
                    rememberedValue8 = new PairBackLambda(this.screen, this.onBack, this.compact, this.onRetry, this.pairingState, (byte) 4);
                    composer.updateRememberedValue(rememberedValue8);
                }
                Function0 onHost = (Function0) (ActionBinding) rememberedValue8;
                boolean changed9 = composer.changedInstance(this.context) | composer.changedInstance(this.callbacks) | composer.changed(this.pairingState);
                Object rememberedValue9 = composer.rememberedValue();
                if (changed9 || rememberedValue9 == empty3) {
                    rememberedValue9 = new PairingCallbackAction(this.context, this.callbacks, this.pairingState, (byte) 3);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Function0 onCallback = (Function0) rememberedValue9;
                boolean changed16 = composer.changed(this.pairingState) | composer.changedInstance(this.context);
                Object rememberedValue10 = composer.rememberedValue();
                if (changed16 || rememberedValue10 == empty3) {
                    rememberedValue10 = new CameraPermissionAction(this.context, this.pairingState, (byte) 1);
                    composer.updateRememberedValue(rememberedValue10);
                }
                Function0 onCamera = (Function0) rememberedValue10;
                composer.startReplaceGroup(2035964860);
                boolean changed10 = composer.changedInstance(this.appState) | composer.changed(this.onBack);
                Object rememberedValue11 = composer.rememberedValue();
                if (changed10 || rememberedValue11 == empty3) {
                    rememberedValue11 = new ScannerAction(this.appState, this.onBack, (byte) 0);
                    composer.updateRememberedValue(rememberedValue11);
                }
                ActionBinding onScan = (ActionBinding) rememberedValue11;
                composer.endReplaceGroup();
                ApprovalKt.hostListScreen(items, listState, onListStateChange, onHost, onCallback, onCamera, null, (Function0) onScan, composer, 0, 64);
                composer.endReplaceGroup();
            } else if (step.equals(StepCamera.INSTANCE)) {
                composer.startReplaceGroup(342774328);
                boolean changed11 = composer.changed(this.pairingState) | composer.changedInstance(this.screen) | composer.changed(this.onBack) | composer.changed(this.compact) | composer.changed(this.onRetry);
                Object rememberedValue12 = composer.rememberedValue();
                Object empty4 = ComposerEmpty.EMPTY;
                if (changed11 || rememberedValue12 == empty4) {
                    rememberedValue12 = new PairBackLambda(this.screen, this.onBack, this.compact, this.onRetry, this.pairingState, (byte) 0);
                    composer.updateRememberedValue(rememberedValue12);
                }
                Function0 back2 = (Function0) (ActionBinding) rememberedValue12;
                boolean changed12 = composer.changed(this.pairingState) | composer.changedInstance(this.context);
                Object rememberedValue13 = composer.rememberedValue();
                if (changed12 || rememberedValue13 == empty4) {
                    rememberedValue13 = new CameraPermissionAction(this.context, this.pairingState, (byte) 2);
                    composer.updateRememberedValue(rememberedValue13);
                }
                Function0 onCamera = (Function0) rememberedValue13;
                // While cameraAvailable is true, the screen gets CodeState.Pairing and
                // cameraStatusState is ignored. For example, false together with status NoCamera
                // passes NoCamera.
                CodeState codeState = ((Boolean) this.cameraAvailable.getValue()).booleanValue() ? CodeState.Pairing : (CodeState) this.cameraStatusState.getValue();
                boolean changed14 = composer.changedInstance(this.callbacks);
                Object rememberedValue14 = composer.rememberedValue();
                if (changed14 || rememberedValue14 == empty4) {
                    rememberedValue14 = new CallbackInvoker(this.callbacks, (byte) 4);
                    composer.updateRememberedValue(rememberedValue14);
                }
                Function0 onCallback = (Function0) rememberedValue14;
                Function2 content = null;
                // The camera content is built only when the status is not NoCamera. Otherwise
                // content stays null, and an empty group with a different key keeps the slot
                // structure of the two cases apart.
                if ((CodeState) this.cameraStatusState.getValue() != CodeState.NoCamera) {
                    composer.startReplaceGroup(342784966);
                    // rememberLambda keeps the camera composable under a fixed key, capturing the
                    // graph, haptics, context, launcher, scope and state holders it is given.
                    content = ComposableLambdas.rememberLambda(-2058890223, new CameraContent(this.appState, this.scanner, this.context, this.onEvent, this.stateHolder, this.hostNameState, this.pairingState, this.cameraState, this.cameraStatusState, this.scanState, this.cameraAvailable), composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2036754305);
                    composer.endReplaceGroup();
                }
                // cameraScreen gets a null content lambda whenever the status is NoCamera.
                ApprovalKt.cameraScreen(back2, onCamera, codeState, onCallback, content, composer, 0, 0);
                composer.endReplaceGroup();
            } else if (step instanceof StepLink) {
                composer.startReplaceGroup(2036824118);
                StepLink link = (StepLink) step;
                // The input is trimmed before parsing, and the parsed uri may be null. A null uri
                // leaves both hostName and address null below.
                PairingUri uri = PairingUri.Companion.parse(StringsKt__StringsKt.trim(link.input).toString());
                boolean changed15 = composer.changed(this.pairingState) | composer.changedInstance(this.screen) | composer.changed(this.onBack) | composer.changed(this.compact) | composer.changed(this.onRetry);
                Object rememberedValue18 = composer.rememberedValue();
                Object empty5 = ComposerEmpty.EMPTY;
                if (changed15 || rememberedValue18 == empty5) {
                    rememberedValue18 = new PairBackLambda(this.screen, this.onBack, this.compact, this.onRetry, this.pairingState, (byte) 1);
                    composer.updateRememberedValue(rememberedValue18);
                }
                Function0 back3 = (Function0) (ActionBinding) rememberedValue18;
                String value = link.input;
                boolean changed17 = composer.changed(this.pairingState);
                Object rememberedValue19 = composer.rememberedValue();
                if (changed17 || rememberedValue19 == empty5) {
                    rememberedValue19 = new StateSetter2(this.pairingState, (byte) 10);
                    composer.updateRememberedValue(rememberedValue19);
                }
                Function1 onInputChange = (Function1) rememberedValue19;
                boolean changed18 = composer.changedInstance(this.context) | composer.changed(this.pairingState);
                Object rememberedValue20 = composer.rememberedValue();
                if (changed18 || rememberedValue20 == empty5) {
                    rememberedValue20 = new CameraPermissionAction(this.context, this.pairingState, (byte) 0);
                    composer.updateRememberedValue(rememberedValue20);
                }
                Function0 onCamera = (Function0) rememberedValue20;
                String hostName;
                // The name falls back to the host id and then to "your computer". A link that
                // carries an id but no name therefore shows the id.
                if (uri != null) {
                    hostName = uri.getHostName();
                    if (hostName == null) {
                        hostName = uri.getHostId();
                        if (hostName == null) {
                            hostName = "your computer";
                        }
                    }
                } else {
                    hostName = null;
                }
                String address = null;
                // The address is the part of the first URL after "://" and before the next "/".
                // Without "://" the whole URL is searched, so "box:9/x" yields "box:9". A missing
                // or empty URL list leaves the address null.
                if (uri != null) {
                    List<String> urls = uri.getUrls();
                    if (urls != null) {
                        String firstUrl = (String) CollectionUtils.firstOrNull(urls);
                        if (firstUrl != null) {
                            address = StringsKt__StringsKt.substringBefore(StringsKt__StringsKt.substringAfter(firstUrl, "://", firstUrl), "/");
                        }
                    }
                }
                String hostNameInput = (String) this.hostNameState.getValue();
                boolean changed19 = composer.changed(this.hostNameState);
                Object rememberedValue21 = composer.rememberedValue();
                if (changed19 || rememberedValue21 == empty5) {
                    rememberedValue21 = new StateSetter2(this.hostNameState, (byte) 11);
                    composer.updateRememberedValue(rememberedValue21);
                }
                Function1 onHostNameChange = (Function1) rememberedValue21;
                boolean pairing = ((Boolean) this.cameraAvailable.getValue()).booleanValue();
                // The key is uri alone, so the action keeps the context, launchers and states
                // captured when uri last changed.
                boolean changed20 = composer.changed(uri);
                Object rememberedValue22 = composer.rememberedValue();
                if (changed20 || rememberedValue22 == empty5) {
                    rememberedValue22 = new PairingFlowAction(uri, this.context, this.onEvent, this.scanState, this.appState, this.stateHolder, this.cameraAvailable, this.hostNameState, this.scanner, this.pairingState, this.cameraStatusState, (byte) 1);
                    composer.updateRememberedValue(rememberedValue22);
                }
                // linkScreen shows the untrimmed input while parsing used the trimmed text, so
                // surrounding spaces stay visible in the field without breaking the parse.
                ApprovalKt.linkScreen(back3, value, onInputChange, onCamera, hostName, address, hostNameInput, onHostNameChange, pairing, (Function0) rememberedValue22, composer, 0);
                composer.endReplaceGroup();
            } else if (step instanceof StepUri) {
                composer.startReplaceGroup(342818437);
                StepUri failure = (StepUri) step;
                PairingUri uri = failure.uri;
                String hostName = uri.getHostName();
                // An error step without a host name labels the host "computer"; unlike the link
                // step, it does not fall back to the host id.
                String hostLabel = hostName == null ? "computer" : hostName;
                PairingError error = failure.error;
                String describePairingError = AppUiHelpers.describePairingError(error, uri);
                boolean changed21 = composer.changed(this.pairingState) | composer.changedInstance(this.screen) | composer.changed(this.onBack) | composer.changed(this.compact) | composer.changed(this.onRetry);
                Object rememberedValue23 = composer.rememberedValue();
                Object empty6 = ComposerEmpty.EMPTY;
                if (changed21 || rememberedValue23 == empty6) {
                    rememberedValue23 = new PairBackLambda(this.screen, this.onBack, this.compact, this.onRetry, this.pairingState, (byte) 2);
                    composer.updateRememberedValue(rememberedValue23);
                }
                Function0 back4 = (Function0) (ActionBinding) rememberedValue23;
                // The retry action also depends on the step itself. (changed & 112) == 32 holds
                // when the step was flagged as changed above, and when bit 64 is set the composer
                // checks the instance instead. For example, changed = 16 adds nothing here.
                boolean changed22 = composer.changedInstance(this.context) | composer.changedInstance(this.onEvent) | composer.changedInstance(this.appState) | composer.changedInstance(this.stateHolder) | composer.changed(this.hostNameState) | composer.changedInstance(this.scanner) | composer.changed(this.pairingState)
                        | ((changed & 112) == 32 || (changed & 64) != 0 && composer.changedInstance(step));
                Object rememberedValue24 = composer.rememberedValue();
                if (changed22 || rememberedValue24 == empty6) {
                    // Retry captures the whole failed step with kind 2, whereas the link branch
                    // captures only the parsed uri with kind 1.
                    PairingFlowAction retryAction = new PairingFlowAction(step, this.context, this.onEvent, this.scanState, this.appState, this.stateHolder, this.cameraAvailable, this.hostNameState, this.scanner, this.pairingState, this.cameraStatusState, (byte) 2);
                    composer.updateRememberedValue(retryAction);
                    rememberedValue24 = retryAction;
                }
                Function0 onLaunch = (Function0) rememberedValue24;
                boolean changed23 = composer.changedInstance(this.context) | composer.changedInstance(this.callbacks) | composer.changed(this.pairingState);
                Object rememberedValue25 = composer.rememberedValue();
                if (changed23 || rememberedValue25 == empty6) {
                    rememberedValue25 = new PairingCallbackAction(this.context, this.callbacks, this.pairingState, (byte) 0);
                    composer.updateRememberedValue(rememberedValue25);
                }
                ApprovalKt.pairingErrorScreen(hostLabel, error, describePairingError, back4, onLaunch, (Function0) rememberedValue25, composer, 0);
                composer.endReplaceGroup();
            } else if (step instanceof FoundStep) {
                composer.startReplaceGroup(2037765867);
                String id = ((FoundStep) step).value;
                // This branch reads the graph from the LocalAppContainer composition local, not
                // from the appState field. Both the sessions and the host store lookup come from
                // that graph.
                AppGraph app = (AppGraph) composer.consume(AppNavKt.getLocalAppContainer());
                Iterator iterator = ((List) StateFactory.collectAsState(app.hostRepository.sessions, composer).getValue()).iterator();
                Object found;
                // The loop stops at the first session whose host id equals id by
                // ObjectUtils.equal. When no session matches, found ends up null.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!ObjectUtils.equal(((HostSession) found).host.getHostId(), id));
                HostSession hostRef = (HostSession) found;
                Object empty7 = ComposerEmpty.EMPTY;
                // Both lists start as null states keyed on id, so showing another host gives fresh
                // null states until the effect sets them.
                boolean changed24 = composer.changed(id);
                Object rememberedValue26 = composer.rememberedValue();
                if (changed24 || rememberedValue26 == empty7) {
                    rememberedValue26 = StateFactory.mutableStateOf(null);
                    composer.updateRememberedValue(rememberedValue26);
                }
                State hostsState = (MutableState) rememberedValue26;
                boolean changed25 = composer.changed(id);
                Object rememberedValue27 = composer.rememberedValue();
                if (changed25 || rememberedValue27 == empty7) {
                    rememberedValue27 = StateFactory.mutableStateOf(null);
                    composer.updateRememberedValue(rememberedValue27);
                }
                State workspacesListState = (MutableState) rememberedValue27;
                // The loading action captures app, id and both states, and is rebuilt when any of
                // them changes.
                boolean changed26 = composer.changedInstance(app) | composer.changed(id) | composer.changed(hostsState) | composer.changed(workspacesListState);
                Object rememberedValue28 = composer.rememberedValue();
                if (changed26 || rememberedValue28 == empty7) {
                    rememberedValue28 = new SuspendActions(app, id, hostsState, workspacesListState, null, (byte) 10);
                    composer.updateRememberedValue(rememberedValue28);
                }
                BackgroundKt.runEffect((BinaryFunction) rememberedValue28, composer, id);
                PrivinixState privinixState;
                Snapshot snapshot;
                HostInfo host;
                // Host info is null unless the host, its privinix state and its snapshot are all
                // present.
                if (hostRef != null && (privinixState = hostRef.state) != null && (snapshot = privinixState.getSnapshot()) != null) {
                    host = snapshot.getHost();
                } else {
                    host = null;
                }
                String label;
                // The label tries the live session's name first, then the stored host entry for
                // id, then "computer". For example, a host missing from the sessions but known to
                // the store shows its stored name.
                if (hostRef == null || (label = hostRef.host.getHostName()) == null) {
                    HostEntry entry = app.hostStore.find(id);
                    label = entry != null ? entry.getHostName() : "computer";
                }
                // A host that has no session always shows as offline.
                boolean online = hostRef != null && hostRef.connection instanceof ConnectionState.Online;
                String bridgeVersion = host != null ? host.getBridgeVersion() : null;
                List hostsValue = (List) hostsState.getValue();
                List workspacesValue = (List) workspacesListState.getValue();
                HostDetailModel model = new HostDetailModel(label, bridgeVersion, hostsValue, workspacesValue, online);
                boolean changed27 = composer.changedInstance(this.appState) | composer.changedInstance(this.context) | composer.changed(this.pairingState) | composer.changed(this.onBack);
                Object rememberedValue29 = composer.rememberedValue();
                if (changed27 || rememberedValue29 == empty7) {
                    rememberedValue29 = new DeferredAction2(this.appState, this.context, this.onBack, this.pairingState, (byte) 16);
                    composer.updateRememberedValue(rememberedValue29);
                }
                ApprovalKt.hostDetailScreen(model, (Function0) rememberedValue29, composer, 48);
                composer.endReplaceGroup();
            } else if (step.equals(StepUnknown.INSTANCE)) {
                composer.startReplaceGroup(342840050);
                boolean changed28 = composer.changedInstance(this.onDismiss) | composer.changedInstance(this.appState) | composer.changed(this.onBack);
                Object rememberedValue30 = composer.rememberedValue();
                Object empty8 = ComposerEmpty.EMPTY;
                if (changed28 || rememberedValue30 == empty8) {
                    rememberedValue30 = new BackAction(this.onDismiss, this.appState, this.onBack, (byte) 2);
                    composer.updateRememberedValue(rememberedValue30);
                }
                Function0 onContinue = (Function0) rememberedValue30;
                boolean changed29 = composer.changedInstance(this.appState) | composer.changed(this.onBack);
                Object rememberedValue31 = composer.rememberedValue();
                if (changed29 || rememberedValue31 == empty8) {
                    rememberedValue31 = new ScannerAction(this.appState, this.onBack, (byte) 1);
                    composer.updateRememberedValue(rememberedValue31);
                }
                ApprovalKt.dismissScreen(onContinue, (Function0) (ActionBinding) rememberedValue31, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(342735559);
                composer.endReplaceGroup();
                // A step type without a branch ends in ErrorUtils.fail. The empty group just
                // before it keeps the start and end calls balanced.
                ErrorUtils.fail();
                return null;
            }
        } else {
            // When skipping, the group's previous output is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Welcome's "Get started": the install step comes next. */
    public static final class PairingResetAction implements Function0<Unit> {
        /**
         * Always constructed with PairingScreen's pairingState, so the step is pushed onto the
         * shared navigation state.
         */
        public final MutableState steps;
        public final byte kind;

        public PairingResetAction(MutableState steps, byte kind) {
            this.steps = steps;
            this.kind = kind;
        }

        @Override
        public Unit invoke() {
            PairingHelper.pushStep(steps, InstallStep.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    /** Opens the scanner, asking for the camera when it isn't granted. */
    public static final class PairingCallbackAction implements Function0<Unit> {
        public final Context context;
        public final ManagedActivityResultLauncher cameraLauncher;
        public final MutableState steps;
        public final byte kind;

        public PairingCallbackAction(Context context, ManagedActivityResultLauncher cameraLauncher, MutableState steps, byte kind) {
            this.context = context;
            this.cameraLauncher = cameraLauncher;
            this.steps = steps;
            this.kind = kind;
        }

        @Override
        public Unit invoke() {
            PairingHelper.openScanner(context, cameraLauncher, steps);
            return Unit.INSTANCE;
        }
    }

    /**
     * Pastes the pairing link on the clipboard into a link step (an empty one when the clipboard
     * holds none): kind 0, on the link step itself, replaces it; the other kinds open it.
     */
    public static final class CameraPermissionAction implements Function0<Unit> {
        public final Context context;
        public final MutableState steps;
        public final byte kind;

        public CameraPermissionAction(Context context, MutableState steps, byte kind) {
            this.context = context;
            this.steps = steps;
            this.kind = kind;
        }

        @Override
        public Unit invoke() {
            String link = PairingHelper.readPairingUriFromClipboard(context);
            // When the clipboard holds no pairing link, the result is an empty link, so the link
            // step still opens, just with no input.
            StepLink step = new StepLink(link == null ? "" : link);
            if (kind == 0) {
                PairingHelper.setStep(steps, step);
            } else {
                PairingHelper.pushStep(steps, step);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Kinds 0 and 2 open the demo (its hosts are saved, then the app goes on); kind 1 declines
     * notifications (Never) and goes on.
     */
    public static final class ScannerAction extends FunctionReferenceImpl implements Function0, ActionBinding {
        public final AppGraph appGraph;
        /**
         * Every construction in Content passes the screen's onBack here, so going on means
         * invoking the caller's onBack.
         */
        public final Function0 onConnect;
        public final byte kind;

        public ScannerAction(AppGraph appGraph, Function0 onConnect, byte kind) {
            // The super call makes this object report itself as a zero-argument reference to
            // PairingHelper.loadDemoHosts, whatever its kind.
            super(0, PairingHelper.class, "loadDemoHosts", "loadDemoHosts(Lunnamed/AppGraph;Lkotlin/jvm/functions/Function0;)V", 0);
            this.appGraph = appGraph;
            this.onConnect = onConnect;
            this.kind = kind;
        }

        @Override
        public Unit invoke() {
            if (kind == 1) {
                appGraph.settings.update(new UiActionFunction((byte) 9));
                onConnect.invoke();
            } else {
                PairingHelper.loadDemoHosts(appGraph, onConnect);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The notification step's "turn on": asks for the notification permission where Android has
     * one (its answer goes on), else notes them as asked and goes on.
     */
    public static final class BackAction implements Function0<Unit> {
        public final ManagedActivityResultLauncher notificationLauncher;
        public final AppGraph appGraph;
        public final Function0 onConnect;
        public final byte kind;

        public BackAction(ManagedActivityResultLauncher notificationLauncher, AppGraph appGraph, Function0 onConnect, byte kind) {
            this.notificationLauncher = notificationLauncher;
            this.appGraph = appGraph;
            this.onConnect = onConnect;
            this.kind = kind;
        }

        @Override
        public Unit invoke() {
            // POST_NOTIFICATIONS is a runtime permission only from API 33. On those versions
            // onConnect is not called here; below them, the settings update replaces the prompt
            // and the flow goes on at once.
            if (Build.VERSION.SDK_INT >= 33) {
                notificationLauncher.launch("android.permission.POST_NOTIFICATIONS");
            } else {
                appGraph.settings.update(new UiActionFunction((byte) 5));
                onConnect.invoke();
            }
            return Unit.INSTANCE;
        }
    }

    /** A paired computer in the list: its name, whether it is online and how many agents it runs. */
    public static final class HostListItem {
        public final int agentCount;
        public final String label;
        public final boolean online;

        public HostListItem(int agentCount, String label, boolean online) {
            this.agentCount = agentCount;
            this.label = label;
            this.online = online;
        }
    }

    /** The found host's details: its name, bridge version, the two lists its effect loads, and whether it is online. */
    public static final class HostDetailModel {
        public final String label;
        public final String bridgeVersion;
        /**
         * hosts and workspaces come from states that start as null, so either one can be null
         * until the effect sets it.
         */
        public final List hosts;
        public final List workspaces;
        public final boolean online;

        public HostDetailModel(String label, String bridgeVersion, List hosts, List workspaces, boolean online) {
            this.label = label;
            this.bridgeVersion = bridgeVersion;
            this.hosts = hosts;
            this.workspaces = workspaces;
            this.online = online;
        }
    }
}
