package unnamed;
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
    public static ImageVector cachedAddIcon;
    public static ImageVector cachedAltRouteIcon;
    public static final float[] lookupTable = new float[91];
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    public static final Object LocalAppGraph = new Object();
    public static final Object LocalAppShell = new Object();
    public static final Object LocalAppColors = new Object();
    public static final Object LocalAppSentry = new Object();
    public static final Object LocalSafeAreaPadding = new Object();

    /**
     * True only when the state is non-null, persistent and already seen; a null state always gives
     * false.
     */
    public static final boolean isSeenPersistent(ProgramStatus programStatus) {
        programStatus.getClass();
        ProgramState state = programStatus.getState();
        return state != null && state.isPersistent() && programStatus.getSeen();
    }

    public static final String getStatusLabel(ProgramStatus programStatus) {
        programStatus.getClass();
        ProgramState state = programStatus.getState();
        // A null state is treated as -1, so it reads as "Unknown" instead of throwing on
        // ordinal().
        int mapped = state == null ? -1 : kg4.$SwitchMap$com$privinix$mobile$protocol$ProgramState[state.ordinal()];
        if (mapped == -1) {
            return "Unknown";
        }
        if (mapped == 1) {
            ProgramKind kind = programStatus.getKind();
            int kindMapped = kind == null ? -1 : kg4.$SwitchMap$com$privinix$mobile$protocol$ProgramKind[kind.ordinal()];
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
            n03.h();
            return null;
        }
        if (mapped == 2) {
            return "Failed";
        }
        if (mapped == 3) {
            return "Done";
        }
        if (mapped == 4) {
            // A non-null percent is cut to its integer part, so 42.9 shows as "Working · 42%".
            Number percent = programStatus.getPercent();
            if (percent != null) {
                return "Working \u00b7 " + percent.intValue() + "%";
            }
            return "Working";
        }
        if (mapped == 5) {
            return "Idle";
        }
        n03.h();
        return null;
    }

    /**
     * The order of a terminal's program records (ProgramGroup's STATUS_ORDER): the higher status rank
     * first, so the record a card shows is the one that most needs the user.
     */
    public static final TextStyleHolder STATUS_ORDER = (a, b) -> Integer.compare(getStatusRank((ProgramStatus) b), getStatusRank((ProgramStatus) a));

    /**
     * Rank is the state weight (50, 40, 30, 20, 10, or 0 for a null state) plus a kind bonus of 3,
     * 2 or 1, or 0 for a null kind. For example, a state mapped to 1 with a kind mapped to 1 ranks
     * 53. Because the bonus never exceeds 3 and the state steps are 10 apart, the kind only breaks
     * ties within one state.
     */
    public static final int getStatusRank(ProgramStatus programStatus) {
        programStatus.getClass();
        ProgramState state = programStatus.getState();
        int mapped = state == null ? -1 : kg4.$SwitchMap$com$privinix$mobile$protocol$ProgramState[state.ordinal()];
        int kindRank = 0;
        int stateRank;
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
            n03.h();
            return 0;
        }
        ProgramKind kind = programStatus.getKind();
        int kindMapped = kind == null ? -1 : kg4.$SwitchMap$com$privinix$mobile$protocol$ProgramKind[kind.ordinal()];
        if (kindMapped != -1) {
            if (kindMapped == 1) {
                kindRank = 3;
            } else if (kindMapped == 2) {
                kindRank = 2;
            } else if (kindMapped == 3) {
                kindRank = 1;
            } else {
                n03.h();
                return 0;
            }
        }
        return stateRank + kindRank;
    }

    /**
     * Anything that is not mapped to 1 through 4, including a null state, shows as Idle.
     */
    public static final AgentStatus toDisplayState(ProgramStatus programStatus) {
        programStatus.getClass();
        ProgramState state = programStatus.getState();
        int mapped = state == null ? -1 : kg4.$SwitchMap$com$privinix$mobile$protocol$ProgramState[state.ordinal()];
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

    /**
     * With onlyUnseen false the same list instance is returned, not a copy; callers must not
     * assume they may modify it independently.
     */
    public static final List filterUnseen(List list, boolean onlyUnseen) {
        list.getClass();
        if (!onlyUnseen) {
            return list;
        }
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : list) {
            ProgramStatus programStatus = (ProgramStatus) obj;
            ProgramState state = programStatus.getState();
            // Only persistent states that have not been seen pass; statuses with a null state are
            // always dropped here.
            if (state != null && state.isPersistent() && !programStatus.getSeen()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Each upper-case char gets a leading underscore, so "fooBar" becomes "foo_bar"; a leading
     * capital also gains one, so "Foo" becomes "_foo".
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
     * Counts '/' characters in the record id, so "a/b/c" gives 2; a null id gives 0.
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
     * The path is split on '/' and the segments are joined with " › ". The last segment gets the
     * secondary text color and earlier ones the muted color.
     */
    public static final void breadcrumbs(String path, Composer composer, int changed) {
        composer.startRestartGroup(1476713973);
        int dirty = changed | (composer.changed(path) ? 4 : 2);
        int index = 0;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.colors);
            List segments = qj5.A0(path, new char[]{'/'}, 6);
            AnnotatedString.Builder text = new AnnotatedString.Builder();
            for (Object segment : segments) {
                int next = index + 1;
                if (index < 0) {
                    hk3.a0();
                    throw null;
                }
                String part = (String) segment;
                if (index > 0) {
                    int separatorStyle = text.pushStyle(TextStyleSpec.span(colors.faintText, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65534));
                    try {
                        text.append(" \u203a ");
                    } finally {
                        text.pop(separatorStyle);
                    }
                }
                int partStyle = text.pushStyle(TextStyleSpec.span(index == segments.size() - 1 ? colors.textSecondary : colors.textMuted, 0L, null,
                        null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    text.append(part);
                } finally {
                    text.pop(partStyle);
                }
                index = next;
            }
            pw5.c(text.toAnnotatedString(), null, 0L, 0L, 0L, null, 0L, 4, false, 1, 0, null, null,
                    nx5.a(((PrivinixTypography) composer.consume(ThemeLocals.typography)).caption, 0L, ta6.D(11.5), null, null, null,
                            0L, 0L, null, null, 16777213),
                    composer, 0, 24960, 241662);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringActionLambda(path, changed, (byte) 5));
        }
    }

    /**
     * Every whitespace run, including tab, CR and LF, turns into a single space, and only when
     * text already precedes it. Leading and trailing whitespace therefore never reaches the
     * output. The loop stops once the builder holds more than i chars. It keeps i chars, trims
     * them through qj5.M0 and adds an ellipsis, so the result can be one char longer than i.
     */
    /** truncateText under the obfuscated name ComposeContentLambda2 kind 28 calls it by. */
    public static String n(int i, String str) {
        return truncateText(i, str);
    }

    public static final String truncateText(int i, String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(Math.min(str.length(), i + 1));
        boolean pendingSpace = false;
        int i2 = 0;
        // The builder is allowed to reach i + 1 chars so the check after the loop can tell that
        // the text overflowed.
        while (i2 < str.length() && sb.length() <= i) {
            int codePoint = str.codePointAt(i2);
            int next = Character.charCount(codePoint) + i2;
            int type = Character.getType(codePoint);
            if (codePoint == 10 || codePoint == 9 || codePoint == 13 || Character.isWhitespace(codePoint)) {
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
        // Text that fits within i chars is returned as is, with no ellipsis.
        if (sb.length() <= i) {
            return sb.toString();
        }
        String truncated = sb.substring(0, i);
        truncated.getClass();
        return qj5.M0(truncated).toString() + "\u2026";
    }

    /**
     * The icon is built once and kept in a static field; concurrent first calls may each build
     * one, and the last one written is kept.
     */
    public static final ImageVector getAddIcon() {
        ImageVector icon = cachedAddIcon;
        if (icon != null) {
            return icon;
        }
        ik2 builder = new ik2("Outlined.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = qb6.a;
        SolidColor fill = SolidColorBrush.of(po0.b);
        gb2 path = new gb2((byte) 1);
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
        ik2.a(builder, path.a, fill, null, 1.0F, 0, 2, 1.0F, 14336);
        return cachedAddIcon = builder.b();
    }

    /**
     * Statuses with a null state are dropped before grouping. Groups are keyed on the terminal id
     * together with the record id cut at its first '/', so records sharing a root on the same
     * terminal land together. The map keeps first-seen order before the final sort.
     */
    public static final List groupByTerminal(List list) {
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : list) {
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
            String recordRoot = recordId != null ? qj5.G0(recordId, '/') : null;
            x24 key = new x24(terminalId, recordRoot);
            Object group = linkedHashMap.get(key);
            if (group == null) {
                group = new ArrayList<>();
                linkedHashMap.put(key, group);
            }
            ((List) group).add(obj);
        }
        ArrayList arrayList2 = new ArrayList<>(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            x24 key = (x24) entry.getKey();
            // Each group's members are sorted with a comparator built from the group key plus a
            // second comparator, so order inside a group is decided here and not by input order.
            List sorted = io0.U0((List) entry.getValue(), y10.i(new w12(key, (byte) 21), new fg4((byte) 5)));
            arrayList2.add(new ProgramGroup((String) key.X, (String) key.Y, sorted));
        }
        return io0.U0(arrayList2, new oy1((byte) 26));
    }
}
