/*
 * Gathers shared helpers for the app's Compose screens and its app widgets. Static fields build
 * composable lambda singletons once, at class load, for callers to reuse. appendMessage and
 * appendField call each other to print a message object as indented text, reading its fields by
 * reflection. dialog and scopedContent are restartable composables that read the composer's
 * changed bits to decide when to skip work. sizePxOf measures the window, and createFillInIntent
 * and createPendingIntent both build intents through putActionExtras. summarizeWorkspaces scores
 * grouped program statuses as a ProgressState, which toSummaryState maps to a WorkspaceTab.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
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

/**
 * Only static members are declared here, so no instance state exists and every helper works from
 * its arguments and the shared static fields.
 */
public abstract class PrivinixUiHelpers {
    public static final g55 cornerFullShape = g55.CornerFull;
    /**
     * Each composable singleton pairs a fixed key with a body built from a lambda class and a kind
     * byte; it is created once when the class loads, so every caller shares the same instance and
     * key.
     */
    public static final ComposableLambdaImpl lambdaC = new ComposableLambdaImpl(-1427050882, false, new PrivinixUiHelpers$$ExternalSyntheticLambda13((byte) 13));
    public static final ComposableLambdaImpl lambdaD = new ComposableLambdaImpl(-51206091, false, new PrivinixUiHelpers$$ExternalSyntheticLambda13((byte) 14));
    public static final ComposableLambdaImpl lambdaE = new ComposableLambdaImpl(507640409, false, new PrivinixUiHelpers$$ExternalSyntheticLambda13((byte) 15));
    public static final ComposableLambdaImpl lambdaF = new ComposableLambdaImpl(1383660817, false, new PrivinixUiHelpers$$ExternalSyntheticLambda13((byte) 16));
    public static final ComposableLambdaImpl lambdaG = new ComposableLambdaImpl(1997540052, false, new PrivinixUiHelpers$$ExternalSyntheticLambda13((byte) 22));
    public static final ComposableLambdaImpl lambdaH = new ComposableLambdaImpl(-1571120048, false, new PrivinixUiHelpers$$ExternalSyntheticLambda4());
    public static final ComposableLambdaImpl lambdaI = new ComposableLambdaImpl(-1455401925, false, new PrivinixUiHelpers$$ExternalSyntheticLambda5((byte) 12));
    public static final ComposableLambdaImpl lambdaJ = new ComposableLambdaImpl(1207541930, false, new PrivinixUiHelpers$$ExternalSyntheticLambda2((byte) 24));
    public static final ComposableLambdaImpl lambdaK = new ComposableLambdaImpl(1110946964, false, new PrivinixUiHelpers$$ExternalSyntheticLambda5((byte) 23));
    public static final ComposableLambdaImpl lambdaL = new ComposableLambdaImpl(679176329, false, new PrivinixUiHelpers$$ExternalSyntheticLambda12((byte) 4));
    public static final ComposableLambdaImpl lambdaM = new ComposableLambdaImpl(150810728, false, new PrivinixUiHelpers$$ExternalSyntheticLambda2((byte) 25));
    public static final ComposableLambdaImpl lambdaN = new ComposableLambdaImpl(1677676406, false, new PrivinixUiHelpers$$ExternalSyntheticLambda5((byte) 18));
    public static final ComposableLambdaImpl lambdaO = new ComposableLambdaImpl(-377554873, false, new PrivinixUiHelpers$$ExternalSyntheticLambda2((byte) 26));
    public static final ComposableLambdaImpl lambdaP = new ComposableLambdaImpl(-905920474, false, new PrivinixUiHelpers$$ExternalSyntheticLambda2((byte) 27));
    public static final ComposableLambdaImpl lambdaQ = new ComposableLambdaImpl(-1434286075, false, new PrivinixUiHelpers$$ExternalSyntheticLambda2((byte) 28));
    public static final ComposableLambdaImpl lambdaR = new ComposableLambdaImpl(92579603, false, new PrivinixUiHelpers$$ExternalSyntheticLambda5((byte) 19));
    public static final ComposableLambdaImpl lambdaS = new ComposableLambdaImpl(-1962651676, false, new PrivinixUiHelpers$$ExternalSyntheticLambda2((byte) 29));
    public static final ComposableLambdaImpl lambdaT = new ComposableLambdaImpl(-435785998, false, new PrivinixUiHelpers$$ExternalSyntheticLambda5((byte) 20));
    public static final ComposableLambdaImpl lambdaU = new ComposableLambdaImpl(1803950019, false, new PrivinixUiHelpers$$ExternalSyntheticLambda12((byte) 0));
    public static final ComposableLambdaImpl lambdaV = new ComposableLambdaImpl(-964151599, false, new PrivinixUiHelpers$$ExternalSyntheticLambda5((byte) 22));
    public static final ComposableLambdaImpl lambdaW = new ComposableLambdaImpl(1275584418, false, new PrivinixUiHelpers$$ExternalSyntheticLambda12((byte) 1));
    public static final ComposableLambdaImpl lambdaX = new ComposableLambdaImpl(747218817, false, new PrivinixUiHelpers$$ExternalSyntheticLambda12((byte) 2));
    public static final ComposableLambdaImpl lambdaY = new ComposableLambdaImpl(1050618779, false, new PrivinixUiHelpers$$ExternalSyntheticLambda12((byte) 3));
    public static final ComposableLambdaImpl lambdaZ = new ComposableLambdaImpl(522253178, false, new PrivinixUiHelpers$$ExternalSyntheticLambda13((byte) 0));
    public static final ComposableLambdaImpl lambdaAa = new ComposableLambdaImpl(-243591627, false, new PrivinixUiHelpers$$ExternalSyntheticLambda7((byte) 9));
    public static final ComposableLambdaImpl lambdaBb = new ComposableLambdaImpl(1635934996, false, new PrivinixUiHelpers$$ExternalSyntheticLambda7((byte) 10));
    public static final ComposableLambdaImpl lambdaCc = new ComposableLambdaImpl(1168758673, false, new PrivinixUiHelpers$$ExternalSyntheticLambda6((byte) 8));
    public static final ComposableLambdaImpl lambdaDd = new ComposableLambdaImpl(-646250205, false, new PrivinixUiHelpers$$ExternalSyntheticLambda7((byte) 23));
    public static final ComposableLambdaImpl lambdaEe = new ComposableLambdaImpl(190720443, false, new PrivinixUiHelpers$$ExternalSyntheticLambda6((byte) 16));
    public static final ComposableLambdaImpl lambdaFf = new ComposableLambdaImpl(1031056171, false, new PrivinixUiHelpers$$ExternalSyntheticLambda6((byte) 17));
    public static final ComposableLambdaImpl lambdaGg = new ComposableLambdaImpl(172115567, false, new PrivinixUiHelpers$$ExternalSyntheticLambda9((byte) 2));
    public static final ComposableLambdaImpl lambdaHh = new ComposableLambdaImpl(-845015899, false, new PrivinixUiHelpers$$ExternalSyntheticLambda6((byte) 18));
    public static final xo0 inverseSurfaceToken = xo0.InverseSurface;
    public static final g55 cornerExtraSmallShape = g55.CornerExtraSmall;
    public static final xo0 inverseOnSurfaceToken = xo0.InverseOnSurface;
    public static final j56 bodySmallStyle = j56.BodySmall;
    public static final hl2 comparatorWrapper = new hl2(new oy1((byte) 27), (byte) 1);
    public static final qi2 sharedHandler = new qi2((byte) 26);
    /**
     * Drives the block on a loop instead of through recursion. Each pass either runs one step,
     * when the slot holds the suspension marker, or passes a finished result to the continuation.
     * A thrown step resumes it with a failure wrapper, and the loop ends when no continuation is
     * left.
     */
    public static final Object launchCoroutineLoop(ie3 recursive) {
        // The scope starts as its own continuation, with the suspension marker in its result slot
        // Z, so the first pass of the loop always runs a step.
        yu2 block = (yu2) recursive.Y;
        y61 scope = new y61();
        scope.X = block;
        scope.Y = scope;
        k21 suspended = suspendedMarker;
        scope.Z = suspended;
        while (true) {
            Object result = scope.Z;
            Continuation continuation = scope.Y;
            // The loop only ends once the continuation slot Y is null; the last stored result goes
            // through ep2.G before it is returned.
            if (continuation == null) {
                ep2.G(result);
                return result;
            }
            if (Intrinsics.areEqual(suspended, result)) {
                Object value;
                try {
                    yu2 function = scope.X;
                    t46.g(3, function);
                    av2 target = function.a0;
                    // A fresh step is built on each pass from the function's target and the
                    // current continuation, with the scope placed in its Z slot, so each step sees
                    // the scope it runs in.
                    yu2 step = new yu2(target, continuation);
                    step.Z = scope;
                    value = step.invokeSuspend(Unit.INSTANCE);
                } catch (Throwable e) {
                    // A failing step resumes the continuation with the error wrapped in xp4
                    // instead of throwing out of the loop, and the loop then reads the scope
                    // again.
                    continuation.resumeWith(new xp4(e));
                    continue;
                }
                // Only a finished value resumes the continuation directly; when the step suspends,
                // nothing is resumed here and the next pass reads whatever the scope now holds.
                if (value != k21.COROUTINE_SUSPENDED) {
                    continuation.resumeWith(value);
                }
                continue;
            }
            // The slot is reset to the marker before resuming, so unless the continuation stores a
            // new result the next pass runs another step.
            scope.Z = suspended;
            continuation.resumeWith(result);
        }
    }

    /**
     * When the call completes without suspending, the completion is resumed here directly so the
     * caller is never left waiting.
     */
    public static final void suspendUntilDone(fo3 receiver, Continuation completion) {
        if (AppNavValues.V(io3.X, receiver, completion) != k21.COROUTINE_SUSPENDED) {
            AppNavValues.A(completion).resumeWith(Unit.INSTANCE);
        }
    }

    /**
     * Any non-empty argument array throws at once, so only a call with no arguments produces a
     * map, and that map is empty.
     */
    public static final vl3 toActionMap(g3... actionArgArr) {
        // The list is sized to the argument count, but it stays empty on the only path that
        // reaches the map building below.
        ArrayList list = new ArrayList<>(actionArgArr.length);
        if (actionArgArr.length > 0) {
            g3 first = actionArgArr[0];
            throw null;
        }
        ValuePair[] entries = (ValuePair[]) list.toArray(new ValuePair[0]);
        ValuePair[] copy = Arrays.copyOf(entries, entries.length);
        // mapCapacity sizes the map for the entry count, and LinkedHashMap keeps the entries in
        // the order gf3.f0 puts them; the map is then wrapped in vl3.
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(copy.length));
        gf3.f0(map, copy);
        return new vl3(map);
    }

    /**
     * Lists and maps are expanded into one entry per element under the same name. Nested messages
     * and map entries open a brace block indented 2 more spaces, and strings and byte strings are
     * printed escaped inside quotes.
     */
    public static final void appendField(StringBuilder builder, int indent, String name, Object value) {
        // Recursing on each element keeps nested lists flat under one name. Example: name tags at
        // indent 2 with the list ["a", "b"] appends a line '  tags: "a"' and then a line '  tags:
        // "b"'.
        if (value instanceof List) {
            for (Object element : (List) value) {
                appendField(builder, indent, name, element);
            }
        } else {
            if (!(value instanceof Map)) {
                builder.append('\n');
                // closingIndent is shared by both brace branches below; it pads the closing brace
                // back to this field's own indent.
                int closingIndent = 0;
                for (int i = 0; i < indent; i++) {
                    builder.append(' ');
                }
                builder.append(name);
                if (value instanceof String) {
                    builder.append(": \"");
                    String text = (String) value;
                    h90 emptyBytes = h90.Z;
                    // A String is turned into bytes with the charset hq2.a and wrapped in h90, so
                    // it is escaped by the same q05.j routine as a byte string and both print the
                    // same way.
                    builder.append(q05.j(new h90(text.getBytes(hq2.a))));
                    builder.append('"');
                    return;
                }
                if (value instanceof h90) {
                    builder.append(": \"");
                    builder.append(q05.j((h90) value));
                    builder.append('"');
                    return;
                }
                if (value instanceof t52) {
                    builder.append(" {");
                    // The nested fields start one level deeper, at indent + 2, and the closing
                    // brace returns to indent. Example at indent 0: a field x holding a message
                    // with y = 1 gives a line 'x {', a line '  y: 1' and a line '}'.
                    appendMessage((t52) value, builder, indent + 2);
                    builder.append("\n");
                    for (; closingIndent < indent; closingIndent++) {
                        builder.append(' ');
                    }
                    builder.append("}");
                    return;
                }
                if (value instanceof Map.Entry) {
                    builder.append(" {");
                    Map.Entry entry = (Map.Entry) value;
                    int nestedIndent = indent + 2;
                    // A map entry is shown as two child fields named key and value, each printed
                    // by this same method, so nested messages or lists inside the entry are
                    // handled too.
                    appendField(builder, nestedIndent, "key", entry.getKey());
                    appendField(builder, nestedIndent, "value", entry.getValue());
                    builder.append("\n");
                    for (; closingIndent < indent; closingIndent++) {
                        builder.append(' ');
                    }
                    builder.append("}");
                    return;
                }
                // Any other value, such as a number, boolean or enum, is written after a colon
                // using its toString.
                builder.append(": ");
                builder.append(value.toString());
                return;
            }
            // Each map entry is printed as its own block holding a "key" and a "value" field.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                appendField(builder, indent, name, entry);
            }
        }
    }

    /**
     * Fields are found by reflection. Zero-argument methods whose names start with "get" are
     * visited in sorted name order, so the output order is alphabetical and not declaration order.
     */
    public static void appendMessage(t52 message, StringBuilder builder, int indent) {
        // getters holds the zero-argument methods by name, methods holds every declared method for
        // the setter lookup, and getterNames keeps the get-prefixed names sorted; overloads share
        // a name, so the last one seen wins in both maps.
        HashMap getters = new HashMap<>();
        HashMap methods = new HashMap<>();
        TreeSet getterNames = new TreeSet<>();
        // getDeclaredMethods returns only the methods declared on the message's runtime class, so
        // getters inherited from a superclass are not visited.
        Method[] declaredMethods = message.getClass().getDeclaredMethods();
        // index is the cursor for the unknown-field loop at the end of the method.
        int index = 0;
        for (Method method : declaredMethods) {
            methods.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                getters.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    getterNames.add(method.getName());
                }
            }
        }
        for (String getterName : (TreeSet<String>) getterNames) {
            // Every name in the set starts with get, so replaceFirst strips exactly that prefix.
            // Example: getTagsList gives TagsList.
            String field = getterName.replaceFirst("get", "");
            boolean endsWithList = field.endsWith("List");
            boolean present = true;
            // A getter ending in "List" that returns List is printed as a repeated field, with the
            // suffix removed from the name. "OrBuilderList" variants and a bare "List" are passed
            // over.
            if (endsWithList && !field.endsWith("OrBuilderList") && !field.equals("List")) {
                // The first letter is lowercased and the four-letter List suffix is dropped.
                // Example: TagsList becomes tags, which toSnakeCase then formats.
                String listName = field.substring(0, 1).toLowerCase() + field.substring(1, field.length() - 4);
                Method method = (Method) getters.get(getterName);
                // A getter that does not return List falls through to the map check and then to
                // the plain-field rules.
                if (method != null && method.getReturnType().equals(List.class)) {
                    appendField(builder, indent, toSnakeCase(listName), t52.f(method, message));
                    continue;
                }
            }
            if (field.endsWith("Map") && !field.equals("Map")) {
                // Drops the three-letter Map suffix. Example: LabelsMap becomes labels.
                String mapName = field.substring(0, 1).toLowerCase() + field.substring(1, field.length() - 3);
                Method method = (Method) getters.get(getterName);
                // Only a public, non-deprecated getter returning Map is printed as a map; any
                // other getter ending in Map falls through to the plain-field rules.
                if (method != null && method.getReturnType().equals(Map.class)
                        && !method.isAnnotationPresent(Deprecated.class) && java.lang.reflect.Modifier.isPublic(method.getModifiers())) {
                    appendField(builder, indent, toSnakeCase(mapName), t52.f(method, message));
                    continue;
                }
            }
            // A getter is printed only if a matching setter exists. A "...Bytes" getter is skipped
            // when the plain getter exists too, so one string field is not printed twice.
            if ((Method) methods.get("set".concat(field)) == null
                    || field.endsWith("Bytes") && getters.containsKey("get".concat(field.substring(0, field.length() - 5)))) {
                continue;
            }
            // Only the first letter is lowercased. Example: UserId becomes userId before
            // toSnakeCase.
            String fieldName = field.substring(0, 1).toLowerCase() + field.substring(1);
            Method getter = (Method) getters.get("get".concat(field));
            Method hasMethod = (Method) getters.get("has".concat(field));
            if (getter != null) {
                // t52.f invokes the getter on the message, and the result is tested below before
                // anything is printed.
                Object value = t52.f(getter, message);
                // Booleans, numbers, strings, byte strings, messages and enums are compared
                // against their own zero or default value. Types not listed are always printed.
                if (hasMethod == null) {
                    // Without a has-method, a field holding its default value is left out.
                    boolean isDefault;
                    if (value instanceof Boolean) {
                        isDefault = !(Boolean) value;
                    } else if (value instanceof Integer) {
                        isDefault = ((Integer) value).intValue() == 0;
                    } else if (value instanceof Float) {
                        isDefault = ((Float) value).floatValue() == 0.0F;
                    } else if (value instanceof Double) {
                        isDefault = ((Double) value).doubleValue() == 0.0;
                    } else if (value instanceof String) {
                        isDefault = value.equals("");
                    } else if (value instanceof h90) {
                        isDefault = value.equals(h90.Z);
                    } else if (value instanceof u0) {
                        // A message counts as default only when it is the very instance that d(6)
                        // returns, compared by identity and not by content.
                        isDefault = value == (t52) ((t52) value).d(6);
                    } else {
                        // An enum is default only at ordinal 0.
                        isDefault = value instanceof Enum && ((Enum) value).ordinal() == 0;
                    }
                    if (isDefault) {
                        present = false;
                    }
                } else {
                    // With a has-method, its result alone decides, so a field that was set
                    // explicitly to its default value is still printed.
                    present = (Boolean) t52.f(hasMethod, message);
                }
                if (present) {
                    appendField(builder, indent, toSnakeCase(fieldName), value);
                }
            }
        }
        // The unknown-field set keeps a count a with parallel arrays: b for the stored tags and c
        // for the values.
        h76 unknownFields = message.unknownFields;
        if (unknownFields != null) {
            // Unknown fields are printed under their field number; the stored tag is shifted right
            // by 3 to drop the wire-type bits.
            for (; index < unknownFields.a; index++) {
                // Example: a stored tag of 42 shifts to 5, so its value is printed under the name
                // 5.
                appendField(builder, indent, String.valueOf(unknownFields.b[index] >>> 3), unknownFields.c[index]);
            }
        }
    }

    /**
     * Only the four ordinals 0 to 3 are mapped; any other value goes to Errors.noWhenBranchMatched().
     */
    public static final WorkspaceTab toSummaryState(ProgressState progressState) {
        // getClass serves as the null check, so a null argument throws before ordinal is read.
        progressState.getClass();
        // Example: a value with ordinal 2 returns WorkspaceTab.Done.
        int ordinal = progressState.ordinal();
        if (ordinal == 0) {
            return WorkspaceTab.NeedsYou;
        }
        if (ordinal == 1) {
            return WorkspaceTab.Failed;
        }
        if (ordinal == 2) {
            return WorkspaceTab.Done;
        }
        if (ordinal == 3) {
            return WorkspaceTab.Working;
        }
        Errors.noWhenBranchMatched();
        return null;
    }

    public static final Modifier thenElement(Modifier modifier) {
        // Each call appends a fresh ar2 element through modifier.S, so the result differs from the
        // modifier passed in.
        return modifier.S(new ar2());
    }

    /**
     * The dialog wrapper is rebuilt when the view, density or secure flag changes. Dismiss
     * handling and properties are only pushed through the update effect, so changing them does not
     * recreate the window.
     */
    public static final void dialog(c32 onDismiss, vb1 properties, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(826668973);
        int dirty;
        // Each parameter owns a three-bit slot in changed; when the caller has not settled a slot,
        // the composer compares the new value and records 4 for different or 2 for the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(properties) ? 32 : 16;
        }
        // Content takes the third slot, bits 0x180, marked 256 when its instance changed or 128
        // when it did not.
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(content) ? 256 : 128) : dirty;
        // 0x93 keeps the force bit and the three same-value bits; 146 means all three parameters
        // are unchanged and no force was requested, the only case where the body may be skipped.
        if ((dirty2 & 0x93) != 146 || !composer.getSkipping()) {
            View view = (View) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
            Density density = (Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            pz2 layoutDirection = (pz2) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            y42 parent = hk3.W(composer);
            MutableState currentContent = ComposeStates.J(content, composer);
            Object[] inputs = new Object[0];
            Object idFactory = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (idFactory == empty) {
                idFactory = new v4((byte) 9);
                composer.updateRememberedValue(idFactory);
            }
            // The UUID factory is remembered and handed to rememberSaveable with no inputs, so the
            // dialog keeps one id across recompositions and restored saved state.
            UUID dialogId = (UUID) ComposeStates.rememberSaveable(inputs, (c32) idFactory, composer, 48);
            byte secureFlag = properties.g;
            boolean changedHost = composer.changed(view) | composer.changed(density);
            boolean invalid = composer.changed(secureFlag) | changedHost | composer.changed(null);
            Object cachedDialog = composer.rememberedValue();
            // A new wrapper is built only when the view, density or secure flag changed or nothing
            // is cached yet. Its layout receives the parent composition context and the body
            // lambda before d() is called.
            if (invalid || cachedDialog == empty) {
                xb1 created = new xb1(onDismiss, properties, view, layoutDirection, density, dialogId);
                eg body = new eg(currentContent, (byte) 0);
                // The body reads content through the currentContent state, so later content
                // changes reach the existing dialog without rebuilding it.
                ComposableLambdaImpl bodyLambda = new ComposableLambdaImpl(-1338939603, true, body);
                rb1 dialogLayout = created.e0;
                dialogLayout.setParentCompositionContext(parent);
                dialogLayout.k0.setValue(bodyLambda);
                dialogLayout.o0 = true;
                dialogLayout.d();
                composer.updateRememberedValue(created);
                cachedDialog = created;
            }
            xb1 wrapper = (xb1) cachedDialog;
            boolean changedWrapper = composer.changedInstance(wrapper);
            Object disposeEffect = composer.rememberedValue();
            // The dispose effect is rebuilt for each new wrapper instance, so the effect that
            // cleans up always refers to the wrapper that is currently shown.
            if (changedWrapper || disposeEffect == empty) {
                disposeEffect = new fg(wrapper, (byte) 0);
                composer.updateRememberedValue(disposeEffect);
            }
            States.effect(wrapper, (Function1) disposeEffect, composer);
            // (dirty2 & 0xe) == 4 and (dirty2 & 0x70) == 32 mean onDismiss or properties changed.
            // Together with a new wrapper or layout direction, either one forces a new update
            // callback.
            boolean invalidUpdate = composer.changedInstance(wrapper) | (dirty2 & 0xe) == 4 | (dirty2 & 0x70) == 32
                    | composer.changed(layoutDirection.ordinal());
            Object updateEffect = composer.rememberedValue();
            if (invalidUpdate || updateEffect == empty) {
                gg update = new gg(wrapper, onDismiss, properties, layoutDirection, (byte) 0);
                composer.updateRememberedValue(update);
                updateEffect = update;
            }
            // The update runs as a side effect after each composition that reaches this point,
            // pushing the current dismiss handler, properties and layout direction into the
            // wrapper.
            States.sideEffect((c32) updateEffect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original arguments and changed value, so a
            // recomposition of this scope calls dialog again with them.
            scope.updateScope(new SheetOrViewerRestart(onDismiss, properties, content, changed, (byte) 1));
        }
    }

    /**
     * Emits one layout node that uses the remembered measure policy jg.b and the given modifier,
     * then composes content inside it.
     */
    public static final void scopedContent(Modifier modifier, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(1090521195);
        // modifier's slot uses 4 or 2 and content's slot uses 32 or 16, and the caller's changed
        // bits are OR-ed in as they are.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
        // 0x13 with 18 means both parameters are unchanged and no force bit is set; only then may
        // the whole node be skipped.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Object cachedPolicy = composer.rememberedValue();
            if (cachedPolicy == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cachedPolicy = jg.b;
                composer.updateRememberedValue(cachedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) cachedPolicy;
            // The compound key hash is folded from a long to an int and stored on the node further
            // down.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierSizing.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // Only content's slot survives the shifts and masks: flags works out to (dirty >> 3 &
            // 0xe) << 6 | 6.
            int flags = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.startReusableNode();
            // While inserting, a new node is created from i03.P0; otherwise the node already at
            // this position is reused.
            if (composer.getInserting()) {
                composer.createNode(i03.P0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ln4.u0, composer, measurePolicy);
            NodeUpdater.set(ln4.t0, composer, locals);
            Integer hash = hashCode;
            // The key hash is stored before afterKeyHash runs, and the materialized modifier is
            // the last property set.
            NodeUpdater.set(ln4.v0, composer, hash);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(ln4.s0, composer, materialized);
            // Content gets its own changed bits from flags >> 6 & 0xe. Example: content changed,
            // so dirty holds 32; 32 >> 3 gives 4, and content is composed with 4.
            OutlinedSteps.contentThenEnd(flags >> 6 & 0xe, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new y8((byte) 6, changed, modifier, content));
        }
    }

    public static final qi createPathMeasure() {
        // Each call wraps a new PathMeasure, so no measuring state is shared between the returned
        // objects.
        return new qi(new PathMeasure());
    }

    /**
     * The context chain is unwrapped until an Activity, InputMethodService or Application is
     * found. Only such a context can supply window metrics, and the metrics source is chosen by
     * SDK level at 34 and 30.
     */
    public static final qa1 sizePxOf(View view) {
        Context context = view.getContext();
        Context current = context;
        // Example: an Activity inside one ContextWrapper is found after a single unwrap, while a
        // context that is not a ContextWrapper, or a wrapper whose base context is null, ends with
        // current set to null.
        while (true) {
            if (current instanceof ContextWrapper) {
                if (current instanceof Activity || current instanceof InputMethodService
                        || current instanceof Application) {
                    break;
                }
                ContextWrapper wrapper = (ContextWrapper) current;
                if (wrapper.getBaseContext() != null) {
                    current = wrapper.getBaseContext();
                    continue;
                }
            }
            current = null;
            break;
        }
        if (current != null) {
            fj6.a.getClass();
            ej6 calculator = ej6.a;
            gj6 decorator = ej6.b;
            decorator.getClass();
            ContextWrapper wrapper = (ContextWrapper) current;
            int sdk = Build.VERSION.SDK_INT;
            // SDK 34 and up uses ga1.Y, 30 to 33 uses e20.Y and anything older uses qa6.Z; each
            // gets the context and the decorator's b, and the a of its result supplies the bounds.
            b20 metrics = (sdk >= 34 ? ga1.Y : sdk >= 30 ? e20.Y : qa6.Z).j(wrapper, decorator.b).a;
            int width = metrics.c().width();
            // The width goes in the high 32 bits and the height in the low 32 bits. The mask keeps
            // a height from sign-extending into the width.
            long sizePx = 0xffffffffL & metrics.c().height() | (long) width << 32;
            // The dp size comes from the packed pixel size through the density object that of.g
            // builds for the found context.
            long sizeDp = of.g(current).E(TextFieldStateFunctions.M(sizePx));
            return new qa1(sizePx, sizeDp);
        }
        // With no window-backed context, the size falls back to the configuration's screen dp,
        // converted to pixels through the context's density.
        Configuration configuration = context.getResources().getConfiguration();
        Density density = of.g(context);
        long sizeDp = mk6.d(configuration.screenWidthDp, configuration.screenHeightDp);
        long size = LayoutScopes.dpSizeToSize(density, sizeDp);
        // Each 32-bit half holds a float pixel size, which is truncated to int and repacked width
        // high, height low. Example: 411 by 914 dp at density 2.625 gives 1078.875 and 2399.25,
        // stored as 1078 and 2399.
        int widthPx = (int) Float.intBitsToFloat((int) (size >> 32));
        long sizePx = (int) Float.intBitsToFloat((int) (size & 0xffffffffL)) & 0xffffffffL | (long) widthPx << 32;
        return new qa1(sizePx, sizeDp);
    }

    /**
     * A lambda action is wrapped in a trampoline intent carrying the real broadcast intent as an
     * extra. A missing broadcast receiver fails with the message here.
     */
    public static final Intent createFillInIntent(a3 action, p36 params, int index, up callback) {
        if (action instanceof rf5) {
            rf5 startAction = (rf5) action;
            // The action's parameters are put as extras first; a data URI is only added when the
            // action's intent has none.
            Intent intent = putActionExtras(startAction, startAction.b);
            if (intent.getData() == null) {
                String flags = String.valueOf(intent.getFlags());
                // The URI is built from params, the item index, the CALLBACK type and the intent's
                // flags as a decimal string.
                intent.setData(kq6.x(params, index, i3.CALLBACK, flags));
            }
            return intent;
        }
        if (action instanceof zx2) {
            // params.n is the receiver that handles lambda actions; when it is null the code takes
            // the error path below.
            ComponentName receiver = params.n;
            if (receiver != null) {
                int widgetId = params.b;
                Intent lambdaIntent = new Intent().setComponent(receiver).setAction("ACTION_TRIGGER_LAMBDA")
                        .putExtra("EXTRA_ACTION_KEY", (String) null).putExtra("EXTRA_APPWIDGET_ID", widgetId);
                Intent trampoline = new Intent();
                // The trampoline targets the component held in params.o.Y, and its data URI is
                // built with the BROADCAST type and an empty last argument.
                trampoline.setComponent((ComponentName) params.o.Y);
                trampoline.setData(kq6.x(params, index, i3.BROADCAST, ""));
                trampoline.putExtra("ACTION_TYPE", "BROADCAST");
                // The inner broadcast intent travels inside the trampoline as the ACTION_INTENT
                // extra, and ACTION_TYPE tells the trampoline to send it as a broadcast.
                trampoline.putExtra("ACTION_INTENT", lambdaIntent);
                return trampoline;
            }
            x30.j("In order to use LambdaAction, actionBroadcastReceiver must be provided");
            return null;
        }
        x30.i(action, "Cannot create fill-in Intent for action type: ");
        return null;
    }

    /**
     * The instance is created on first use and kept in a static field.
     */
    public static a2 defaultInstance() {
        a2 instance = a2.e;
        if (instance == null) {
            instance = new a2((byte) 1);
            new Rect();
            a2.e = instance;
        }
        return instance;
    }

    /**
     * Both branches use the same flag value, and an activity intent without data gets a data URI
     * built from index and flags. The URI gives each action its own identity, so pending intents
     * for different items are not merged.
     */
    public static final PendingIntent createPendingIntent(a3 action, p36 params, int index, up callback) {
        Context context = params.a;
        boolean isStartAction = action instanceof rf5;
        i3 callbackType = i3.CALLBACK;
        if (isStartAction) {
            rf5 startAction = (rf5) action;
            Intent intent = putActionExtras(startAction, startAction.b);
            if (intent.getData() == null) {
                intent.setData(kq6.x(params, index, callbackType, String.valueOf(intent.getFlags())));
            }
            // Request code 0 is used for every activity action, so only the intent's data and
            // contents tell these pending intents apart.
            return PendingIntent.getActivity(context, 0, intent, 201326592, null);
        }
        if (action instanceof zx2) {
            ComponentName receiver = params.n;
            if (receiver != null) {
                int widgetId = params.b;
                Intent intent = new Intent().setComponent(receiver).setAction("ACTION_TRIGGER_LAMBDA")
                        .putExtra("EXTRA_ACTION_KEY", (String) null).putExtra("EXTRA_APPWIDGET_ID", widgetId);
                // The broadcast branch builds its URI with null as the last argument, where the
                // activity branch passes the flags string.
                intent.setData(kq6.x(params, index, callbackType, null));
                return PendingIntent.getBroadcast(context, 0, intent, 201326592);
            }
            x30.j("In order to use LambdaAction, actionBroadcastReceiver must be provided");
            return null;
        }
        x30.i(action, "Cannot create PendingIntent for action type: ");
        return null;
    }

    /**
     * Each parameter key's name becomes an extra name, so two keys with the same name leave only
     * one value in the intent.
     */
    public static final Intent putActionExtras(rf5 action, vl3 parameters) {
        // A null action fails this instanceof check and goes to the error call.
        if (action instanceof rf5) {
            // The extras are put on the action's own intent object, which is the one returned, so
            // repeated calls add to the same intent.
            Intent intent = action.a;
            Map map = Collections.unmodifiableMap(parameters.a);
            ArrayList list = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                f3 key = (f3) entry.getKey();
                Object value = entry.getValue();
                // Only the key's name a is used, so any other data in the key does not reach the
                // intent.
                String name = key.a;
                list.add(new ValuePair(name, value));
            }
            ValuePair[] extras = (ValuePair[]) list.toArray(new ValuePair[0]);
            intent.putExtras(bg3.P(Arrays.copyOf(extras, extras.length)));
            return intent;
        }
        x30.i(action, "Action type not defined in app widget package: ");
        return null;
    }

    public static final CharSequence subSequenceOf(i range, CharSequence sequence) {
        sequence.getClass();
        // subSequence takes characters from range.b inclusive up to range.c exclusive; getClass on
        // the sequence serves as the null check.
        return sequence.subSequence(range.b, range.c);
    }

    public static final Modifier thenOtherElement(Modifier modifier) {
        // Each call appends a fresh uq2 element through modifier.S.
        return modifier.S(new uq2());
    }

    /**
     * Each group's summary state is picked in priority order: any Blocked status gives NeedsYou,
     * then an unseen Error gives Failure, then an unseen Done gives Done, then any Working gives
     * Working. A group matching none of these is left out of the result entirely.
     */
    public static final ArrayList summarizeWorkspaces(List list, boolean onlyUnseen) {
        list.getClass();
        // Statuses pass through filterUnseen with the flag, then are grouped by groupByTerminal,
        // and each group is scored on its own.
        Iterable groups = groupByTerminal(filterUnseen(list, onlyUnseen));
        ArrayList arrayList = new ArrayList<>();
        for (ProgramGroup group : (Iterable<ProgramGroup>) groups) {
            group.getClass();
            Iterable statuses = group.statuses;
            // Each status becomes a pair whose X is its state and whose Y is its seen flag, and
            // the four scans below read only these pairs.
            ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statuses, 10));
            for (ProgramStatus programStatus : (Iterable<ProgramStatus>) statuses) {
                ProgramState state = programStatus.getState();
                Boolean seen = programStatus.getSeen();
                arrayList2.add(new ValuePair(state, seen));
            }
            ProgressState progressState = null;
            boolean working = false;
            // A group with no statuses skips all four scans, keeps a null state and so gets no
            // summary.
            if (!arrayList2.isEmpty()) {
                Iterator it2 = arrayList2.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    if (((ValuePair) it2.next()).X == ProgramState.Blocked) {
                        progressState = ProgressState.NeedsYou;
                        break;
                    }
                }
            }
            if (progressState == null && !arrayList2.isEmpty()) {
                Iterator it3 = arrayList2.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    ValuePair pair = (ValuePair) it3.next();
                    // A seen error does not mark the group as failed, so a failure the user has
                    // already looked at drops out of the summary.
                    if (pair.X == ProgramState.Error && !(Boolean) pair.Y) {
                        progressState = ProgressState.Failure;
                        break;
                    }
                }
            }
            // Example: a group with a seen Error and an unseen Done scores Done; adding a Blocked
            // status to it makes it score NeedsYou instead.
            if (progressState == null && !arrayList2.isEmpty()) {
                Iterator it4 = arrayList2.iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        break;
                    }
                    ValuePair pair = (ValuePair) it4.next();
                    if (pair.X == ProgramState.Done && !(Boolean) pair.Y) {
                        progressState = ProgressState.Done;
                        break;
                    }
                }
            }
            if (progressState == null && !arrayList2.isEmpty()) {
                Iterator it5 = arrayList2.iterator();
                while (true) {
                    if (!it5.hasNext()) {
                        break;
                    }
                    // Working counts whether the status was seen or not, unlike the Error and Done
                    // scans.
                    if (((ValuePair) it5.next()).X == ProgramState.Working) {
                        working = true;
                        break;
                    }
                }
            }
            // A Working status only applies when no earlier check matched, so this assignment
            // never overrides NeedsYou, Failure or Done.
            if (working) {
                progressState = ProgressState.Working;
            }
            // Each summary pairs the group with its state, and summaries keep the order in which
            // the groups were produced.
            ValuePair summary = progressState != null ? new ValuePair(group, progressState) : null;
            if (summary != null) {
                arrayList.add(summary);
            }
        }
        return arrayList;
    }
}
