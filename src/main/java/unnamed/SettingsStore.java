/*
 * Keeps the app's settings as one AppSettings value in a MutableStateFlow, seeded from
 * SharedPreferences when the store is built. The constructor reads each key with a fallback taken
 * from a default AppSettings, falls back to a fixed constant when a stored enum name does not
 * parse, and migrates the older notification flag. Each change goes through update, which applies
 * a function to the current value, publishes the result and persists it; dispatch, emit and post
 * only forward to update. Readers observe settings, a read-only view of the same flow, or take a
 * one-off snapshot with current.
 */
package unnamed;
import androidx.compose.runtime.State;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.content.SharedPreferences;

import com.privinix.mobile.PrivinixApp;
import com.privinix.mobile.protocol.WorkspaceTab;

/**
 * Loads every setting from the private "privinix_settings" preferences file once at construction and
 * writes the whole set back on each update, so the in-memory state and the file hold the same
 * keys.
 */
public final class SettingsStore {

    /**
     * Backing preference file; update rewrites every key, so it never holds a partial mix of old
     * and new values for a single change.
     */
    public final SharedPreferences prefs;
    /**
     * Single source of the current AppSettings; only update sets it, and settings exposes it
     * read-only.
     */
    public final MutableStateFlow state;

    public SettingsStore(PrivinixApp app) {
        prefs = app.getSharedPreferences("privinix_settings", Context.MODE_PRIVATE);
        // Its fields supply the fallback for each key that has never been written.
        AppSettings d = new AppSettings(-1);
        ThemeMode theme;
        try {
            String stored = prefs.getString("theme", ThemeMode.Light.name());
            String name = stored;
            // valueOf throws for a name that matches no constant, so an unknown stored theme falls
            // back to Light in the catch below.
            theme = ThemeMode.valueOf(name);
        } catch (Throwable e) {
            theme = ThemeMode.Light;
        }
        float textScale = prefs.getFloat("textScale", d.textScale);
        boolean reduceTransparency = prefs.getBoolean("reduceTransparency", d.reduceTransparency);
        String defaultTabWire = prefs.getString("defaultTab", null);
        // The wire string goes to WorkspaceTab.Companion.of as read, null included when the key is
        // absent.
        WorkspaceTab defaultTab = WorkspaceTab.Companion.of(defaultTabWire);
        boolean haptics = prefs.getBoolean("haptics", d.haptics);
        boolean notifyApprovals = prefs.getBoolean("notifyApprovals", d.notifyApprovals);
        boolean notifyQuestions = prefs.getBoolean("notifyQuestions", d.notifyQuestions);
        boolean notifyFailures = prefs.getBoolean("notifyFailures", d.notifyFailures);
        boolean notifyCompletions = prefs.getBoolean("notifyCompletions", d.notifyCompletions);
        boolean notifyPrograms = prefs.getBoolean("notifyPrograms", d.notifyPrograms);
        boolean notifyProgramBlocked = prefs.getBoolean("notifyProgramBlocked", d.notifyProgramBlocked);
        boolean notifyProgramError = prefs.getBoolean("notifyProgramError", d.notifyProgramError);
        boolean notifyProgramDone = prefs.getBoolean("notifyProgramDone", d.notifyProgramDone);
        boolean notifyCache = prefs.getBoolean("notifyCache", d.notifyCache);
        boolean notifyMachine = prefs.getBoolean("notifyMachine", d.notifyMachine);
        boolean notifyUpdates = prefs.getBoolean("notifyUpdates", d.notifyUpdates);
        boolean quietHours = prefs.getBoolean("quietHours", d.quietHours);
        int quietStart = prefs.getInt("quietStart", d.quietStart);
        int quietEnd = prefs.getInt("quietEnd", d.quietEnd);
        float terminalFontSize = prefs.getFloat("terminalFontSize", d.terminalFontSize);
        CursorStyle cursorStyle;
        try {
            String stored = prefs.getString("cursorStyle", CursorStyle.Block.name());
            String name = stored;
            // Same parse-or-fallback pattern as theme: an unknown stored name becomes
            // CursorStyle.Block.
            cursorStyle = CursorStyle.valueOf(name);
        } catch (Throwable e) {
            cursorStyle = CursorStyle.Block;
        }
        int scrollback = prefs.getInt("scrollback", d.scrollback);
        String storedKeys = prefs.getString("toolbarKeys", "ESC CTRL ALT TAB | / - _ ↑ ↓ ← →");
        // Keeps toolbarKeys non-null even if getString returns null, by substituting the same
        // default key list.
        String toolbarKeys = storedKeys == null ? "ESC CTRL ALT TAB | / - _ ↑ ↓ ← →" : storedKeys;
        BellMode bell;
        try {
            String stored = prefs.getString("bell", BellMode.Vibrate.name());
            String name = stored;
            // An unknown bell name falls back to BellMode.Vibrate.
            bell = BellMode.valueOf(name);
        } catch (Throwable e) {
            bell = BellMode.Vibrate;
        }
        // The key is biometricLock; update writes the same key, so the field and key names must
        // stay paired.
        boolean biometric = prefs.getBoolean("biometricLock", d.biometricLock);
        boolean biometricHighRisk = prefs.getBoolean("biometricForHighRisk", d.biometricForHighRisk);
        boolean screenPrivacy = prefs.getBoolean("screenPrivacy", d.screenPrivacy);
        boolean diffWrap = prefs.getBoolean("diffWrap", d.diffWrap);
        boolean enterSends = prefs.getBoolean("enterSends", d.enterSends);
        String asked = prefs.getString("notificationAsk", null);
        boolean legacy = prefs.getBoolean("notificationsAsked", false);
        Object match = null;
        EnumEntries levels = NotificationLevel.entries;
        IndexedIterator iterator = new IndexedIterator(levels, (byte) 0);
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            // The stored name is compared with each level's name; a null asked matches none, so no
            // match is found when the key is absent.
            if (Intrinsics.areEqual(((NotificationLevel) candidate).name(), asked)) {
                match = candidate;
                break;
            }
        }
        NotificationLevel notifications = (NotificationLevel) match;
        // Older installs only stored whether the prompt was shown
        if (notifications == null)
            notifications = legacy ? NotificationLevel.Asked : NotificationLevel.Never;
        boolean dpadVisible = prefs.getBoolean("dpadVisible", d.dpadVisible);
        boolean dpadLocked = prefs.getBoolean("dpadLocked", d.dpadLocked);
        float dpadX = prefs.getFloat("dpadX", d.dpadX);
        float dpadY = prefs.getFloat("dpadY", d.dpadY);
        String storedFit = prefs.getString("terminalFit", "exact");
        // Read from the terminalFit key but stored in the mirrorFit field; update writes it back
        // under terminalFit, so renaming either side breaks the round trip.
        String mirrorFit = storedFit == null ? "exact" : storedFit;
        boolean developerMode = prefs.getBoolean("developerMode", d.developerMode);
        boolean crashReports = prefs.getBoolean("crashReports", d.crashReports);
        // Arguments are positional and must stay in the order of this AppSettings constructor.
        state = StateFlowKt.MutableStateFlow(new AppSettings(
                theme,
                textScale,
                reduceTransparency,
                defaultTab,
                haptics,
                notifyApprovals,
                notifyQuestions,
                notifyFailures,
                notifyCompletions,
                notifyPrograms,
                notifyProgramBlocked,
                notifyProgramError,
                notifyProgramDone,
                notifyCache,
                notifyMachine,
                notifyUpdates,
                quietHours,
                quietStart,
                quietEnd,
                terminalFontSize,
                cursorStyle,
                scrollback,
                toolbarKeys,
                bell,
                biometric,
                biometricHighRisk,
                screenPrivacy,
                diffWrap,
                enterSends,
                notifications,
                dpadVisible,
                dpadLocked,
                dpadX,
                dpadY,
                mirrorFit,
                developerMode,
                crashReports));
        // Consumers get a read-only view so only update can change the value.
        settings = FlowKt.asStateFlow(state);
    }

    public final StateFlow settings;

    /**
     * Returns the value at the moment of the call; it does not follow later updates.
     */
    public final AppSettings current() {
        return (AppSettings) state.getValue();
    }

    /**
     * The notification permission prompt has been answered, granted or not: the level becomes
     * Asked, so the primer is not offered again.
     */
    public final void onNotificationPermissionResult(boolean granted) {
        // Passes NotificationLevel.Asked in the notifications position; granted is not read, so
        // both answers produce the same new state.
        update(settings -> AppSettings.copy((AppSettings) settings, null, 0.0F, false, null, false, false, false, false, false, false, false, false, false, false, false, false, false, 0, 0, 0.0F, null, 0, null, null, false, false, false, false, false, NotificationLevel.Asked, false, false, 0.0F, 0.0F, null, false, false, -536870913, 31));
    }

    public final void update(Function1 e) {
        MutableStateFlow current = state;
        // The function receives the current value and must return a complete AppSettings; the
        // result replaces the old one whole.
        AppSettings updated = (AppSettings) e.invoke(current.getValue());
        // Set before the write to disk, so collectors of settings see the new value first; a
        // StateFlow skips notifying them when the new value equals the old one.
        current.setValue(updated);
        prefs
                .edit()
                .putString("theme", updated.theme.name())
                .putFloat("textScale", updated.textScale)
                .putBoolean("reduceTransparency", updated.reduceTransparency)
                .putString(
                        "defaultTab", updated.defaultTab != null ? updated.defaultTab.getWire() : null)
                .putBoolean("haptics", updated.haptics)
                .putBoolean("notifyApprovals", updated.notifyApprovals)
                .putBoolean("notifyQuestions", updated.notifyQuestions)
                .putBoolean("notifyFailures", updated.notifyFailures)
                .putBoolean("notifyCompletions", updated.notifyCompletions)
                .putBoolean("notifyPrograms", updated.notifyPrograms)
                .putBoolean("notifyProgramBlocked", updated.notifyProgramBlocked)
                .putBoolean("notifyProgramError", updated.notifyProgramError)
                .putBoolean("notifyProgramDone", updated.notifyProgramDone)
                .putBoolean("notifyCache", updated.notifyCache)
                .putBoolean("notifyMachine", updated.notifyMachine)
                .putBoolean("notifyUpdates", updated.notifyUpdates)
                .putBoolean("quietHours", updated.quietHours)
                .putInt("quietStart", updated.quietStart)
                .putInt("quietEnd", updated.quietEnd)
                .putFloat("terminalFontSize", updated.terminalFontSize)
                .putString("cursorStyle", updated.cursorStyle.name())
                .putInt("scrollback", updated.scrollback)
                .putString("toolbarKeys", updated.toolbarKeys)
                .putString("bell", updated.bell.name())
                .putBoolean("biometricLock", updated.biometricLock)
                .putBoolean("biometricForHighRisk", updated.biometricForHighRisk)
                .putBoolean("screenPrivacy", updated.screenPrivacy)
                .putBoolean("diffWrap", updated.diffWrap)
                .putBoolean("enterSends", updated.enterSends)
                .putString("notificationAsk", updated.notifications.name())
                .putBoolean("dpadVisible", updated.dpadVisible)
                .putBoolean("dpadLocked", updated.dpadLocked)
                .putFloat("dpadX", updated.dpadX)
                .putFloat("dpadY", updated.dpadY)
                .putString("terminalFit", updated.mirrorFit)
                .putBoolean("developerMode", updated.developerMode)
                .putBoolean("crashReports", updated.crashReports)
                .apply();
    }

    /** The screens' names for {@link #update}, as they reach the store through the app container. */
    public final void dispatch(Function1 e) {
        update(e);
    }

    /**
     * Same as update.
     */
    public final void emit(Function1 e) {
        update(e);
    }

    /**
     * Same as update.
     */
    public final void post(Function1 e) {
        update(e);
    }
}
