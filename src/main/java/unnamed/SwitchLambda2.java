/*
 * Packs many small one-argument callbacks into one class: kind picks a branch, first and second
 * hold the two values captured when the callback was built, and invoke receives the single runtime
 * argument. The branches cover drawing (edge fades, link clip shapes, child placement, draw
 * caches), link styling and accessibility text, and completion of waiting handles. They also cover
 * parcel reads, camera callback removal, work-database queries and inserts, and actions behind a
 * biometric prompt. The whole switch runs inside a try block whose catch rethrows any throwable
 * unchanged, so checked exceptions from the database or parcel calls reach the caller without
 * being wrapped.
 */
package unnamed;

import android.os.Parcel;

import com.privinix.mobile.MainActivity;
import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.TerminalInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class SwitchLambda2 implements Callback {
    /**
     * Selects the branch in invoke. Each branch casts first and second to its own types, so a kind
     * paired with the wrong values fails with ClassCastException at those casts.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Builds the link-styling callback (kind 7) and keeps the span range as first and the link
     * state as second.
     */
    public SwitchLambda2(LinkScope scope, SpanRange range, LinkState state) {
        kind = 7;
        this.first = range;
        this.second = state;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte kind = this.kind;
            // These start as zero or null and serve as not-found values: cases 7 and 8 reuse
            // pressed, shape, result and fallbackLeft, case 3 reuses result, and case 9 uses index
            // as a loop counter.
            float fallbackLeft = 0.0F;
            int index = 0;
            TextSpanStyle pressed = null;
            PathShape shape = null;
            Object result = null;
            switch (kind) {
                case 0: {
                    // The getClass() calls on arguments in these branches act as null checks: a
                    // null argument throws NullPointerException before any state changes.
                    CachedDrawNode node = (CachedDrawNode) this.first;
                    DrawState drawState = (DrawState) this.second;
                    ((DrawCacheScope) obj).getClass();
                    node.state = drawState;
                    return new Cancellable(node, drawState, (byte) 6);
                }
                case 1: {
                    Parcel parcel = (Parcel) this.first;
                    ClassLoader classLoader = (ClassLoader) this.second;
                    ((Integer) obj).getClass();
                    // Parcel.readValue advances the read position, so successive calls return
                    // successive values. The Integer argument is only checked for null.
                    return parcel.readValue(classLoader);
                }
                case 2: {
                    List list = (List) first;
                    WaiterRegistry registry = (WaiterRegistry) second;
                    Throwable th = (Throwable) obj;
                    // A non-null throwable fails every handle with it, while null completes each
                    // handle with Unit.
                    if (th != null) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            ((FailableDeferred) (Handle) it.next()).completeExceptionally(th);
                        }
                    } else {
                        for (Handle handle : (List<Handle>) list) {
                            Unit unit = Unit.INSTANCE;
                            ((FailableDeferred) handle).complete(unit);
                        }
                    }
                    // Handles are removed from registry.waiters only after they have been
                    // completed, and the removal is done while holding registry.lock.
                    synchronized (registry.lock) {
                        registry.waiters.removeAll(list);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    HashMap hashMap = (HashMap) first;
                    ThemeSource source = (ThemeSource) second;
                    ProviderKey key = (ProviderKey) obj;
                    key.getClass();
                    // A missing key is reported through Errors.illegalState and leaves result
                    // null. A present pair is passed with the source to key.provide, and getClass
                    // then rejects a null value.
                    Object entry = hashMap.get(key);
                    if (entry != null) {
                        ProviderPair pair = (ProviderPair) entry;
                        result = key.provide(source, pair.first, pair.second);
                        result.getClass();
                    } else {
                        Errors.illegalState("Required value was null.");
                    }
                    return result;
                }
                case 4: {
                    State startAlpha = (State) this.first;
                    State endAlpha = (State) this.second;
                    Canvas2 canvas2 = (Canvas2) obj;
                    canvas2.getClass();
                    DrawScope drawScope = canvas2.drawScope;
                    canvas2.drawContent();
                    // Each fade strip is 28 dp wide, converted to pixels. The content is drawn
                    // first so that both strips paint over it.
                    float edgeSoftness = canvas2.toPx(28.0F);
                    // fade at the leading edge
                    if (((Number) startAlpha.getValue()).floatValue() > 0.0F) {
                        // The leading gradient runs from BASE copied with 1 - startAlpha to plain
                        // BASE. For example, a startAlpha of 0.25 passes 0.75 to copyWith.
                        PackedColor[] colors = new PackedColor[2];
                        long base = PackedColor.BASE;
                        long faded = PackedColor.copyWith(base, 1.0F - ((Number) startAlpha.getValue()).floatValue(), 0.0F, 0.0F, 0.0F, 14);
                        colors[0] = new PackedColor(faded);
                        colors[1] = new PackedColor(base);
                        GradientBrush gradient = ColorScheme.horizontalGradient(CountOverflow.listOf(colors), 0.0F, edgeSoftness, 8);
                        // getSize() packs the width in the high 32 bits and the height in the low
                        // 32 bits as float bits, so the low word gives the height.
                        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                        // The size argument packs edgeSoftness and height the same way, so the
                        // result is a full-height strip at topLeft 0.
                        DrawScope.drawRect(canvas2, gradient, 0L,
                                (long) Float.floatToRawIntBits(edgeSoftness) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL, 0.0F, null, 6, 58);
                    }
                    // fade at the trailing edge
                    if (((Number) endAlpha.getValue()).floatValue() > 0.0F) {
                        PackedColor[] colors = new PackedColor[2];
                        long base = PackedColor.BASE;
                        colors[0] = new PackedColor(base);
                        // The colors are in reverse order here, so the strip goes from plain BASE
                        // to the faded copy toward the right edge.
                        long faded = PackedColor.copyWith(base, 1.0F - ((Number) endAlpha.getValue()).floatValue(), 0.0F, 0.0F, 0.0F, 14);
                        colors[1] = new PackedColor(faded);
                        // The gradient and the strip both start at width - edgeSoftness. For a
                        // width of 1080 and an edgeSoftness of 84, the strip spans x 996 to 1080.
                        GradientBrush gradient = ColorScheme.horizontalGradient(CountOverflow.listOf(colors),
                                Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - edgeSoftness,
                                Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), 8);
                        // topLeft packs x = width - edgeSoftness in the high word and y = 0 in the
                        // low word.
                        long topLeft = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - edgeSoftness)
                                << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                        DrawScope.drawRect(canvas2, gradient, topLeft,
                                (long) Float.floatToRawIntBits(edgeSoftness) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL, 0.0F, null, 6, 56);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    Callback callback = (Callback) first;
                    // The pixel amount is converted to dp and negated, so a positive pixel value
                    // reaches the callback as a negative DpValue.
                    float offset = -((DensityScope) second).pxToDp((Float) obj);
                    callback.invoke(new DpValue(offset));
                    return Unit.INSTANCE;
                }
                case 6: {
                    TerminalScreen screen = (TerminalScreen) first;
                    AgentKind agentKind = (AgentKind) second;
                    ColumnScope scope = (ColumnScope) obj;
                    scope.getClass();
                    // Sets role 0 and a content description on the scope. The text depends on
                    // whether the terminal fit equals "reflow".
                    ComposeHelpers.setRole(scope, 0);
                    TerminalInfo info = screen.info;
                    String description;
                    // Any other fit takes the desktop-size branch, whose text names the column and
                    // row counts from TerminalInfo.
                    if (ObjectUtils.areEqual(info.getFit(), "reflow")) {
                        description = BuilderHelpers.concat("Mirroring ", agentKind.displayName, ", fitted to this screen. Switch to the exact desktop layout");
                    } else {
                        String displayName = agentKind.displayName;
                        int cols = info.getCols();
                        int rows = info.getRows();
                        description = TextBuilders.appendAndBuild(new StringBuilder("Mirroring ").append(displayName).append(" at the desktop size, ")
                                .append(cols).append(" by "), rows, ". Switch to fit this screen");
                    }
                    ComposeHelpers.setContentDescription(scope, description);
                    return Unit.INSTANCE;
                }
                case 7: {
                    SpanRange range = (SpanRange) this.first;
                    // interactions is a bit set: bit 1 adds the focused style, bit 2 the hovered
                    // style and bit 4 the pressed style, each read from link.styles().
                    IntState interactions = ((LinkState) this.second).interactions;
                    StyleScope styleScope = (StyleScope) obj;
                    LinkItem link = (LinkItem) range.item;
                    // merge the link styles that apply to the current interaction flags
                    LinkStyles styles = link.styles();
                    TextSpanStyle baseStyle;
                    if (styles != null) {
                        baseStyle = styles.style;
                    } else {
                        baseStyle = null;
                    }
                    TextSpanStyle focused;
                    LinkStyles focusedStyles;
                    if ((interactions.getIntValue() & 1) != 0 && (focusedStyles = link.styles()) != null) {
                        focused = focusedStyles.focusedStyle;
                    } else {
                        focused = null;
                    }
                    // Styles merge in the order base, focused, hovered, pressed, each applied on
                    // top of the previous one. When base is null, the focused style (or null)
                    // carries on alone.
                    if (baseStyle != null) {
                        focused = baseStyle.merge(focused);
                    }
                    TextSpanStyle hovered;
                    LinkStyles hoveredStyles;
                    if ((interactions.getIntValue() & 2) != 0 && (hoveredStyles = link.styles()) != null) {
                        hovered = hoveredStyles.hoveredStyle;
                    } else {
                        hovered = null;
                    }
                    if (focused != null) {
                        hovered = focused.merge(hovered);
                    }
                    if ((interactions.getIntValue() & 4) != 0) {
                        LinkStyles pressedStyles = link.styles();
                        if (pressedStyles != null) {
                            pressed = pressedStyles.pressedStyle;
                            result = pressed;
                        }
                    }
                    // For interactions 5, focused = base.merge(focusedStyle), then hovered =
                    // focused.merge(null), then merged = hovered.merge(pressedStyle). If nothing
                    // before pressed produced a style, merged is the pressed style alone, or null.
                    Object merged = hovered != null ? hovered.merge(pressed) : result;
                    MutableFlag flag = new MutableFlag();
                    // A new MutableFlag, the range and the merged style go into an ActionHandler,
                    // and the built result replaces styleScope.result.
                    styleScope.result = styleScope.builder.build(new ActionHandler(flag, range, merged, (byte) 3));
                    return Unit.INSTANCE;
                }
                case 8: {
                    LinkScope linkScope = (LinkScope) this.first;
                    SpanRange range = (SpanRange) second;
                    GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
                    StyledText text = linkScope.text;
                    MutableState2 layoutState = linkScope.layoutState;
                    TextStore current = (TextStore) layoutState.getValue();
                    ShapePath path;
                    // A clip shape is built only when the stored layout was made for the same text
                    // as the scope. Otherwise path stays null and the graphics layer is left
                    // unchanged.
                    if (ObjectUtils.areEqual(text, current != null ? current.input.text : null)) {
                        TextStore textStore = (TextStore) layoutState.getValue();
                        if (textStore != null) {
                            ParagraphLayout layout = textStore.layout;
                            SpanRange bounds = LinkScope.rangeBounds(range, textStore);
                            if (bounds != null) {
                                int end = bounds.end;
                                int start = bounds.start;
                                path = textStore.getPathForRange(start, end);
                                Bounds startBox = textStore.getBoundingBox(start);
                                int last = end - 1;
                                Bounds endBox = textStore.getBoundingBox(last);
                                // left is the smaller of the first and last character box lefts
                                // when the range sits on one line. When the range crosses lines it
                                // falls back to 0, so only the vertical shift applies.
                                float left = layout.getLineForOffset(start) == layout.getLineForOffset(last) ? Math.min(endBox.left, startBox.left) : fallbackLeft;
                                float top = startBox.top;
                                // left and top are packed as (x, y) float bits, and XOR with
                                // 0x8000000080000000 flips both sign bits, which negates them. A
                                // range at left 40 and top 100 is therefore translated by (-40,
                                // -100).
                                long packedLeft = Float.floatToRawIntBits(left);
                                // move the path so the range starts at the origin
                                path.translate((Float.floatToRawIntBits(top) & 0xffffffffL | packedLeft << 32) ^ 0x8000000080000000L);
                            } else {
                                path = null;
                            }
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                    if (path != null) {
                        shape = new PathShape(path);
                        result = shape;
                    }
                    // result is set only together with shape, so the layer gets the path shape and
                    // clipping only when a path was built.
                    if (result != null) {
                        graphicsLayerState.setShape(shape);
                        graphicsLayerState.setClip(true);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    List list2 = (List) first;
                    List list3 = (List) second;
                    TextLayoutNode placeChildren = (TextLayoutNode) obj;
                    // Both lists are optional, and a null list is skipped.
                    if (list2 != null) {
                        int size = list2.size();
                        for (int i = 0; i < size; i++) {
                            Pair pair = (Pair) list2.get(i);
                            // In the first list, each pair holds a node and its fixed packed
                            // offset.
                            TextLayoutNode.placeAtOffset(placeChildren, (SizedNode) pair.first, ((OffsetValue) pair.second).packed);
                        }
                    }
                    if (list3 != null) {
                        int size = list3.size();
                        for (; index < size; index++) {
                            Pair pair = (Pair) list3.get(index);
                            SizedNode sizedNode = (SizedNode) pair.first;
                            Function0 function0 = (Function0) pair.second;
                            // In the second list, each offset is computed on demand by the pair's
                            // function, and a null function places the node at packed value 0L.
                            TextLayoutNode.placeAtOffset(placeChildren, sizedNode, function0 != null ? ((OffsetValue) function0.invoke()).packed : 0L);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    TriFunction triFunction = (TriFunction) this.first;
                    Approval approval = (Approval) second;
                    String s = (String) obj;
                    // Cases 10 and 11 forward an approval, Boolean.FALSE and the received string
                    // to the captured three-argument function. Case 11 takes the approval from a
                    // DecideItem.
                    triFunction.apply(approval, Boolean.FALSE, s);
                    return Unit.INSTANCE;
                }
                case 11: {
                    TriFunction triFunction2 = (TriFunction) this.first;
                    DecideItem decideItem = (DecideItem) second;
                    String s2 = (String) obj;
                    triFunction2.apply(decideItem.approval, Boolean.FALSE, s2);
                    return Unit.INSTANCE;
                }
                case 12: {
                    DeltaAccumulator accumulator = (DeltaAccumulator) first;
                    Callback callback = (Callback) second;
                    ((Long) obj).getClass();
                    // The pending amount is read and reset to zero before the callback runs, so
                    // each amount is delivered once and anything added during the callback waits
                    // for the next call. The Long argument is only checked for null.
                    float pending = accumulator.pending;
                    accumulator.pending = 0.0F;
                    callback.invoke(pending);
                    return Unit.INSTANCE;
                }
                case 13: {
                    CameraSession session = (CameraSession) first;
                    CameraSessionCallback cameraSessionCallback = (CameraSessionCallback) second;
                    Throwable t = (Throwable) obj;
                    // The callback is removed from session.callbacks while holding session.lock.
                    synchronized (session.lock) {
                        session.callbacks.remove(cameraSessionCallback);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    WorkTagStore tagStore = (WorkTagStore) first;
                    WorkTag tag = (WorkTag) second;
                    Database db = (Database) obj;
                    db.getClass();
                    // Cases 14, 17 and 18 insert the captured entity into the given database
                    // through the store's insert adapter.
                    tagStore.insertAdapter.insert(db, tag);
                    return Unit.INSTANCE;
                }
                case 15: {
                    String s3 = (String) first;
                    WorkSpecStore specStore = (WorkSpecStore) second;
                    Database database = (Database) obj;
                    database.getClass();
                    // Selects every work spec whose id is linked to the bound name in workname.
                    // The column order here fixes the indices read below, so the query and the
                    // reads must change together.
                    SqliteStatement statement = database.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason, worker_class_name FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    ArrayList list4;
                    try {
                        // SQLite parameters are 1-based, so the name binds to the single
                        // placeholder.
                        statement.bindText(1, s3);
                        IndexMap tags = new IndexMap(0);
                        IndexMap progress = new IndexMap(0);
                        // first pass: collect the ids so the related rows can be loaded
                        while (statement.step()) {
                            // Each id gets one empty list in each map, and the containsKey checks
                            // keep repeated ids from replacing a list.
                            String text = statement.getText(0);
                            if (!tags.containsKey(text)) {
                                tags.put(text, new ArrayList<>());
                            }
                            String text2 = statement.getText(0);
                            if (!progress.containsKey(text2)) {
                                progress.put(text2, new ArrayList<>());
                            }
                        }
                        // reset rewinds the statement while keeping the bound name, so the same
                        // rows can be read again after the related data has been loaded.
                        statement.reset();
                        // fillTags and fillProgress fill the per-id lists from the database before
                        // any record is built.
                        specStore.fillTags(database, tags);
                        specStore.fillProgress(database, progress);
                        list4 = new ArrayList<>();
                        // The second pass turns each row into a WorkSpecRecord. Flags are stored
                        // as integers, and any non-zero value means true.
                        while (statement.step()) {
                            String id = statement.getText(0);
                            WorkState state = RangeUtils.toWorkState((int) statement.getLong(1));
                            byte[] blob = statement.getBlob(2);
                            OutputData empty = OutputData.EMPTY;
                            OutputData output = BackgroundKt.fromBytes(blob);
                            int runAttemptCount = (int) statement.getLong(3);
                            int generation = (int) statement.getLong(4);
                            long initialDelay = statement.getLong(14);
                            long intervalDuration = statement.getLong(15);
                            long flexDuration = statement.getLong(16);
                            BackoffMode backoffPolicy = RangeUtils.toBackoffMode((int) statement.getLong(17));
                            long backoffDelay = statement.getLong(18);
                            long lastEnqueueTime = statement.getLong(19);
                            int periodCount = (int) statement.getLong(20);
                            long nextScheduleOverride = statement.getLong(21);
                            int stopReason = (int) statement.getLong(22);
                            String workerClassName = statement.getText(23);
                            NetworkKind networkType = RangeUtils.toNetworkKind((int) statement.getLong(5));
                            NetworkRequestSpec networkRequest = RangeUtils.toNetworkRequest(statement.getBlob(6));
                            boolean requiresCharging = (int) statement.getLong(7) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(8) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(9) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(10) != 0;
                            long contentUpdateDelay = statement.getLong(11);
                            long maxContentDelay = statement.getLong(12);
                            LinkedHashSet triggers = RangeUtils.toContentUriTriggers(statement.getBlob(13));
                            JobConstraints constraints = new JobConstraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle,
                                    requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, triggers);
                            // Each id read here was added to both maps during the first pass over
                            // the same query, so the lookups find a list, and getClass rejects a
                            // null.
                            Object y = MapBuilders.getValue(statement.getText(0), tags);
                            y.getClass();
                            List list5 = (List) y;
                            Object y2 = MapBuilders.getValue(statement.getText(0), progress);
                            y2.getClass();
                            List list6 = (List) y2;
                            list4.add(new WorkSpecRecord(id, state, output, initialDelay, intervalDuration, flexDuration, constraints,
                                    runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount, generation,
                                    nextScheduleOverride, stopReason, list5, workerClassName, list6));
                        }
                    } finally {
                        // The statement is closed even when a read throws. A name with no matching
                        // rows returns an empty list.
                        statement.close();
                    }
                    return list4;
                }
                case 16: {
                    OutputData data = (OutputData) this.first;
                    String s5 = (String) second;
                    Database database2 = (Database) obj;
                    database2.getClass();
                    // Replaces the output blob of the work spec with the given id. The blob binds
                    // to the first placeholder and the id to the second.
                    SqliteStatement statement2 = database2.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        OutputData empty = OutputData.EMPTY;
                        statement2.bindBlob(1, BackgroundKt.toBytes(data));
                        statement2.bindText(2, s5);
                        statement2.step();
                    } finally {
                        statement2.close();
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    WorkSpecStore specStore2 = (WorkSpecStore) first;
                    WorkSpecEntry entry = (WorkSpecEntry) second;
                    Database database3 = (Database) obj;
                    database3.getClass();
                    specStore2.insertAdapter.insert(database3, entry);
                    return Unit.INSTANCE;
                }
                case 18: {
                    WorkNameStore nameStore = (WorkNameStore) first;
                    WorkNameEntry nameEntry = (WorkNameEntry) second;
                    Database db2 = (Database) obj;
                    db2.getClass();
                    nameStore.insertAdapter.insert(db2, nameEntry);
                    return Unit.INSTANCE;
                }
                case 19: {
                    WorkspaceViewModel viewModel = (WorkspaceViewModel) first;
                    String s6 = (String) second;
                    String value = (String) obj;
                    value.getClass();
                    viewModel.container.store.put(value, s6, true);
                    return Unit.INSTANCE;
                }
                case 20: {
                    MainActivity mainActivity = (MainActivity) first;
                    ApiClient apiClient = (ApiClient) second;
                    boolean enable = (Boolean) obj;
                    // The prompt text follows the requested state. An AgentStatusUpdater built
                    // with kind 5, the client and the flag is handed to requestBiometricAuth as
                    // its callback.
                    String s7 = enable ? "Turn on the app lock" : "Turn off the app lock";
                    AgentStatusUpdater updater = new AgentStatusUpdater((byte) 5, apiClient, enable);
                    int requestCode = MainActivity.requestCode;
                    mainActivity.requestBiometricAuth(s7, null, updater);
                    return Unit.INSTANCE;
                }
                default: {
                    ComputerSummary summary = (ComputerSummary) this.first;
                    String s8 = (String) second;
                    ColumnScope columnScope = (ColumnScope) obj;
                    columnScope.getClass();
                    // The description joins the computer name and the captured string with ". ",
                    // so the name Dev and the string online give "Dev. online".
                    ComposeHelpers.setContentDescription(columnScope, summary.name + ". " + s8);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor: kind picks the branch in invoke and must match the types of first and
     * second.
     */
    public SwitchLambda2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // rethrows the original throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is whatever its
        // type, and the method never returns. The RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
