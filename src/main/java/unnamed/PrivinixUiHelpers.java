/*
 * Turns ProgramStatus records into labels, ranks, display states, filtered lists and per-terminal
 * groups, and also cleans up text, caches two vector icons on first use, and builds Compose UI for
 * a file viewer and a git action result screen. The status helpers share one scheme: a
 * ProgramState becomes a case number through PrivinixUiWhenMappings, and ProgramKind may then
 * refine it. fileViewerScreen calls breadcrumbs, chip, loadingSkeleton and codeView, while
 * gitActionResultScreen calls pullRequestSection, chipRow and getAddIcon. Each composable reads
 * its remembered values from the composer by position, so the order of rememberedValue calls must
 * stay the same on every composition.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.FileChange;
import com.privinix.mobile.protocol.FileContent;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.ProgramKind;
import com.privinix.mobile.protocol.ProgramState;
import com.privinix.mobile.protocol.ProgramStatus;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.Workspace;
import com.privinix.mobile.ui.nav.FileRoute;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

public abstract class PrivinixUiHelpers {
    /**
     * Null until the first call to getAddIcon fills it. Every later call returns this same
     * instance.
     */
    public static ImageVector cachedAddIcon;
    /**
     * The same lazy cache, filled and read by getAltRouteIcon.
     */
    public static ImageVector cachedAltRouteIcon;
    public static final float[] lookupTable = new float[91];
    /**
     * A single zero-length array can stand for an empty stack trace wherever one is needed,
     * because an empty array has no elements to change.
     */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    /**
     * Each of these is a plain new Object, so equality between them reduces to identity and no two
     * of them ever compare equal.
     */
    public static final Object LocalAppGraph = new Object();
    public static final Object LocalAppShell = new Object();
    public static final Object LocalAppColors = new Object();
    public static final Object LocalAppSentry = new Object();
    /**
     * Holds the coroutine library's COROUTINE_SUSPENDED singleton. A suspending call returns this
     * value when it suspends instead of finishing.
     */
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons suspendedMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    public static final Object LocalSafeAreaPadding = new Object();

    /**
     * True only when the state is non-null and persistent and the record is marked seen. A null
     * state always gives false.
     */
    public static final boolean isSeenPersistent(ProgramStatus programStatus) {
        // getClass() does nothing with its result. It forces a NullPointerException on a null
        // argument before any other work, and the other helpers open the same way.
        programStatus.getClass();
        ProgramState state = programStatus.getState();
        return state != null && state.isPersistent() && programStatus.getSeen();
    }

    public static final String getStatusLabel(ProgramStatus programStatus) {
        programStatus.getClass();
        ProgramState state = programStatus.getState();
        // Turns the enum's ordinal into the case number the branches below test. A null state
        // becomes -1 and is labelled "Unknown".
        int mapped = state == null ? -1 : PrivinixUiWhenMappings.$SwitchMap$com$privinix$mobile$protocol$ProgramState[state.ordinal()];
        if (mapped == -1) {
            return "Unknown";
        }
        // Case 1 is the only state whose label depends on kind. Kind cases 1 to 3 give the three
        // specific texts, and a null kind falls back to "Needs attention".
        if (mapped == 1) {
            ProgramKind kind = programStatus.getKind();
            int kindMapped = kind == null ? -1 : PrivinixUiWhenMappings.$SwitchMap$com$privinix$mobile$protocol$ProgramKind[kind.ordinal()];
            if (kindMapped == -1) {
                return "Needs attention";
            }
            if (kindMapped == 1) {
                return "Needs permission";
            }
            if (kindMapped == 2) {
                return "Needs authentication";
            }
            if (kindMapped == 3) {
                return "Has a question";
            }
            // A kind whose case number is none of 1 to 3 ends in Errors.noWhenBranchMatched. The
            // return null after it only completes the method.
            Errors.noWhenBranchMatched();
            return null;
        }
        if (mapped == 2) {
            return "Failed";
        }
        if (mapped == 3) {
            return "Done";
        }
        if (mapped == 4) {
            // A non-null percent is cut to its integer part by intValue, so 42.7 shows as "Working
            // · 42%". Without a percent the label is plain "Working".
            Number percent = programStatus.getPercent();
            if (percent != null) {
                return "Working \u00b7 " + percent.intValue() + "%";
            }
            return "Working";
        }
        if (mapped == 5) {
            return "Idle";
        }
        // A state case number outside 1 to 5 reaches Errors.noWhenBranchMatched here, just as an
        // unknown kind does above.
        Errors.noWhenBranchMatched();
        return null;
    }

    /**
     * The order of a terminal's program records (ProgramGroup's STATUS_ORDER): the higher status rank
     * first, so the record a card shows is the one that most needs the user.
     */
    public static final TextStyleHolder STATUS_ORDER = (a, b) -> Integer.compare(getStatusRank((ProgramStatus) b), getStatusRank((ProgramStatus) a));

    /**
     * Scores a record for STATUS_ORDER. The state's case number picks a tier of 50, 40, 30, 20 or
     * 10, or 0 for a null state, and the kind adds 3, 2 or 1, or 0 for a null kind. The kind adds
     * at most 3, so it orders records only within one tier and never lifts a record into the next
     * tier.
     */
    public static final int getStatusRank(ProgramStatus programStatus) {
        programStatus.getClass();
        ProgramState state = programStatus.getState();
        int mapped = state == null ? -1 : PrivinixUiWhenMappings.$SwitchMap$com$privinix$mobile$protocol$ProgramState[state.ordinal()];
        int kindRank = 0;
        int stateRank;
        // Worked example: a case-1 record of kind case 1 scores 50 + 3 = 53. The same state with
        // no kind scores 50. A record with no state scores 0 plus its kind rank, at most 3, which
        // puts it below every record that has a state.
        if (mapped == -1) {
            stateRank = 0;
        } else if (mapped == 1) {
            stateRank = 50;
        } else if (mapped == 2) {
            stateRank = 40;
        } else if (mapped == 3) {
            stateRank = 30;
        } else if (mapped == 4) {
            stateRank = 20;
        } else if (mapped == 5) {
            stateRank = 10;
        } else {
            Errors.noWhenBranchMatched();
            return 0;
        }
        ProgramKind kind = programStatus.getKind();
        int kindMapped = kind == null ? -1 : PrivinixUiWhenMappings.$SwitchMap$com$privinix$mobile$protocol$ProgramKind[kind.ordinal()];
        // A null kind leaves kindRank at its initial 0. Only kinds that map to 1, 2 or 3 add
        // anything.
        if (kindMapped != -1) {
            if (kindMapped == 1) {
                kindRank = 3;
            } else if (kindMapped == 2) {
                kindRank = 2;
            } else if (kindMapped == 3) {
                kindRank = 1;
            } else {
                Errors.noWhenBranchMatched();
                return 0;
            }
        }
        // The tiers are 10 apart and kindRank is at most 3, so the sum never reaches the next
        // tier.
        return stateRank + kindRank;
    }

    /**
     * Only the state matters here; kind and percent are ignored. Cases 1 to 4 map to Needs,
     * Failed, Done and Working. Every other outcome, including a null state (-1) and case 5, falls
     * through to Idle, so unlike getStatusLabel this method never reaches noWhenBranchMatched.
     */
    public static final AgentStatus toDisplayState(ProgramStatus programStatus) {
        programStatus.getClass();
        ProgramState state = programStatus.getState();
        int mapped = state == null ? -1 : PrivinixUiWhenMappings.$SwitchMap$com$privinix$mobile$protocol$ProgramState[state.ordinal()];
        if (mapped == 1) {
            return AgentStatus.Needs;
        }
        if (mapped == 2) {
            return AgentStatus.Failed;
        }
        if (mapped == 3) {
            return AgentStatus.Done;
        }
        if (mapped == 4) {
            return AgentStatus.Working;
        }
        return AgentStatus.Idle;
    }

    public static final List filterUnseen(List list, boolean onlyUnseen) {
        list.getClass();
        // With onlyUnseen false the caller's own list instance comes back, not a copy, so a later
        // change to either list shows in the other.
        if (!onlyUnseen) {
            return list;
        }
        // Builds a new list that keeps the input order. Records with a null or non-persistent
        // state are always dropped.
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : list) {
            ProgramStatus programStatus = (ProgramStatus) obj;
            ProgramState state = programStatus.getState();
            // This is the unseen side of isSeenPersistent: a persistent record passes here exactly
            // when isSeenPersistent would return false for it.
            if (state != null && state.isPersistent() && !programStatus.getSeen()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Lowercases every char and puts one underscore before each char that Character.isUpperCase
     * accepts, so "fooBar" becomes "foo_bar". The test runs per char, wherever the char sits. A
     * null str throws at str.length().
     */
    public static final String toSnakeCase(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (Character.isUpperCase(charAt)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(charAt));
        }
        return sb.toString();
    }

    /**
     * Counts the '/' chars in the record id: "a/b/c" gives 2, and an id with no slash gives 0. A
     * null id also gives 0. The result counts separators, which is one less than the number of
     * pieces the id splits into.
     */
    public static final int countPathSegments(ProgramStatus programStatus) {
        programStatus.getClass();
        CharSequence recordId = programStatus.getRecordId();
        if (recordId != null) {
            int i = 0;
            for (int i2 = 0; i2 < recordId.length(); i2++) {
                if (recordId.charAt(i2) == '/') {
                    i++;
                }
            }
            return i;
        }
        return 0;
    }

    /**
     * Draws a directory path as one styled line of text, with the pieces between '/' chars joined
     * by " › ". Colours come from ThemeLocals.colors and the caption style from
     * ThemeLocals.typography.
     */
    public static final void breadcrumbs(String path, Composer composer, int changed) {
        composer.startRestartGroup(1476713973);
        // ORs 4 into changed when the composer sees a new path and 2 when it sees the same one,
        // which fills the path slot that the test below reads.
        int dirty = changed | (composer.changed(path) ? 4 : 2);
        int index = 0;
        // dirty & 3 keeps bit 0 and the low bit of path's slot. It equals 2 only when path
        // compared unchanged and bit 0 is clear. In that case, if the composer allows skipping,
        // skipToGroupEnd keeps the previous output.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.colors);
            // Splits on '/' only. The trailing 6 is passed to TextFunctions.split as given.
            List segments = TextFunctions.split(path, new char[]{'/'}, 6);
            AnnotatedString.Builder text = new AnnotatedString.Builder();
            for (Object segment : segments) {
                int next = index + 1;
                // index counts up from 0, so it can turn negative only through int overflow. That
                // case goes to CollectionsKt.throwIndexOverflow instead of styling the wrong
                // piece.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String part = (String) segment;
                // The separator goes before every piece except the first, so n pieces get n - 1
                // separators and "src/ui/nav" reads "src › ui › nav". Push and pop sit in
                // try/finally, so the style span closes even if append throws.
                if (index > 0) {
                    int separatorStyle = text.pushStyle(TextStyleSpec.span(colors.faintText, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65534));
                    try {
                        text.append(" \u203a ");
                    } finally {
                        text.pop(separatorStyle);
                    }
                }
                // Only the last piece gets textSecondary and the earlier pieces get textMuted, so
                // in "src › ui › nav" only "nav" stands out.
                int partStyle = text.pushStyle(TextStyleSpec.span(index == segments.size() - 1 ? colors.textSecondary : colors.textMuted, 0L, null,
                        null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    text.append(part);
                } finally {
                    text.pop(partStyle);
                }
                index = next;
            }
            // The theme's caption style is copied with its size set to 11.5 sp, and the finished
            // AnnotatedString is drawn with it.
            TextKt.annotatedText(text.toAnnotatedString(), null, 0L, 0L, 0L, null, 0L, 4, false, 1, 0, null, null,
                    nx5.a(((PrivinixTypography) composer.consume(ThemeLocals.typography)).caption, 0L, UnitForwarders.sp(11.5), null, null, null,
                            0L, 0L, null, null, 16777213),
                    composer, 0, 24960, 241662);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a StringActionLambda holding path and the original changed. The composer
            // runs it to recompose this call on its own.
            scope.updateScope(new StringActionLambda(path, changed, (byte) 5));
        }
    }

    /**
     * Every whitespace run, including tab, CR and LF, turns into a single space, and only when
     * text already precedes it. Leading and trailing whitespace therefore never reaches the
     * output. The loop stops once the builder holds more than i chars. It keeps i chars, trims
     * them through TextFunctions.trimEnd and adds an ellipsis, so the result can be one char longer than i.
     */
    /** truncateText under the obfuscated name ComposeContentLambda2 kind 28 calls it by. */
    public static String n(int i, String str) {
        return truncateText(i, str);
    }

    /**
     * Worked example with i = 5 and "  hello   world". The leading spaces add nothing because the
     * builder is empty. "hello" fills the builder to 5 chars, and the loop keeps going because 5
     * <= 5. The next space run marks a pending space, and "w" then adds " w", for 7 chars. Since 7
     * > 5 the loop ends, the first 5 chars "hello" are kept, and "…" is added, giving "hello…". A
     * null or empty str returns "" whatever i is.
     */
    public static final String truncateText(int i, String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        // The initial capacity only sizes the builder and has no effect on the result.
        StringBuilder sb = new StringBuilder(Math.min(str.length(), i + 1));
        boolean pendingSpace = false;
        int i2 = 0;
        // The scan stops at the end of str, or as soon as the builder holds more than i chars.
        // That overshoot is how the check below knows the text was cut.
        while (i2 < str.length() && sb.length() <= i) {
            int codePoint = str.codePointAt(i2);
            // next steps over both chars of a surrogate pair, so a code point above U+FFFF is
            // tested and copied whole.
            int next = Character.charCount(codePoint) + i2;
            int type = Character.getType(codePoint);
            if (codePoint == 10 || codePoint == 9 || codePoint == 13 || Character.isWhitespace(codePoint)) {
                // A whitespace run only records that a space is owed. The space is written just
                // before the next kept code point, so a run at the end of str never adds one.
                pendingSpace = sb.length() > 0;
            } else {
                // Control, format, surrogate, private-use and unassigned code points are dropped.
                if (type != 15 && type != 16 && type != 0 && type != 18 && type != 19) {
                    if (pendingSpace) {
                        sb.append(' ');
                        pendingSpace = false;
                    }
                    sb.appendCodePoint(codePoint);
                }
            }
            i2 = next;
        }
        // When the text fits in i chars it is returned whole, with no ellipsis.
        if (sb.length() <= i) {
            return sb.toString();
        }
        // With i = 0 any str that has a kept code point gives just "…". A negative i makes
        // substring(0, i) throw for any non-empty str, so i must be zero or more.
        String truncated = sb.substring(0, i);
        truncated.getClass();
        // trimEnd drops a space left at the cut: "hello world" with i = 6 is cut to "hello " and
        // returned as "hello…".
        return kotlin.text.StringsKt.trimEnd(truncated).toString() + "\u2026";
    }

    /**
     * On the first call this builds the vector named "Outlined.Add" from one path filled with
     * solid black and stores it in cachedAddIcon. Later calls return that same ImageVector without
     * rebuilding it.
     */
    public static final ImageVector getAddIcon() {
        ImageVector icon = cachedAddIcon;
        if (icon != null) {
            return icon;
        }
        IconBuilder builder = new IconBuilder("Outlined.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathFill.nonZero;
        SolidColor fill = SolidColorBrush.of(ColorBox.BLACK);
        IconPath path = new IconPath((byte) 1);
        path.i(19.0F, 13.0F);
        path.f(-6.0F);
        path.o(6.0F);
        path.f(-2.0F);
        path.o(-6.0F);
        path.e(5.0F);
        path.o(-2.0F);
        path.f(6.0F);
        path.n(5.0F);
        path.f(2.0F);
        path.o(6.0F);
        path.f(6.0F);
        path.o(2.0F);
        path.b();
        VectorIconBuilder.addPath(builder, path.a, fill, null, 1.0F, 0, 2, 1.0F, 14336);
        return cachedAddIcon = builder.b();
    }

    /**
     * Groups status records into ProgramGroup cards, one per terminal and record root, sorts the
     * records inside each card, and then sorts the cards.
     */
    public static final List groupByTerminal(List list) {
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : list) {
            // Records with a null state are removed before grouping, so they appear in no group.
            if (((ProgramStatus) obj).getState() != null) {
                arrayList.add(obj);
            }
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            ProgramStatus programStatus = (ProgramStatus) obj;
            String terminalId = programStatus.getTerminalId();
            String recordId = programStatus.getRecordId();
            // The key pairs terminalId with the part of the record id before its first '/', as
            // TextFunctions.substringBefore gives it. "r1/a" and "r1/b" on one terminal therefore
            // share a key, and a null record id keys on (terminalId, null).
            String recordRoot = recordId != null ? TextFunctions.substringBefore(recordId, '/') : null;
            ValuePair key = new ValuePair(terminalId, recordRoot);
            Object group = linkedHashMap.get(key);
            // A LinkedHashMap keeps groups in the order their first record appeared. Records whose
            // key pairs are equal go into the same list in input order.
            if (group == null) {
                group = new ArrayList<>();
                linkedHashMap.put(key, group);
            }
            ((List) group).add(obj);
        }
        ArrayList arrayList2 = new ArrayList<>(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            ValuePair key = (ValuePair) entry.getKey();
            // Each group is sorted by GroupKeyFirst, built from that group's key, with
            // KeySelectors breaking ties. sortedWith returns a new stable-sorted list, so records
            // that tie on both keep their input order.
            List sorted = kotlin.collections.CollectionsKt.sortedWith((List) entry.getValue(), kotlin.comparisons.ComparisonsKt.then(new GroupKeyFirst(key, (byte) 21), new KeySelectors((byte) 5)));
            // ProgramGroup gets the key's terminal id (X) and record root (Y) as strings, plus the
            // sorted records.
            arrayList2.add(new ProgramGroup((String) key.X, (String) key.Y, sorted));
        }
        // The finished groups are reordered by LatestGroupFirst. The map's first-seen order
        // survives only among groups that this comparator ties.
        return kotlin.collections.CollectionsKt.sortedWith(arrayList2, new LatestGroupFirst((byte) 26));
    }

    /**
     * Shows highlighted code with a line-number gutter, both in the mono font scaled by fontScale.
     * The rows come from a remembered CodeListContent, inside a full-width surface whose pointer
     * input runs a CodePinch that wraps onZoom.
     */
    public static final void codeView(HighlightedCode code, float fontScale, boolean toggled, Function1 onZoom, Composer composer, int changed) {
        composer.startRestartGroup(466989890);
        boolean changedCode = composer.changed(code);
        int digits = 2;
        // Each of the four parameters gets a 3-bit slot in dirty. 4, 32, 256 or 2048 marks that
        // parameter as different, and 2, 16, 128 or 1024 marks it as the same.
        int dirty = changed | (changedCode ? 4 : 2) | (composer.changed(fontScale) ? 32 : 16) | (composer.changed(toggled) ? 256 : 128)
                | (composer.changedInstance(onZoom) ? 2048 : 1024);
        // 0x493 picks out bit 0 and the low bit of each of the four slots. It equals 1170 = 2 + 16
        // + 128 + 1024 only when code, fontScale, toggled and onZoom all compared unchanged.
        // Anything else, or a composer that may not skip, runs the body.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            PrivinixColors colors = (PrivinixColors) composer.consume(PrivinixTheme.localColors);
            // The code text size is 12.5 times fontScale. At fontScale 1.2 that is 15, and the
            // line height set in the style below is 19 × 1.2 = 22.8.
            long fontSize = UnitForwarders.pack(12.5F * fontScale, 4294967296L);
            float charWidth = TextMeasures.charWidth(fontSize, composer, 0);
            // digits is the width of the largest line number and is never below 2. Nine lines
            // still reserve 2 digits, and 1234 lines reserve 4.
            int length = String.valueOf(code.lines.size()).length();
            if (length >= 2) {
                digits = length;
            }
            boolean changedSize = composer.changed(fontSize);
            Object cachedCodeStyle = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The code style is rebuilt only on first composition or when fontSize changes.
            // Otherwise the remembered TextStyle is reused.
            if (changedSize || cachedCodeStyle == empty) {
                FontFamily mono = PrivinixTheme.monoFontFamily;
                long lineHeight = UnitForwarders.pack(fontScale * 19.0F, 4294967296L);
                cachedCodeStyle = TextStyleSpec.create(0L, fontSize, null, mono, 0L, 0, 0, lineHeight, 16646109);
                composer.updateRememberedValue(cachedCodeStyle);
            }
            TextStyle codeStyle = (TextStyle) cachedCodeStyle;
            // fontSize is checked a second time because each composer.changed call uses its own
            // slot. The gutter style is 11 times fontScale, in the same mono font and line height,
            // and follows the same rebuild rule.
            boolean changedSize2 = composer.changed(fontSize);
            Object cachedGutterStyle = composer.rememberedValue();
            if (changedSize2 || cachedGutterStyle == empty) {
                FontFamily mono = PrivinixTheme.monoFontFamily;
                long gutterSize = UnitForwarders.pack(11.0F * fontScale, 4294967296L);
                long lineHeight = UnitForwarders.pack(fontScale * 19.0F, 4294967296L);
                cachedGutterStyle = TextStyleSpec.create(0L, gutterSize, null, mono, 0L, 6, 0, lineHeight, 16613341);
                composer.updateRememberedValue(cachedGutterStyle);
            }
            TextStyle gutterStyle = (TextStyle) cachedGutterStyle;
            // Worked example: with 4 digits and a charWidth of 7, the gutter is 4 × 0.9 × 7 + 20 =
            // 45.2 wide.
            float gutterWidth = digits * 0.9F * charWidth + 20.0F;
            // The content is as wide as the longest line plus three char cells: longestLine 80 and
            // charWidth 7 give 83 × 7 = 581.
            float contentWidth = charWidth * (code.longestLine + 3);
            ScrollState scrollState = ModifierSizing.rememberScroll(composer);
            long highlight = ColorBox.copy(colors.textPrimary, 0.025F, 0.0F, 0.0F, 0.0F, 14);
            Modifier background = ModifierSizing.background(ModifierSizing.fillWidth, colors.surface, bg3.l);
            background.getClass();
            onZoom.getClass();
            CodePinch gesture = new CodePinch(onZoom, (byte) 0);
            // The pointer input is keyed on Unit.INSTANCE, a value that never changes between
            // compositions.
            Modifier modifier = PointerInputs.pointerInput(background, Unit.INSTANCE, gesture);
            PaddingValues padding = bg3.H(0.0F, 6.0F, 0.0F, 48.0F, 5);
            // The content is rebuilt when code ((dirty & 0xe) == 4) or toggled ((dirty & 0x380) ==
            // 256) was marked different, or when any derived input changed. The bitwise | makes
            // every composer.changed call run, so the number of slots used stays the same on each
            // pass.
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(highlight) | composer.changed(gutterWidth) | composer.changed(colors)
                    | composer.changed(gutterStyle) | (dirty & 0x380) == 256 | composer.changed(codeStyle) | composer.changed(scrollState)
                    | composer.changed(contentWidth);
            Object listContent = composer.rememberedValue();
            // A new CodeListContent is given every value it draws with. Reusing the remembered one
            // is correct only while none of those inputs has changed.
            if (invalid || listContent == empty) {
                CodeListContent content = new CodeListContent(gutterWidth, contentWidth, highlight, colors, code, scrollState, gutterStyle, codeStyle,
                        toggled);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            ep2.a(modifier, null, padding, null, null, null, false, null, (Function1) listContent, composer, 384, 506);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers CodeViewRestart with the four arguments and changed, so the composer can
            // rerun this call by itself.
            scope.updateScope(new CodeViewRestart(code, fontScale, toggled, onZoom, changed));
        }
    }

    /**
     * Draws the placeholder that fileViewerScreen shows while a file loads or is being
     * highlighted. It is a column of twelve rows on the surface colour; each row is either blank
     * or holds a rounded bar sized as a fraction of the width left after a 48-wide lead space.
     */
    public static final void loadingSkeleton(int changed, Composer composer) {
        Function2 setModifier = ln4.s0;
        Function2 setCompositeHash = ln4.v0;
        Function2 setLocalMap = ln4.t0;
        Function2 setMeasurePolicy = ln4.u0;
        ShapeBox rectangle = bg3.l;
        Float none = 0.0F;
        composer.startRestartGroup(-957006835);
        // changed is the only input. When it is 0 and the composer allows skipping, the previous
        // placeholder is kept.
        if (changed != 0 || !composer.getSkipping()) {
            PrivinixColors colors = (PrivinixColors) composer.consume(PrivinixTheme.localColors);
            Modifier columnModifier = bg3.x0(ModifierSizing.background(ModifierSizing.fillWidth, colors.surface, rectangle), 0.0F, 10.0F, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = ColumnLayout.a(AxisArrangement.INSTANCE, ln4.k0, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierSizing.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            // Every layout node here follows the same steps: start a reusable node, create it or
            // reuse it, then set the measure policy, the composition locals, the compound key hash
            // and the modifier before adding children. The rows below and the other screens repeat
            // this sequence.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            fd2 factory = i03.P0;
            // getInserting is true only the first time this node enters the composition, so a node
            // is created only then. Later passes reuse it through useNode.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, locals);
            NodeUpdater.set(setCompositeHash, composer, hashCode);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(setModifier, composer, materialized);
            composer.startReplaceGroup(-496681204);
            // Relative bar widths; zero leaves a blank line.
            Float[] widths = {0.42F, 0.6F, none, 0.75F, 0.55F, 0.82F, 0.3F, none, 0.66F, 0.5F, 0.72F, 0.36F};
            // The twelve widths give twelve rows, two of them empty, in the same order on every
            // composition.
            Iterator iterator = Arrangements.listOf(widths).iterator();
            while (iterator.hasNext()) {
                float width = ((Number) iterator.next()).floatValue();
                Modifier base = ij3.X;
                // Each row is full width and 19 high, the figure codeView uses for line height at
                // fontScale 1. Its children are centred vertically.
                Modifier rowModifier = ModifierSizing.height(ModifierSizing.fillMaxWidth(base, 1.0F), 19.0F);
                Alignment.Vertical centerVertically = ln4.i0;
                MeasurePolicy rowPolicy = BoxMeasurePolicies.a(AxisArrangement.INSTANCE, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierSizing.materialize(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, rowLocals);
                NodeUpdater.set(setCompositeHash, composer, rowHash);
                NodeUpdater.afterKeyHash(composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                // A 48-wide space comes before every bar.
                ep2.d(composer, ModifierSizing.width(base, 48.0F));
                // A positive width draws an 8-high bar clipped to a 4-radius rounded shape, in
                // colors.divider passed through ColorBox.copy with 0.6. Each branch opens a
                // replace group with its own key, so switching between bar and blank swaps whole
                // groups and does not mismatch slots.
                if (width > 0.0F) {
                    composer.startReplaceGroup(1437188315);
                    BoxMeasurePolicies.a(ModifierSizing.background(ModifierSizing.clip(ModifierSizing.height(ModifierSizing.fillMaxWidth(base, width), 8.0F), ShapeForwarders.rounded(4.0F)),
                            ColorBox.copy(colors.divider, 0.6F, 0.0F, 0.0F, 0.0F, 14), rectangle), composer, 0);
                } else {
                    composer.startReplaceGroup(1603271478);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries only changed, since this call has no other input.
            scope.updateScope(new PrivinixUiHelpers$$ExternalSyntheticLambda6((byte) 26, changed));
        }
    }

    /**
     * Screen for one file named by route. FileLoadTask loads the file into loaded or error, and
     * HighlightTask turns the loaded value into HighlightedCode. The screen shows a header, a row
     * of info chips, a divider, and then the skeleton, an error, or codeView. Whether the path is
     * among a task's changed files decides both the "Changed" chip and the onShowChanges button.
     */
    public static final void fileViewerScreen(FileRoute route, c32 onBack, c32 onShowChanges, Composer composer, int changed) {
        route.getClass();
        onBack.getClass();
        onShowChanges.getClass();
        composer.startRestartGroup(595955282);
        int dirty;
        // Bits 1 to 3 of changed hold route's slot. When the caller left that slot empty (changed
        // & 6 == 0), the composer compares route itself: by equals when bit 3 is clear, by
        // instance when it is set. It then fills in 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(route) : composer.changedInstance(route)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onShowChanges) ? 256 : 128) : dirty;
        // 0x93 is bit 0 plus the low bit of the three slots. It equals 146 = 2 + 16 + 128 only
        // when route, onBack and onShowChanges all compared unchanged; only then, and only if
        // skipping is allowed, is the screen left as it was.
        if ((dirty2 & 0x93) != 146 || !composer.getSkipping()) {
            AppGraph graph = (AppGraph) composer.consume(AppLocals.localAppGraph);
            PrivinixColors colors = (PrivinixColors) composer.consume(PrivinixTheme.localColors);
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            Object cachedLoaded = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // loaded and error start as null MutableStates made on first composition and kept
            // after that. FileLoadTask receives both, and the body reads both.
            if (cachedLoaded == empty) {
                cachedLoaded = ComposeStates.mutableState(null);
                composer.updateRememberedValue(cachedLoaded);
            }
            MutableState loaded = (MutableState) cachedLoaded;
            Object cachedError = composer.rememberedValue();
            if (cachedError == empty) {
                cachedError = ComposeStates.mutableState(null);
                composer.updateRememberedValue(cachedError);
            }
            MutableState error = (MutableState) cachedError;
            Object[] toggleInputs = new Object[0];
            Object toggleInit = composer.rememberedValue();
            if (toggleInit == empty) {
                toggleInit = new ViewerStateInit((byte) 8);
                composer.updateRememberedValue(toggleInit);
            }
            // toggled holds a Boolean, read at the codeView call, and fontScale holds a float.
            // Both come from ComposeStates.rememberSaveable with no inputs, each started by a
            // remembered ViewerStateInit.
            MutableState toggled = (MutableState) ComposeStates.rememberSaveable(toggleInputs, (c32) toggleInit, composer, 48);
            Object[] scaleInputs = new Object[0];
            Object scaleInit = composer.rememberedValue();
            if (scaleInit == empty) {
                scaleInit = new ViewerStateInit((byte) 9);
                composer.updateRememberedValue(scaleInit);
            }
            MutableFloatState fontScale = (MutableFloatState) ComposeStates.rememberSaveable(scaleInputs, (c32) scaleInit, composer, 48);
            boolean changedGraph = composer.changedInstance(graph);
            int routeBits = dirty2 & 0xe;
            // The load task is rebuilt when the graph instance changes or when route is marked
            // different: slot value 4, or bit 3 set together with a new instance. Otherwise the
            // remembered task is reused.
            boolean invalidLoad = changedGraph | (routeBits == 4 || (dirty2 & 8) != 0 && composer.changedInstance(route));
            Object loadEffect = composer.rememberedValue();
            State errorState;
            if (!invalidLoad && loadEffect != empty) {
                errorState = error;
            } else {
                FileLoadTask load = new FileLoadTask(graph, route, loaded, error, null);
                errorState = error;
                composer.updateRememberedValue(load);
                loadEffect = load;
            }
            // The remembered task goes to States.effect together with route, so a new route always
            // comes with a new task object as well.
            States.effect((Function2) loadEffect, composer, route);
            // This repeats the route test, because each cached value decides on its own whether to
            // recompute. 1 means recompute.
            int changedRoute = routeBits != 4 && ((dirty2 & 8) == 0 || !composer.changed(route)) ? 0 : 1;
            Object cachedIsChanged = composer.rememberedValue();
            if (changedRoute != 0 || cachedIsChanged == empty) {
                // Finds the first host session whose host id equals route's host id.
                // Intrinsics.areEqual treats two nulls as equal. When nothing matches, found stays
                // null.
                Iterator iterator = ((Iterable) graph.hostRepository.sessions.getValue()).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((HostSession) found).host.id, route.getHostId()));
                HostSession session = (HostSession) found;
                boolean changedFile;
                search: {
                    // A missing session, state or workspace, an empty agent list, or a task
                    // without changed files each fall through to false. Any gap in the chain
                    // simply means the file is not marked changed.
                    if (session != null) {
                        PrivinixState state = session.state;
                        if (state != null) {
                            Workspace workspace = state.workspace(route.getWorkspaceId());
                            if (workspace != null) {
                                List<Agent> agents = workspace.getAgents();
                                if (agents != null && !agents.isEmpty()) {
                                    Iterator<Agent> agentIterator = agents.iterator();
                                    nextAgent: while (agentIterator.hasNext()) {
                                        Task task = agentIterator.next().getTask();
                                        if (task != null) {
                                            List<FileChange> changedFiles = task.getChangedFiles();
                                            if (changedFiles != null && !changedFiles.isEmpty()) {
                                                Iterator<FileChange> fileIterator = changedFiles.iterator();
                                                // For each agent's task, this scans the changed
                                                // files for one whose path equals route's path. The
                                                // first hit leaves the whole search with true
                                                // through break search; an agent with no hit moves
                                                // on through continue nextAgent.
                                                do {
                                                    if (!fileIterator.hasNext()) {
                                                        continue nextAgent;
                                                    }
                                                } while (!Intrinsics.areEqual(fileIterator.next().getPath(), route.getPath()));
                                                changedFile = true;
                                                break search;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    changedFile = false;
                }
                // The answer is remembered and recomputed only on compositions where route is
                // marked changed. The sessions list is read only on those passes.
                cachedIsChanged = changedFile;
                composer.updateRememberedValue(cachedIsChanged);
            }
            boolean isChanged = (Boolean) cachedIsChanged;
            // FilePaths.split gives the directory (X) and the file name (Y). The name becomes the
            // title, and the directory feeds breadcrumbs.
            ValuePair pathParts = FilePaths.split(route.getPath());
            String directory = (String) pathParts.X;
            String fileName = (String) pathParts.Y;
            // value stays null until a load result exists. content is the FileContent inside it,
            // or null while there is none.
            CachedValue value = (CachedValue) loaded.getValue();
            FileContent content = value != null ? (FileContent) value.value : null;
            boolean dark = colors.dark;
            long warning = colors.warning;
            Boolean darkBoxed = dark;
            // The highlight task is rebuilt when the loaded value, route or colors change. As in
            // codeView, | keeps every changed call running.
            boolean invalidHighlight = composer.changedInstance(value) | (routeBits == 4 || (dirty2 & 8) != 0 && composer.changedInstance(route))
                    | composer.changed(colors);
            Object highlightTask = composer.rememberedValue();
            if (invalidHighlight || highlightTask == empty) {
                HighlightTask task = new HighlightTask(value, route, colors, null, (byte) 6);
                composer.updateRememberedValue(task);
                highlightTask = task;
            }
            // Starts as null, with content and the dark flag passed alongside the task. While the
            // value stays null, the body below shows the skeleton even after the load has
            // finished.
            State highlighted = ProducedStates.produceState(null, content, darkBoxed, (Function2) highlightTask, composer, 6);
            Modifier fillMaxSize = ModifierSizing.fillWidth;
            long background = colors.background;
            ShapeBox rectangle = bg3.l;
            Modifier screenModifier = ModifierSizing.background(fillMaxSize, background, rectangle);
            Arrangement.Vertical top = AxisArrangement.INSTANCE;
            Alignment.Horizontal start = ln4.k0;
            MeasurePolicy columnPolicy = ColumnLayout.a(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierSizing.materialize(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            fd2 factory = i03.P0;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ln4.u0;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ln4.t0;
            NodeUpdater.set(setLocalMap, composer, locals);
            Integer hash = hashCode;
            Function2 setCompositeHash = ln4.v0;
            NodeUpdater.set(setCompositeHash, composer, hash);
            NodeUpdater.afterKeyHash(composer);
            Function2 setModifier = ln4.s0;
            NodeUpdater.set(setModifier, composer, materialized);
            kotlin.jvm.functions.Function1 statusBars = ModifierSizing.STATUS_BARS;
            Modifier base = ij3.X;
            // The header row uses the status bar inset as padding, so its content starts below the
            // status bar. Its children are centred vertically.
            Modifier headerModifier = bg3.w0(ModifierSizing.insetsPadding(base, statusBars), 4.0F, 6.0F, 4.0F, 4.0F);
            Alignment.Vertical centerVertically = ln4.i0;
            MeasurePolicy headerPolicy = BoxMeasurePolicies.a(AxisArrangement.INSTANCE, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierSizing.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, headerLocals);
            d01.x(headerHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            // dirty2 >> 3 & 0xe moves onBack's slot from bits 4 to 6 down to bits 1 to 3, the
            // callee's first-parameter slot, so what is known about onBack carries over.
            vr4.f(onBack, null, false, null, null, bg3.z0(-1872697126, new FileHeaderIcon(colors, (byte) 9), composer), composer,
                    dirty2 >> 3 & 0xe | 0x180000, 62);
            // The file-type icon is picked from the full path and drawn at 28. A 10-wide space
            // separates it from the title.
            FileTypeIcon.draw(route.getPath(), null, 28.0F, composer, 384);
            ep2.d(composer, ModifierSizing.width(base, 10.0F));
            // The title column takes weight 1, so it fills the width left between the icon and the
            // action buttons. Its semantics come from FileTitleSemantics, which is rebuilt only
            // when the file name or directory changes.
            WeightModifier weight = new WeightModifier(1.0F, true);
            boolean changedNames = composer.changed(fileName) | composer.changed(directory);
            Object titleSemantics = composer.rememberedValue();
            if (changedNames || titleSemantics == empty) {
                titleSemantics = new FileTitleSemantics(fileName, directory, (byte) 3);
                composer.updateRememberedValue(titleSemantics);
            }
            Modifier titleModifier = SemanticsBlocks.semantics(weight, true, (Function1) titleSemantics);
            MeasurePolicy titlePolicy = ColumnLayout.a(top, start, composer, 0);
            int titleHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ModifierSizing.materialize(composer, titleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
            NodeUpdater.set(setLocalMap, composer, titleLocals);
            d01.x(titleHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, titleMaterialized);
            TextStyle titleBase = ((PrivinixTypography) composer.consume(PrivinixTheme.localTypography)).title;
            FontWeight titleWeight = FontWeights.Bold;
            // The title uses the theme's title style at 15 sp, bold.
            TextStyle titleStyle = nx5.a(titleBase, 0L, UnitForwarders.sp(15), titleWeight, null, null, 0L, 0L, null, null, 16777209);
            TextKt.Text(fileName, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0,
                    24960, 110586);
            // Breadcrumbs appear only when the file sits inside a directory. Trailing '/' chars
            // are removed first, so the last breadcrumb is the innermost folder's name.
            if (directory.length() > 0) {
                composer.startReplaceGroup(739651262);
                breadcrumbs(kotlin.text.StringsKt.trimEnd(directory, '/'), composer, 0);
            } else {
                composer.startReplaceGroup(1454379552);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The share action captures context and route, and is rebuilt when either changes.
            boolean changedShare = composer.changedInstance(context) | (routeBits == 4 || (dirty2 & 8) != 0 && composer.changedInstance(route));
            Object onShare = composer.rememberedValue();
            if (changedShare || onShare == empty) {
                onShare = new ShareFileAction(context, route, (byte) 13);
                composer.updateRememberedValue(onShare);
            }
            vr4.f((c32) onShare, null, false, null, null, bg3.z0(-1265971773, new FileHeaderIcon(colors, (byte) 10), composer), composer,
                    1572864, 62);
            // Both the toggle action and its semantics capture the toggled state object. They are
            // rebuilt only when that object changes, not when its value flips.
            boolean changedToggle = composer.changed(toggled);
            Object onToggle = composer.rememberedValue();
            if (changedToggle || onToggle == empty) {
                onToggle = new WrapToggle(toggled, (byte) 17);
                composer.updateRememberedValue(onToggle);
            }
            c32 toggleAction = (c32) onToggle;
            boolean changedToggleSemantics = composer.changed(toggled);
            Object toggleSemantics = composer.rememberedValue();
            if (changedToggleSemantics || toggleSemantics == empty) {
                toggleSemantics = new FocusOrSelectedCallback(toggled, (byte) 1);
                composer.updateRememberedValue(toggleSemantics);
            }
            vr4.f(toggleAction, SemanticsBlocks.semantics(base, false, (Function1) toggleSemantics), false, null, null,
                    bg3.z0(1991985122, new RunningActionsOrWrapIcon(colors, toggled, (byte) 0), composer), composer, 1572864, 60);
            // The onShowChanges button appears only when isChanged is true. >> 6 moves its slot
            // from bits 7 to 9 down to bits 1 to 3.
            if (isChanged) {
                composer.startReplaceGroup(869977883);
                vr4.f(onShowChanges, null, false, null, null, bg3.z0(-1789297377, new FileHeaderIcon(colors, (byte) 8), composer), composer,
                        dirty2 >> 6 & 0xe | 0x180000, 62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1199821002);
                composer.endReplaceGroup();
            }
            composer.endNode();
            HighlightedCode code = (HighlightedCode) highlighted.getValue();
            // The info row appears once a load result exists, and its chips read the loaded
            // FileContent.
            if (value != null) {
                Object loadedContent = value.value;
                composer.startReplaceGroup(-1795396659);
                Modifier infoModifier = bg3.x0(bg3.v0(ModifierSizing.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8.0F, 7);
                MeasurePolicy infoPolicy = BoxMeasurePolicies.a(new SpacedArrangement(6.0F, true, new c((byte) 28)), centerVertically, composer, 54);
                int infoHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
                Modifier infoMaterialized = ModifierSizing.materialize(composer, infoModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, infoPolicy);
                NodeUpdater.set(setLocalMap, composer, infoLocals);
                d01.x(infoHash, composer, setCompositeHash, composer);
                NodeUpdater.set(setModifier, composer, infoMaterialized);
                if (code != null) {
                    composer.startReplaceGroup(-861184076);
                    Language language = code.language;
                    String label;
                    // The listed ordinals get display labels. Every other language shows its enum
                    // constant's name as declared.
                    switch (language.ordinal()) {
                        case 2:
                            label = "TypeScript";
                            break;
                        case 3:
                            label = "JavaScript";
                            break;
                        case 8:
                            label = "JSON";
                            break;
                        case 10:
                            label = "CSS";
                            break;
                        case 11:
                            label = "HTML";
                            break;
                        case 12:
                            label = "YAML";
                            break;
                        case 13:
                            label = "TOML";
                            break;
                        case 14:
                            label = "SQL";
                            break;
                        case 17:
                            label = "Plain text";
                            break;
                        default:
                            label = language.name();
                            break;
                    }
                    chip(label, null, false, composer, 0, 6);
                } else {
                    composer.startReplaceGroup(-926880475);
                }
                composer.endReplaceGroup();
                if (code != null) {
                    composer.startReplaceGroup(-861182435);
                    // The line count is the number of highlighted lines, so this chip waits for
                    // the highlighting to finish.
                    chip(code.lines.size() + " lines", null, false, composer, 0, 6);
                } else {
                    composer.startReplaceGroup(-926820955);
                }
                composer.endReplaceGroup();
                FileContent fileContent = (FileContent) loadedContent;
                int length = fileContent.getContent().length();
                // The size uses the content's char count with steps of 1024: 900 gives "900 B",
                // 1536 gives "1.5 KB", and 3,145,728 gives "3.0 MB". String.format uses the
                // default locale, so the decimal separator may be a comma.
                chip(length < 1024 ? length + " B"
                        : length < 1048576
                        ? String.format("%.1f KB", Arrays.copyOf(new Object[]{Float.valueOf(length / 1024.0F)}, 1))
                        : String.format("%.1f MB", Arrays.copyOf(new Object[]{Float.valueOf(length / 1.048576E06F)}, 1)),
                        null, false, composer, 0, 6);
                if (isChanged) {
                    composer.startReplaceGroup(-861178816);
                    // The Changed chip is tinted with the warning colour. defaults 4 lets showIcon
                    // fall back to false.
                    chip("Changed", new ColorBox(warning), false, composer, 6, 4);
                } else {
                    composer.startReplaceGroup(-926705883);
                }
                composer.endReplaceGroup();
                if (value.fromCache) {
                    composer.startReplaceGroup(-861176869);
                    // The Cached chip passes no tint (defaults 2) and showIcon true, which adds
                    // the refresh icon.
                    chip("Cached", null, true, composer, 390, 2);
                } else {
                    composer.startReplaceGroup(-926650331);
                }
                composer.endReplaceGroup();
                if (fileContent.getTruncated()) {
                    composer.startReplaceGroup(-861174739);
                    // Appears when the FileContent reports truncation. The chip text states the
                    // limit as it is written here.
                    chip("Truncated at 512 KiB", new ColorBox(warning), false, composer, 6, 4);
                } else {
                    composer.startReplaceGroup(-926567003);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(177848294);
                composer.endReplaceGroup();
            }
            BoxMeasurePolicies.a(ModifierSizing.background(ModifierSizing.height(ModifierSizing.fillMaxWidth(base, 1.0F), 1.0F), colors.divider, rectangle), composer, 0);
            // The skeleton shows while nothing has loaded and no error is set, and also after
            // loading until highlighting supplies code. The error view shows only when there is no
            // loaded value.
            if (value == null && (String) errorState.getValue() == null || value != null && code == null) {
                composer.startReplaceGroup(-1795373366);
                loadingSkeleton(0, composer);
                composer.endReplaceGroup();
            } else if (value == null) {
                composer.startReplaceGroup(-1795372040);
                ImageVector errorIcon = androidx.compose.material.icons.filled.WarningKt.getWarning(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                String message = (String) errorState.getValue();
                // A null message is shown as an empty body line.
                EmptyStates.emptyState(errorIcon, "Can't open file", message == null ? "" : message, null, null, composer, 48, 24);
                composer.endReplaceGroup();
            } else if (code != null) {
                composer.startReplaceGroup(-1795369274);
                // fontScale is read here, so a zoom that changes it recomposes this screen and
                // passes the new scale to codeView.
                float scale = fontScale.getFloatValue();
                boolean toggledValue = (Boolean) toggled.getValue();
                boolean changedScale = composer.changed(fontScale);
                Object onZoom = composer.rememberedValue();
                if (changedScale || onZoom == empty) {
                    // CodeZoom is rebuilt only when the fontScale state object changes, not when
                    // its value does.
                    onZoom = new CodeZoom(fontScale, (byte) 1);
                    composer.updateRememberedValue(onZoom);
                }
                codeView(code, scale, toggledValue, (Function1) onZoom, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(178208390);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries route, both callbacks and the original changed.
            scope.updateScope(new SheetOrViewerRestart(route, onBack, onShowChanges, changed, (byte) 9));
        }
    }

    /**
     * Draws a small rounded label with an optional tint and an optional leading refresh icon.
     * defaults is a bit set: 2 means tint was omitted and becomes null, and 4 means showIcon was
     * omitted and becomes false. In chip(label, null, false, composer, 0, 6) both fall back.
     */
    public static final void chip(String text, ColorBox tint, boolean showIcon, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1350398350);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted tint or showIcon gets its whole slot filled (0x30 or 0x180) instead of being
        // compared, so it never prevents skipping.
        int tintDefault = defaults & 2;
        int dirty2;
        ColorBox color;
        if (tintDefault != 0) {
            dirty2 = dirty | 0x30;
            color = tint;
        } else {
            color = tint;
            dirty2 = dirty | (composer.changed(tint) ? 32 : 16);
        }
        int iconDefault = defaults & 4;
        if (iconDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty2 |= composer.changed(showIcon) ? 256 : 128;
        }
        // 146 = 2 + 16 + 128 means text, tint and showIcon all compared unchanged.
        if ((dirty2 & 0x93) != 146 || !composer.getSkipping()) {
            if (tintDefault != 0) {
                color = null;
            }
            if (iconDefault != 0) {
                showIcon = false;
            }
            PrivinixColors colors = (PrivinixColors) composer.consume(PrivinixTheme.localColors);
            Shape shape = ShapeForwarders.rounded(6.0F);
            Modifier base = ij3.X;
            // With a tint, the background is that tint passed through ColorBox.copy with 0.12.
            // Otherwise it is chipBackground. The tint's raw colour (color.a) also colours the
            // text.
            Modifier chipModifier = bg3.u0(ModifierSizing.background(ModifierSizing.clip(base, shape),
                    color != null ? ColorBox.copy(color.a, 0.12F, 0.0F, 0.0F, 0.0F, 14) : colors.chipBackground, bg3.l), 7.0F, 3.0F);
            Alignment.Vertical centerVertically = ln4.i0;
            MeasurePolicy rowPolicy = BoxMeasurePolicies.a(AxisArrangement.INSTANCE, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierSizing.materialize(composer, chipModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(i03.P0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ln4.u0, composer, rowPolicy);
            NodeUpdater.set(ln4.t0, composer, locals);
            Integer hash = hashCode;
            NodeUpdater.set(ln4.v0, composer, hash);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(ln4.s0, composer, materialized);
            // The icon is 12 in size and is followed by a 4-wide space before the text.
            if (showIcon) {
                composer.startReplaceGroup(966921567);
                ImageVector icon = androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                long iconTint = colors.textMuted;
                IconViews.Icon(icon, null, ModifierSizing.size(base, 12.0F), iconTint, composer, 432, 0);
                OutlinedSteps.widthSpacerThenEnd(base, 4.0F, composer, false);
            } else {
                composer.startReplaceGroup(967034004);
                composer.endReplaceGroup();
            }
            TextStyle style = nx5.a(((PrivinixTypography) composer.consume(PrivinixTheme.localTypography)).label, 0L, UnitForwarders.sp(11.5), null, null,
                    null, 0L, 0L, null, null, 16777213);
            TextKt.Text(text, null, color != null ? color.a : colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    style, composer, dirty2 & 0xe, 24576, 114682);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // FileChipRestart gets the resolved color and showIcon, not the raw arguments, along
            // with the original changed and defaults.
            scope.updateScope(new FileChipRestart(text, color, showIcon, changed, defaults, (byte) 0));
        }
    }

    /**
     * Puts the given label and value pairs in a full-width CardKit card with padding 17, 8, 17, 8.
     * ChipRowCard draws the rows with the design theme's colours.
     */
    public static final void chipRow(List rows, Composer composer, int changed) {
        composer.startRestartGroup(-288983987);
        int dirty = (composer.changed(rows) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            DesignColors colors = ((DesignTheme) composer.consume(DesignLocals.localTheme)).colors;
            CardKit.card(ModifierSizing.fillMaxWidth(ij3.X, 1.0F), DesignShapes.cardShape, new PaddingInsets(17.0F, 8.0F, 17.0F, 8.0F), null,
                    bg3.z0(1787991638, new ChipRowCard(rows, colors, (byte) 1), composer), composer, 24966, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipRowRestart((byte) 3, changed, rows));
        }
    }

    /**
     * Card for an opened pull request with padding 17 on every side. PullRequestCard gets the
     * result, the colours and the callbacks.
     */
    public static final void pullRequestSection(PullRequestOpened result, GitActionCallbacks callbacks, Composer composer, int changed) {
        composer.startRestartGroup(1468304441);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(result) : composer.changedInstance(result)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(callbacks) : composer.changedInstance(callbacks)) ? 32 : 16;
        }
        // 18 = 2 + 16 means both result and callbacks compared unchanged.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            DesignColors colors = ((DesignTheme) composer.consume(DesignLocals.localTheme)).colors;
            CardKit.card(ModifierSizing.fillMaxWidth(ij3.X, 1.0F), DesignShapes.cardShape, new PaddingInsets(17.0F, 17.0F, 17.0F, 17.0F), null,
                    bg3.z0(-1960580478, new PullRequestCard(result, colors, callbacks, (byte) 9), composer), composer, 24966, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PullRequestSectionRestart((byte) 12, changed, result, callbacks));
        }
    }

    /**
     * Success screen after a git action. It shows a close icon, a check badge, a title and body
     * chosen by the result's type, detail rows for that type, and an optional note. A footer
     * follows with a hint and action buttons. A Merged result with an onCloseWorkspace callback
     * also gets a close-workspace button that opens a confirmation sheet through confirmClose.
     */
    public static final void gitActionResultScreen(GitActionResult result, WorkspaceInfo workspace, GitActionCallbacks callbacks,
            boolean padForStatusBar, boolean closing, String note, Composer composer, int changed) {
        result.getClass();
        workspace.getClass();
        String repository = workspace.repository;
        composer.startRestartGroup(-1839974722);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(result) : composer.changedInstance(result)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(workspace) : composer.changedInstance(workspace)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(callbacks) : composer.changedInstance(callbacks)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(padForStatusBar) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(closing) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(note) ? 131072 : 65536;
        }
        // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536 means all six parameters compared unchanged.
        if ((0x12493 & dirty) != 74898 || !composer.getSkipping()) {
            ProvidableCompositionLocal localTheme = DesignLocals.localTheme;
            DesignColors colors = ((DesignTheme) composer.consume(localTheme)).colors;
            Object[] confirmInputs = new Object[0];
            Object confirmInit = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (confirmInit == empty) {
                confirmInit = new InitialCloseConfirmation((byte) 19);
                composer.updateRememberedValue(confirmInit);
            }
            // confirmClose holds whether the confirmation sheet is up. It starts from
            // InitialCloseConfirmation and is read as a Boolean below.
            MutableState confirmClose = (MutableState) ComposeStates.rememberSaveable(confirmInputs, (c32) confirmInit, composer, 48);
            c32 onClose = callbacks.onCloseWorkspace;
            // The close-workspace path exists only for Merged results. For any other result, or
            // when no callback is set, onClose is null, and neither the button nor the sheet
            // appears.
            if (onClose == null || !(result instanceof Merged)) {
                onClose = null;
            }
            CardKit.backHandler(false, callbacks.onBack, composer, 0, 1);
            Modifier fillMaxSize = ModifierSizing.fillMaxSize;
            MeasurePolicy boxPolicy = BoxMeasurePolicies.c(ln4.Y, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierSizing.materialize(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            fd2 factory = i03.P0;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ln4.u0;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ln4.t0;
            NodeUpdater.set(setLocalMap, composer, locals);
            Integer hash = hashCode;
            Function2 setCompositeHash = ln4.v0;
            NodeUpdater.set(setCompositeHash, composer, hash);
            NodeUpdater.afterKeyHash(composer);
            Function2 setModifier = ln4.s0;
            NodeUpdater.set(setModifier, composer, materialized);
            VerticalArrangement top = AxisArrangement.INSTANCE;
            Alignment.Horizontal start = ln4.k0;
            MeasurePolicy columnPolicy = ColumnLayout.a(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierSizing.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            d01.x(columnHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // The middle column takes weight 1 and scrolls. The footer, a later child of the outer
            // column, stays in place while this part scrolls.
            Modifier scrollable = ModifierSizing.scroll(new WeightModifier(1.0F, true), ModifierSizing.rememberScroll(composer), false, true);
            Modifier base = ij3.X;
            // padForStatusBar adds the status bar inset ahead of the horizontal padding. Without
            // it, the content starts at the top edge.
            Modifier contentModifier = bg3.v0(scrollable.then(padForStatusBar ? ModifierSizing.insetsPadding(base, ModifierSizing.STATUS_BARS) : base), 14.0F, 0.0F, 2);
            MeasurePolicy contentPolicy = ColumnLayout.a(top, start, composer, 0);
            int contentHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierSizing.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, contentPolicy);
            NodeUpdater.set(setLocalMap, composer, contentLocals);
            d01.x(contentHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, contentMaterialized);
            ep2.d(composer, ModifierSizing.height(base, 12.0F));
            CloseButtons.iconButton(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Close", callbacks.onBack, bg3.x0(base, 2.0F, 0.0F, 0.0F, 0.0F, 14), 38.0F, composer, 27696, 0);
            ep2.d(composer, ModifierSizing.height(base, 26.0F));
            // A 56 circle in the accent colour, with a shadow, holds a white check icon of size
            // 30.
            Modifier badgeSize = ModifierSizing.size(bg3.x0(base, 6.0F, 0.0F, 0.0F, 0.0F, 14), 56.0F);
            Shape circle = DesignShapes.circleShape;
            long accent = colors.accent;
            Modifier badgeModifier = ModifierSizing.background(ModifierSizing.clip(Shadows.shadow(badgeSize, 10.0F, circle, accent, accent, 4), circle), colors.accent, bg3.l);
            MeasurePolicy badgePolicy = BoxMeasurePolicies.c(ln4.c0, false);
            int badgeHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ModifierSizing.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, badgePolicy);
            NodeUpdater.set(setLocalMap, composer, badgeLocals);
            d01.x(badgeHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, badgeMaterialized);
            ImageVector checkIcon = CardKit.checkIcon();
            long white = ColorBox.WHITE;
            IconViews.Icon(checkIcon, null, ModifierSizing.size(base, 30.0F), white, composer, 3504, 0);
            OutlinedSteps.endNodeThenHeightSpacer(composer, true, base, 22.0F, composer);
            // texts pairs the title (X) with the body (Y). opened is reused below to pick the
            // detail section.
            boolean opened = result instanceof PullRequestOpened;
            ValuePair texts;
            if (opened) {
                texts = new ValuePair("Pull request opened", "It's on GitHub now. Any checks run there.");
            } else if (result instanceof Committed) {
                Committed committed = (Committed) result;
                Number fileCount = committed.fileCount;
                // With a file count, the summary is the Plurals.format wording plus " committed".
                // Without one, it is just "Committed".
                String summary = fileCount != null ? Plurals.format(fileCount.intValue(), "file").concat(" committed") : "Committed";
                String branch = committed.branch;
                // A null branch reads "this branch", which gives "Committed on this branch.
                // Nothing was pushed."
                String message = summary + " on " + (branch == null ? "this branch" : branch) + ". Nothing was pushed.";
                texts = new ValuePair("Committed", message);
            } else if (result instanceof Pushed) {
                Pushed pushed = (Pushed) result;
                // Branch "feature" pushed to remote "origin" reads "feature is on origin."
                String message = pushed.branch + " is on " + pushed.remote + ".";
                texts = new ValuePair("Pushed", message);
            } else {
                if (!(result instanceof Merged)) {
                    Errors.noWhenBranchMatched();
                    return;
                }
                Merged merged = (Merged) result;
                String target = merged.target;
                String heading = "Merged into " + target;
                String branch = merged.branch;
                // Branch "feature" merged into "main" of repository "app" gives "feature is in
                // main on app.". A null branch starts the sentence with "The branch".
                String message = (branch == null ? "The branch" : branch) + " is in " + target + " on " + repository + ".";
                texts = new ValuePair(heading, message);
            }
            String title = (String) texts.X;
            String body = (String) texts.Y;
            FontFamily display = PrivinixTheme.displayFontFamily;
            long titleSize = UnitForwarders.sp(34);
            FontWeight titleWeight = FontWeights.heavy;
            long letterSpacing = UnitForwarders.sp(-1.2);
            long lineHeight = UnitForwarders.sp(38);
            // The title style is 34 sp and heavy, with -1.2 sp letter spacing and a 38 sp line
            // height, in the display font.
            TextStyle titleStyle = TextStyleSpec.create(0L, titleSize, titleWeight, display, letterSpacing, 0, 0, lineHeight, 16645977);
            long titleColor = colors.textPrimary;
            Modifier titleModifier = bg3.v0(base, 6.0F, 0.0F, 2);
            // ResultTitleHeading captures nothing, so it is remembered once with no keys.
            Object headingSemantics = composer.rememberedValue();
            if (headingSemantics == empty) {
                headingSemantics = new ResultTitleHeading((byte) 16);
                composer.updateRememberedValue(headingSemantics);
            }
            TextKt.Text(title, SemanticsBlocks.semantics(titleModifier, false, (Function1) headingSemantics), titleColor, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, 0, 0, 131064);
            ep2.d(composer, ModifierSizing.height(base, 8.0F));
            TextStyle bodyStyle = nx5.a(((DesignTheme) composer.consume(localTheme)).type.body, 0L, UnitForwarders.sp(17), null, null, null, 0L,
                    UnitForwarders.sp(24), null, null, 16646141);
            long bodyColor = colors.textSecondary;
            TextKt.Text(body, bg3.v0(base, 6.0F, 0.0F, 2), bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 48, 0, 131064);
            ep2.d(composer, ModifierSizing.height(base, 22.0F));
            if (opened) {
                composer.startReplaceGroup(-548525919);
                // dirty & 0xe passes result's slot through unchanged. dirty >> 3 & 0x70 moves
                // callbacks' slot from bits 7 to 9 down to bits 4 to 6, which is
                // pullRequestSection's second slot.
                pullRequestSection((PullRequestOpened) result, callbacks, composer, dirty >> 3 & 0x70 | dirty & 0xe);
                composer.endReplaceGroup();
            } else if (result instanceof Committed) {
                composer.startReplaceGroup(-548523748);
                Committed committed = (Committed) result;
                // Shows the first 7 chars of the sha through TextFunctions.take. A null branch
                // shows an em dash.
                String shortSha = TextFunctions.take(7, committed.sha);
                ValuePair commitRow = new ValuePair("Commit", shortSha);
                String branch = committed.branch;
                String branchText = branch == null ? "\u2014" : branch;
                chipRow(Arrangements.listOf(new ValuePair[]{commitRow, new ValuePair("Branch", branchText)}), composer, 0);
                composer.endReplaceGroup();
            } else if (result instanceof Pushed) {
                composer.startReplaceGroup(175761617);
                ValuePair[] rows = new ValuePair[2];
                Pushed pushed = (Pushed) result;
                String branch = pushed.branch;
                rows[0] = new ValuePair("Branch", branch);
                String remote = pushed.remote;
                rows[1] = new ValuePair("Remote", remote);
                chipRow(Arrangements.listOf(rows), composer, 0);
                String url = pushed.url;
                // The web button appears only when the push reported a url.
                if (url == null) {
                    composer.startReplaceGroup(175882981);
                    composer.endReplaceGroup();
                } else {
                    OutlinedSteps.groupThenHeightSpacer(composer, 175882982, base, 12.0F, composer);
                    // callbacks count as changed when their slot says different (256), or, when
                    // bit 9 is set, when the instance differs. Together with url, this decides
                    // whether OpenUrlAction is rebuilt.
                    boolean changedCallbacks = (dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(callbacks);
                    boolean invalidOpen = composer.changed(url) | changedCallbacks;
                    Object onOpen = composer.rememberedValue();
                    if (invalidOpen || onOpen == empty) {
                        onOpen = new OpenUrlAction(callbacks, url, (byte) 1);
                        composer.updateRememberedValue(onOpen);
                    }
                    ButtonParts.secondaryButton("Open on the web", (c32) onOpen, ModifierSizing.fillMaxWidth(base, 1.0F), false, androidx.compose.material.icons.automirrored.filled.ExitToAppKt.getExitToApp(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), 0.0F, composer, 390, 40);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                if (!(result instanceof Merged)) {
                    composer.startReplaceGroup(-548527042);
                    composer.endReplaceGroup();
                    Errors.noWhenBranchMatched();
                    return;
                }
                composer.startReplaceGroup(-548508088);
                Merged merged = (Merged) result;
                String target = merged.target;
                ValuePair intoRow = new ValuePair("Into", target);
                String mergeCommit = merged.mergeCommit;
                ValuePair commitRow;
                if (mergeCommit != null) {
                    String shortSha = TextFunctions.take(7, mergeCommit);
                    commitRow = new ValuePair("Merge commit", shortSha);
                } else {
                    commitRow = null;
                }
                // Without a merge commit the commit row is null, and filterNotNull leaves only the
                // Into row.
                chipRow(ArrayFunctions.filterNotNull(new ValuePair[]{intoRow, commitRow}), composer, 0);
                composer.endReplaceGroup();
            }
            // A non-null note adds 12 of space and 14 sp text in textTertiary. A null note adds
            // nothing.
            if (note == null) {
                composer.startReplaceGroup(176253617);
                composer.endReplaceGroup();
            } else {
                OutlinedSteps.groupThenHeightSpacer(composer, 176253618, base, 12.0F, composer);
                TextStyle noteStyle = nx5.a(((DesignTheme) composer.consume(localTheme)).type.body, 0L, UnitForwarders.sp(14), null, null, null, 0L, 0L,
                        null, null, 16777213);
                long noteColor = colors.textTertiary;
                TextKt.Text(note, bg3.v0(base, 6.0F, 0.0F, 2), noteColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        noteStyle, composer, 48, 0, 131064);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The footer sits outside the scrolling column and is padded by the system bar inset,
            // with 10 of space between its items.
            Modifier footerModifier = bg3.x0(bg3.v0(ModifierSizing.insetsPadding(base, ModifierSizing.SYSTEM_BARS), 14.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 10.0F, 7);
            MeasurePolicy footerPolicy = ColumnLayout.a(new SpacedArrangement(10.0F, true, new c((byte) 28)), start, composer, 6);
            int footerHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ModifierSizing.materialize(composer, footerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, footerPolicy);
            NodeUpdater.set(setLocalMap, composer, footerLocals);
            d01.x(footerHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, footerMaterialized);
            boolean isMerge = result instanceof Merged;
            // Merged results mention the worktree and its branch. Other results name the
            // workspace, so a workspace named "demo" gives "demo's workspace stays as it is until
            // you discard it."
            String hint = isMerge ? "The worktree and its branch stay until you discard them."
                    : workspace.name + "'s workspace stays as it is until you discard it.";
            TextStyle hintStyle = nx5.a(((DesignTheme) composer.consume(localTheme)).type.body, 0L, UnitForwarders.sp(14), null, null, null, 0L, 0L,
                    null, null, 16777213);
            long hintColor = colors.textSecondary;
            TextKt.Text(hint, ModifierSizing.fillMaxWidth(base, 1.0F), hintColor, 0L, null, null, 0L, new TextAlignSpec(3), 0L, 0, false, 0, 0, null, hintStyle,
                    composer, 48, 0, 130040);
            // Start next task appears only when callbacks supply onStartNext, and it uses the
            // cached Add icon.
            c32 onStartNext = callbacks.onStartNext;
            if (onStartNext == null) {
                composer.startReplaceGroup(2097827676);
            } else {
                composer.startReplaceGroup(2097827677);
                ButtonParts.primaryButton("Start next task", onStartNext, ModifierSizing.fillMaxWidth(base, 1.0F), false, getAddIcon(), 52.0F, composer, 196998, 8);
            }
            composer.endReplaceGroup();
            if (onClose == null) {
                composer.startReplaceGroup(2097963766);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2097963767);
                // While closing, the label reads "Closing…" and !closing is passed as the button's
                // flag. AskCloseAction captures confirmClose and is rebuilt only if that state
                // object changes.
                String closeLabel = closing ? "Closing\u2026" : "Close the workspace";
                boolean changedConfirm = composer.changed(confirmClose);
                Object onAskClose = composer.rememberedValue();
                if (changedConfirm || onAskClose == empty) {
                    onAskClose = new AskCloseAction(confirmClose, (byte) 29);
                    composer.updateRememberedValue(onAskClose);
                }
                ButtonParts.secondaryButton(closeLabel, (c32) onAskClose, ModifierSizing.fillMaxWidth(base, 1.0F), !closing, null, 52.0F, composer, 196992, 16);
                composer.endReplaceGroup();
            }
            ButtonParts.secondaryButton("Back to changes", callbacks.onBack, ModifierSizing.fillMaxWidth(base, 1.0F), false, null, 52.0F, composer, 196998, 24);
            composer.endNode();
            composer.endNode();
            // The sheet shows only while confirmClose is true and a close callback exists for a
            // Merged result. isMerge also guarantees that the cast to Merged below succeeds.
            if ((Boolean) confirmClose.getValue() && (onClose != null && isMerge)) {
                composer.startReplaceGroup(35043429);
                String workspaceName = workspace.name;
                Merged merged = (Merged) result;
                String branch = merged.branch;
                String target = merged.target;
                // ConfirmCloseAction gets both onClose and confirmClose, and KeepOpenAction gets
                // only confirmClose. Each is rebuilt when the objects it captures change.
                boolean invalidConfirm = composer.changed(confirmClose) | composer.changed(onClose);
                Object onConfirm = composer.rememberedValue();
                if (invalidConfirm || onConfirm == empty) {
                    onConfirm = new ConfirmCloseAction(onClose, confirmClose, (byte) 7);
                    composer.updateRememberedValue(onConfirm);
                }
                c32 confirmAction = (c32) onConfirm;
                boolean changedConfirm = composer.changed(confirmClose);
                Object onDismiss = composer.rememberedValue();
                if (changedConfirm || onDismiss == empty) {
                    onDismiss = new KeepOpenAction(confirmClose, (byte) 0);
                    composer.updateRememberedValue(onDismiss);
                }
                // The sheet receives the workspace name, repository, branch and merge target for
                // its text.
                RouteSingletons.closeConfirmationSheet(workspaceName, repository, branch, target, confirmAction, (c32) onDismiss, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(35201994);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets all six arguments and changed, so this call can be rerun by
            // itself.
            scope.updateScope(new GitActionResultRestart(result, workspace, callbacks, padForStatusBar, closing, note, changed));
        }
    }

    /**
     * Cleans text through truncateText with a limit of 600, returns null for null or blank input,
     * and uppercases the first char. For example, "  fixed\tthe build " becomes "Fixed the build".
     */
    public static final String summaryText(String text) {
        if (text != null) {
            String cleaned = truncateText(600, text);
            if (kotlin.text.StringsKt.isBlank(cleaned)) {
                cleaned = null;
            }
            if (cleaned != null) {
                // Only the first char changes and the rest keeps its case. Character.toUpperCase
                // works on a single char, so a first code point outside the BMP is left as it is.
                return cleaned.length() > 0 ? Character.toUpperCase(cleaned.charAt(0)) + cleaned.substring(1) : cleaned;
            }
        }
        return null;
    }

    /**
     * Uses the same build-once cache as getAddIcon, for the vector named "Outlined.AltRoute",
     * stored in cachedAltRouteIcon.
     */
    public static final ImageVector getAltRouteIcon() {
        ImageVector icon = cachedAltRouteIcon;
        if (icon != null) {
            return icon;
        }
        IconBuilder builder = new IconBuilder("Outlined.AltRoute", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathFill.nonZero;
        SolidColor fill = SolidColorBrush.of(ColorBox.BLACK);
        IconPath path = OutlinedSteps.startPathWithRelativeLine(9.78F, 11.16F, -1.42F, 1.42F);
        path.d(-0.68F, -0.69F, -1.34F, -1.58F, -1.79F, -2.94F);
        path.h(1.94F, -0.49F);
        path.c(8.83F, 10.04F, 9.28F, 10.65F, 9.78F, 11.16F);
        OutlinedSteps.closeMoveAndLine(path, 11.0F, 6.0F, 7.0F, 2.0F);
        path.g(3.0F, 6.0F);
        path.f(3.02F);
        path.c(6.04F, 6.81F, 6.1F, 7.54F, 6.21F, 8.17F);
        path.h(1.94F, -0.49F);
        path.c(8.08F, 7.2F, 8.03F, 6.63F, 8.02F, 6.0F);
        path.e(11.0F);
        path.b();
        path.i(21.0F, 6.0F);
        path.h(-4.0F, -4.0F);
        path.h(-4.0F, 4.0F);
        path.f(2.99F);
        path.d(-0.1F, 3.68F, -1.28F, 4.75F, -2.54F, 5.88F);
        path.d(-0.5F, 0.44F, -1.01F, 0.92F, -1.45F, 1.55F);
        path.d(-0.34F, -0.49F, -0.73F, -0.88F, -1.13F, -1.24F);
        path.g(9.46F, 13.6F);
        path.c(10.39F, 14.45F, 11.0F, 15.14F, 11.0F, 17.0F);
        path.d(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        path.f(0.0F);
        path.o(5.0F);
        path.f(2.0F);
        path.o(-5.0F);
        path.d(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        path.d(0.0F, -2.02F, 0.71F, -2.66F, 1.79F, -3.63F);
        path.d(1.38F, -1.24F, 3.08F, -2.78F, 3.2F, -7.37F);
        path.e(21.0F);
        path.b();
        VectorIconBuilder.addPath(builder, path.a, fill, null, 1.0F, 0, 2, 1.0F, 14336);
        return cachedAltRouteIcon = builder.b();
    }
}
