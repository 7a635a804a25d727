/*
 * Drives the pairing screen as a back stack of steps kept in saveable state. PairingScreen builds
 * the stack from its arguments, wires the back handler, permission launchers and effects, then
 * renders the top step with a transition. Back presses pop a step, finish on the ready step, or
 * leave the screen. A pairing link goes through pairWithUri, which may first park it while the
 * local network permission is requested. It then reaches startPairing, which marks the screen as
 * connecting and launches the pairing job. The remaining helpers read a link from the clipboard,
 * save demo hosts and check runtime permissions.
 */
package unnamed;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.text.Regex;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import com.privinix.mobile.protocol.PairingUri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class PairingHelper {
    /**
     * Saves the step list as text tokens through KeyDescriptor and restores it with
     * UiActionFunction kind 7, so the stack survives a save and restore.
     */
    public static final StatusSource pairingSteps;
    // Matches a macOS or Linux home directory prefix such as /Users/name or /home/name
    public static final Regex PairingScreenLandscapeMin;

    static {
        KeyDescriptor paramDescriptor = new KeyDescriptor((byte) 15);
        UiActionFunction paramGetter = new UiActionFunction((byte) 7);
        pairingSteps = new StatusSource(paramDescriptor, paramGetter, (byte) 23);
        // The pattern is anchored at the start and stops at the next slash, so for /Users/me/src
        // the match is /Users/me; a path under any other root does not match.
        PairingScreenLandscapeMin = new Regex("^/(Users|home)/[^/]+");
    }

    /**
     * Composes the pairing flow. label is handed to the initial steps as the pairing link and may
     * be null. onConnect serves both as the finish action on the ready step and as a capture of
     * the connect permission's result.
     */
    public static final void PairingScreen(String label, boolean isFirstRun, boolean canGoBack, Function0 onBack, Function0 onConnect, boolean showDemo, Composer composer, int changed) {
        // Both callbacks must be non-null, since getClass throws NullPointerException on null.
        onBack.getClass();
        onConnect.getClass();
        composer.startRestartGroup(-761197765);
        // Each parameter takes a bit pair in the mask, telling whether it changed since the last composition.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(isFirstRun) ? 32 : 16) | (composer.changed(canGoBack) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024)
                | (composer.changedInstance(onConnect) ? 16384 : 8192) | (composer.changed(showDemo) ? 131072 : 65536);
        // Skips only when bit 0, the force bit, is clear and every parameter reports its unchanged
        // code. These codes sum to 2+16+128+1024+8192+65536 = 74898. If label changed, its pair
        // gives 4 instead of 2, the masked value becomes 74896, and the body recomposes.
        if ((0x12493 & dirty) != 74898 || !composer.getSkipping()) {
            AppGraph appGraph = (AppGraph) composer.consume(AppNavKt.getLocalAppContainer());
            Context context = (Context) composer.consume(LocalContext.local);
            // Remembered values are read back by position. Every rememberedValue and
            // updateRememberedValue call below must therefore run in the same order on each
            // composition, or a value would be cast to the wrong type.
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposerEmpties.empty;
            if (scopeValue == empty) {
                scopeValue = ComposeStateUtils.createCompositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            HapticFeedback ime = (HapticFeedback) composer.consume(DensityLocals.keyboardController);
            int canGoBackBits = dirty & 0x380;
            // Each test picks one parameter's changed code out of dirty: label, canGoBack,
            // showDemo and isFirstRun in turn. The initial steps are rebuilt when any of them
            // changed.
            boolean initialStepsChanged = (dirty & 0xe) == 4 | canGoBackBits == 256 | (dirty & 0x70000) == 131072
                    | (dirty & 0x70) == 32;
            Object initialSteps = composer.rememberedValue();
            if (initialStepsChanged || initialSteps == empty) {
                // Arguments go positionally into uri, canGoBack, primer and scan, so showDemo
                // chooses the notification step and isFirstRun chooses the scanner.
                initialSteps = new PairingInitialSteps(label, canGoBack, showDemo, isFirstRun);
                composer.updateRememberedValue(initialSteps);
            }
            // Holds the back stack as a list whose last element is the step on screen, with
            // pairingSteps as the saver for it.
            MutableState steps = StateFactory.rememberSaveableState(new Object[0], PairingHelper.pairingSteps, (Function0) initialSteps, composer);
            PairingStep currentStep = (PairingStep) CollectionUtils.last((List) steps.getValue());
            // Back is intercepted while there is a step to pop or the ready step is shown. For
            // example, [Add, Scan] gives true, [Welcome] gives false, and the ready step alone
            // gives true.
            boolean canHandleBack = ((List) steps.getValue()).size() > 1 || StringUtils.areEqual(currentStep, ReadySteps.ready);
            boolean stepsChanged = composer.changed(steps) | composer.changedInstance(currentStep);
            int onConnectBits = 0xe000 & dirty;
            // The back action captures the current step. It is rebuilt when the stack, the step,
            // onBack, onConnect or canGoBack changed; a stale copy would act on an old step.
            boolean backChanged = (dirty & 0x1c00) == 2048 | (stepsChanged | onConnectBits == 16384 | canGoBackBits == 256);
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                ContinuePairingAction action = new ContinuePairingAction(currentStep, onConnect, canGoBack, onBack, steps);
                composer.updateRememberedValue(action);
                backAction = action;
            }
            // With canHandleBack false the handler is given false and does not run the back
            // action.
            Surface2.backHandler(canHandleBack, (Function0) backAction, composer, 0, 0);
            Object connectingValue = composer.rememberedValue();
            if (connectingValue == empty) {
                connectingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(connectingValue);
            }
            MutableState connecting = (MutableState) connectingValue;
            Object codeStateValue = composer.rememberedValue();
            if (codeStateValue == empty) {
                // Starts as Looking when the camera is already granted and NoCamera otherwise. The
                // camera permission result is handed this same state.
                codeStateValue = StateFactory.mutableStateOf(hasCameraPermission(context) ? CodeState.Looking : CodeState.NoCamera);
                composer.updateRememberedValue(codeStateValue);
            }
            MutableState permissionRequestFlag = (MutableState) codeStateValue;
            Object retryValue = composer.rememberedValue();
            if (retryValue == empty) {
                retryValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(retryValue);
            }
            MutableIntState retryCount = (MutableIntState) retryValue;
            Object versionCheckInit = composer.rememberedValue();
            if (versionCheckInit == empty) {
                versionCheckInit = new DefaultValueProvider2((byte) 24);
                composer.updateRememberedValue(versionCheckInit);
            }
            // versionCheckToken and manualInput are saveable. Their starting values come from
            // DefaultValueProvider2 kinds 24 and 25.
            MutableState versionCheckToken = (MutableState) StateFactory.rememberSaveable(new Object[0], (Function0) versionCheckInit, composer, 48);
            Object manualInputInit = composer.rememberedValue();
            if (manualInputInit == empty) {
                manualInputInit = new DefaultValueProvider2((byte) 25);
                composer.updateRememberedValue(manualInputInit);
            }
            MutableState manualInput = (MutableState) StateFactory.rememberSaveable(new Object[0], (Function0) manualInputInit, composer, 48);
            Object pendingValue = composer.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(pendingValue);
            }
            // Holds a pairing link while the local network permission is being requested, and null
            // otherwise.
            MutableState pendingConnect = (MutableState) pendingValue;
            ActivityResultContracts.RequestPermission effectKey1 = new ActivityResultContracts.RequestPermission();
            Object networkResult = composer.rememberedValue();
            if (networkResult == empty) {
                // Remembered once with no keys, so it keeps the Context, scope and states of the
                // first composition.
                networkResult = new LocalNetworkPermissionResult(pendingConnect, context, appGraph, scope, connecting, versionCheckToken, ime, steps, permissionRequestFlag);
                composer.updateRememberedValue(networkResult);
            }
            ManagedActivityResultLauncher launcher = ModifierKt.rememberLauncher(effectKey1, (Function1) networkResult, composer, 48);
            ActivityResultContracts.RequestPermission effectKey2 = new ActivityResultContracts.RequestPermission();
            Object cameraResult = composer.rememberedValue();
            if (cameraResult == empty) {
                cameraResult = new StateSetter2(permissionRequestFlag, (byte) 13);
                composer.updateRememberedValue(cameraResult);
            }
            ManagedActivityResultLauncher cameraLauncher = ModifierKt.rememberLauncher(effectKey2, (Function1) cameraResult, composer, 48);
            // The camera effect is rebuilt when the step, Context or camera launcher changed, so
            // it checks the current step with the current launcher.
            boolean cameraEffectChanged = composer.changedInstance(currentStep) | composer.changedInstance(context) | composer.changedInstance(cameraLauncher);
            Object cameraEffect = composer.rememberedValue();
            if (cameraEffectChanged || cameraEffect == empty) {
                cameraEffect = new SuspendTask(currentStep, context, cameraLauncher, null, (byte) 7);
                composer.updateRememberedValue(cameraEffect);
            }
            ComposeStateUtils.launchedEffect((Function2) cameraEffect, composer, Unit.INSTANCE);
            CodeState codeState = (CodeState) permissionRequestFlag.getValue();
            Object retryEffect = composer.rememberedValue();
            if (retryEffect == empty) {
                retryEffect = new ScrollEffect(permissionRequestFlag, retryCount, null, (byte) 18);
                composer.updateRememberedValue(retryEffect);
            }
            // The retry effect is given the current code state as its key.
            ComposeStateUtils.launchedEffect((Function2) retryEffect, composer, codeState);
            ActivityResultContracts.RequestPermission effectKey3 = new ActivityResultContracts.RequestPermission();
            // Rebuilt when the app graph or onConnect changed, since the connect permission's
            // result captures both.
            boolean connectChanged = composer.changedInstance(appGraph) | onConnectBits == 16384;
            Object connectResult = composer.rememberedValue();
            if (connectChanged || connectResult == empty) {
                connectResult = new TaggedLambda(appGraph, onConnect, (byte) 16);
                composer.updateRememberedValue(connectResult);
            }
            ManagedActivityResultLauncher connectLauncher = ModifierKt.rememberLauncher(effectKey3, (Function1) connectResult, composer, 0);
            boolean reduceMotion = (Boolean) composer.consume(StatusIcon.local);
            Modifier fill = ModifierSizing.bothFill;
            boolean motionChanged = composer.changed(reduceMotion);
            Object transition = composer.rememberedValue();
            // The transition is rebuilt whenever the reduce-motion value read from
            // StatusIcon.local changes.
            if (motionChanged || transition == empty) {
                transition = new ForwardLambda((byte) 14, reduceMotion);
                composer.updateRememberedValue(transition);
            }
            Function1 transitionSpec = (Function1) transition;
            Object contentKey = composer.rememberedValue();
            if (contentKey == empty) {
                contentKey = new UiActionFunction((byte) 8);
                composer.updateRememberedValue(contentKey);
            }
            // Renders the top step under the "pair-step" label. The step content receives every
            // state and launcher set up above, so it changes steps through the same states.
            ModifierKt.ModalWrapperSize(currentStep, fill, transitionSpec, null, "pair-step", (Function1) contentKey,
                    ComposeUtils.composableLambda(-737072708,
                    new PairingScreen(steps, context, cameraLauncher, appGraph, onConnect, currentStep, canGoBack, onBack, manualInput, versionCheckToken, launcher, scope, ime, connectLauncher, connecting, permissionRequestFlag, retryCount, pendingConnect), composer), composer,
                    1794096);
        } else {
            // Nothing changed and the composer allows skipping, so the previous output stays.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Registers a restart with the original changed mask, so this scope can recompose on
            // its own with the same arguments.
            recomposeScope.updateScope(new PairingScreenRestart(label, isFirstRun, canGoBack, onBack, onConnect, showDemo, changed));
        }
    }

    /**
     * Pops the top step when more than one is stacked. With a single step, it finishes through
     * onReady if that step is the ready step, and otherwise calls onBack only when canGoBack is
     * true. For example, [Add, Scan] becomes [Add], while [Welcome] with canGoBack false is left
     * as it is.
     */
    public static final void PairingScreen$attemptContinuePairing(PairingStep step, Function0 onReady, boolean canGoBack, Function0 onBack, MutableState steps) {
        if (((List) steps.getValue()).size() > 1) {
            steps.setValue(CollectionUtils.dropLast((List) steps.getValue()));
            return;
        }

        if (StringUtils.areEqual(step, ReadySteps.ready)) {
            onReady.invoke();
            return;
        }

        if (!canGoBack) {
            return;
        }

        onBack.invoke();
    }

    /**
     * Returns the trimmed text of the clipboard's first item when it starts with the pairing link
     * prefix. It returns null when there is no clipboard service, no clip, no text, or a different
     * prefix. Surrounding spaces are removed before the prefix test.
     */
    public static final String readPairingUriFromClipboard(Context context) {
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        if (clipboard != null) {
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData != null) {
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null) {
                    CharSequence text = item.coerceToText(context);
                    if (text != null) {
                        String raw = text.toString();
                        if (raw != null) {
                            String trimmed = StringUtils2.trim(raw).toString();
                            if (trimmed != null && StringMatchers.startsWith(trimmed, "herdrmobile://pair", true)) {
                                return trimmed;
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Starts at most one pairing at a time. While connecting is true a second call returns at
     * once, and the flag is set true before the job is launched, so a repeated call is ignored.
     */
    public static final void startPairing(Context context, AppGraph appGraph, CoroutineScope scope, MutableState connecting, MutableState versionCheckToken, HapticFeedback ime, MutableState steps, MutableState codeState,
            PairingUri uri) {
        if ((Boolean) connecting.getValue()) {
            return;
        }
        connecting.setValue(Boolean.TRUE);
        // Notifications are turned on in settings only when the notification permission is still
        // needed and the stored level is Never. The job is told whether that happened.
        boolean askForNotifications = needsNotificationPermission(context) && appGraph.settings.current().notifications == NotificationLevel.Never;
        if (askForNotifications) {
            appGraph.settings.update(new UiActionFunction((byte) 6));
        }
        CoroutineLauncher.launch(scope, null, null, new PairingJob(appGraph, uri, askForNotifications, context, versionCheckToken, ime, steps, connecting, codeState, null), 3);
    }

    /**
     * Saves one demo host per entry of the demo machine names, each with the in-process address
     * and the same four scopes. onComplete is called only after every host is saved.
     */
    public static final void loadDemoHosts(AppGraph appGraph, Function0 onComplete) {
        Map scenarios = DemoScenarios.machineNames;
        ArrayList hostEntries = new ArrayList<>(scenarios.size());
        for (Map.Entry entry : (Set<Map.Entry>) scenarios.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            hostEntries.add(new HostEntry(key, value, ListFactory.singletonList("demo://in-process"), StringMatchers.repeat(64, "0"), "dev_demo", "hmt_demo",
                    ListFactory.listOf(new String[]{"read", "respond", "terminal", "control"}), null, 384));
        }

        HostRepository hosts = appGraph.hosts;
        int size = hostEntries.size();
        int index = 0;
        while (index < size) {
            Object entry = hostEntries.get(index);
            index++;
            hosts.save((HostEntry) entry);
        }

        onComplete.invoke();
    }

    /**
     * The permission request is only started; the scanner step is shown at once, whatever the
     * answer.
     */
    public static final void openScanner(Context context, ManagedActivityResultLauncher cameraLauncher, MutableState steps) {
        if (!hasCameraPermission(context)) {
            cameraLauncher.launch("android.permission.CAMERA");
        }
        boolean onWelcome = CollectionUtils.last((List) steps.getValue()) instanceof WelcomeStep;
        ScanStep scanStep = ScanStep.instance;
        // From the welcome step, the scanner replaces it, so [Welcome] becomes [Scan] and the
        // welcome is not left underneath. From any other step the scanner is pushed, so [Add]
        // becomes [Add, Scan].
        if (onWelcome) {
            replaceStep(steps, scanStep);
            return;
        }
        pushStep(steps, scanStep);
    }

    /**
     * At API 37 or later without the local network permission, the link is parked in
     * pendingConnect and the request is launched, and the launcher's result picks it up from
     * there. Otherwise pairing starts straight away.
     */
    public static final void pairWithUri(Context context, ManagedActivityResultLauncher launcher, MutableState pendingConnect, AppGraph appGraph, CoroutineScope scope, MutableState connecting, MutableState versionCheckToken, HapticFeedback ime, MutableState steps,
            MutableState codeState, PairingUri uri) {
        if (needsLocalNetworkPermission(context)) {
            pendingConnect.setValue(uri);
            launcher.launch("android.permission.ACCESS_LOCAL_NETWORK");
            return;
        }
        startPairing(context, appGraph, scope, connecting, versionCheckToken, ime, steps, codeState, uri);
    }

    /**
     * Both helpers set a new list instead of changing the old one, so the state sees a new value.
     * replaceStep on [Welcome, Scan] with X gives [Welcome, X]; on a one-step list it gives just
     * [X].
     */
    public static final void pushStep(MutableState steps, PairingStep step) {
        steps.setValue(CollectionUtils.plus((List) steps.getValue(), step));
    }

    public static final void replaceStep(MutableState steps, PairingStep step) {
        steps.setValue(CollectionUtils.plus(CollectionUtils.dropLast((List) steps.getValue()), step));
    }

    /** The names the steps' other callers use: setStep and replaceStepsAfterReset swap the top step. */
    public static final void setStep(MutableState steps, PairingStep step) {
        replaceStep(steps, step);
    }

    public static final void replaceStepsAfterReset(MutableState steps, PairingStep step) {
        replaceStep(steps, step);
    }

    /**
     * Follows the same rules as the back action: pop a step, finish on ready, or leave when
     * allowed.
     */
    public static final void resolvePendingStep(PairingStep step, Function0 onReady, boolean canGoBack, Function0 onBack, MutableState steps) {
        PairingScreen$attemptContinuePairing(step, onReady, canGoBack, onBack, steps);
    }

    public static final boolean hasLocalNetworkPermission(Context context) {
        return !needsLocalNetworkPermission(context);
    }

    public static final boolean hasNotificationPermission(Context context) {
        return !needsNotificationPermission(context);
    }

    /**
     * 0 is the granted result of a permission check.
     */
    public static final boolean hasCameraPermission(Context context) {
        return PermissionUtils.checkSelfPermission(context, "android.permission.CAMERA") == 0;
    }

    public static final boolean needsLocalNetworkPermission(Context context) {
        context.getClass();
        // Below API 37 the local network permission is never needed; from API 37 on it is needed
        // until granted.
        return Build.VERSION.SDK_INT >= 37 && PermissionUtils.checkSelfPermission(context, "android.permission.ACCESS_LOCAL_NETWORK") != 0;
    }

    public static final boolean needsNotificationPermission(Context context) {
        context.getClass();
        // POST_NOTIFICATIONS is a runtime permission from API 33, so earlier systems never need
        // it.
        return Build.VERSION.SDK_INT >= 33 && PermissionUtils.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0;
    }

    /** The pairing screen's back: pops a step, finishes on the ready step, or leaves when it may. */
    public static final class ContinuePairingAction implements Function0<Unit> {
        public final PairingStep step;
        public final Function0 onReady;
        public final boolean canGoBack;
        public final Function0 onBack;
        public final MutableState steps;

        public ContinuePairingAction(PairingStep step, Function0 onReady, boolean canGoBack, Function0 onBack, MutableState steps) {
            this.step = step;
            this.onReady = onReady;
            this.canGoBack = canGoBack;
            this.onBack = onBack;
            this.steps = steps;
        }

        @Override
        public Unit invoke() {
            PairingHelper.PairingScreen$attemptContinuePairing(step, onReady, canGoBack, onBack, steps);
            return Unit.INSTANCE;
        }
    }

    /** Recomposes the pairing screen on its own with the arguments it was last called with. */
    public static final class PairingScreenRestart implements Function2<Composer, Integer, Unit> {
        public final String label;
        public final boolean isFirstRun;
        public final boolean canGoBack;
        public final Function0 onBack;
        public final Function0 onConnect;
        public final boolean showDemo;
        public final int changed;

        public PairingScreenRestart(String label, boolean isFirstRun, boolean canGoBack, Function0 onBack, Function0 onConnect, boolean showDemo, int changed) {
            this.label = label;
            this.isFirstRun = isFirstRun;
            this.canGoBack = canGoBack;
            this.onBack = onBack;
            this.onConnect = onConnect;
            this.showDemo = showDemo;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            // OR-ing in 1 sets the force bit, so the restarted call fails the skip test and
            // recomposes.
            PairingHelper.PairingScreen(label, isFirstRun, canGoBack, onBack, onConnect, showDemo, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /**
     * The local network permission's answer: the pairing link parked in pendingConnect while it was
     * asked for is taken off and paired with, whatever the answer (pairing reports its own failure).
     */
    public static final class LocalNetworkPermissionResult implements Function1<Boolean, Unit> {
        public final MutableState pendingConnect;
        public final Context context;
        public final AppGraph appGraph;
        public final CoroutineScope scope;
        public final MutableState connecting;
        public final MutableState deviceName;
        public final HapticFeedback haptics;
        public final MutableState steps;
        public final MutableState codeState;

        public LocalNetworkPermissionResult(MutableState pendingConnect, Context context, AppGraph appGraph, CoroutineScope scope, MutableState connecting, MutableState deviceName, HapticFeedback haptics, MutableState steps, MutableState codeState) {
            this.pendingConnect = pendingConnect;
            this.context = context;
            this.appGraph = appGraph;
            this.scope = scope;
            this.connecting = connecting;
            this.deviceName = deviceName;
            this.haptics = haptics;
            this.steps = steps;
            this.codeState = codeState;
        }

        @Override
        public Unit invoke(Boolean granted) {
            // The link is cleared before pairing starts, so a later answer finds nothing and
            // cannot pair the same link twice. The granted flag itself is not consulted.
            PairingUri uri = (PairingUri) pendingConnect.getValue();
            if (uri != null) {
                pendingConnect.setValue(null);
                PairingHelper.startPairing(context, appGraph, scope, connecting, deviceName, haptics, steps, codeState, uri);
            }
            return Unit.INSTANCE;
        }
    }

    /** Saves the back stack as text, one token a step; UiActionFunction kind 7 reads it back. */
    public static final class KeyDescriptor implements Function2<SaverScope, List<PairingStep>, Object> {
        public final byte kind;

        public KeyDescriptor(byte kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(SaverScope scope, List<PairingStep> steps) {
            ArrayList<String> tokens = new ArrayList<>(steps.size());
            for (PairingStep step : steps) {
                if (step instanceof FoundStep) {
                    tokens.add("found:" + ((FoundStep) step).value);
                } else if (step instanceof StepLink) {
                    // A typed link and a parsed pairing link are both saved under the link:
                    // prefix, the parsed one through its toUri text.
                    tokens.add("link:" + ((StepLink) step).input);
                } else if (step instanceof StepUri) {
                    tokens.add("link:" + ((StepUri) step).uri.toUri());
                } else if (step == InstallStep.INSTANCE) {
                    tokens.add("install");
                } else if (step == AddStep.INSTANCE) {
                    tokens.add("add");
                } else if (step == ScanStep.INSTANCE) {
                    tokens.add("scan");
                } else if (step == NotifyStep.INSTANCE) {
                    tokens.add("notify");
                } else {
                    tokens.add("welcome");
                }
            }
            return tokens;
        }
    }

    /** A Saver made of its save and restore functions. */
    public static final class StatusSource implements Saver<Object, Object> {
        public final Function2 save;
        public final Function1 restore;
        public final byte kind;

        public StatusSource(Function2 save, Function1 restore, byte kind) {
            this.save = save;
            this.restore = restore;
            this.kind = kind;
        }

        @Override
        public Object save(SaverScope scope, Object value) {
            return save.invoke(scope, value);
        }

        @Override
        public Object restore(Object value) {
            return restore.invoke(value);
        }
    }

    /** Opening straight on the scanner asks for the camera when it isn't granted yet. */
    public static final class SuspendTask implements Function2<Object, Object, Object> {
        public final PairingStep step;
        public final Context context;
        public final ManagedActivityResultLauncher cameraLauncher;
        public final byte kind;

        public SuspendTask(PairingStep step, Context context, ManagedActivityResultLauncher cameraLauncher, Object continuation, byte kind) {
            this.step = step;
            this.context = context;
            this.cameraLauncher = cameraLauncher;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            if (step == ScanStep.INSTANCE && !hasCameraPermission(context)) {
                cameraLauncher.launch("android.permission.CAMERA");
            }
            return Unit.INSTANCE;
        }
    }

    /** The step transition: a cross-fade, or none when motion is reduced. */
    public static final class ForwardLambda implements Function1<Object, Object> {
        public final byte kind;
        public final boolean reduceMotion;

        public ForwardLambda(byte kind, boolean reduceMotion) {
            this.kind = kind;
            this.reduceMotion = reduceMotion;
        }

        @Override
        public Object invoke(Object scope) {
            return PairingForwardersKt.stepTransition(reduceMotion);
        }
    }

    /**
     * The steps the screen opens on: a pairing link's own step, the notification step on the
     * primed path, the scanner when asked for, adding another computer when the screen was reached
     * from inside the app, else the welcome.
     */
    public static final class PairingInitialSteps implements Function0<MutableState> {
        public final String uri;
        public final boolean canGoBack;
        public final boolean primer;
        public final boolean scan;

        public PairingInitialSteps(String uri, boolean canGoBack, boolean primer, boolean scan) {
            this.uri = uri;
            this.canGoBack = canGoBack;
            this.primer = primer;
            this.scan = scan;
        }

        @Override
        public MutableState invoke() {
            PairingStep first;
            if (uri != null) {
                first = new StepLink(uri);
            } else if (primer) {
                first = NotifyStep.INSTANCE;
            } else if (scan) {
                first = ScanStep.INSTANCE;
            } else if (canGoBack) {
                first = AddStep.INSTANCE;
            } else {
                first = WelcomeStep.INSTANCE;
            }
            // The stack starts with exactly one step.
            return StateFactory.mutableStateOf(ListFactory.singletonList(first));
        }
    }
}
