/*
 * Holds one immutable snapshot of the app's preferences: appearance, notification switches, quiet
 * hours, terminal, keypad, privacy and diagnostics. Every instance is built by the 37-argument
 * constructor. The int constructor and copy both end in it, so the four mirror fields at the
 * bottom are always derived from the same arguments they repeat. copy takes a full set of new
 * values plus two bit masks, and for each set bit it substitutes the original's value before
 * constructing. The eleven notification switches are also passed up to NotificationPrefs, and a
 * static table maps toolbar key labels to the keys they send.
 */
package unnamed;
import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import com.privinix.mobile.protocol.WorkspaceTab;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Equality, hashing and printing cover only the 37 constructor fields and leave out the four
 * mirror fields; since each mirror is computed from a compared field, equal objects still carry
 * equal mirror inputs.
 */
public final class AppSettings extends NotificationPrefs {
    public final ThemeMode theme;
    public final float textScale;
    public final boolean reduceTransparency;
    public final WorkspaceTab defaultTab;
    public final boolean haptics;
    /**
     * notifyApprovals through notifyUpdates are eleven switches; they are handed to
     * NotificationPrefs in this same order and also stored in these fields.
     */
    public final boolean notifyApprovals;
    public final boolean notifyQuestions;
    public final boolean notifyFailures;
    public final boolean notifyCompletions;
    public final boolean notifyPrograms;
    public final boolean notifyProgramBlocked;
    public final boolean notifyProgramError;
    public final boolean notifyProgramDone;
    public final boolean notifyCache;
    public final boolean notifyMachine;
    public final boolean notifyUpdates;
    /**
     * quietHours, quietStart and quietEnd are stored exactly as passed, with no range check; the
     * int constructor starts quietStart at 1320 and picks quietEnd from a bit of its argument.
     */
    public final boolean quietHours;
    public final int quietStart;
    public final int quietEnd;
    public final float terminalFontSize;
    public final CursorStyle cursorStyle;
    public final int scrollback;
    /**
     * The default value is a space-separated list of labels; the string is stored as given, and
     * quickKeys holds the same reference.
     */
    public final String toolbarKeys;
    public final BellMode bell;
    public final boolean biometricLock;
    public final boolean biometricForHighRisk;
    public final boolean screenPrivacy;
    public final boolean diffWrap;
    public final boolean enterSends;
    public final NotificationLevel notifications;
    public final boolean dpadVisible;
    public final boolean dpadLocked;
    /**
     * dpadX and dpadY are stored unclamped; the int constructor starts them at 0.5 and 1.0.
     */
    public final float dpadX;
    public final float dpadY;
    /**
     * Compared by value in equals, unlike the enum fields; the int constructor sets it to "exact".
     */
    public final String mirrorFit;
    public final boolean developerMode;
    public final boolean crashReports;
    /** The terminal panel's names for the cursor style, the bell, the toolbar keys and the keypad's being shown. */
    public final CursorStyle terminalStyle;
    /**
     * Each constructor call builds a new TerminalOptions from bell, so no two AppSettings share
     * one, and a copy rebuilds it from whatever bell the copy ends up with.
     */
    public final TerminalOptions terminalOptions;
    public final String quickKeys;
    public final boolean showKeyBar;

    public AppSettings(
            ThemeMode theme,
            float textScale,
            boolean reduceTransparency,
            WorkspaceTab defaultTab,
            boolean haptics,
            boolean notifyApprovals,
            boolean notifyQuestions,
            boolean notifyFailures,
            boolean notifyCompletions,
            boolean notifyPrograms,
            boolean notifyProgramBlocked,
            boolean notifyProgramError,
            boolean notifyProgramDone,
            boolean notifyCache,
            boolean notifyMachine,
            boolean notifyUpdates,
            boolean quietHours,
            int quietStart,
            int quietEnd,
            float terminalFontSize,
            CursorStyle cursorStyle,
            int scrollback,
            String toolbarKeys,
            BellMode bell,
            boolean biometricLock,
            boolean biometricForHighRisk,
            boolean screenPrivacy,
            boolean diffWrap,
            boolean enterSends,
            NotificationLevel notifications,
            boolean dpadVisible,
            boolean dpadLocked,
            float dpadX,
            float dpadY,
            String mirrorFit,
            boolean developerMode,
            boolean crashReports) {
        // The superclass receives the notification switches before any field here is assigned; the
        // same values are then stored again in this class's own fields below.
        super(notifyApprovals, notifyQuestions, notifyFailures, notifyCompletions, notifyPrograms, notifyProgramBlocked,
                notifyProgramError, notifyProgramDone, notifyCache, notifyMachine, notifyUpdates);
        this.theme = theme;
        this.textScale = textScale;
        this.reduceTransparency = reduceTransparency;
        this.defaultTab = defaultTab;
        this.haptics = haptics;
        this.notifyApprovals = notifyApprovals;
        this.notifyQuestions = notifyQuestions;
        this.notifyFailures = notifyFailures;
        this.notifyCompletions = notifyCompletions;
        this.notifyPrograms = notifyPrograms;
        this.notifyProgramBlocked = notifyProgramBlocked;
        this.notifyProgramError = notifyProgramError;
        this.notifyProgramDone = notifyProgramDone;
        this.notifyCache = notifyCache;
        this.notifyMachine = notifyMachine;
        this.notifyUpdates = notifyUpdates;
        this.quietHours = quietHours;
        this.quietStart = quietStart;
        this.quietEnd = quietEnd;
        this.terminalFontSize = terminalFontSize;
        this.cursorStyle = cursorStyle;
        this.scrollback = scrollback;
        this.toolbarKeys = toolbarKeys;
        this.bell = bell;
        this.biometricLock = biometricLock;
        this.biometricForHighRisk = biometricForHighRisk;
        this.screenPrivacy = screenPrivacy;
        this.diffWrap = diffWrap;
        this.enterSends = enterSends;
        this.notifications = notifications;
        this.dpadVisible = dpadVisible;
        this.dpadLocked = dpadLocked;
        this.dpadX = dpadX;
        this.dpadY = dpadY;
        this.mirrorFit = mirrorFit;
        this.developerMode = developerMode;
        this.crashReports = crashReports;
        // The mirrors are filled from the constructor arguments rather than read back from other
        // fields, so each one matches its source whichever path built the object.
        this.terminalStyle = cursorStyle;
        this.terminalOptions = new TerminalOptions(bell);
        this.quickKeys = toolbarKeys;
        this.showKeyBar = dpadVisible;
    }

    // Toolbar key labels mapped to the keys they send, including F1–F12.
    public static final LinkedHashMap keysByName;

    static {
        // enter is captured once, so the ENTER label and the ↵ label map to the very same
        // ScrollDirection value.
        ScrollDirection enter;
        // mapOf keeps the pairs in their listed order, and that order becomes the start of
        // keysByName's iteration order.
        Map fixedKeys = MapsKt.mapOf(
                new Pair("ESC", ScrollDirection.Escape),
                new Pair("TAB", ScrollDirection.Tab),
                new Pair("ENTER", enter = ScrollDirection.Enter),
                new Pair("↵", enter),
                new Pair("BS", ScrollDirection.Backspace),
                new Pair("↑", ScrollDirection.Up),
                new Pair("↓", ScrollDirection.Down),
                new Pair("←", ScrollDirection.Left),
                new Pair("→", ScrollDirection.Right),
                new Pair("HOME", ScrollDirection.Home),
                new Pair("END", ScrollDirection.End),
                new Pair("PGUP", ScrollDirection.PageUp),
                new Pair("PGDN", ScrollDirection.PageDown),
                new Pair("DEL", ScrollDirection.Delete));
        // IntRange(1, 12) includes both ends, giving the twelve names F1 through F12.
        IntProgression range = new IntRange(1, 12);
        // An IntRange is not a Collection, so collectionSizeOrDefault returns the fallback 10
        // instead of counting twelve elements; the map still grows if it needs to.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(range, 10));
        // The initial capacity is raised to at least 16; for example, a computed 14 becomes 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map functionKeys = new LinkedHashMap<>(initialCapacity);
        Iterator iterator = range.iterator();
        // Casting to the Kotlin iterator types lets nextInt return primitive ints without boxing.
        while (((IntProgressionIterator) iterator).hasNext()) {
            int n = ((IntIterator) iterator).nextInt();
            // Each key is looked up by its name, so ScrollDirection must have a value for every
            // name F1 through F12. Any exception thrown here escapes the static initializer and
            // stops AppSettings from loading.
            functionKeys.put("F" + n, ScrollDirection.valueOf("F" + n));
        }
        // plus copies fixedKeys into a LinkedHashMap and then adds functionKeys, which is what the
        // cast relies on. The result iterates the fixed labels first and F1 to F12 last, and
        // because no label is in both maps, nothing is overwritten.
        keysByName = (LinkedHashMap) MapsKt.plus(fixedKeys, functionKeys);
    }

    /**
     * Builds the default settings, and only three values depend on defaults. Bit 0x100 turns
     * notifyCompletions on, bit 0x10000 turns quietHours off, and bit 0x40000 picks 480 instead of
     * 450 for quietEnd. For example, defaults = 0x40100 gives notifyCompletions true, quietHours
     * true and quietEnd 480, while defaults = 0 gives false, true and 450. All other bits are
     * ignored.
     */
    public AppSettings(int defaults) {
        // The arguments follow the main constructor's order: defaultTab starts null, notifyCache
        // and the three privacy and biometric switches start off, diffWrap starts on, and
        // notifications starts at NotificationLevel.Never.
        this(
                ThemeMode.Light,
                1.0f,
                false,
                null,
                true,
                true,
                true,
                true,
                (defaults & 0x100) != 0,
                true,
                true,
                true,
                true,
                false,
                true,
                true,
                (0x10000 & defaults) == 0,
                1320,
                (defaults & 0x40000) != 0 ? 480 : 450,
                13f,
                CursorStyle.Block,
                10000,
                "ESC CTRL ALT TAB | / - _ ↑ ↓ ← →",
                BellMode.Vibrate,
                false,
                false,
                false,
                true,
                false,
                NotificationLevel.Never,
                false,
                false,
                0.5f,
                1.0f,
                "exact",
                false,
                true);
    }

    // Each set bit in the masks takes that field from the original.
    public static AppSettings copy(
            AppSettings original,
            ThemeMode theme,
            float textScale,
            boolean reduceTransparency,
            WorkspaceTab defaultTab,
            boolean haptics,
            boolean notifyApprovals,
            boolean notifyQuestions,
            boolean notifyFailures,
            boolean notifyCompletions,
            boolean notifyPrograms,
            boolean notifyProgramBlocked,
            boolean notifyProgramError,
            boolean notifyProgramDone,
            boolean notifyCache,
            boolean notifyMachine,
            boolean notifyUpdates,
            boolean quietHours,
            int quietStart,
            int quietEnd,
            float terminalFontSize,
            CursorStyle cursorStyle,
            int scrollback,
            String toolbarKeys,
            BellMode bell,
            boolean biometricLock,
            boolean biometricForHighRisk,
            boolean screenPrivacy,
            boolean diffWrap,
            boolean enterSends,
            NotificationLevel notifications,
            boolean dpadVisible,
            boolean dpadLocked,
            float dpadX,
            float dpadY,
            String mirrorFit,
            boolean developerMode,
            boolean crashReports,
            int mask,
            int mask2) {
        // Bit k of mask stands for the parameter at position k after original, from theme at bit 0
        // to dpadLocked at bit 31. For example, mask = 0x30 keeps haptics and notifyApprovals from
        // original and takes every other value from the arguments. original is read only for set
        // bits, so when both masks are zero it is never touched.
        if ((mask & 1) != 0) {
            theme = original.theme;
        }
        if ((mask & 2) != 0) {
            textScale = original.textScale;
        }
        if ((mask & 4) != 0) {
            reduceTransparency = original.reduceTransparency;
        }
        if ((mask & 8) != 0) {
            defaultTab = original.defaultTab;
        }
        if ((mask & 16) != 0) {
            haptics = original.haptics;
        }
        if ((mask & 32) != 0) {
            notifyApprovals = original.notifyApprovals;
        }
        if ((mask & 64) != 0) {
            notifyQuestions = original.notifyQuestions;
        }
        if ((mask & 128) != 0) {
            notifyFailures = original.notifyFailures;
        }
        if ((mask & 256) != 0) {
            notifyCompletions = original.notifyCompletions;
        }
        if ((mask & 512) != 0) {
            notifyPrograms = original.notifyPrograms;
        }
        if ((mask & 1024) != 0) {
            notifyProgramBlocked = original.notifyProgramBlocked;
        }
        if ((mask & 2048) != 0) {
            notifyProgramError = original.notifyProgramError;
        }
        if ((mask & 4096) != 0) {
            notifyProgramDone = original.notifyProgramDone;
        }
        if ((mask & 8192) != 0) {
            notifyCache = original.notifyCache;
        }
        if ((mask & 16384) != 0) {
            notifyMachine = original.notifyMachine;
        }
        if ((mask & 32768) != 0) {
            notifyUpdates = original.notifyUpdates;
        }
        if ((mask & 65536) != 0) {
            quietHours = original.quietHours;
        }
        if ((mask & 131072) != 0) {
            quietStart = original.quietStart;
        }
        if ((mask & 262144) != 0) {
            quietEnd = original.quietEnd;
        }
        if ((mask & 524288) != 0) {
            terminalFontSize = original.terminalFontSize;
        }
        if ((mask & 1048576) != 0) {
            cursorStyle = original.cursorStyle;
        }
        if ((mask & 2097152) != 0) {
            scrollback = original.scrollback;
        }
        if ((mask & 4194304) != 0) {
            toolbarKeys = original.toolbarKeys;
        }
        if ((mask & 8388608) != 0) {
            bell = original.bell;
        }
        if ((mask & 16777216) != 0) {
            biometricLock = original.biometricLock;
        }
        if ((mask & 33554432) != 0) {
            biometricForHighRisk = original.biometricForHighRisk;
        }
        if ((mask & 67108864) != 0) {
            screenPrivacy = original.screenPrivacy;
        }
        // Bit 0x8000000 keeps diffWrap, the argument after screenPrivacy; enterSends therefore
        // sits at bit 0x10000000.
        if ((mask & 134217728) != 0) {
            diffWrap = original.diffWrap;
        }
        if ((mask & 268435456) != 0) {
            enterSends = original.enterSends;
        }
        if ((mask & 536870912) != 0) {
            notifications = original.notifications;
        }
        if ((mask & 1073741824) != 0) {
            dpadVisible = original.dpadVisible;
        }
        // -2147483648 is 0x80000000, the sign bit, which belongs to dpadLocked as the
        // thirty-second field.
        if ((mask & -2147483648) != 0) {
            dpadLocked = original.dpadLocked;
        }
        // mask2 continues where mask runs out of bits: dpadX is at bit 0 and crashReports at bit
        // 4, so mask2 = 0x1F keeps all five trailing fields.
        if ((mask2 & 1) != 0) {
            dpadX = original.dpadX;
        }
        if ((mask2 & 2) != 0) {
            dpadY = original.dpadY;
        }
        if ((mask2 & 4) != 0) {
            mirrorFit = original.mirrorFit;
        }
        if ((mask2 & 8) != 0) {
            developerMode = original.developerMode;
        }
        if ((mask2 & 16) != 0) {
            crashReports = original.crashReports;
        }
        // diffWrap comes from original only when its bit is set, like every other field.
        return new AppSettings(
                theme, textScale, reduceTransparency, defaultTab, haptics,
                notifyApprovals, notifyQuestions, notifyFailures, notifyCompletions,
                notifyPrograms, notifyProgramBlocked, notifyProgramError, notifyProgramDone,
                notifyCache, notifyMachine, notifyUpdates, quietHours, quietStart, quietEnd,
                terminalFontSize, cursorStyle, scrollback, toolbarKeys, bell, biometricLock,
                biometricForHighRisk, screenPrivacy, diffWrap, enterSends, notifications,
                dpadVisible, dpadLocked, dpadX, dpadY, mirrorFit, developerMode, crashReports);
    }

    /** copy under the name the compiled callers give it (Kotlin's data-class copy with its default masks). */
    public static AppSettings copy$default(AppSettings original, ThemeMode theme, float textScale, boolean reduceTransparency,
            WorkspaceTab defaultTab, boolean haptics, boolean notifyApprovals, boolean notifyQuestions, boolean notifyFailures,
            boolean notifyCompletions, boolean notifyPrograms, boolean notifyProgramBlocked, boolean notifyProgramError,
            boolean notifyProgramDone, boolean notifyCache, boolean notifyMachine, boolean notifyUpdates, boolean quietHours,
            int quietStart, int quietEnd, float terminalFontSize, CursorStyle cursorStyle, int scrollback, String toolbarKeys,
            BellMode bell, boolean biometricLock, boolean biometricForHighRisk, boolean screenPrivacy, boolean diffWrap, boolean enterSends,
            NotificationLevel notifications, boolean dpadVisible, boolean dpadLocked, float dpadX, float dpadY, String mirrorFit,
            boolean developerMode, boolean crashReports, int mask, int mask2) {
        // Forwards every argument and both masks unchanged, so the bits mean exactly what they
        // mean in copy.
        return copy(original, theme, textScale, reduceTransparency, defaultTab, haptics, notifyApprovals, notifyQuestions,
                notifyFailures, notifyCompletions, notifyPrograms, notifyProgramBlocked, notifyProgramError, notifyProgramDone,
                notifyCache, notifyMachine, notifyUpdates, quietHours, quietStart, quietEnd, terminalFontSize, cursorStyle,
                scrollback, toolbarKeys, bell, biometricLock, biometricForHighRisk, screenPrivacy, diffWrap, enterSends, notifications,
                dpadVisible, dpadLocked, dpadX, dpadY, mirrorFit, developerMode, crashReports, mask, mask2);
    }

    /**
     * Compares the 37 constructor fields in declaration order and returns at the first difference.
     * theme, defaultTab, cursorStyle, bell and notifications are compared by reference, and the
     * two strings by value through ObjectUtils.equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because AppSettings is final, passing instanceof means o is exactly this class; null
        // also fails here.
        if (!(o instanceof AppSettings)) {
            return false;
        }
        AppSettings other = (AppSettings) o;
        if (theme != other.theme) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and treats 0.0 and -0.0 as different, which
        // matches Float.hashCode below, so equal objects hash alike.
        if (Float.compare(textScale, other.textScale) != 0) {
            return false;
        }
        if (reduceTransparency != other.reduceTransparency) {
            return false;
        }
        if (defaultTab != other.defaultTab) {
            return false;
        }
        if (haptics != other.haptics) {
            return false;
        }
        if (notifyApprovals != other.notifyApprovals) {
            return false;
        }
        if (notifyQuestions != other.notifyQuestions) {
            return false;
        }
        if (notifyFailures != other.notifyFailures) {
            return false;
        }
        if (notifyCompletions != other.notifyCompletions) {
            return false;
        }
        if (notifyPrograms != other.notifyPrograms) {
            return false;
        }
        if (notifyProgramBlocked != other.notifyProgramBlocked) {
            return false;
        }
        if (notifyProgramError != other.notifyProgramError) {
            return false;
        }
        if (notifyProgramDone != other.notifyProgramDone) {
            return false;
        }
        if (notifyCache != other.notifyCache) {
            return false;
        }
        if (notifyMachine != other.notifyMachine) {
            return false;
        }
        if (notifyUpdates != other.notifyUpdates) {
            return false;
        }
        if (quietHours != other.quietHours) {
            return false;
        }
        if (quietStart != other.quietStart) {
            return false;
        }
        if (quietEnd != other.quietEnd) {
            return false;
        }
        if (Float.compare(terminalFontSize, other.terminalFontSize) != 0) {
            return false;
        }
        if (cursorStyle != other.cursorStyle) {
            return false;
        }
        if (scrollback != other.scrollback) {
            return false;
        }
        if (!ObjectUtils.equal(toolbarKeys, other.toolbarKeys)) {
            return false;
        }
        if (bell != other.bell) {
            return false;
        }
        if (biometricLock != other.biometricLock) {
            return false;
        }
        if (biometricForHighRisk != other.biometricForHighRisk) {
            return false;
        }
        if (screenPrivacy != other.screenPrivacy) {
            return false;
        }
        if (diffWrap != other.diffWrap) {
            return false;
        }
        if (enterSends != other.enterSends) {
            return false;
        }
        if (notifications != other.notifications) {
            return false;
        }
        if (dpadVisible != other.dpadVisible) {
            return false;
        }
        if (dpadLocked != other.dpadLocked) {
            return false;
        }
        if (Float.compare(dpadX, other.dpadX) != 0) {
            return false;
        }
        if (Float.compare(dpadY, other.dpadY) != 0) {
            return false;
        }
        if (!ObjectUtils.equal(mirrorFit, other.mirrorFit)) {
            return false;
        }
        if (developerMode != other.developerMode) {
            return false;
        }
        if (crashReports != other.crashReports) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same 37 fields, in the order equals uses, multiplying by 31 at each step and
     * letting int overflow wrap around. defaultTab adds 0 when it is null, which is how the int
     * constructor leaves it.
     */
    @Override
    public int hashCode() {
        int result = theme.hashCode();
        result = result * 31 + Float.hashCode(textScale);
        result = result * 31 + Boolean.hashCode(reduceTransparency);
        result = result * 31 + (defaultTab == null ? 0 : defaultTab.hashCode());
        result = result * 31 + Boolean.hashCode(haptics);
        result = result * 31 + Boolean.hashCode(notifyApprovals);
        result = result * 31 + Boolean.hashCode(notifyQuestions);
        result = result * 31 + Boolean.hashCode(notifyFailures);
        result = result * 31 + Boolean.hashCode(notifyCompletions);
        result = result * 31 + Boolean.hashCode(notifyPrograms);
        result = result * 31 + Boolean.hashCode(notifyProgramBlocked);
        result = result * 31 + Boolean.hashCode(notifyProgramError);
        result = result * 31 + Boolean.hashCode(notifyProgramDone);
        result = result * 31 + Boolean.hashCode(notifyCache);
        result = result * 31 + Boolean.hashCode(notifyMachine);
        result = result * 31 + Boolean.hashCode(notifyUpdates);
        result = result * 31 + Boolean.hashCode(quietHours);
        result = result * 31 + Integer.hashCode(quietStart);
        result = result * 31 + Integer.hashCode(quietEnd);
        result = result * 31 + Float.hashCode(terminalFontSize);
        result = result * 31 + cursorStyle.hashCode();
        result = result * 31 + Integer.hashCode(scrollback);
        result = result * 31 + toolbarKeys.hashCode();
        result = result * 31 + bell.hashCode();
        result = result * 31 + Boolean.hashCode(biometricLock);
        result = result * 31 + Boolean.hashCode(biometricForHighRisk);
        result = result * 31 + Boolean.hashCode(screenPrivacy);
        result = result * 31 + Boolean.hashCode(diffWrap);
        result = result * 31 + Boolean.hashCode(enterSends);
        result = result * 31 + notifications.hashCode();
        result = result * 31 + Boolean.hashCode(dpadVisible);
        result = result * 31 + Boolean.hashCode(dpadLocked);
        result = result * 31 + Float.hashCode(dpadX);
        result = result * 31 + Float.hashCode(dpadY);
        result = result * 31 + mirrorFit.hashCode();
        result = result * 31 + Boolean.hashCode(developerMode);
        result = result * 31 + Boolean.hashCode(crashReports);
        return result;
    }

    /**
     * Prints the 37 constructor fields in declaration order as name=value pairs; the four mirror
     * fields are not printed.
     */
    @Override
    public String toString() {
        return "AppSettings(theme=" + theme + ", textScale=" + textScale
                + ", reduceTransparency=" + reduceTransparency
                + ", defaultTab=" + defaultTab
                + ", haptics=" + haptics
                + ", notifyApprovals=" + notifyApprovals
                + ", notifyQuestions=" + notifyQuestions
                + ", notifyFailures=" + notifyFailures
                + ", notifyCompletions=" + notifyCompletions
                + ", notifyPrograms=" + notifyPrograms
                + ", notifyProgramBlocked=" + notifyProgramBlocked
                + ", notifyProgramError=" + notifyProgramError
                + ", notifyProgramDone=" + notifyProgramDone
                + ", notifyCache=" + notifyCache
                + ", notifyMachine=" + notifyMachine
                + ", notifyUpdates=" + notifyUpdates
                + ", quietHours=" + quietHours
                + ", quietStart=" + quietStart
                + ", quietEnd=" + quietEnd
                + ", terminalFontSize=" + terminalFontSize
                + ", cursorStyle=" + cursorStyle
                + ", scrollback=" + scrollback
                + ", toolbarKeys=" + toolbarKeys
                + ", bell=" + bell
                + ", biometricLock=" + biometricLock
                + ", biometricForHighRisk=" + biometricForHighRisk
                + ", screenPrivacy=" + screenPrivacy
                + ", diffWrap=" + diffWrap
                + ", enterSends=" + enterSends
                + ", notifications=" + notifications
                + ", dpadVisible=" + dpadVisible
                + ", dpadLocked=" + dpadLocked
                + ", dpadX=" + dpadX
                + ", dpadY=" + dpadY
                + ", mirrorFit=" + mirrorFit
                + ", developerMode=" + developerMode
                + ", crashReports=" + crashReports + ")";
    }
}
