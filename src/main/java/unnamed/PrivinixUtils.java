/*
 * Groups static helpers for the app's UI code. They cover locale lists, widget sizes, a screen
 * router, screen-stack strings, packed-offset clamping, SQL placeholders, surrogates, text
 * selection, byte escaping and undo edits. The largest pieces are forEachSize, which works out a
 * set of sizes and renders the content once per size through sizeBox, and PrivinixScreen, which
 * picks one screen from a navigation stack saved as a comma-separated string. popScreen and
 * pushScreen rewrite that string, and PrivinixScreen parses it back on each run. The composable
 * methods follow the same bracketing: start a group keyed by a fixed number, compute change bits
 * per parameter, then either skip or run, and end the group with a restart block. Most other
 * helpers are pure functions of their arguments and share no state.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Shader;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.PrecomputedText;
import android.text.TextUtils;
import android.util.Log;
import android.util.SizeF;
import android.view.View;
import android.view.ViewParent;
import android.view.textclassifier.TextClassification;

import com.privinix.mobile.MainActivity;
import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.ConnectionState;
import com.privinix.mobile.protocol.DeviceInfo;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.LimitWindow;
import com.privinix.mobile.protocol.PlanLimits;
import com.privinix.mobile.protocol.Workspace;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class PrivinixUtils {
    public static final int spaceLarge = 9;
    public static final int spaceMedium = 6;
    public static final int spaceSmall = 5;
    public static final int spaceXLarge = 10;
    /**
     * These four are public, static and not final, so any code can reassign them; until something
     * does, each holds null.
     */
    public static ImageVector primaryProvider;
    public static ImageVector quaternaryProvider;
    public static ImageVector secondaryProvider;
    public static ImageVector tertiaryProvider;

    /**
     * The capacity hint only presizes the buffer. The result depends only on
     * localeHolders.locales, keeping its order, and an empty list gives an empty LocaleList.
     */
    public static LocaleList toLocaleList(LocaleHolders localeHolders) {
        List<LocaleHolder> localeHolder = localeHolders.locales;
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(localeHolders, 10));
        Iterator<LocaleHolder> itr = localeHolder.iterator();
        while (itr.hasNext()) {
            arrayList.add(itr.next().locale);
        }
        // Going through toArray and then copyOf hands LocaleList an array of exactly the element
        // count. For example, two holders give a two-element array.
        Locale[] result = (Locale[]) arrayList.toArray(new Locale[0]);
        return new LocaleList(Arrays.copyOf(result, result.length));
    }

    /**
     * Puts '+' only between pieces. Calls with "a" and then "b" on an empty builder give "a+b". If
     * the first piece is "", the builder is still empty at the second call, so no '+' is added.
     */
    public static final void appendWithPlus(StringBuilder sb, String str) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(str);
    }

    /**
     * Works out a list of packed sizes from sizeMode and renders content once per distinct size
     * through sizeBox. FixedSize uses the given size alone. ResponsiveSizes reads sizes from a
     * Bundle taken from the composer. ExplicitSizes either uses its list directly on API 31 and
     * above, or maps each reported size to the closest fitting candidate below 31. The size
     * argument is the fallback whenever nothing usable is found.
     */
    public static final void forEachSize(int changed, long size, BinaryFunction content, Composer composer, StateDefinition sizeMode) {
        composer.startRestartGroup(361732211);
        // Each parameter gets a pair of status bits: sizeMode 2 or 4, size 16 or 32, content 128
        // or 256, with the higher value meaning the composer reported a change. These are ORed
        // over whatever the caller passed in changed.
        int dirty = changed | (composer.changed(sizeMode) ? 4 : 2) | (composer.changedLong(size) ? 32 : 16)
                | (composer.changedInstance(content) ? 256 : 128);
        // Mask 147 covers bit 1 and the low "unchanged" bit of each pair. The value 146 means all
        // three parameters are unchanged and bit 1 is clear, so the whole group can be skipped
        // when the composer allows skipping.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Collection appWidgetSizes;
            // A fixed size mode ignores the Bundle entirely and renders one copy at the given
            // size.
            if (sizeMode instanceof FixedSize) {
                appWidgetSizes = CountOverflow.singletonList(new PackedSize(size));
            } else if (sizeMode instanceof ResponsiveSizes) {
                // On API 31 and above the app-widget options Bundle may carry the exact list of
                // sizes. Below that only the min and max bounds exist, and they are handled
                // through CheckoutScreen.widgetSizes.
                if (Build.VERSION.SDK_INT >= 31) {
                    composer.startReplaceGroup(291633998);
                    Bundle setting = (Bundle) composer.consume(DefaultsHolder.DEFAULT);
                    boolean sizeChanged = (dirty & 112) == 32;
                    Object remembered = composer.rememberedValue();
                    // Bit 32 set means size changed. The remembered factory is then rebuilt so
                    // that fn always returns a PackedSize of the current size, not a stale one.
                    if (sizeChanged || remembered == ComposerEmpty.EMPTY) {
                        remembered = (Function0) () -> new PackedSize(size);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 fn = (Function0) remembered;
                    // The "appWidgetSizes" entry is a list of SizeF. Each item is cast to SizeF,
                    // so a list of any other element type would fail here with ClassCastException.
                    ArrayList list = setting.getParcelableArrayList("appWidgetSizes");
                    if (list != null && !list.isEmpty()) {
                        ArrayList converted = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(list, 10));
                        appWidgetSizes = converted;
                        int count = list.size();
                        int index = 0;
                        while (index < count) {
                            Object item = list.get(index);
                            index++;
                            SizeF sizeF = (SizeF) item;
                            // Width goes first and height second into the packed long, the same
                            // order that PackedSize.width and PackedSize.height read back.
                            long packed = GitPanelUtils.packFloats(sizeF.getWidth(), sizeF.getHeight());
                            converted.add(new PackedSize(packed));
                        }
                    } else {
                        // Missing keys read as 0. A single 0 among the four bounds is enough to
                        // fall back to one size from fn.
                        int intExtra = setting.getInt("appWidgetMinHeight", 0);
                        int intExtra2 = setting.getInt("appWidgetMaxHeight", 0);
                        int intExtra3 = setting.getInt("appWidgetMinWidth", 0);
                        int intExtra4 = setting.getInt("appWidgetMaxWidth", 0);
                        // With all four bounds present, two sizes are produced: the portrait-like
                        // one (min width, max height) and the landscape-like one (max width, min
                        // height). For example, bounds minW 100, maxW 200, minH 50, maxH 150 give
                        // 100x150 and 200x50.
                        appWidgetSizes = (intExtra == 0 || intExtra2 == 0 || intExtra3 == 0 || intExtra4 == 0) ? CountOverflow.singletonList(fn.invoke()) : CountOverflow.listOf(new PackedSize[]{new PackedSize(GitPanelUtils.packFloats(intExtra3, intExtra2)), new PackedSize(GitPanelUtils.packFloats(intExtra4, intExtra))});
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(291738344);
                    // Below API 31 the option sizes come from CheckoutScreen.widgetSizes on the
                    // same Bundle. An empty result falls back to the single given size, so at
                    // least one size is always rendered.
                    ArrayList optionSizes = CheckoutScreen.widgetSizes((Bundle) composer.consume(DefaultsHolder.DEFAULT));
                    appWidgetSizes = optionSizes;
                    if (optionSizes.isEmpty()) {
                        appWidgetSizes = CountOverflow.singletonList(new PackedSize(size));
                    }
                    composer.endGroup(false);
                }
            } else if (sizeMode instanceof ExplicitSizes) {
                // On API 31 and above explicit sizes are used as listed. The empty replace group
                // still opens and closes so this branch keeps its own group key.
                if (Build.VERSION.SDK_INT >= 31) {
                    composer.startReplaceGroup(292006649);
                    composer.endGroup(false);
                    appWidgetSizes = (Collection) ((ExplicitSizes) sizeMode).sizes;
                } else {
                    composer.startReplaceGroup(292075221);
                    Iterable candidates = (Iterable) (Collection) ((ExplicitSizes) sizeMode).sizes;
                    // The candidates are sorted with a two-key comparator and the first element is
                    // kept. It serves as the fallback when no candidate fits a reported size. An
                    // empty sizes collection would make get(0) throw.
                    PackedSize biggest = (PackedSize) CollectionUtils.sortedWith(candidates, Coroutines.compareBy(new FunctionDispatcher((byte) 4), new FunctionDispatcher((byte) 5))).get(0);
                    long biggestSize = biggest.packed;
                    ArrayList optionSizes = CheckoutScreen.widgetSizes((Bundle) composer.consume(DefaultsHolder.DEFAULT));
                    ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(optionSizes, 10));
                    int count = optionSizes.size();
                    int index = 0;
                    while (index < count) {
                        Object item = optionSizes.get(index);
                        index++;
                        long available = ((PackedSize) item).packed;
                        ArrayList closestCandidates = new ArrayList<>();
                        Iterator it = candidates.iterator();
                        while (it.hasNext()) {
                            PackedSize candidate = (PackedSize) it.next();
                            long candidateSize = candidate.packed;
                            Pair pair;
                            // A candidate fits when each of its dimensions is below the reported
                            // dimension rounded up plus one. For example, reported 100x50 accepts
                            // a 100.5x40 candidate, because 101 > 100.5 and 51 > 40, but rejects
                            // 101x40.
                            if ((float) Math.ceil(PackedSize.width(available)) + 1.0F > PackedSize.width(candidateSize)
                                    && (float) Math.ceil(PackedSize.height(available)) + 1.0F > PackedSize.height(candidateSize)) {
                                float dx = PackedSize.width(available) - PackedSize.width(candidateSize);
                                float dy = PackedSize.height(available) - PackedSize.height(candidateSize);
                                // Squared Euclidean distance. For the 100x50 report and the
                                // 100.5x40 candidate: (-0.5)^2 + 10^2 = 100.25. No square root is
                                // taken because only the ordering matters.
                                Float distance = dy * dy + dx * dx;
                                pair = new Pair(candidate, distance);
                            } else {
                                pair = null;
                            }
                            if (pair != null) {
                                closestCandidates.add(pair);
                            }
                        }
                        Iterator candidateIterator = closestCandidates.iterator();
                        Object closest;
                        // A linear minimum over the fitting pairs. Float.compare(min, d) > 0
                        // replaces only on a strictly smaller distance, so among equal distances
                        // the earliest candidate wins.
                        if (!candidateIterator.hasNext()) {
                            closest = null;
                        } else {
                            closest = candidateIterator.next();
                            if (candidateIterator.hasNext()) {
                                float minDistance = ((Number) ((Pair) closest).second).floatValue();
                                do {
                                    Object next = candidateIterator.next();
                                    float distance = ((Number) ((Pair) next).second).floatValue();
                                    if (Float.compare(minDistance, distance) > 0) {
                                        closest = next;
                                        minDistance = distance;
                                    }
                                } while (candidateIterator.hasNext());
                            }
                        }
                        Pair closestPair = (Pair) closest;
                        PackedSize target = closestPair != null ? (PackedSize) closestPair.first : null;
                        // When no candidate fits this reported size, the first sorted candidate
                        // stands in, so every reported size yields exactly one output size.
                        long chosen = target != null ? target.packed : biggestSize;
                        arrayList.add(new PackedSize(chosen));
                    }
                    // If the Bundle reported no sizes, the fallback candidate is used twice; the
                    // set step below then collapses the pair into one render.
                    appWidgetSizes = arrayList.isEmpty() ? CountOverflow.listOf(new PackedSize[]{biggest, biggest}) : arrayList;
                    composer.endGroup(false);
                }
            } else {
                ErrorUtils.unreachable();
                return;
            }
            // Putting the sizes through a set drops duplicates, so two reported sizes that map to
            // the same candidate render the content only once.
            Iterable normalizeSizes = CollectionUtils.toList(CollectionUtils.toSet((Iterable) appWidgetSizes));
            ArrayList results = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(normalizeSizes, 10));
            Iterator iterator = normalizeSizes.iterator();
            while (iterator.hasNext()) {
                // The bits are remapped into sizeBox's layout. Content bits 128/256 stay in place
                // under mask 896, and sizeMode bits 2/4 shift left by 3 to 16/32. Size bits are
                // dropped because sizeBox recomputes them with changedLong for each size.
                sizeBox((dirty & 896) | ((dirty << 3) & 112), ((PackedSize) iterator.next()).packed, content, composer, sizeMode);
                results.add(UnitValue.INSTANCE);
            }
        }
        Slot endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the original four arguments, so re-running this group
            // repeats the whole size resolution rather than one sizeBox call.
            endRestartGroup.updateBlock = new WidgetSizeLambda(changed, size, content, sizeMode);
        }
    }

    /**
     * Renders content once for a single packed size. It provides that size as a PackedSize through
     * FontFamilies.LOCAL_SIZE, so anything inside can read which size it is drawn for. The content
     * is wrapped in a composable lambda keyed by a fixed number.
     */
    public static final void sizeBox(int changed, long size, BinaryFunction content, Composer composer, StateDefinition sizeMode) {
        int dirty;
        composer.startRestartGroup(-771692794);
        int dirty2 = changed | (composer.changedLong(size) ? 4 : 2);
        // When the caller already set a sizeMode status bit (16 or 32 under mask 48), that bit is
        // trusted. forEachSize always sets one, so the composer comparison runs only for other
        // callers.
        if ((changed & 48) == 0) {
            boolean sizeModeChanged;
            // Bit 64 switches to an instance comparison; otherwise an equality-based changed check
            // is used.
            if ((changed & 64) != 0) {
                sizeModeChanged = composer.changedInstance(sizeMode);
            } else {
                sizeModeChanged = composer.changed(sizeMode);
            }
            dirty = dirty2 | (sizeModeChanged ? 32 : 16);
        } else {
            dirty = dirty2;
        }
        dirty |= composer.changedInstance(content) ? 256 : 128;
        // Runs the body unless all three parameters report unchanged and the composer is skipping,
        // using the same 147/146 mask rule as forEachSize.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            // The last argument 56 is a fixed change-bit value passed to provideLocals, not
            // derived from dirty.
            GitPanelUtils.provideLocals(FontFamilies.LOCAL_SIZE.provides(new PackedSize(size)), ColumnKt.composableLambda(-367769018, new WidgetSizeLambda(content, size, sizeMode), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        Slot endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RestartSizedItem2(changed, size, content, sizeMode);
        }
    }

    /**
     * Routes between a home screen and four sub-screens by the last entry of a navigation stack
     * kept as a saveable comma-separated string. It first gathers app state, activity, context,
     * connection, computer and settings flows, plus remembered local state: pairings, a refresh
     * counter, a busy flag and a message. Then it builds one screen state and its callbacks. Every
     * callback is remembered and rebuilt only when the values it captures change, so the child
     * screens see stable instances across runs.
     */
    public static final void PrivinixScreen(Callback syncEncrypted, Function0 back, Function0 openSettings, Function0 openNotificationSettings, Function0 onScanQr, Function0 setThemePick, Function0 onThemeSelect, Composer composer, int changed) {
        composer.startRestartGroup(526592484);
        int dirty;
        // Each of the seven parameters owns a 3-bit slot starting at bit 1 (masks 6, 0x30, 0x180,
        // ...). A slot already set by the caller is reused. Otherwise the lambda is compared by
        // instance, and the higher of the two bits marks it changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(syncEncrypted) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(back) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(openSettings) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(openNotificationSettings) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onScanQr) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(setThemePick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onThemeSelect) ? 1048576 : 524288;
        }
        // Mask 0x92493 keeps bit 0 plus the low bit of each slot. 599186 is exactly the seven low
        // bits, so the body may be skipped only when every lambda reports unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            AppState appState = (AppState) composer.consume(AppLocals.localAppState);
            MainActivity activity = (MainActivity) composer.consume(AppLocals.localActivity);
            Context context = (Context) composer.consume(PlatformLocals.localContext);
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The remember pattern used throughout: a value equal to the EMPTY marker means this
            // slot has never been filled, so it is created once and stored. Without the check, a
            // new instance would be built on every run.
            if (scopeValue == empty) {
                scopeValue = ScreenEffects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            Scope scope = (Scope) scopeValue;
            MutableState connections = StateFlows.collectAsState(appState.connectionManager.states, composer);
            State computers = StateFlows.collectAsState(appState.computerStore.computers, composer);
            State settings = StateFlows.collectAsState(appState.settingsStore.settings, composer);
            float padding = ((Dp) composer.consume(AppLocals.localPadding)).value;
            Object[] noInputs = new Object[0];
            Object stackInit = composer.rememberedValue();
            if (stackInit == empty) {
                stackInit = new ScreenDefaults((byte) 6);
                composer.updateRememberedValue(stackInit);
            }
            // rememberSaveable keeps the stack string across recreation. The remembered
            // ScreenDefaults factory supplies the initial string only the first time.
            MutableState stackState = (MutableState) StateFactories.rememberSaveable(noInputs, (Function0) stackInit, composer, 48);
            // The screen stack is saved as a comma-separated list of screen names
            Iterable parts = Strings.split((String) stackState.getValue(), new char[]{','}, 6);
            // Empty pieces are dropped, so "" gives an empty stack (home), and a string such as
            // "X,,Y" still gives two entries.
            ArrayList nonEmptyParts = new ArrayList<>();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    nonEmptyParts.add(part);
                }
            }
            ArrayList stack = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(nonEmptyParts, 10));
            int partCount = nonEmptyParts.size();
            int partIndex = 0;
            while (partIndex < partCount) {
                Object part = nonEmptyParts.get(partIndex);
                partIndex++;
                // Enum valueOf throws IllegalArgumentException for a name that matches no
                // ProviderKind, so the saved string must only ever hold names written by
                // pushScreen or popScreen.
                stack.add(ProviderKind.valueOf((String) part));
            }
            // The back handler is enabled only while at least one sub-screen is open; on the home
            // screen back is left to the system.
            boolean canGoBack = !stack.isEmpty();
            // Both checks run on every pass because the non-short-circuit | is used, which keeps
            // the composer's slot sequence the same whichever one changes.
            boolean stackChanged = composer.changed(stackState) | composer.changed(stack);
            Object onBackValue = composer.rememberedValue();
            if (stackChanged || onBackValue == empty) {
                onBackValue = new StackLambda(stack, stackState, (byte) 6);
                composer.updateRememberedValue(onBackValue);
            }
            BackHandlers.handleBack(canGoBack, (Function0) onBackValue, composer, 0, 0);
            Object pairingsValue = composer.rememberedValue();
            // Pairings start as null, meaning not loaded yet, which differs from an empty list.
            // Several branches below test for null before using them.
            if (pairingsValue == empty) {
                pairingsValue = StateFactories.mutableStateOf(null);
                composer.updateRememberedValue(pairingsValue);
            }
            MutableState pairings = (MutableState) pairingsValue;
            Object counterValue = composer.rememberedValue();
            if (counterValue == empty) {
                counterValue = new MutableIntState(0);
                composer.updateRememberedValue(counterValue);
            }
            MutableIntState counter = (MutableIntState) counterValue;
            Object busyValue = composer.rememberedValue();
            if (busyValue == empty) {
                busyValue = StateFactories.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            MutableState busyState = (MutableState) busyValue;
            Object messageValue = composer.rememberedValue();
            if (messageValue == empty) {
                messageValue = StateFactories.mutableStateOf(null);
                composer.updateRememberedValue(messageValue);
            }
            MutableState messageState = (MutableState) messageValue;
            // Ids of every known connection in list order. It is used as an effect input, as the
            // "has computers" flag, and as a key for the remove callback.
            Iterable connectionList = (List) connections.getValue();
            ArrayList computerIds = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(connectionList, 10));
            for (ComputerConnection connection : (Iterable<ComputerConnection>) connectionList) {
                computerIds.add(connection.computer.id);
            }
            Iterable allConnections = (List) connections.getValue();
            // Only connections whose status is ConnectionState.Online count here. The online ids
            // list is a separate effect input, so a connection going on or offline changes it even
            // when computerIds stays the same.
            ArrayList onlineConnections = new ArrayList<>();
            for (Object connection : allConnections) {
                if (((ComputerConnection) connection).status instanceof ConnectionState.Online) {
                    onlineConnections.add(connection);
                }
            }
            ArrayList onlineIds = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(onlineConnections, 10));
            int onlineCount = onlineConnections.size();
            int onlineIndex = 0;
            while (onlineIndex < onlineCount) {
                Object connection = onlineConnections.get(onlineIndex);
                onlineIndex++;
                onlineIds.add(((ComputerConnection) connection).computer.id);
            }
            Integer refreshCount = counter.current();
            // SyncEffect captures appState, the connections state and the pairings state. It is
            // rebuilt when appState or the connections state object changes, and is handed to
            // connectionEffect together with both id lists and the counter value.
            boolean syncChanged = composer.changedInstance(appState) | composer.changed(connections);
            Object syncValue = composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
                syncValue = new SyncEffect(appState, null, connections, pairings);
                composer.updateRememberedValue(syncValue);
            }
            ScreenEffects.connectionEffect(computerIds, onlineIds, refreshCount, (BinaryFunction) syncValue, composer);
            boolean contextChanged = composer.changedInstance(context);
            Object systemSettingsValue = composer.rememberedValue();
            if (contextChanged || systemSettingsValue == empty) {
                systemSettingsValue = new ContextLambda(context, (byte) 2);
                composer.updateRememberedValue(systemSettingsValue);
            }
            Function0 openSystemSettings = (Function0) systemSettingsValue;
            // The sorted copy is recomputed only when the pairings list changes. It stays null
            // while pairings are null.
            boolean pairingsChanged = composer.changed((List) pairings.getValue());
            Object sortedValue = composer.rememberedValue();
            if (pairingsChanged || sortedValue == empty) {
                List currentPairings = (List) pairings.getValue();
                if (currentPairings != null) {
                    sortedValue = PairingHelpers.sorted(currentPairings);
                } else {
                    sortedValue = null;
                }
                composer.updateRememberedValue(sortedValue);
            }
            List sortedPairings = (List) sortedValue;
            // The last stack entry is the visible screen; an empty stack gives null and therefore
            // the home branch (-1).
            ProviderKind screen = (ProviderKind) CollectionUtils.lastOrNull(stack);
            int branch;
            if (screen == null) {
                branch = -1;
            } else {
                // The switch map turns the enum ordinal into a branch number. 1 opens
                // notifications, 2 settings, 3 the log screen and 4 devices, following the nested
                // checks below.
                branch = ScreenSwitchMap.$SwitchMap$unnamed$ProviderKind[screen.ordinal()];
            }
            EmptyList emptyList = EmptyList.INSTANCE;
            if (branch != -1) {
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            if (branch != 4) {
                                // Any other branch number reaches ErrorUtils.unreachable, and the
                                // method returns without ending its restart group.
                                composer.startReplaceGroup(-750704663);
                                composer.endGroup(false);
                                ErrorUtils.unreachable();
                                return;
                            }
                            composer.startReplaceGroup(-1795285184);
                            Object biometricValue = composer.rememberedValue();
                            if (biometricValue == empty) {
                                // Biometric support is asked of the activity once and then kept
                                // for the life of this slot, even if the activity instance later
                                // changes.
                                biometricValue = activity.supportsBiometrics();
                                composer.updateRememberedValue(biometricValue);
                            }
                            boolean supportsBiometrics = (Boolean) biometricValue;
                            Iterable pairingList = (List) pairings.getValue();
                            List groups;
                            if (pairingList != null) {
                                Map cache = PairingHelpers.CACHE;
                                ArrayList pairs = new ArrayList<>();
                                // Flattens every pairing into (pairing, device) pairs; a pairing
                                // with null devices contributes none.
                                for (Pairing pairing : (Iterable<Pairing>) pairingList) {
                                    Iterable devices = pairing.devices;
                                    if (devices == null) {
                                        devices = emptyList;
                                    }
                                    ArrayList devicePairs = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(devices, 10));
                                    for (DeviceInfo info : (Iterable<DeviceInfo>) devices) {
                                        devicePairs.add(new Pair(pairing, info));
                                    }
                                    CollectionAdders.addAll(devicePairs, pairs);
                                }
                                // Group every device by its identity; the current device is always "this"
                                LinkedHashMap byDevice = new LinkedHashMap<>();
                                int pairCount = pairs.size();
                                int pairIndex = 0;
                                while (pairIndex < pairCount) {
                                    Object entry = pairs.get(pairIndex);
                                    pairIndex++;
                                    Pair pair = (Pair) entry;
                                    Pairing pairing = (Pairing) pair.first;
                                    DeviceInfo info = (DeviceInfo) pair.second;
                                    String key;
                                    if (info.getCurrent()) {
                                        key = "this";
                                    } else {
                                        // Non-current devices are keyed by pairing id and device
                                        // id, for example "p1/d7". The same device seen through
                                        // two pairings therefore forms two groups, while the
                                        // current device from every pairing merges into one.
                                        key = BuilderHelpers.concat3(pairing.id, "/", info.getDeviceId());
                                    }
                                    Object bucket = byDevice.get(key);
                                    if (bucket == null) {
                                        bucket = new ArrayList<>();
                                        byDevice.put(key, bucket);
                                    }
                                    ((List) bucket).add(entry);
                                }
                                ArrayList deviceGroups = new ArrayList<>(byDevice.size());
                                for (Map.Entry entry : (Set<Map.Entry>) byDevice.entrySet()) {
                                    String key = (String) entry.getKey();
                                    List members = (List) entry.getValue();
                                    // Name and current flag come from the first member of the
                                    // group. A blank name falls back to the device id.
                                    DeviceInfo first = (DeviceInfo) ((Pair) CollectionUtils.first(members)).second;
                                    String name = first.getName();
                                    if (Strings.isBlank(name)) {
                                        name = first.getDeviceId();
                                    }
                                    boolean current = first.getCurrent();
                                    ArrayList entries = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(members, 10));
                                    for (Pair member : (List<Pair>) members) {
                                        Pairing pairing = (Pairing) member.first;
                                        DeviceInfo device = (DeviceInfo) member.second;
                                        String pairingId = pairing.id;
                                        String pairingName = pairing.name;
                                        String deviceId = device.getDeviceId();
                                        entries.add(new DeviceEntry(pairingId, pairingName, deviceId));
                                    }
                                    ArrayList seenTimes = new ArrayList<>();
                                    Iterator iterator = members.iterator();
                                    while (iterator.hasNext()) {
                                        // Unparseable or missing last-seen values return null from
                                        // parseInstant and are skipped. If none parse, lastSeen is
                                        // null.
                                        Instant instant = TimeParsing.parseInstant(((DeviceInfo) ((Pair) iterator.next()).second).getLastSeenAt());
                                        if (instant != null) {
                                            seenTimes.add(instant);
                                        }
                                    }
                                    Instant lastSeen = (Instant) CollectionUtils.maxOrNull(seenTimes);
                                    deviceGroups.add(new DeviceGroup(key, name, current, entries, lastSeen));
                                }
                                SortKeyLambda sortKey = new SortKeyLambda((byte) 5);
                                // Groups are ordered by the key that SortKeyLambda extracts; the
                                // LinkedHashMap insertion order only matters where that key ties.
                                groups = CollectionUtils.sortedWith(deviceGroups, new ComparatorAdapter(sortKey, (byte) 3));
                            } else {
                                groups = null;
                            }
                            List pairingValue = (List) pairings.getValue();
                            // The quota uses the raw pairings, while the device count uses the
                            // sorted copy. Both stay null until pairings load.
                            Quota quota = pairingValue != null ? PairingHelpers.latestQuota(pairingValue) : null;
                            Integer deviceCount = sortedPairings != null ? Integer.valueOf(PairingHelpers.countDevices(sortedPairings)) : null;
                            boolean hasComputers = !computerIds.isEmpty();
                            boolean busy = (Boolean) busyState.getValue();
                            String message = (String) messageState.getValue();
                            boolean requireUnlock = ((Settings) settings.getValue()).requireUnlock;
                            boolean showCosts = ((Settings) settings.getValue()).showCosts;
                            boolean showLimits = ((Settings) settings.getValue()).showLimits;
                            boolean autoConnect = ((Settings) settings.getValue()).autoConnect;
                            // The four settings flags are read from the same Settings snapshot, so
                            // they always match each other within one run.
                            DevicesScreenState screenState = new DevicesScreenState(groups, quota, deviceCount, hasComputers, busy, message, requireUnlock, showCosts, showLimits, supportsBiometrics, autoConnect);
                            boolean backChanged = composer.changed(stackState) | composer.changed(stack);
                            Object backValue = composer.rememberedValue();
                            if (backChanged || backValue == empty) {
                                backValue = new ScreenBackLambda(stack, stackState, (byte) 3);
                                composer.updateRememberedValue(backValue);
                            }
                            Function0 onBack = (Function0) backValue;
                            boolean renameChanged = composer.changedInstance(scope) | composer.changedInstance(appState);
                            Object renameValue = composer.rememberedValue();
                            if (renameChanged || renameValue == empty) {
                                renameValue = new RenameLambda(scope, appState, messageState, counter, (byte) 13);
                                composer.updateRememberedValue(renameValue);
                            }
                            Callback onRename = (Callback) renameValue;
                            boolean removeChanged = composer.changedInstance(scope) | composer.changed(computerIds) | composer.changedInstance(appState);
                            Object removeValue = composer.rememberedValue();
                            if (removeChanged || removeValue == empty) {
                                removeValue = new RemoveLambda(scope, busyState, computerIds, appState, messageState, counter);
                                composer.updateRememberedValue(removeValue);
                            }
                            Function0 onRemove = (Function0) removeValue;
                            boolean pushChanged = composer.changed(stackState) | composer.changed(stack);
                            Object pushValue = composer.rememberedValue();
                            if (pushChanged || pushValue == empty) {
                                pushValue = new StackLambda(stack, stackState, (byte) 5);
                                composer.updateRememberedValue(pushValue);
                            }
                            Function0 onOpen = (Function0) pushValue;
                            boolean firstChanged = composer.changedInstance(appState);
                            Object firstValue = composer.rememberedValue();
                            if (firstChanged || firstValue == empty) {
                                firstValue = new AppStateLambda(appState, (byte) 9);
                                composer.updateRememberedValue(firstValue);
                            }
                            Callback onFirstToggle = (Callback) firstValue;
                            boolean activityChanged = composer.changedInstance(activity) | composer.changedInstance(appState);
                            Object activityValue = composer.rememberedValue();
                            if (activityChanged || activityValue == empty) {
                                activityValue = new ActivityLambda(activity, appState, (byte) 20);
                                composer.updateRememberedValue(activityValue);
                            }
                            Callback onActivityToggle = (Callback) activityValue;
                            boolean secondChanged = composer.changedInstance(appState);
                            Object secondValue = composer.rememberedValue();
                            if (secondChanged || secondValue == empty) {
                                secondValue = new AppStateLambda(appState, (byte) 10);
                                composer.updateRememberedValue(secondValue);
                            }
                            Callback onSecondToggle = (Callback) secondValue;
                            boolean thirdChanged = composer.changedInstance(appState);
                            Object thirdValue = composer.rememberedValue();
                            if (thirdChanged || thirdValue == empty) {
                                thirdValue = new AppStateLambda(appState, (byte) 11);
                                composer.updateRememberedValue(thirdValue);
                            }
                            Callback onThirdToggle = (Callback) thirdValue;
                            // Two of the toggles (first and third) are AppStateLambda variants
                            // over appState alone, while the activity toggle also captures the
                            // activity. Rename and remove capture the message state and the
                            // counter.
                            DevicesScreen.show(screenState, new DevicesScreenActions(onBack, onRename, onRemove, onOpen, onFirstToggle, onActivityToggle, onSecondToggle, onThirdToggle), padding, composer, 0, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-750666437);
                            // The title depends on depth. With more than one entry open (the log
                            // pushed over another screen) it is "Security"; as the only entry it
                            // is "You".
                            String title = stack.size() > 1 ? "Security" : "You";
                            Iterable pairingList = (List) pairings.getValue();
                            // Name of this device as reported by the first pairing that knows it
                            String deviceName = null;
                            // The first pairing whose current device has a non-null name wins.
                            // Pairings without a current device, or whose current device has a
                            // null name, are passed over, and deviceName stays null if none match.
                            if (pairingList != null) {
                                for (Pairing pairing : (Iterable<Pairing>) pairingList) {
                                    String candidate = null;
                                    Iterable devices = pairing.devices;
                                    if (devices != null) {
                                        DeviceInfo current = null;
                                        for (DeviceInfo device : (Iterable<DeviceInfo>) devices) {
                                            if (device.getCurrent()) {
                                                current = device;
                                                break;
                                            }
                                        }
                                        if (current != null) {
                                            candidate = current.getName();
                                        }
                                    }
                                    if (candidate != null) {
                                        deviceName = candidate;
                                        break;
                                    }
                                }
                            }
                            boolean backChanged = composer.changed(stackState) | composer.changed(stack);
                            Object backValue = composer.rememberedValue();
                            if (backChanged || backValue == empty) {
                                backValue = new ScreenBackLambda(stack, stackState, (byte) 2);
                                composer.updateRememberedValue(backValue);
                            }
                            Function0 onBack = (Function0) backValue;
                            // The hint is shown only when no connections exist at all; with any
                            // connection, online or not, it is null.
                            String emptyMessage = computerIds.isEmpty() ? "Pair a computer to see its log." : null;
                            Iterable pairingValue = (List) pairings.getValue();
                            ArrayList names;
                            if (pairingValue != null) {
                                Map cache = PairingHelpers.CACHE;
                                ArrayList activePairings = new ArrayList<>();
                                // Pairings whose error field is set are left out, so the name list
                                // only holds pairings without an error, in their original order.
                                for (Object pairing : pairingValue) {
                                    if (((Pairing) pairing).error == null) {
                                        activePairings.add(pairing);
                                    }
                                }
                                names = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(activePairings, 10));
                                int activeCount = activePairings.size();
                                int activeIndex = 0;
                                while (activeIndex < activeCount) {
                                    Object pairing = activePairings.get(activeIndex);
                                    activeIndex++;
                                    names.add(((Pairing) pairing).name);
                                }
                            } else {
                                names = null;
                            }
                            List pairingNames = names == null ? emptyList : names;
                            Object refreshValue = composer.rememberedValue();
                            if (refreshValue == empty) {
                                // This refresh callback only captures the counter state object, so
                                // it is created once and never rebuilt.
                                refreshValue = new CounterLambda(counter, (byte) 28);
                                composer.updateRememberedValue(refreshValue);
                            }
                            LogScreen.show(sortedPairings, title, deviceName, onBack, padding, emptyMessage, pairingNames, (Function0) refreshValue, composer, 12582912, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(-750669165);
                        Settings currentSettings = (Settings) settings.getValue();
                        boolean appStateChanged = composer.changedInstance(appState);
                        Object updateValue = composer.rememberedValue();
                        if (appStateChanged || updateValue == empty) {
                            updateValue = new SettingsLambda(appState, (byte) 0);
                            composer.updateRememberedValue(updateValue);
                        }
                        Callback onUpdate = (Callback) updateValue;
                        boolean backChanged = composer.changed(stackState) | composer.changed(stack);
                        Object backValue = composer.rememberedValue();
                        if (backChanged || backValue == empty) {
                            backValue = new ScreenBackLambda(stack, stackState, (byte) 1);
                            composer.updateRememberedValue(backValue);
                        }
                        Function0 onBack = (Function0) backValue;
                        LinkedHashMap defaults = Settings.DEFAULTS;
                        SettingsScreen.show(currentSettings, onUpdate, onBack, padding, composer, 0, 0);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(-750673893);
                    Settings currentSettings = (Settings) settings.getValue();
                    boolean appStateChanged = composer.changedInstance(appState);
                    Object updateValue = composer.rememberedValue();
                    if (appStateChanged || updateValue == empty) {
                        updateValue = new SettingsLambda(appState, (byte) 1);
                        composer.updateRememberedValue(updateValue);
                    }
                    Callback onUpdate = (Callback) updateValue;
                    // Whether notifications are enabled is re-read only when the settings value
                    // changes. A change made purely in system settings shows up after the next
                    // settings change, or when this slot is recreated.
                    boolean settingsChanged = composer.changed((Settings) settings.getValue());
                    Object enabledValue = composer.rememberedValue();
                    if (settingsChanged || enabledValue == empty) {
                        enabledValue = appState.notifications.areEnabled();
                        composer.updateRememberedValue(enabledValue);
                    }
                    boolean notificationsEnabled = (Boolean) enabledValue;
                    boolean backChanged = composer.changed(stackState) | composer.changed(stack);
                    Object backValue = composer.rememberedValue();
                    if (backChanged || backValue == empty) {
                        backValue = new ScreenBackLambda(stack, stackState, (byte) 0);
                        composer.updateRememberedValue(backValue);
                    }
                    Function0 onBack = (Function0) backValue;
                    LinkedHashMap defaults = Settings.DEFAULTS;
                    NotificationsScreen.show(currentSettings, onUpdate, notificationsEnabled, openSystemSettings, onBack, padding, composer, 0, 0);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-1797075682);
                List pairingValue = (List) pairings.getValue();
                PairingSummary summary;
                if (pairingValue != null) {
                    Quota quota = PairingHelpers.latestQuota(pairingValue);
                    // The limit is the latest quota's value, or null with no quota. Count and
                    // limit together make the summary, which stays null until pairings load.
                    Integer limit = quota != null ? Integer.valueOf(quota.value) : null;
                    int count = PairingHelpers.countDevices(sortedPairings == null ? emptyList : sortedPairings);
                    summary = new PairingSummary(count, limit);
                } else {
                    summary = null;
                }
                List computerList = (List) computers.getValue();
                List connectionValue = (List) connections.getValue();
                Settings settingsValue = (Settings) settings.getValue();
                // The whole home state is rebuilt if any of the four inputs change; otherwise the
                // remembered HomeState is reused as is.
                boolean homeChanged = composer.changed(computerList) | composer.changed(connectionValue) | composer.changed(settingsValue) | composer.changed(summary);
                Object homeValue = composer.rememberedValue();
                if (homeChanged || homeValue == empty) {
                    Iterable computerItems = (List) computers.getValue();
                    List connectionItems = (List) connections.getValue();
                    Settings currentSettings = (Settings) settings.getValue();
                    ArrayList cards = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(computerItems, 10));
                    // For each computer, a linear search finds the first connection with an equal
                    // id. With no match, connection stays null and the computer shows offline with
                    // no agents.
                    for (Computer computer : (Iterable<Computer>) computerItems) {
                        Iterator iterator = connectionItems.iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!ObjectUtils.areEqual(((ComputerConnection) found).computer.id, computer.id));
                        ComputerConnection connection = (ComputerConnection) found;
                        PrivinixState state;
                        Iterable workspaces;
                        // The assignment inside the condition reads connection.state once; with no
                        // connection or no state there are no workspaces.
                        if (connection != null && (state = connection.state) != null) {
                            workspaces = state.getWorkspaces();
                        } else {
                            workspaces = null;
                        }
                        if (workspaces == null) {
                            workspaces = emptyList;
                        }
                        ArrayList agents = new ArrayList<>();
                        for (Workspace workspace : (Iterable<Workspace>) workspaces) {
                            CollectionAdders.addAll(workspace.getAgents(), agents);
                        }
                        String id = computer.id;
                        String name = computer.name;
                        // Agents are collected across all workspaces of the connection, so
                        // agentCount is the total over workspaces.
                        boolean online = connection != null && connection.status instanceof ConnectionState.Online;
                        int agentCount = agents.size();
                        ArrayList windows = new ArrayList<>();
                        int agentTotal = agents.size();
                        int agentIndex = 0;
                        while (agentIndex < agentTotal) {
                            Object agent = agents.get(agentIndex);
                            agentIndex++;
                            PlanLimits limits = ((Agent) agent).getLimits();
                            List<LimitWindow> limitWindows;
                            if (limits != null) {
                                limitWindows = limits.getWindows();
                            } else {
                                limitWindows = null;
                            }
                            CollectionAdders.addAll(limitWindows == null ? emptyList : limitWindows, windows);
                        }
                        Iterator windowIterator = windows.iterator();
                        Double maxUsed;
                        if (!windowIterator.hasNext()) {
                            maxUsed = null;
                        } else {
                            // Usage is the largest usedPercent over every limit window of every
                            // agent. For windows at 40.0 and 87.9 the result is 87.9; with no
                            // windows it is null.
                            double usedPercent = ((LimitWindow) windowIterator.next()).getUsedPercent();
                            while (windowIterator.hasNext()) {
                                usedPercent = Math.max(usedPercent, ((LimitWindow) windowIterator.next()).getUsedPercent());
                            }
                            maxUsed = usedPercent;
                        }
                        // The cast to int truncates toward zero, so 87.9 becomes 87.
                        Integer usage = maxUsed != null ? Integer.valueOf((int) maxUsed.doubleValue()) : null;
                        // A computer whose name contains "book" or "laptop" is flagged as a
                        // laptop; the check relies only on the name text.
                        boolean laptop = Strings.contains(name, "book", true) || Strings.contains(name, "laptop", true);
                        cards.add(new ComputerCard(id, name, online, agentCount, usage, laptop));
                    }
                    ForemanInfo foreman = new ForemanInfo(emptyList);
                    boolean hasForeman = false;
                    // The foreman info is kept only when some connection's host reports the
                    // "foreman" feature; the loop stops at the first one. Connections without
                    // state are skipped.
                    if (!connectionItems.isEmpty()) {
                        Iterator iterator = connectionItems.iterator();
                        while (iterator.hasNext()) {
                            PrivinixState connectionState = ((ComputerConnection) iterator.next()).state;
                            if (connectionState != null && connectionState.getSnapshot().getHost().getFeatures()
                                    .contains("foreman")) {
                                hasForeman = true;
                                break;
                            }
                        }
                    }
                    if (!hasForeman) {
                        foreman = null;
                    }
                    StatusLine statusLine = SettingsFormat.statusLine(currentSettings);
                    // Quiet hours show as start and end joined by an en dash only when the
                    // quietHours setting is on; otherwise the field is null.
                    String quietHours = currentSettings.quietHours ? BuilderHelpers.joinWith(TimeFormat.format(currentSettings.quietStart), " \u2013 ", TimeFormat.format(currentSettings.quietEnd)) : null;
                    Theme theme = currentSettings.theme;
                    // The version string is a fixed literal, not read from the package.
                    homeValue = new HomeState(cards, foreman, statusLine, quietHours, summary, theme, "0.7.0");
                    composer.updateRememberedValue(homeValue);
                }
                HomeState homeState = (HomeState) homeValue;
                Function0 scanAction;
                // With no scan action supplied, a remembered default from ScreenDefaults stands
                // in. The boolean passed to HomeScreen below still records whether a real one was
                // given.
                if (onScanQr == null) {
                    composer.startReplaceGroup(-1796736356);
                    Object scanValue = composer.rememberedValue();
                    if (scanValue == empty) {
                        scanValue = new ScreenDefaults((byte) 7);
                        composer.updateRememberedValue(scanValue);
                    }
                    scanAction = (Function0) scanValue;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-750696270);
                    composer.endGroup(false);
                    scanAction = onScanQr;
                }
                // Each of the four open callbacks is a StackLambda over the same stack and saved
                // state, told apart only by the byte passed in.
                boolean firstChanged = composer.changed(stackState) | composer.changed(stack);
                Object firstValue = composer.rememberedValue();
                if (firstChanged || firstValue == empty) {
                    firstValue = new StackLambda(stack, stackState, (byte) 1);
                    composer.updateRememberedValue(firstValue);
                }
                Function0 openFirst = (Function0) firstValue;
                boolean secondChanged = composer.changed(stackState) | composer.changed(stack);
                Object secondValue = composer.rememberedValue();
                if (secondChanged || secondValue == empty) {
                    secondValue = new StackLambda(stack, stackState, (byte) 2);
                    composer.updateRememberedValue(secondValue);
                }
                Function0 openSecond = (Function0) secondValue;
                boolean thirdChanged = composer.changed(stackState) | composer.changed(stack);
                Object thirdValue = composer.rememberedValue();
                if (thirdChanged || thirdValue == empty) {
                    thirdValue = new StackLambda(stack, stackState, (byte) 3);
                    composer.updateRememberedValue(thirdValue);
                }
                Function0 openThird = (Function0) thirdValue;
                boolean fourthChanged = composer.changed(stackState) | composer.changed(stack);
                Object fourthValue = composer.rememberedValue();
                if (fourthChanged || fourthValue == empty) {
                    fourthValue = new StackLambda(stack, stackState, (byte) 4);
                    composer.updateRememberedValue(fourthValue);
                }
                Function0 openFourth = (Function0) fourthValue;
                HomeScreen.show(homeState, new HomeActions(scanAction, syncEncrypted, back, setThemePick, onThemeSelect, openFirst, openSecond, openThird, openFourth, openSettings, openNotificationSettings), padding, onScanQr != null, composer, 0, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        Slot endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-invokes this method with the same seven lambdas and the
            // original changed bits.
            endRestartGroup.updateBlock = new PrivinixScreenRestart(syncEncrypted, back, openSettings, openNotificationSettings, onScanQr, setThemePick, onThemeSelect, changed);
        }
    }

    /**
     * Rewrites the saved string without its last entry. An empty stack stays "". Entries are
     * joined with "," to match the split in PrivinixScreen, so screen names must not contain commas.
     */
    public static final void popScreen(final ArrayList stack, final MutableState stackState) {
        // For a stack of X then Y the saved string becomes "X". A single entry becomes "", and the
        // next parse of "" gives the home screen.
        stackState.setValue(CollectionUtils.joinToString(CollectionUtils.dropLast(stack), ",", null, null, null, 62));
    }

    /**
     * Appends kind and rewrites the saved string in the same comma-separated form that PrivinixScreen
     * splits.
     */
    public static final void pushScreen(final ArrayList stack, final MutableState stackState, final ProviderKind kind) {
        // For a stack holding X, pushing Y saves "X,Y". The last entry is the one PrivinixScreen
        // shows.
        stackState.setValue(CollectionUtils.joinToString(CollectionUtils.plus(stack, kind), ",", null, null, null, 62));
    }

    public static final long clampToRect(long offset, EventArg rect) {
        // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits. Each
        // coordinate is clamped into the rect's range separately.
        int xBits = (int) (offset >> 32);
        float x = Float.intBitsToFloat(xBits);
        float f = rect.left;
        // Below left gives left, above right gives right, otherwise x is kept. For example, x 5
        // with left 0 and right 3 gives 3. A NaN fails both comparisons and passes through
        // unchanged.
        if (!(x < f)) {
            float x2 = Float.intBitsToFloat(xBits);
            f = rect.right;
            if (!(x2 > f)) {
                f = Float.intBitsToFloat(xBits);
            }
        }
        // The mask 4294967295L keeps the low 32 bits, which hold y.
        int yBits = (int) (offset & 4294967295L);
        float y = Float.intBitsToFloat(yBits);
        float f3 = rect.top;
        if (!(y < f3)) {
            float y2 = Float.intBitsToFloat(yBits);
            f3 = rect.bottom;
            if (!(y2 > f3)) {
                f3 = Float.intBitsToFloat(yBits);
            }
        }
        // The result is repacked in the same layout. The low half is masked so that the sign bit
        // of a negative y cannot spread into the x half.
        return (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f3) & 4294967295L;
    }

    /**
     * Writes count placeholders separated by commas, for example 3 gives "?,?,?". Zero or a
     * negative count appends nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder sb) {
        for (int i = 0; i < count; i++) {
            sb.append("?");
            if (i < count - 1) {
                sb.append(",");
            }
        }
    }

    // Combines a high and a low 10-bit surrogate half into a supplementary code point
    public static final int toCodePoint(int high, int low) {
        // Neither argument is checked to be a surrogate. For example, 0xD83D and 0xDE00 give
        // ((0x3D << 10) | 0x200) + 0x10000 = 0x1F600.
        return ((high & 1023) << 10 | low & 1023) + 65536;
    }

    /**
     * Builds a map from item id to that item's part of a selection that may span several items.
     * Items are looked up by position through idOf. The item holding the start gets selectEdge
     * with TRUE and the start offset, the item holding the end gets it with FALSE and the end
     * offset, and every item between gets selectMiddle. Null results from either function leave
     * that item out of the map.
     */
    public static final SelectionMap buildSelectionMap(final SelectionRange selection, final ArrayList items, final Callback idOf, final BinaryFunction selectMiddle, ScopedAction selectEdge) {
        long startId = selection.start.selectableId;
        SelectionAnchor end = selection.end;
        long endId = end.selectableId;
        // A selection that starts and ends in one item maps that single id to the whole selection,
        // with no search and no call to the functions.
        if (startId == endId) {
            SelectionMap empty = EmptySelectionMap.EMPTY;
            SelectionMap map = new SelectionMap();
            map.put(startId, selection);
            return map;
        }
        int size = items.size();
        boolean handlesCrossed = false;
        int startIndex = 0;
        int index = 0;
        // Linear search for the first item whose id equals the start id. The counter ends at its
        // index, or is set to -1 when no item matches.
        while (true) {
            if (index >= size) {
                startIndex = -1;
                break;
            }
            Object item = items.get(index);
            index++;
            if (((Number) idOf.invoke(item)).longValue() == startId) {
                break;
            }
            startIndex++;
        }
        int size2 = items.size();
        int endIndex = 0;
        int index2 = 0;
        while (true) {
            if (index2 >= size2) {
                endIndex = -1;
                break;
            }
            Object item = items.get(index2);
            index2++;
            if (((Number) idOf.invoke(item)).longValue() == endId) {
                break;
            }
            endIndex++;
        }
        // Both ends must be found; otherwise the EMPTY map is returned below.
        if (startIndex != -1 && endIndex != -1) {
            int startIdx = Math.min(startIndex, endIndex);
            int endIdx = Math.max(startIndex, endIndex);
            // Handles are crossed when the start lies after the end in item order. For ids 10, 20,
            // 30 with start 30 and end 10, the indices are 2 and 0, so crossed is true and the
            // walk still runs from index 0 to 2.
            if (startIndex > endIndex) {
                handlesCrossed = true;
            }
            SelectionMap empty = EmptySelectionMap.EMPTY;
            SelectionMap map = new SelectionMap();
            // The walk always runs from the lower to the higher index inclusive. The start id is
            // tested first, so an item matching both ids is treated as the start.
            if (startIdx <= endIdx) {
                while (true) {
                    Object item = items.get(startIdx);
                    long itemId = ((Number) idOf.invoke(item)).longValue();
                    SelectionRange range;
                    if (itemId == startId) {
                        range = (SelectionRange) selectEdge.invoke(item, Boolean.TRUE, selection.start.offset, handlesCrossed);
                    } else if (itemId == endId) {
                        range = (SelectionRange) selectEdge.invoke(item, Boolean.FALSE, end.offset, handlesCrossed);
                    } else {
                        range = (SelectionRange) selectMiddle.invoke(item, handlesCrossed);
                    }
                    if (range != null) {
                        map.put(itemId, range);
                    }
                    if (startIdx == endIdx) {
                        return map;
                    }
                    startIdx++;
                }
            }
            return map;
        }
        SelectionMap empty = EmptySelectionMap.EMPTY;
        return empty;
    }

    /**
     * Escapes a byte string for display in the style of a C string. Quote, apostrophe, backslash
     * and the seven control characters from 7 to 13 get short escapes. Other bytes outside 32..126
     * become three octal digits, and printable bytes are copied as characters.
     */
    public static String escapeBytes(ByteString byteString) {
        StringBuilder builder = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            byte aByte = byteString.bytes[i];
            if (aByte != 34) {
                if (aByte != 39) {
                    if (aByte != 92) {
                        switch (aByte) {
                            case 7:
                                builder.append("\\a");
                                break;
                            case 8:
                                builder.append("\\b");
                                break;
                            case 9:
                                builder.append("\\t");
                                break;
                            case 10:
                                builder.append("\\n");
                                break;
                            case 11:
                                builder.append("\\v");
                                break;
                            case 12:
                                builder.append("\\f");
                                break;
                            case 13:
                                builder.append("\\r");
                                break;
                            default:
                                // Bytes are signed, so bytes from 128 up are negative and land
                                // here. For byte 200 (stored as -56), the digits are (200>>6)&3 =
                                // 3, (200>>3)&7 = 1 and 200&7 = 0, giving "\310".
                                if (aByte < 32 || aByte > 126) {
                                    // Octal escape for non-printable bytes
                                    builder.append('\\');
                                    builder.append((char) (((aByte >>> 6) & 3) + 48));
                                    builder.append((char) (((aByte >>> 3) & 7) + 48));
                                    builder.append((char) ((aByte & 7) + 48));
                                    break;
                                } else {
                                    builder.append((char) aByte);
                                    break;
                                }
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    /**
     * The sequence starts at the view's parent, not at the view itself. Each following element is
     * produced from the previous one by ParentGetter.
     */
    public static final ViewLookup ancestors(View view) {
        ViewParent parent = view.getParent();
        return SequenceBuilders.generateSequence(ParentGetter.INSTANCE, parent);
    }

    /**
     * Shader.TileMode.DECAL exists only from API 31, so callers must be on that level or higher.
     */
    public static Shader.TileMode decalTileMode() {
        return Shader.TileMode.DECAL;
    }

    /**
     * Taking min and max lets a reversed selection work. Selection (5, 2) and (2, 5) both give the
     * characters from index 2 up to 5.
     */
    public static final CharSequence selectedText(TextSnapshot textSnapshot) {
        int min = Constants3.min(textSnapshot.selection);
        int max = Constants3.max(textSnapshot.selection);
        return textSnapshot.text.subSequence(min, max);
    }

    /**
     * When isFullySelectable is true no range is built and null is passed on. Otherwise the packed
     * startOffset supplies both anchors: the high 32 bits are the start and the low 32 bits the
     * end, each tagged with the text direction found at that offset.
     */
    public static final SelectionInfo buildSelectionLayout(TextStore textStore, int charIndex, int defaultDecorationDescent, int overflow, long startOffset, boolean isFullySelectable, boolean isRtl) {
        SelectionRange range;
        if (isFullySelectable) {
            range = null;
        } else {
            int zero = Constants3.ZERO;
            int start = (int) (startOffset >> 32);
            TextLayout layout = TextLayoutUtils.directionAt(textStore, start);
            SelectionAnchor startAnchor = new SelectionAnchor(layout, start, 1L);
            int endOffset = (int) (4294967295L & startOffset);
            TextLayout layout2 = TextLayoutUtils.directionAt(textStore, endOffset);
            SelectionAnchor endAnchor = new SelectionAnchor(layout2, endOffset, 1L);
            // The reversed flag comes from the packed range itself, so a range whose start is
            // after its end keeps that orientation.
            boolean reversed = Constants3.reversed(startOffset);
            range = new SelectionRange(startAnchor, endAnchor, reversed);
        }
        ValueBox info = new ValueBox(1L, 1, charIndex, defaultDecorationDescent, overflow, textStore);
        return new SelectionInfo(isRtl, 1, 1, range, info);
    }

    /**
     * The platform returns null here when the job was not started by a content change; the value
     * is passed through without a null check.
     */
    public static String[] triggeredAuthorities(JobParameters jobParameters) {
        String[] triggeredContentAuthorities = jobParameters.getTriggeredContentAuthorities();
        return triggeredContentAuthorities;
    }

    public static Uri[] triggeredUris(JobParameters jobParameters) {
        Uri[] triggeredContentUris = jobParameters.getTriggeredContentUris();
        return triggeredContentUris;
    }

    /**
     * An action exists only with something to show (an icon or a non-empty label) and something to
     * run (an intent or a click listener). A label with no intent or listener gives false.
     */
    public static boolean hasAction(TextClassification textClassification) {
        return (textClassification.getIcon() != null || !TextUtils.isEmpty(textClassification.getLabel()))
                && (textClassification.getIntent() != null || textClassification.getOnClickListener() != null);
    }

    // True unless the byte is a UTF-8 continuation byte
    public static boolean isNotContinuationByte(byte b) {
        // As a signed byte, a continuation byte 0x80..0xBF reads as -128..-65. So b > -65 is true
        // for ASCII and lead bytes: for example 0x41 (65) and 0xE2 (-30) pass, while 0xBF (-65)
        // does not.
        return b > -65;
    }

    public static boolean isPrecomputedText(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }

    /**
     * Writes at error level under the tag "ComposeInternal" with the throwable's stack trace.
     */
    public static final void logError(final String str, final Throwable th) {
        Log.e("ComposeInternal", str, th);
    }

    // Merges two consecutive edits made within five seconds into one undo step
    public static final TextEdit mergeEdits(final TextEdit textEdit, final TextEdit textEdit2) {
        // The second edit's inserted text and the first edit's deleted and inserted text, index
        // and type are read up front. Returns null whenever the pair cannot merge.
        String string2 = textEdit2.insertedText;
        String deleted = textEdit.deletedText;
        String string = textEdit.insertedText;
        int index = textEdit.index;
        EditOperation editOperation = textEdit.type;
        if (textEdit.canMerge) {
            String deleted2 = textEdit2.deletedText;
            int index2 = textEdit2.index;
            if (textEdit2.canMerge) {
                long l2 = textEdit2.timeMillis;
                long l = textEdit.timeMillis;
                // Both edits must allow merging, the second must not be earlier than the first,
                // and the gap must be under 5000 ms. Neither edit may insert a line break ("\n" or
                // "\r\n"), and both must be of the same type.
                if (l2 >= l && l2 - l < 5000L && !ObjectUtils.areEqual(string, "\n") && !ObjectUtils.areEqual(string, "\r\n") && !ObjectUtils.areEqual(string2, "\n")
                        && !ObjectUtils.areEqual(string2, "\r\n") && editOperation == textEdit2.type) {
                    // Inserts merge only when the second starts exactly where the first's text
                    // ended. "ab" at 3 followed by "c" at 5 gives one insert of "abc" at 3.
                    if (editOperation == EditOperation.Insert && string.length() + index == index2) {
                        return new TextEdit(textEdit.index, "", HashHelpers.concat(string, string2), textEdit.selectionBefore, textEdit2.selectionAfter, textEdit.timeMillis, false, 64);
                    }
                    // Deletes merge only when both run in the same direction and that direction is
                    // Start or End; any other direction is never merged.
                    if (editOperation == EditOperation.Delete && textEdit.deletionDirection() == textEdit2.deletionDirection() && (textEdit.deletionDirection() == AnchorMode.Start || textEdit.deletionDirection() == AnchorMode.End)) {
                        // Backward case: the second deletion ends where the first began. "c" at 5
                        // followed by "b" at 4 satisfies 5 == 1 + 4 and gives "bc" deleted at 4,
                        // with the second's text first.
                        if (index == deleted2.length() + index2) {
                            return new TextEdit(textEdit2.index, HashHelpers.concat(deleted2, deleted), "", textEdit.selectionBefore, textEdit2.selectionAfter, textEdit.timeMillis, false, 64);
                        }
                        int firstIndex = textEdit.index;
                        // Forward case: both deletions start at the same index. "a" at 3 followed
                        // by "b" at 3 gives "ab" deleted at 3.
                        if (firstIndex == index2) {
                            return new TextEdit(firstIndex, BuilderHelpers.concat(deleted, deleted2), "", textEdit.selectionBefore, textEdit2.selectionAfter, textEdit.timeMillis, false, 64);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the text of every clip item that has text, joined by "\n" and skipping items without
     * text. Items "a", none, "b" give "a\nb". Null is returned when no item has text, including
     * when the clip has no items.
     */
    public static final String clipText(ContextHolder contextHolder) {
        ClipData data = contextHolder.clipData;
        ClipData clip = contextHolder.clipData;
        int count = data.getItemCount();
        boolean hasText = false;
        int index = 0;
        // The first pass only decides whether any item has text, so the builder is created only
        // when there is something to return.
        while (index < count) {
            hasText |= clip.getItemAt(index).getText() != null;
            index++;
        }
        if (hasText) {
            StringBuilder sb = new StringBuilder();
            int count2 = clip.getItemCount();
            boolean appended = false;
            for (int i = 0; i < count2; i++) {
                CharSequence text = clip.getItemAt(i).getText();
                if (text != null) {
                    if (appended) {
                        sb.append("\n");
                    }
                    sb.append(text);
                    appended = true;
                }
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * Records one undo edit for a change between two snapshots, based on how many changed ranges
     * the change list holds. With none, nothing is recorded.
     */
    public static final void recordChange(PathParser pathParser, TextSnapshot textSnapshot, TextSnapshot textSnapshot2, DatabaseProvider databaseProvider, boolean z) {
        HandlerList changes = (HandlerList) databaseProvider.changes;
        int count = changes.size;
        // With several changed ranges the edit covers the whole text. Index 0 gets the full old
        // text as deleted and the full new text as inserted, and z is not used for it.
        if (count > 1) {
            pathParser.record(new TextEdit(0, textSnapshot.text.toString(), textSnapshot2.text.toString(), textSnapshot.selection, textSnapshot2.selection, 0L, false, 32));
            return;
        }
        if (count == 1) {
            RangeEntry entry = (RangeEntry) changes.items[0];
            // With a single change, the range taken from the original start and end covers the old
            // text, and the range from start and end covers the new text. Both are read from the
            // first change entry.
            long changeRange = ComposerSetters.textRange(entry.originalStart, entry.originalEnd);
            RangeEntry entry2 = (RangeEntry) ((HandlerList) databaseProvider.changes).items[0];
            long addedRange = ComposerSetters.textRange(entry2.start, entry2.end);
            // An edit is recorded only if at least one side is non-empty. A change that neither
            // removed nor added text leaves the history untouched.
            if (!Constants3.collapsed(changeRange) || !Constants3.collapsed(addedRange)) {
                pathParser.record(new TextEdit(Constants3.min(changeRange), ComposerSetters.substring(changeRange, textSnapshot), ComposerSetters.substring(addedRange, textSnapshot2), textSnapshot.selection, textSnapshot2.selection, 0L, z, 32));
            }
        }
    }

    /**
     * The second argument's ordinal decides the result: 0 gives BEFORE and 2 gives AFTER. Only
     * ordinal 1 defers to the first argument, which then maps 0, 1 and 2 to BEFORE, ON and AFTER.
     * Any other ordinal goes to ErrorUtils.unreachable and yields null if that returns.
     */
    public static final AnchorPosition combinePositions(AnchorPosition before, AnchorPosition beyondBoundsPageCount) {
        return switch (beyondBoundsPageCount.ordinal()) {
            case 0 -> AnchorPosition.BEFORE;
            case 1 -> switch (before.ordinal()) {
                case 0 -> AnchorPosition.BEFORE;
                case 1 -> AnchorPosition.ON;
                case 2 -> AnchorPosition.AFTER;
                default -> {
                    ErrorUtils.unreachable();
                    yield null;
                }
            };
            case 2 -> AnchorPosition.AFTER;
            default -> {
                ErrorUtils.unreachable();
                yield null;
            }
        };
    }

    /**
     * Looks at the first digit string of the locale, which is its zero digit. It returns 2 when
     * that digit's directionality is Character.DIRECTIONALITY_RIGHT_TO_LEFT (1) or
     * DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC (2), and 1 for every other directionality.
     */
    public static final int digitDirection(LocaleHolder localeHolder) {
        String string = DecimalFormatSymbols.getInstance(localeHolder.locale).getDigitStrings()[0];
        byte directionality = Character.getDirectionality(string.codePointAt(0));
        return (directionality == 1 || directionality == 2) ? 2 : 1;
    }

    /**
     * Bits 8 and 16 of mask replace the two long arguments with Timing.DEFAULT_DURATION. When
     * borderShape is not above zero, borderSize is returned unchanged; otherwise a BorderModifier
     * built from the float, outline and both longs is chained after it.
     */
    public static ComposeModifier shadow(ComposeModifier borderSize, float borderShape, BorderShape outline, long zeroDuration, long borderColor, int mask) {
        boolean infiniteDuration = Dp.compare(borderShape, 0.0f) > 0;
        long zeroDuration2 = (mask & 8) != 0 ? Timing.DEFAULT_DURATION : zeroDuration;
        long zeroDuration3 = (mask & 16) != 0 ? Timing.DEFAULT_DURATION : borderColor;
        return (Dp.compare(borderShape, 0.0f) <= 0 && !infiniteDuration) ? borderSize : borderSize.then(new BorderModifier(borderShape, outline, infiniteDuration, zeroDuration2, zeroDuration3));
    }
}
