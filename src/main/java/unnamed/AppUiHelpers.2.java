/*
 * Gathers static helpers that the app's UI code calls. They cover shared token accessors,
 * match-range helpers, intrinsic-size queries, lenient JSON readers, bracket parsers over a
 * TokenCursor, and pointer math on offsets packed as two float bit patterns in one long. They also
 * include Android glue for quirks, extracted text, network requests, cancel events and semantics
 * traversal. WorkspaceDetailCard follows the Compose restart-group protocol by hand: dirty flags,
 * remembered slots in a fixed order, and a ParamsInvoker to run it again. buildHomeState turns
 * host sessions and extra projects into a HomeState. The only shared mutable state is
 * SharedRegistry.INSTANCES, locked inside registryFor.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import okhttp3.internal.http2.ConnectionShutdownException;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.Alignment;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Outline;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.ExtractedText;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.AttentionKind;
import com.privinix.mobile.protocol.Changes;
import com.privinix.mobile.protocol.ConnectionState;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.HmpException;
import com.privinix.mobile.protocol.HostWorkspaces;
import com.privinix.mobile.protocol.ModelsKt;
import com.privinix.mobile.protocol.PairingUri;
import com.privinix.mobile.protocol.Project;
import com.privinix.mobile.protocol.ProjectGroup;
import com.privinix.mobile.protocol.ProjectGrouping;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.Workspace;
import com.privinix.mobile.protocol.WorkspaceRef;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.security.cert.CertificateException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

// The rest of AppUiHelpers, out of the build (build/out-of-build.txt says why): each member goes back into
// AppUiHelpers.java, where its place is, once the names it needs are in the build.
public abstract class AppUiHelpers implements UiHelperContract {

    /**
     * True only when isAlignedWith accepts other and range reports no group at the index equal to
     * other's group count; isFullMatchBefore further down swaps which range is asked for
     * alignment.
     */
    public static final boolean isFullMatchAt(MatchRange range, MatchRange other) {
        return range.isAlignedWith(other) && !range.hasGroup(other.groups.length);
    }

    /**
     * This accessor and the get accessors after it up to getRadiusSmall each hand back the
     * matching Tokens field as a long, unchanged, so callers read every theme size and colour
     * through one place.
     */
    public static long getSpaceLarge() {
        return Tokens.spaceLarge;
    }

    /**
     * Clamps the end so callers never index past the input.
     */
    public static final int getMatchEnd(MatchRange range, CharSequence input) {
        // Worked case: a range ending at 10 over a 7-character input gives 7, so a substring or a
        // next search built from this value stays inside the text.
        return Math.min(range.end, input.length());
    }

    public static long getTextSizeSmall() {
        return Tokens.textSizeSmall;
    }

    public static long getTextSizeMedium() {
        return Tokens.textSizeMedium;
    }

    public static long getTextSizeLarge() {
        return Tokens.textSizeLarge;
    }

    public static long getTextSizeXLarge() {
        return Tokens.textSizeXLarge;
    }

    public static long getLineHeightSmall() {
        return Tokens.lineHeightSmall;
    }

    public static long getColorDanger() {
        return Tokens.colorDanger;
    }

    public static long getColorSuccess() {
        return Tokens.colorSuccess;
    }

    public static long getColorMuted() {
        return Tokens.colorMuted;
    }

    public static long getColorPrimary() {
        return Tokens.colorPrimary;
    }

    public static long getColorWarning() {
        return Tokens.colorWarning;
    }

    public static long getColorNeutral() {
        return Tokens.colorNeutral;
    }

    public static long getColorAccent() {
        return Tokens.colorAccent;
    }

    public static long getRadiusLarge() {
        return Tokens.radiusLarge;
    }

    public static long getRadiusSmall() {
        return Tokens.radiusSmall;
    }

    /**
     * Plain factory: the entry keeps the source, the time and the callback exactly as passed, with
     * no check on any of them.
     */
    public static final TimedEntry createTimedEntry(EntrySource source, long time, EntryCallback callback) {
        return new TimedEntry(source, time, callback);
    }

    /**
     * The four intrinsic queries share one shape: wrap the item so it reports the wanted bound and
     * dimension, measure it once under constraints built from the one known size, then read the
     * other size off the result. Here the width goes into ConstraintsFactory's second argument and
     * the measured height is returned.
     */
    public static int maxIntrinsicHeight(MeasuringNode node, IntrinsicScope scope, IntrinsicItem measurable, int width) {
        IntrinsicWrapper wrapper = new IntrinsicWrapper(measurable, IntrinsicBound.Max, IntrinsicDimension.Height);
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        // The adapter carries the scope's own layout direction, so a right-to-left layout is
        // measured the same way in this query as in a real pass.
        return node.measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), wrapper, constraints).getHeight();
    }

    /**
     * Mirror of the height query: the known height goes into ConstraintsFactory's fourth argument
     * and the measured width is the answer.
     */
    public static int maxIntrinsicWidth(MeasuringNode node, IntrinsicScope scope, IntrinsicItem measurable, int height) {
        IntrinsicWrapper wrapper = new IntrinsicWrapper(measurable, IntrinsicBound.Max, IntrinsicDimension.Width);
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        return node.measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), wrapper, constraints).getWidth();
    }

    /**
     * Same as maxIntrinsicHeight except that the wrapper asks for the Min bound, so the two differ
     * only in what the wrapped item reports.
     */
    public static int minIntrinsicHeight(MeasuringNode node, IntrinsicScope scope, IntrinsicItem measurable, int width) {
        IntrinsicWrapper wrapper = new IntrinsicWrapper(measurable, IntrinsicBound.Min, IntrinsicDimension.Height);
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        return node.measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), wrapper, constraints).getHeight();
    }

    /**
     * Same as maxIntrinsicWidth but for the Min bound; the constraints are built the same way from
     * the given height.
     */
    public static int minIntrinsicWidth(MeasuringNode node, IntrinsicScope scope, IntrinsicItem measurable, int height) {
        IntrinsicWrapper wrapper = new IntrinsicWrapper(measurable, IntrinsicBound.Min, IntrinsicDimension.Width);
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        return node.measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), wrapper, constraints).getWidth();
    }

    /**
     * A missing object, a missing key or a value that is not an array gives an empty list. Entries
     * that are not strings are dropped.
     */
    public static final ArrayList getJsonStringList(JsonObjectNode object, String key) {
        JsonNode node;
        if (object != null) {
            node = (JsonNode) object.get(key);
        } else {
            node = null;
        }
        Iterable array;
        if (node instanceof JsonArrayNode) {
            array = (JsonArrayNode) node;
        } else {
            array = null;
        }
        // EmptyListImpl stands in for a missing array, so the loop simply runs zero times and the
        // caller always gets a fresh, non-null ArrayList it may change.
        Iterable items = array == null ? EmptyListImpl.INSTANCE : array;
        ArrayList list = new ArrayList<>();
        // The result keeps array order. Worked case: ["a", 1, {"x":2}, "b"] gives [a, b], since
        // the number is a primitive that is not a string and the object is not a primitive.
        for (JsonNode item : (Iterable<JsonNode>) items) {
            JsonPrimitiveNode primitive;
            if (item instanceof JsonPrimitiveNode) {
                primitive = (JsonPrimitiveNode) item;
            } else {
                primitive = null;
            }
            String value;
            if (primitive != null) {
                if (!primitive.isString()) {
                    primitive = null;
                }
                if (primitive != null) {
                    value = primitive.getContent();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            if (value != null) {
                list.add(value);
            }
        }
        return list;
    }

    /**
     * Draws a launch attempt as an AgentCard: the title comes from the attempt's plan, the
     * subtitle is the project with a state label, and the header and body are remembered
     * composable lambdas. Bits 0x40, 0x80 and 0x100 of defaults mark fixedNow, onSecondaryAction
     * and onTertiaryAction as left to their defaults. A null time after defaults means a live
     * clock driven by a ticker.
     */
    public static final void WorkspaceDetailCard(LaunchRun attempt, List entries, Function1 onHeaderAction,
            Function0 onOpenAgent, Function0 onSend, Function0 onStop, Long fixedNow, Function0 onSecondaryAction,
            Function0 onTertiaryAction, Composer composer, int changed, int defaults) {
        LaunchPhase state = attempt.phase;
        // The group key must stay the same across compositions. endRestartGroup further down
        // closes this group, and the lambda registered there runs the whole method again.
        composer.startRestartGroup(-553566468);
        // Each parameter owns a three-bit field in dirty: 4 in attempt's field means changed and 2
        // means the same. attempt is always compared, while every later parameter is compared only
        // when the caller left its field at zero.
        int dirty = (composer.changed(attempt) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(entries) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onHeaderAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenAgent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSend) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onStop) ? 131072 : 65536;
        }
        // A defaulted parameter sets its whole field without a comparison. For fixedNow that is
        // 0x180000, the two low bits of its field at 1 << 19.
        int nowDefault = defaults & 0x40;
        int dirtyWithNow;
        Long now;
        if (nowDefault != 0) {
            dirtyWithNow = dirty | 0x180000;
            now = fixedNow;
        } else {
            now = fixedNow;
            dirtyWithNow = dirty | (composer.changed(fixedNow) ? 1048576 : 524288);
        }
        int secondaryDefault = defaults & 0x80;
        int dirtyWithSecondary;
        Function0 secondary;
        if (secondaryDefault != 0) {
            dirtyWithSecondary = dirtyWithNow | 0xc00000;
            secondary = onSecondaryAction;
        } else {
            secondary = onSecondaryAction;
            dirtyWithSecondary = dirtyWithNow | (composer.changedInstance(onSecondaryAction) ? 8388608 : 4194304);
        }
        int tertiaryDefault = defaults & 0x100;
        int dirtyAll;
        if (tertiaryDefault != 0) {
            dirtyAll = dirtyWithSecondary | 0x6000000;
        } else {
            dirtyAll = dirtyWithSecondary | (composer.changedInstance(onTertiaryAction) ? 67108864 : 33554432);
        }
        int changedFlag = 1;
        Function0 tertiary;
        // 38347922 is 0x2492492, which is the mask 0x2492493 with bit 0 cleared. The body is
        // skipped only when bit 0 is clear, the "same" bit (2, 16, 128 and so on) is set in every
        // field, and the composer allows skipping. Any changed or uncompared parameter forces a
        // full run.
        if ((dirtyAll & 0x2492493) != 38347922 || !composer.getSkipping()) {
            // Defaults are resolved only on this path. A defaulted fixedNow becomes null, which
            // selects the live clock further down.
            if (nowDefault != 0) {
                now = null;
            }
            Object empty = ComposerConstants.EMPTY;
            // Remembered values are matched to slots by call order, so the sequence secondary
            // default, tertiary default, clock, ticker has to stay fixed. Both defaults are
            // DefaultLambdas that do nothing when called.
            if (secondaryDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultLambdas((byte) 9);
                    composer.updateRememberedValue(remembered);
                }
                secondary = (Function0) remembered;
            }
            if (tertiaryDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultLambdas((byte) 10);
                    composer.updateRememberedValue(remembered);
                }
                tertiary = (Function0) remembered;
            } else {
                tertiary = onTertiaryAction;
            }
            // Colours come from the theme composition local and are passed into the body lambda,
            // so a theme change reaches the body through this read.
            AppColors colors = ((AppTheme) composer.consume(UiLocals.THEME)).colors;
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The clock's starting value is remembered once. A fixedNow that changes later
                // does not reset it.
                long initial = now != null ? now.longValue() : System.currentTimeMillis();
                remembered = new TickingTime(initial);
                composer.updateRememberedValue(remembered);
            }
            // The same TickingTime is handed to the ticker and to the body, so the ticker's
            // updates are what the body's elapsed time reads.
            TickingTime clock = (TickingTime) remembered;
            // With no fixed time, a ticker drives the clock and restarts whenever the launch state
            // changes. It is rebuilt when attempt changes.
            if (now == null) {
                composer.startReplaceGroup(598581673);
                // attemptChanged is set only when attempt's field reads exactly 4 (changed). A new
                // attempt therefore builds a fresh LaunchTicker, and the empty slot on first
                // composition builds one too.
                int attemptChanged = (dirtyAll & 0xe) != 4 ? 0 : changedFlag;
                Object ticker = composer.rememberedValue();
                if (attemptChanged != 0 || ticker == empty) {
                    ticker = new LaunchTicker(attempt, clock, null, (byte) 13);
                    composer.updateRememberedValue(ticker);
                }
                UiBasics.launchedEffect((BinaryFunction) ticker, composer, state);
                composer.endReplaceGroup();
            } else {
                // This empty group matches the ticker branch, so switching between a fixed and a
                // live time replaces one group and leaves the slots after it where they were.
                composer.startReplaceGroup(1376328934);
                composer.endReplaceGroup();
            }
            String stateLabel;
            // Must cover every LaunchState. A new state reaches noBranch and renders nothing.
            if (Checks.areEqual(state, LaunchStarting.INSTANCE)) {
                stateLabel = "starting";
            } else if (state instanceof LaunchStarted) {
                stateLabel = "started";
            } else if (state instanceof LaunchFailed) {
                // A failure splits in two: noAnswer reads "no answer" and any other failure reads
                // "didn't start".
                stateLabel = ((LaunchFailed) state).noAnswer ? "no answer" : "didn't start";
            } else {
                if (!(state instanceof LaunchUnknown)) {
                    Unreachable.noBranch();
                    return;
                }
                stateLabel = "can't tell";
            }
            // The subtitle joins project and state, for example "web · starting". dirtyAll << 3 &
            // 0xe000 moves onOpenAgent's field, slot 3 at bits 10 to 12, into slot 4, which is
            // AgentCard's onClick position. The chip is null, the subtitle colour is 0L, and 32 is
            // passed as AgentCard's defaults.
            AgentCard(attempt.plan.title(), Glue.concat(attempt.project, " \u00b7 ", stateLabel), attempt.harness, null,
                    onOpenAgent, 0L,
                    LayoutUtils.composableLambda(1554496645, new AgentCardHeader(onHeaderAction, attempt, (byte) 12),
                            composer),
                    LayoutUtils.composableLambda(-80149356, new WorkspaceDetailBody(attempt, colors, entries, clock, onSend,
                            onStop, secondary, tertiary), composer),
                    composer, dirtyAll << 3 & 0xe000 | 0xd80c00, 32);
        } else {
            // On a skip nothing is drawn again. tertiary is set from the argument only so that the
            // restart lambda below has a value; secondary still holds the raw argument.
            composer.skipToGroupEnd();
            tertiary = onTertiaryAction;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When the composer returns a scope, ParamsInvoker replays this call with the caller's
        // original changed and defaults, together with the values resolved here for now, secondary
        // and tertiary.
        if (scope != null) {
            scope.updateScope(new ParamsInvoker(attempt, entries, onHeaderAction, onOpenAgent, onSend, onStop, now,
                    secondary, tertiary, changed, defaults));
        }
    }

    /** WorkspaceDetailCard under the name StorefrontPreviews calls it by. */
    public static final void SessionScreen(LaunchRun attempt, List entries, Function1 onHeaderAction,
            Function0 onOpenAgent, Function0 onSend, Function0 onStop, Long fixedNow, Function0 onSecondaryAction,
            Function0 onTertiaryAction, Composer composer, int changed, int defaults) {
        WorkspaceDetailCard(attempt, entries, onHeaderAction, onOpenAgent, onSend, onStop, fixedNow, onSecondaryAction,
                onTertiaryAction, composer, changed, defaults);
    }

    /**
     * Returns null unless the value is a JSON string. Numbers and booleans are not turned into
     * text.
     */
    public static final String getJsonString(JsonObjectNode object, String key) {
        JsonNode node;
        if (object != null) {
            node = (JsonNode) object.get(key);
        } else {
            node = null;
        }
        JsonPrimitiveNode primitive;
        if (node instanceof JsonPrimitiveNode) {
            primitive = (JsonPrimitiveNode) node;
        } else {
            primitive = null;
        }
        // Worked cases: {"s":"x"} gives "x", {"n":5} gives null, and a null object or an absent
        // key gives null without any lookup error.
        if (primitive != null) {
            if (!primitive.isString()) {
                primitive = null;
            }
            if (primitive != null) {
                return primitive.getContent();
            }
        }
        return null;
    }

    // Bracketed label without nested brackets; returns null when no closing bracket follows.
    public static ParsingResult parseLinkLabel(TokenCursor cursor) {
        // Only a cursor sitting on '[' can start a label; any other token type returns null before
        // anything is scanned.
        TokenType type = cursor.type();
        TokenType openBracket = TokenTypes.LBRACKET;
        if (Checks.areEqual(type, openBracket)) {
            int start = cursor.index;
            ArrayList ranges = new ArrayList<>();
            TokenCursor current = cursor.advance();
            // -239 marks an index that is not set yet. ranges collects runs of consecutive token
            // indices between the brackets, and a run closes when the next index is not last + 1.
            int last = -239;
            int rangeStart = -239;
            int index;
            TokenType closeBracket;
            while (true) {
                TokenType currentType = current.type();
                index = current.index;
                closeBracket = TokenTypes.RBRACKET;
                // The scan also stops at the end of the tokens, where type() is null, and then the
                // closing check below fails and null is returned.
                if (Checks.areEqual(currentType, closeBracket) || current.type() == null) {
                    break;
                }
                // Worked case: inner tokens at indices 5, 6, 7 and 9 give the run from 5 to 7 when
                // 9 arrives, then start a new run at 9.
                if (last + 1 != index) {
                    if (rangeStart != -239) {
                        ranges.add(new IndexRange(rangeStart, last, 1));
                    }
                    rangeStart = index;
                }
                // An inner '[' ends the scan on a non-closing token, so the check below returns
                // null.
                if (Checks.areEqual(current.type(), openBracket)) {
                    last = index;
                    break;
                }
                current = current.advance();
                last = index;
            }
            // An empty label "[]" is rejected. The whole range runs from the '[' up to and
            // including the ']'.
            if (Checks.areEqual(current.type(), closeBracket) && index != start + 1) {
                Object emptyRange = IndexRange.EMPTY;
                IndexRange whole = new IndexRange(start, index + 1, 1);
                TokenType elementType = ElementTypes.LINK_LABEL;
                // For tokens "[ a b ]" at indices 3 to 6, start is 3 and the ']' is at 6, so the
                // element spans 3 to 7 and the inner run is 4 to 5.
                List parsed = Arrangements.listOfOne(new TypedRange(whole, elementType));
                // The last open run is added only here, on success, so a failed parse never hands
                // back a partial list of runs.
                if (rangeStart != -239) {
                    ranges.add(new IndexRange(rangeStart, last, 1));
                }
                // The returned result holds the cursor left on the ']', the one typed element, and
                // the inner runs wrapped as a single list.
                List delegated = Arrangements.listOfOne(ranges);
                return new ParsingResult(current, parsed, delegated);
            }
            return null;
        }
        return null;
    }

    // Bracketed text that may contain balanced nested brackets.
    public static ParsingResult parseLinkText(TokenCursor cursor) {
        // Only a cursor on '[' is considered; any other token returns null at once. depth starts
        // at 1 for that opening bracket.
        TokenType closeBracket = TokenTypes.RBRACKET;
        TokenType type = cursor.type();
        TokenType openBracket = TokenTypes.LBRACKET;
        if (Checks.areEqual(type, openBracket)) {
            int start = cursor.index;
            ArrayList ranges = new ArrayList<>();
            TokenCursor current = cursor.advance();
            int last = -239;
            int rangeStart = -239;
            int depth = 1;
            int index;
            while (true) {
                TokenType currentType = current.type();
                index = current.index;
                // depth counts open brackets, and the scan stops at the ']' that brings it back to
                // zero or at the end of the tokens.
                if (currentType == null || Checks.areEqual(current.type(), closeBracket) && --depth == 0) {
                    break;
                }
                // Runs of consecutive indices are gathered exactly as in parseLinkLabel; nested
                // brackets are inside the text, so they fall into these runs too.
                if (last + 1 != index) {
                    if (rangeStart != -239) {
                        ranges.add(new IndexRange(rangeStart, last, 1));
                    }
                    rangeStart = index;
                }
                if (Checks.areEqual(current.type(), openBracket)) {
                    depth++;
                }
                current = current.advance();
                last = index;
            }
            // Unlike a label, empty link text "[]" is accepted. Reaching the end of the tokens
            // with no close gives null.
            if (Checks.areEqual(current.type(), closeBracket)) {
                Object emptyRange = IndexRange.EMPTY;
                IndexRange whole = new IndexRange(start, index + 1, 1);
                TokenType elementType = ElementTypes.LINK_TEXT;
                List parsed = Arrangements.listOfOne(new TypedRange(whole, elementType));
                // For "[]" the loop stops at once with rangeStart unset, so the list of runs stays
                // empty while the LINK_TEXT element still spans both brackets.
                if (rangeStart != -239) {
                    ranges.add(new IndexRange(rangeStart, last, 1));
                }
                List delegated = Arrangements.listOfOne(ranges);
                return new ParsingResult(current, parsed, delegated);
            }
            return null;
        }
        return null;
    }

    /**
     * Returns the packed movement since the previous event, measured along the chosen axis. With
     * ignoreConsumed false, a change that is already consumed reports zero.
     */
    public static final long positionChangeAlongAxis(PointerChange change, Axis axis, AxisType type,
            boolean ignoreConsumed) {
        long previous = change.previousPosition;
        // The previous position is projected the same way as the current one, so the delta
        // compares like with like.
        projection: {
            // This is the same projection positionAlongAxis applies to the current position,
            // written out here for previousPosition. A null axis, or a kind other than 1 or 2,
            // leaves previous in its raw form.
            if (axis != null) {
                int kind = type.kind;
                float value;
                if (kind == 1) {
                    value = Float.intBitsToFloat((int) (previous >> 32));
                } else {
                    if (kind != 2) {
                        break projection;
                    }
                    value = Float.intBitsToFloat((int) (previous & 0xffffffffL));
                }
                long low;
                long high;
                if (axis == Axis.Horizontal) {
                    long bits = Float.floatToRawIntBits(value);
                    low = Float.floatToRawIntBits(0.0F);
                    high = bits << 32;
                } else {
                    long bits = Float.floatToRawIntBits(0.0F);
                    low = Float.floatToRawIntBits(value);
                    high = bits << 32;
                }
                // The low word is masked because a negative float's raw bits sign-extend when
                // widened to long; without the mask they would overwrite x in the high half.
                previous = high | low & 0xffffffffL;
            }
        }
        // Worked case: Horizontal axis and kind 1, previous (1, 2) and current (4, 9) project to
        // (1, 0) and (4, 0), so the delta is (3, 0).
        long delta = OffsetMath.subtract(positionAlongAxis(change, axis, type), previous);
        // A consumed change reports no movement unless ignoreConsumed is set.
        if (!ignoreConsumed && change.consumed) {
            return 0L;
        }
        return delta;
    }

    /**
     * Offsets are packed as x bits in the high 32 bits and y bits in the low 32 bits. Kind 1 reads
     * x and kind 2 reads y, then that value goes onto the given axis with the other axis set to 0.
     * For example, with a Horizontal axis and kind 2, the point (3, 7) becomes (7, 0). A null
     * axis, or any other kind, returns the position unchanged.
     */
    public static final long positionAlongAxis(PointerChange change, Axis axis, AxisType type) {
        if (axis == null) {
            return change.position;
        }
        int kind = type.kind;
        float value;
        if (kind == 1) {
            value = Float.intBitsToFloat((int) (change.position >> 32));
        } else {
            if (kind != 2) {
                return change.position;
            }
            value = Float.intBitsToFloat((int) (change.position & 0xffffffffL));
        }
        long low;
        long high;
        if (axis == Axis.Horizontal) {
            long bits = Float.floatToRawIntBits(value);
            low = Float.floatToRawIntBits(0.0F);
            high = bits << 32;
        } else {
            long bits = Float.floatToRawIntBits(0.0F);
            low = Float.floatToRawIntBits(value);
            high = bits << 32;
        }
        // The same mask keeps a negative y value's sign-extended bits out of the high half that
        // holds x.
        return high | 0xffffffffL & low;
    }

    /**
     * Returns the smallest or largest position over keys, or fallback when keys is empty or no
     * position was set.
     */
    public static final float pickExtreme(AlignmentSource source, boolean pickMax, AlignmentLineKey[] keys,
            float fallback) {
        // NaN means no candidate yet. A fallback is returned only when the loop never stores a
        // real position.
        float result = Float.NaN;
        for (AlignmentLineKey key : keys) {
            float position = source.positionOf(key);
            // pickMax == position > result lets a larger position win when pickMax is true and a
            // position that is not larger win when it is false. Worked case for positions 3, 1, 5:
            // picking the minimum gives 1 and picking the maximum gives 5, and on an equal minimum
            // the later key wins.
            if (Float.isNaN(result) || pickMax == position > result) {
                result = position;
            }
        }
        if (Float.isNaN(result)) {
            return fallback;
        }
        return result;
    }

    /**
     * A name that cannot be found, or that does not implement Quirk, is logged and left out.
     */
    public static HashSet loadQuirkClasses(String[] classNames) {
        HashSet set = new HashSet<>();
        for (String className : classNames) {
            Class quirkClass;
            try {
                Class<Quirk> quirkInterface = Quirk.class;
                // Class.forName loads and initialises the named class, so a class's static setup
                // runs here even when the class is then rejected.
                quirkClass = Class.forName(className);
                if (!quirkInterface.isAssignableFrom(quirkClass)) {
                    ActionUtils.logWarning("QuirkSettingsLoader", className + " does not implement the Quirk interface.");
                    quirkClass = null;
                }
            } catch (ClassNotFoundException e) {
                ActionUtils.logWarningWithCause("QuirkSettingsLoader", "Class not found: " + className, e);
                quirkClass = null;
            }
            if (quirkClass != null) {
                // A HashSet means a class named twice in the metadata appears once in the result.
                set.add(quirkClass);
            }
        }
        return set;
    }

    /**
     * Only a PathHolder can supply a platform Path.
     */
    public static void setOutlinePath(Outline outline, PathHolder path) {
        // With the parameter typed PathHolder, only a null path takes this branch.
        if (!(path instanceof PathHolder)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        outline.setPath(path.path);
    }

    /**
     * The matcher must have no pending match. The loop keeps matching from one past the current
     * end until nothing follows, then returns the last match.
     */
    public static final MatchRange findLastMatch(MatchRange range, TextMatcher matcher) {
        // A pending index other than -1 means the matcher is in the middle of a match;
        // StateException is thrown with an empty message.
        if (matcher.pendingIndex != -1) {
            throw new StateException("");
        }
        // The range is bound to this matcher first, so each later extend reads the matcher's own
        // input and state.
        MatchRange current = range.rebind(matcher);
        CharSequence input = matcher.input;
        while (true) {
            // Each search starts one past the clamped end. Worked case: a match ending at 4 leads
            // to a search from 5, and the loop returns the last range whose follow-up search found
            // nothing.
            MatchRange next = current.extend(matcher.matchFrom(getMatchEnd(current, input) + 1));
            if (next == null) {
                return current;
            }
            current = next;
        }
    }

    /**
     * Builds the home screen model from the connected host sessions. Sessions are walked in list
     * order, and every host-keyed map is a LinkedHashMap, so cards and host summaries follow that
     * order until the final sort. A host id that appears twice keeps the later session in
     * sessionsById and projectsByHost.
     */
    public static HomeState buildHomeState(List sessions, Map extraProjects) {
        // now is taken once, so every duration and relative time in one build measures against the
        // same instant.
        Instant now = Instant.now();
        int hostCount = Sizes.collectionSizeOr(sessions, 10);
        ArrayList hostSummaries = new ArrayList<>(hostCount);
        for (HostSession session : (List<HostSession>) sessions) {
            HostInfo host = session.host;
            String hostId = host.id;
            String hostName = host.name;
            // A host counts as online only when its connection is ConnectionState.Online; every
            // other connection state is reported as offline.
            boolean online = session.connection instanceof ConnectionState.Online;
            boolean supportsProjects = session.state.getSnapshot().getHost().getSupportsProjects();
            hostSummaries.add(new HostSummary(hostId, hostName, online, supportsProjects));
        }
        // Every map here is presized to at least 16 buckets, so a small or empty session list
        // still gets the default capacity.
        int capacity = Maps.capacityFor(Sizes.collectionSizeOr(sessions, 10));
        int sessionCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap sessionsById = new LinkedHashMap<>(sessionCapacity);
        Iterator iterator = sessions.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            sessionsById.put(((HostSession) next).host.id, next);
        }
        int projectCapacity = Maps.capacityFor(Sizes.collectionSizeOr(sessions, 10));
        int projectMapCapacity = projectCapacity < 16 ? 16 : projectCapacity;
        LinkedHashMap projectsByHost = new LinkedHashMap<>(projectMapCapacity);
        for (HostSession session : (List<HostSession>) sessions) {
            boolean supportsProjects = session.state.getSnapshot().getHost().getSupportsProjects();
            String hostId = session.host.id;
            Iterable workspaces = session.state.getWorkspaces();
            int workspaceCapacity = Maps.capacityFor(Sizes.collectionSizeOr(workspaces, 10));
            if (workspaceCapacity < 16) {
                workspaceCapacity = 16;
            }
            // Maps each workspace id to its project, or to null, so the pairing loop below can
            // look up every workspace on this host.
            Map projectsByWorkspace = new LinkedHashMap<>(workspaceCapacity);
            for (Workspace workspace : (Iterable<Workspace>) workspaces) {
                String id = workspace.getId();
                Project project;
                if (supportsProjects) {
                    project = workspace.getProject();
                } else {
                    // Without project support, the workspace folder stands in for the project.
                    String cwd = workspace.getCwd();
                    if (cwd != null) {
                        // Worked case: cwd "/home/dev/app/" is trimmed to "/home/dev/app" and
                        // becomes project id "folder:/home/dev/app", name "app", with that folder
                        // as the root. A cwd of "/" trims to empty and gets no project.
                        String folder = Texts.trimEndChar(cwd, '/');
                        if (folder != null) {
                            if (folder.length() <= 0 || folder.equals("~")) {
                                folder = null;
                            }
                            if (folder != null) {
                                String projectId = "folder:".concat(folder);
                                String projectName = Texts.substringAfterLastChar('/', folder, folder);
                                project = new Project(projectId, projectName, folder);
                            } else {
                                project = null;
                            }
                        } else {
                            project = null;
                        }
                    } else {
                        project = null;
                    }
                }
                // A null project is still stored, so a workspace without a project keeps its key
                // and is handed on to groupProjects with a null project.
                projectsByWorkspace.put(id, project);
            }
            projectsByHost.put(hostId, projectsByWorkspace);
        }
        int hostWorkspacesCount = Sizes.collectionSizeOr(sessions, 10);
        ArrayList<HostWorkspaces> hostWorkspaces = new ArrayList<>(hostWorkspacesCount);
        for (HostSession session : (List<HostSession>) sessions) {
            String hostId = session.host.id;
            Iterable workspaces = session.state.getWorkspaces();
            int workspaceCount = Sizes.collectionSizeOr(workspaces, 10);
            ArrayList<Pair> pairs = new ArrayList<>(workspaceCount);
            for (Workspace workspace : (Iterable<Workspace>) workspaces) {
                String id = workspace.getId();
                // This cannot throw, because the loop above put every session's host id into
                // projectsByHost.
                Object project = ((Map) Maps.valueOrThrow(session.host.id, projectsByHost)).get(workspace.getId());
                pairs.add(new Pair(id, project));
            }
            hostWorkspaces.add(new HostWorkspaces(hostId, pairs));
        }
        // groupProjects builds the project groups used for the cards and the loose refs, which go
        // into HomeState unchanged at the end.
        ProjectGrouping grouping = ModelsKt.groupProjects(hostWorkspaces);
        Iterable projects = grouping.getProjects();
        int groupCapacity = Maps.capacityFor(Sizes.collectionSizeOr(projects, 10));
        int cardCapacity = groupCapacity >= 16 ? groupCapacity : 16;
        Map cardsByKey = new LinkedHashMap<>(cardCapacity);
        for (ProjectGroup group : (Iterable<ProjectGroup>) projects) {
            // These refs are the group's full list. resolved below keeps only those whose host
            // session and workspace can still be found.
            List<WorkspaceRef> workspaces = group.getWorkspaces();
            ArrayList resolved = new ArrayList<>();
            for (WorkspaceRef ref : workspaces) {
                HostSession session = (HostSession) sessionsById.get(ref.getHostId());
                PrivinixState state;
                Workspace workspace;
                Pair pair;
                // A ref is dropped when its host has no session or the workspace has gone from the
                // host state, so a card can list fewer workspaces than its group holds.
                if (session != null && (state = session.state) != null
                        && (workspace = state.workspace(ref.getWorkspaceId())) != null) {
                    // Each resolved pair joins the group's ref to the live Workspace, so later
                    // steps read fresh agents, branches and changes from the host state.
                    pair = new Pair(ref, workspace);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    resolved.add(pair);
                }
            }
            Iterable hosts = group.getHosts();
            int hostsCount = Sizes.collectionSizeOr(hosts, 10);
            ArrayList projectHosts = new ArrayList<>(hostsCount);
            for (String hostId : (Iterable<String>) hosts) {
                // Each host row takes its project from the first ref of the group on that host. A
                // project id with the "folder:" prefix was made up from a path above, so it is
                // hidden as null.
                Iterator<WorkspaceRef> refIterator = workspaces.iterator();
                Object found;
                do {
                    if (!refIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = refIterator.next();
                } while (!Checks.areEqual(((WorkspaceRef) found).getHostId(), hostId));
                // ref is null when no workspace of the group sits on this host; that host row then
                // gets no root and no project id.
                WorkspaceRef ref = (WorkspaceRef) found;
                Map hostProjects;
                Project project;
                if (ref != null && (hostProjects = (Map) projectsByHost.get(hostId)) != null) {
                    project = (Project) hostProjects.get(ref.getWorkspaceId());
                } else {
                    project = null;
                }
                HostSession session = (HostSession) sessionsById.get(hostId);
                String hostName;
                if (session == null || (hostName = session.host.name) == null) {
                    // A host without a session, or with a null name, shows its id instead of a
                    // name.
                    hostName = hostId;
                }
                String root = project != null ? project.getRoot() : null;
                String projectId;
                if (project == null || (projectId = project.getId()) == null
                        || TextPrefixes.startsWith(projectId, "folder:", false)) {
                    projectId = null;
                }
                projectHosts.add(new ProjectHost(hostId, hostName, root, projectId));
            }
            ArrayList agentRows = new ArrayList<>();
            int resolvedCount = resolved.size();
            int index = 0;
            String plural;
            String suffix;
            while (true) {
                // plural and suffix are reset on every pass and keep these values after the loop
                // ends. The headline code further down relies on starting from "s" and "".
                plural = "s";
                suffix = "";
                if (index >= resolvedCount) {
                    break;
                }
                Object item = resolved.get(index);
                index++;
                Pair pair = (Pair) item;
                WorkspaceRef ref = (WorkspaceRef) pair.getFirst();
                Workspace workspace = (Workspace) pair.getSecond();
                Iterable agents = workspace.getAgents();
                int agentCount = Sizes.collectionSizeOr(agents, 10);
                ArrayList rows = new ArrayList<>(agentCount);
                for (Agent agent : (Iterable<Agent>) agents) {
                    String hostId = ref.getHostId();
                    String workspaceId = workspace.getId();
                    String agentId = agent.getId();
                    String displayName = agent.getDisplayName();
                    // A blank display name, including whitespace only, falls back to the workspace
                    // name.
                    if (Texts.isBlankText(displayName)) {
                        displayName = workspace.getName();
                    }
                    String kind = agent.getKind();
                    AgentHarness harness = HarnessKinds.fromKind(kind);
                    // Status is worked out from the workspace, so every agent in one workspace
                    // gets the same status and the same summary branch.
                    WorkStatus status = TimeFormat.workStatus(workspace);
                    Instant since = TimeFormat.parseInstant(agent.getSince());
                    String runningFor;
                    // runningFor stays null when since is missing or does not parse, and
                    // listOfNotNull then drops it from the joined text.
                    if (since != null) {
                        Duration duration = Duration.between(since, now);
                        runningFor = TimeFormat.compactDuration(duration);
                    } else {
                        runningFor = null;
                    }
                    int ordinal = TimeFormat.workStatus(workspace).ordinal();
                    String summary;
                    // The summary wording depends on the work-status ordinal. 0 is waiting for the
                    // user, 1 is blocked, 2 is failed, 3 is working, 4 is done and 5 is idle. The
                    // attention summary wins over the stock text where one is set.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 5) {
                                            Unreachable.noBranch();
                                            return null;
                                        }
                                        // The relative time is left out when it is null, so the
                                        // summary can read just "Idle".
                                        summary = ListOps.joinToString(Arrays2.listOfNotNull(new String[]{"Idle",
                                                formatRelativeTime(TimeFormat.parseInstant(agent.getSince()), now)}),
                                                " \u00b7 ", null, null, null, 62);
                                    } else {
                                        Changes changes = workspace.getChanges();
                                        if (changes != null) {
                                            // A change count of zero is treated the same as no
                                            // changes, so the row reads "Done" and not "Edited 0
                                            // files".
                                            if (changes.getFiles() <= 0) {
                                                changes = null;
                                            }
                                            if (changes != null) {
                                                // Worked case: 1 file reads "Edited 1 file" and 3
                                                // files read "Edited 3 files".
                                                summary = "Edited " + changes.getFiles() + " file"
                                                        + (changes.getFiles() == 1 ? "" : "s");
                                            } else {
                                                summary = "Done";
                                            }
                                        } else {
                                            summary = "Done";
                                        }
                                    }
                                } else {
                                    Task task = agent.getTask();
                                    String activity;
                                    if (task == null || (activity = task.getActivity()) == null) {
                                        activity = "Working";
                                    }
                                    // Activity and running time are joined with " · ". When the
                                    // task has no activity the text starts with "Working".
                                    summary = ListOps.joinToString(Arrays2.listOfNotNull(new String[]{activity, runningFor}),
                                            " \u00b7 ", null, null, null, 62);
                                }
                            } else {
                                Task task = agent.getTask();
                                // Order for a failed agent is the task's result, then the
                                // workspace's attention summary, then the plain word "Failed".
                                if (task == null || (summary = task.getResult()) == null) {
                                    summary = workspace.getAttention().getSummary();
                                    if (summary == null) {
                                        summary = "Failed";
                                    }
                                }
                            }
                        } else {
                            summary = workspace.getAttention().getSummary();
                            if (summary == null) {
                                summary = "Blocked";
                            }
                        }
                    } else {
                        // For a waiting agent, a question-kind attention with no summary reads
                        // "Has a question"; any other kind reads "Waiting for approval".
                        summary = workspace.getAttention().getSummary();
                        if (summary == null) {
                            if (workspace.getAttention().getKind() == AttentionKind.Question) {
                                summary = "Has a question";
                            } else {
                                summary = "Waiting for approval";
                            }
                        }
                    }
                    rows.add(new AgentRow(hostId, workspaceId, agentId, displayName, harness, status, summary));
                }
                // Rows from every resolved workspace are pooled into one list, which is then
                // ordered by HomeComparators kind 28's sibling, kind 29.
                ListOps.addAllTo(rows, agentRows);
            }
            List sortedAgents = ListOps.sortedWith(agentRows, new HomeComparators((byte) 29));
            ArrayList branches = new ArrayList<>();
            int branchSourceCount = resolved.size();
            int branchIndex = 0;
            while (branchIndex < branchSourceCount) {
                Object item = resolved.get(branchIndex);
                branchIndex++;
                Pair pair = (Pair) item;
                WorkspaceRef ref = (WorkspaceRef) pair.getFirst();
                Workspace workspace = (Workspace) pair.getSecond();
                String branch = workspace.getBranch();
                BranchEntry entry;
                if (branch != null) {
                    String hostId = ref.getHostId();
                    String workspaceId = workspace.getId();
                    WorkStatus status = TimeFormat.workStatus(workspace);
                    // The status is shown on a branch only when the workspace has agents; a branch
                    // of an empty workspace carries null.
                    WorkStatus shownStatus = !workspace.getAgents().isEmpty() ? status : null;
                    entry = new BranchEntry(hostId, workspaceId, branch, shownStatus);
                } else {
                    entry = null;
                }
                if (entry != null) {
                    branches.add(entry);
                }
            }
            HashSet seenBranches = new HashSet<>();
            ArrayList uniqueBranches = new ArrayList<>();
            int branchCount = branches.size();
            int uniqueIndex = 0;
            while (uniqueIndex < branchCount) {
                Object item = branches.get(uniqueIndex);
                uniqueIndex++;
                BranchEntry entry = (BranchEntry) item;
                String hostId = entry.hostId;
                String branch = entry.branch;
                // Keeps the first workspace seen for each (host, branch) pair, so two workspaces
                // on one branch show as a single entry.
                if (seenBranches.add(new Pair(hostId, branch))) {
                    uniqueBranches.add(item);
                }
            }
            ArrayList changedPairs = new ArrayList<>();
            int changedSourceCount = resolved.size();
            int changedIndex = 0;
            while (changedIndex < changedSourceCount) {
                Object item = resolved.get(changedIndex);
                changedIndex++;
                Changes changes = ((Workspace) ((Pair) item).getSecond()).getChanges();
                // Only workspaces with at least one changed file get through, so getChanges() is
                // non-null in the loop below. The getClass() calls there act only as null checks.
                if ((changes != null ? changes.getFiles() : 0) > 0) {
                    changedPairs.add(item);
                }
            }
            // Only workspaces with at least one changed file are sorted here, by ChangeComparators
            // kind 0, before their labels are built.
            Iterable sortedChanged = ListOps.sortedWith(changedPairs, new ChangeComparators((byte) 0));
            int changedCount = Sizes.collectionSizeOr(sortedChanged, 10);
            ArrayList changedWorkspaces = new ArrayList<>(changedCount);
            for (Pair pair : (Iterable<Pair>) sortedChanged) {
                WorkspaceRef ref = (WorkspaceRef) pair.getFirst();
                Workspace workspace = (Workspace) pair.getSecond();
                Agent primaryAgent = workspace.getPrimaryAgent();
                String title;
                // Title order is the non-blank task title, then the first prompt line cut to 60
                // chars, then a file count such as "3 files".
                titleFound: {
                    if (primaryAgent != null) {
                        Task task = primaryAgent.getTask();
                        if (task != null) {
                            title = task.getTitle();
                            if (title != null) {
                                if (Texts.isBlankText(title)) {
                                    title = null;
                                }
                                if (title != null) {
                                    break titleFound;
                                }
                            }
                        }
                    }
                    Changes changes;
                    if (primaryAgent != null) {
                        Task task = primaryAgent.getTask();
                        if (task != null) {
                            String prompt = task.getPrompt();
                            if (prompt != null) {
                                LineSequence lines = new LineSequence(prompt);
                                String firstLine = (String) (!lines.hasNext() ? null : lines.next());
                                if (firstLine != null) {
                                    // The first line of the prompt is cut to 60 characters, so a
                                    // 100-character line keeps its first 60.
                                    title = Texts.takeChars(60, firstLine);
                                } else {
                                    changes = workspace.getChanges();
                                    changes.getClass();
                                    // The file count with " files" after it is the last fallback,
                                    // used when there is no task title and no prompt line.
                                    title = Glue.numberWithSuffix(changes.getFiles(), " files");
                                }
                            } else {
                                changes = workspace.getChanges();
                                changes.getClass();
                                title = Glue.numberWithSuffix(changes.getFiles(), " files");
                            }
                        } else {
                            changes = workspace.getChanges();
                            changes.getClass();
                            title = Glue.numberWithSuffix(changes.getFiles(), " files");
                        }
                    } else {
                        changes = workspace.getChanges();
                        changes.getClass();
                        title = Glue.numberWithSuffix(changes.getFiles(), " files");
                    }
                }
                String hostId = ref.getHostId();
                String workspaceId = workspace.getId();
                String displayName;
                if (primaryAgent == null || (displayName = primaryAgent.getDisplayName()) == null) {
                    displayName = workspace.getName();
                }
                // The label joins the agent's or workspace's name with the title, for example
                // "builder · Fix login".
                String label = Glue.concat(displayName, " \u00b7 ", title);
                Changes changes = workspace.getChanges();
                changes.getClass();
                // Additions and deletions are read from the same Changes, which the filter above
                // guarantees has files > 0.
                int additions = changes.getAdditions();
                Changes changesAgain = workspace.getChanges();
                changesAgain.getClass();
                int deletions = changesAgain.getDeletions();
                changedWorkspaces.add(new ChangedWorkspace(hostId, workspaceId, additions, deletions, label));
            }
            ArrayList activityTimes = new ArrayList<>();
            int activitySourceCount = resolved.size();
            int activityIndex = 0;
            while (activityIndex < activitySourceCount) {
                Object item = resolved.get(activityIndex);
                activityIndex++;
                Instant latest = latestActivity((Workspace) ((Pair) item).getSecond());
                if (latest != null) {
                    activityTimes.add(latest);
                }
            }
            // lastActive is the newest activity across the card's resolved workspaces; workspaces
            // without a time are left out of the max.
            String lastActive = formatRelativeTime((Instant) ListOps.maxOrNull(activityTimes), now);
            // key indexes the map and cardKey goes into the card itself; both come from the group
            // key, so a later group with the same key replaces the earlier card.
            String key = group.getKey();
            String cardKey = group.getKey();
            String name = group.getName();
            int workspaceListCount = Sizes.collectionSizeOr(resolved, 10);
            ArrayList workspaceList = new ArrayList<>(workspaceListCount);
            int workspaceSourceCount = resolved.size();
            int workspaceIndex = 0;
            while (workspaceIndex < workspaceSourceCount) {
                Object item = resolved.get(workspaceIndex);
                workspaceIndex++;
                workspaceList.add((Workspace) ((Pair) item).getSecond());
            }
            // Picks the workspace with the newest activity. A missing time counts as the epoch,
            // and on a tie the earlier workspace stays.
            Iterator workspaceIterator = workspaceList.iterator();
            Object newest;
            if (!workspaceIterator.hasNext()) {
                newest = null;
            } else {
                newest = workspaceIterator.next();
                if (workspaceIterator.hasNext()) {
                    Instant newestTime = latestActivity((Workspace) newest);
                    if (newestTime == null) {
                        newestTime = Instant.EPOCH;
                    }
                    do {
                        Object candidate = workspaceIterator.next();
                        Instant candidateTime = latestActivity((Workspace) candidate);
                        if (candidateTime == null) {
                            candidateTime = Instant.EPOCH;
                        }
                        if (newestTime.compareTo(candidateTime) < 0) {
                            newest = candidate;
                            newestTime = candidateTime;
                        }
                    } while (workspaceIterator.hasNext());
                }
            }
            Workspace workspace = (Workspace) newest;
            // "no agents" stays the headline only when no workspace of the group could be
            // resolved.
            String headline = "no agents";
            if (workspace != null) {
                Agent primaryAgent = workspace.getPrimaryAgent();
                String displayName;
                if (primaryAgent == null || (displayName = primaryAgent.getDisplayName()) == null) {
                    displayName = workspace.getName();
                }
                Instant latest = latestActivity(workspace);
                String runningFor;
                if (latest != null) {
                    Duration duration = Duration.between(latest, now);
                    runningFor = TimeFormat.compactDuration(duration);
                } else {
                    runningFor = null;
                }
                Changes changes = workspace.getChanges();
                int files;
                if (changes != null) {
                    files = changes.getFiles();
                } else {
                    files = 0;
                }
                int ordinal = TimeFormat.workStatus(workspace).ordinal();
                // Waiting (0) reads "X is waiting for you · 5m". Working (3) lower-cases the first
                // letter of the activity, giving "X is running tests · 5m". Any other status
                // reports edits, "no agents" or "Idle" along with the relative time.
                if (ordinal != 0) {
                    if (ordinal != 3) {
                        if (files > 0) {
                            // plural was left as "s" by the loop above, so only a single file
                            // changes it, giving "edited 1 file" against "edited 4 files".
                            if (files == 1) {
                                plural = "";
                            }
                            String relative = formatRelativeTime(latestActivity(workspace), now);
                            if (relative != null) {
                                suffix = " \u00b7 ".concat(relative);
                            }
                            headline = displayName + " edited " + files + " file" + plural + suffix;
                        } else if (primaryAgent == null) {
                            String relative = formatRelativeTime(latestActivity(workspace), now);
                            if (relative != null) {
                                suffix = " \u00b7 ".concat(relative);
                            }
                            headline = "no agents".concat(suffix);
                        } else {
                            String relative = formatRelativeTime(latestActivity(workspace), now);
                            if (relative != null) {
                                // An idle agent's headline reads "Idle · last change" followed by
                                // the relative time, or just "Idle" when there is no time.
                                suffix = " \u00b7 last change ".concat(relative);
                            }
                            headline = "Idle".concat(suffix);
                        }
                    } else {
                        Task task;
                        String activity;
                        if (primaryAgent == null || (task = primaryAgent.getTask()) == null
                                || (activity = task.getActivity()) == null) {
                            activity = "working";
                        }
                        if (activity.length() > 0) {
                            String first = String.valueOf(activity.charAt(0));
                            // Locale.ROOT keeps the lower-casing the same whatever the device
                            // language, so an initial "I" always becomes "i".
                            String lowered = first.toLowerCase(Locale.ROOT);
                            activity = lowered + activity.substring(1);
                        }
                        if (runningFor != null) {
                            suffix = " \u00b7 ".concat(runningFor);
                        }
                        headline = displayName + " is " + activity + suffix;
                    }
                } else {
                    if (runningFor != null) {
                        suffix = " \u00b7 ".concat(runningFor);
                    }
                    headline = Glue.concat(displayName, " is waiting for you", suffix);
                }
            }
            // The card keeps the group's full workspace refs, while the agents, branches and
            // changes lists come only from resolved workspaces.
            cardsByKey.put(key, new ProjectCard(cardKey, name, projectHosts, workspaces, sortedAgents, uniqueBranches,
                    changedWorkspaces, headline, lastActive));
        }
        // Extra projects are merged in by lower-cased project name. They meet a grouped card only
        // when that card's group key equals the lower-cased name. Any other name makes a new empty
        // card.
        LinkedHashMap allCards = new LinkedHashMap<>(cardsByKey);
        for (Map.Entry entry : (Set<Map.Entry>) extraProjects.entrySet()) {
            String hostId = (String) entry.getKey();
            List hostProjects = (List) entry.getValue();
            HostSession session = (HostSession) sessionsById.get(hostId);
            if (session != null) {
                String hostName = session.host.name;
                // Projects on a host with no session or no host name are skipped.
                if (hostName != null) {
                    for (Project project : (List<Project>) hostProjects) {
                        String cardKey = project.getName().toLowerCase(Locale.ROOT);
                        ProjectCard existing = (ProjectCard) allCards.get(cardKey);
                        String root = project.getRoot();
                        String projectId = project.getId();
                        ProjectHost projectHost = new ProjectHost(hostId, hostName, root, projectId);
                        ProjectCard updated;
                        resolvedCard: {
                            // A name that matches no card makes a new card with this one host,
                            // empty lists, the headline "no agents" and no last-active time.
                            if (existing == null) {
                                String name = project.getName();
                                List hostsList = Arrangements.listOfOne(projectHost);
                                EmptyListImpl emptyList = EmptyListImpl.INSTANCE;
                                updated = new ProjectCard(cardKey, name, hostsList, emptyList, emptyList, emptyList,
                                        emptyList, "no agents", null);
                            } else {
                                List existingHosts = existing.hosts;
                                appendHost: {
                                    // If the card already lists this host, that host's root and
                                    // project id are replaced from the extra project. Otherwise
                                    // the host is appended.
                                    if (existingHosts == null || !existingHosts.isEmpty()) {
                                        Iterator hostIterator = existingHosts.iterator();
                                        do {
                                            if (!hostIterator.hasNext()) {
                                                break appendHost;
                                            }
                                        } while (!Checks.areEqual(((ProjectHost) hostIterator.next()).hostId, hostId));
                                        int hostsCount = Sizes.collectionSizeOr(existingHosts, 10);
                                        ArrayList replaced = new ArrayList<>(hostsCount);
                                        for (ProjectHost current : (List<ProjectHost>) existingHosts) {
                                            if (Checks.areEqual(current.hostId, hostId)) {
                                                String projectRoot = project.getRoot();
                                                String currentProjectId = project.getId();
                                                String currentHostId = current.hostId;
                                                String currentHostName = current.hostName;
                                                current = new ProjectHost(currentHostId, currentHostName, projectRoot,
                                                        currentProjectId);
                                            }
                                            replaced.add(current);
                                        }
                                        updated = ProjectCard.withHosts(existing, replaced);
                                        break resolvedCard;
                                    }
                                }
                                // Appending keeps the hosts already listed in their order and adds
                                // this host at the end.
                                updated = ProjectCard.withHosts(existing, ListOps.plus(existingHosts, projectHost));
                            }
                        }
                        // The updated card is stored under the lower-cased name, so a second extra
                        // project with the same name on another host finds this card and adds
                        // itself to it.
                        allCards.put(cardKey, updated);
                    }
                }
            }
        }
        // The final order comes from the comparator, not from insertion order.
        List cards = ListOps.sortedWith((Iterable) allCards.values(), new HomeComparators((byte) 28));
        List<WorkspaceRef> loose = grouping.getLoose();
        return new HomeState(hostSummaries, cards, loose);
    }

    /**
     * The handler sees the event as a cancel, moved by the offset; dispatchOffset puts back the
     * original action and location afterwards.
     */
    public static final void dispatchCancelled(PointerEventHolder holder, long offset, CancelEventConsumer consumer) {
        dispatchOffset(holder, offset, consumer, true);
    }

    public static QuirkSettings loadQuirkSettings(Context context, Bundle bundle) {
        // Quirks are on by default when the metadata does not say otherwise.
        boolean defaultEnabled = bundle.getBoolean("androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED", true);
        // The force-enabled and force-disabled lists are read from two separate metadata keys,
        // then logged together with the default before any class is loaded.
        String[] forceEnabled = loadQuirkClassNames(context, bundle, "androidx.camera.core.quirks.FORCE_ENABLED");
        String[] forceDisabled = loadQuirkClassNames(context, bundle, "androidx.camera.core.quirks.FORCE_DISABLED");
        ActionUtils.logDebug("QuirkSettingsLoader", "Loaded quirk settings from metadata:");
        ActionUtils.logDebug("QuirkSettingsLoader", "  KEY_DEFAULT_QUIRK_ENABLED = " + defaultEnabled);
        ActionUtils.logDebug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_ENABLED = " + Arrays.toString(forceEnabled));
        ActionUtils.logDebug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_DISABLED = " + Arrays.toString(forceDisabled));
        HashSet enabledClasses = loadQuirkClasses(forceEnabled);
        // new HashSet copies each loaded set, so QuirkSettings keeps its own sets apart from the
        // working sets built here.
        HashSet enabledCopy = new HashSet<>(enabledClasses);
        HashSet disabledClasses = loadQuirkClasses(forceDisabled);
        HashSet disabledCopy = new HashSet<>(disabledClasses);
        return new QuirkSettings(defaultEnabled, enabledCopy, disabledCopy);
    }

    /**
     * The full text is always sent, with partialStartOffset -1 meaning no partial range. The
     * selection is ordered so start <= end. Flag 1 (single line) is set only when the text has no
     * newline.
     */
    public static final ExtractedText toExtractedText(EditorSnapshot snapshot) {
        ExtractedText text = new ExtractedText();
        String content = snapshot.annotated.text;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        text.partialStartOffset = -1;
        long selection = snapshot.selection;
        // Worked case: a selection stored as (7, 3) gives selectionStart 3 and selectionEnd 7.
        text.selectionStart = TextRanges.min(selection);
        text.selectionEnd = TextRanges.max(selection);
        // Worked case: "a\nb" has a newline, so flags is 0; "ab" gives 1.
        text.flags = !Texts.containsChar(snapshot.annotated.text, '\n') ? 1 : 0;
        return text;
    }

    /**
     * Compares pressed states only and ignores consumption.
     */
    public static final boolean changedToUpIgnoreConsumed(PointerChange change) {
        // True only on the event where the pointer goes from pressed to released, whether or not
        // the change was consumed.
        return !change.pressed && change.previousPressed;
    }

    /**
     * Same dispatch as the cancel form, but the event keeps its own action; only the location is
     * shifted.
     */
    public static final void dispatchTranslated(PointerEventHolder holder, long offset, MotionEventForwarder forwarder) {
        dispatchOffset(holder, offset, forwarder, false);
    }

    /**
     * True only on the event where the pointer goes from released to pressed, whether or not it
     * was consumed.
     */
    public static final boolean changedToDownIgnoreConsumed(PointerChange change) {
        return change.pressed && !change.previousPressed;
    }

    // Shifts the event by -offset for the handler, then restores location and action.
    public static final void dispatchOffset(PointerEventHolder holder, long offset, Function1 handler, boolean cancel) {
        // A holder without a MotionEvent fails at once through Preconditions and the handler is
        // never called.
        MotionEvent event = holder.motionEvent();
        if (event != null) {
            int action = event.getAction();
            if (cancel) {
                // Action 3 is MotionEvent.ACTION_CANCEL.
                event.setAction(3);
            }
            // Worked case: an offset of (10, 20) moves the event by (-10, -20), so the handler
            // reads coordinates relative to that origin; the event is then moved back by (10, 20).
            int xBits = (int) (offset >> 32);
            float dx = -Float.intBitsToFloat(xBits);
            int yBits = (int) (offset & 0xffffffffL);
            event.offsetLocation(dx, -Float.intBitsToFloat(yBits));
            handler.invoke(event);
            event.offsetLocation(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
            // The action is put back last, so a cancel forced for this handler does not remain on
            // an event other code goes on to read.
            event.setAction(action);
            return;
        }
        Preconditions.failWith("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    /**
     * Keeps one registry per name in a shared map, locked on that map. Asking for an existing name
     * with a different owner throws.
     */
    public static SharedRegistry registryFor(RegistryOwner owner, String name) {
        HashMap instances = SharedRegistry.INSTANCES;
        SharedRegistry registry;
        synchronized (instances) {
            Object existing = instances.get(name);
            if (existing == null) {
                existing = new SharedRegistry(owner, name);
                instances.put(name, existing);
            }
            registry = (SharedRegistry) existing;
            // The owner check also runs for a registry created just now, where it passes; owners
            // are compared with equals, not identity.
            if (!registry.owner.equals(owner)) {
                throw new IllegalStateException("Check failed.");
            }
        }
        return registry;
    }

    /**
     * A capability the platform rejects is logged and skipped, not allowed to fail the request.
     * Defaults the caller did not ask for are removed so the request holds only the given
     * capabilities.
     */
    public static NetworkRequestHolder buildNetworkRequest(int[] capabilities, int[] transports) {
        // The order matters: capabilities are added first, then unrequested defaults are removed,
        // then transports are added, and the request is built last.
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException e) {
                WorkLogger logger = WorkLogger.instance();
                String tag = NetworkRequestHolder.TAG;
                logger.warning(NetworkRequestHolder.TAG, Glue.describeInt("Ignoring adding capability '", capability, "'"),
                        e);
            }
        }
        // DEFAULT must hold at least three entries; a shorter array makes the loop below fail with
        // an index error.
        int[] defaults = DefaultCapabilities.DEFAULT;
        // Reads exactly the first three entries of DEFAULT.
        for (int i = 0; i < 3; i++) {
            int capability = defaults[i];
            // A default is kept when the caller listed it, so asking for a default capability
            // never removes it.
            if (!Arrays2.containsInt(capabilities, capability)) {
                try {
                    builder.removeCapability(capability);
                } catch (IllegalArgumentException e) {
                    WorkLogger logger = WorkLogger.instance();
                    String tag = NetworkRequestHolder.TAG;
                    logger.warning(NetworkRequestHolder.TAG,
                            Glue.describeInt("Ignoring removing default capability '", capability, "'"), e);
                }
            }
        }
        // Transport types are added without the guard used for capabilities.
        for (int transport : transports) {
            builder.addTransportType(transport);
        }
        NetworkRequest request = builder.build();
        // requireNonNull makes the holder fail at construction if build() gives null, rather than
        // later when the request is used.
        return new NetworkRequestHolder(Objects.requireNonNull(request));
    }

    public static final boolean isFullMatchBefore(MatchRange range, MatchRange other) {
        return other.isAlignedWith(range) && !range.hasGroup(range.groups.length);
    }

    /**
     * Returns "" when the match ends past the input instead of throwing.
     */
    public static final CharSequence getMatchRemainder(MatchRange range, CharSequence input) {
        // Worked case: input "abcdef" with a match ending at 4 gives "ef", and an end equal to the
        // length gives an empty sequence.
        int length = input.length();
        int end = range.end;
        if (length < end) {
            return "";
        }
        return input.subSequence(end, input.length());
    }

    // Reports visible nodes that can scroll, with their nesting depth.
    public static final void collectSemanticsNodes(SemanticsOwnerNode node, int depth, SemanticsCallback callback) {
        // The traversal uses an explicit stack that starts with room for 16 nodes and is taken
        // from the end, so among siblings the last child is visited first.
        SetNodeStack stack = new SetNodeStack(0, new SemanticsOwnerNode[16]);
        List children = node.children(false, false);
        while (true) {
            // This is the only place children are pushed; the inner loop breaks back to here after
            // a visible non-scrollable node.
            stack.addAllAt(children, stack.size);
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return;
                }
                size--;
                SemanticsOwnerNode child = (SemanticsOwnerNode) stack.removeAt(size);
                boolean hidden = SemanticsChecks.isTransparent(child);
                SemanticsConfiguration config = child.config;
                SemanticsProperties properties = config.properties;
                // A transparent or invisible node is dropped together with its whole subtree,
                // since its children are never pushed.
                if (!hidden && !properties.contains(SemanticsKeys.INVISIBLE)) {
                    LayoutCoordinator coordinator = child.findCoordinator();
                    if (coordinator == null) {
                        throw CommonHelpers.newIllegalStateException("Expected semantics node to have a coordinator.");
                    }
                    IntBounds bounds = RectMath.toIntBounds(UnitUtils.boundsOf(coordinator, true));
                    // A node whose bounds have zero width or height is also dropped with its
                    // subtree.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        ActionKey scrollBy = SemanticsActions.SCROLL_BY;
                        Object scrollAction = config.properties.get(scrollBy);
                        Object scrollRange = null;
                        if (scrollAction == null) {
                            scrollAction = null;
                        }
                        BinaryFunction scroll = (BinaryFunction) scrollAction;
                        Object axisRange = properties.get(SemanticsKeys.SCROLL_AXIS);
                        if (axisRange != null) {
                            scrollRange = axisRange;
                        }
                        ScrollRange range = (ScrollRange) scrollRange;
                        // A node counts as scrollable when it has a scroll-by action and an axis
                        // range whose maximum is above 0. Worked case: root, then A not
                        // scrollable, then B scrollable, then C scrollable gives B at depth 1 and
                        // C at depth 2.
                        if (scroll != null && range != null && ((Number) range.maxValue.invoke()).floatValue() > 0.0F) {
                            int childDepth = 1 + depth;
                            callback.invoke(new ScrollableEntry(child, childDepth, bounds, coordinator));
                            collectSemanticsNodes(child, childDepth, callback);
                            // The scrollable node's subtree was already walked by the recursive
                            // call, so continue moves on without pushing its children here.
                            continue;
                        }
                        // A visible node that does not scroll passes its children to the outer
                        // loop, which pushes them at the current depth.
                        children = child.children(false, false);
                        break;
                    }
                }
            }
        }
    }

    public static void collectSemanticsRoot(SemanticsOwnerNode root, SemanticsCallback callback) {
        // Starting at 0 means top-level scrollable nodes are reported at depth 1.
        collectSemanticsNodes(root, 0, callback);
    }

    /**
     * Builds a one-off ACTION_CANCEL at (0, 0) and recycles it once the consumer returns, so the
     * consumer must not keep the event.
     */
    public static final void sendCancelEvent(long time, CancelEventConsumer consumer) {
        // Down time and event time are both set to time, action 3 is ACTION_CANCEL, and the meta
        // state is 0.
        MotionEvent event = MotionEvent.obtain(time, time, 3, 0.0F, 0.0F, 0);
        // Source 0 means no input source is named, so nothing that filters on source treats this
        // event as coming from a real device.
        event.setSource(0);
        consumer.invoke(event);
        event.recycle();
    }

}
