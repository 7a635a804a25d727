package unnamed;

/**
 * The rest of TaggedLambda, out of the build: its kinds whose captures need names the first commit
 * lacks or holds out of the build (see build/out-of-build.txt). They go back into TaggedLambda.invoke's
 * switch as those names land.
 */
final class TaggedLambdaRest {
    public final Object invoke(Object o) {
        switch (kind) {
            case 1: {
                List glow = (List) first;
                GlassColors glassColors = (GlassColors) second;
                DrawScope drawScope = (DrawScope) o;
                drawScope.getClass();
                // Every gradient stop draws one radial glow, centred at its fractions of the
                // canvas size and sized by its offset.
                Iterator gradientStop = glow.iterator();
                while (gradientStop.hasNext()) {
                    GradientStop stop = (GradientStop) gradientStop.next();

                    PackedColor inner;
                    PackedColor mid;

                    PaletteColor paletteColor = stop.color;

                    Pair pair;
                    // Only the first two palette ordinals map to glow colours; any other ordinal
                    // fails instead of drawing.
                    switch (paletteColor.ordinal()) {
                        case 0:
                            inner = new PackedColor(glassColors.glowMint);
                            mid = new PackedColor(glassColors.glowMintMid);
                            pair = new Pair(inner, mid);
                            break;
                        case 1:
                            inner = new PackedColor(glassColors.glowPeach);
                            mid = new PackedColor(glassColors.glowPeachMid);
                            pair = new Pair(inner, mid);
                            break;
                        default:
                            ErrorUtils.fail();
                            return null;
                    }

                    Pair[] stops = new Pair[3];

                    PackedColor firstColorPacked = (PackedColor) pair.first;
                    long firstColor = firstColorPacked.value;
                    PackedColor secondColorPacked = (PackedColor) pair.second;
                    long secondColor = secondColorPacked.value;

                    float stopRadius = drawScope.toPx(stop.offset);

                    // The colour fades from the inner colour at 0 through the mid colour at 0.35
                    // to transparent at 0.7, so the outer 30% of the radius stays empty.
                    Float first1 = 0f;
                    stops[0] = new Pair(first1, firstColorPacked);

                    Float first2 = 0.35f;
                    stops[1] = new Pair(first2, secondColorPacked);

                    Float first3 = 0.7f;
                    PackedColor transparent = new PackedColor(PackedColor.Transparent);
                    stops[2] = new Pair(first3, transparent);

                    // The size packs width in the high 32 bits and height in the low 32 bits as
                    // float bits; for example, a width of 200 with fracX 0.25 puts the centre x at
                    // 50.
                    float centerX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * stop.fracX;
                    float centerY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) * stop.fracY;

                    // The centre is packed back in the same high-x, low-y layout that the brush
                    // expects.
                    long centerPacked = ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL);

                    int size = 3;
                    ArrayList colorsList = new ArrayList(size);
                    for (int index = 0; index < size; index++) {
                        PackedColor color = (PackedColor) stops[index].second;
                        long raw = color.value;
                        colorsList.add(color);
                    }

                    int size1 = 3;
                    ArrayList positions = new ArrayList(size1);
                    for (int i = 0; i < size1; i++) {
                        Number pos = (Number) stops[i].first;
                        float v = pos.floatValue();
                        positions.add(Float.valueOf(v));
                    }

                    LinearGradientBrush brush = new LinearGradientBrush(colorsList, positions, centerPacked, stopRadius);

                    // These repeat the centre calculation, so the rectangle's size matches the
                    // centre point.
                    float drawWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * stop.fracX;
                    float drawHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) * stop.fracY;

                    long size2 = ((long) Float.floatToRawIntBits(drawWidth) << 32) | (Float.floatToRawIntBits(drawHeight) & 0xFFFFFFFFL);

                    DrawScope.drawBrushRect(drawScope, brush, stopRadius, size2, null, 120);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AtomicBoolean executed = (AtomicBoolean) first;
                SuspendCallback2 completion = (SuspendCallbackImpl) second;
                Unit unit = Unit.INSTANCE;
                // completes only once, even if invoked again
                if (executed.compareAndSet(false, true)) {
                    completion.complete(unit);
                }
                return unit;
            }
            case 3: {
                HandlerHolder handler1 = (HandlerHolder) first;
                PendingRunnable pending = (PendingRunnable) second;
                // The throwable is ignored; any completion, successful or not, removes the pending
                // runnable from the handler.
                Throwable cause = (Throwable) o;
                handler1.handler.removeCallbacks(pending);
                return Unit.INSTANCE;
            }
            case 4: {
                HostStore store1 = (HostStore) first;
                KeyValue keyValue = (KeyValue) second;
                Token token = (Token) o;
                token.getClass();
                // Each token maps to the latest key value, so a repeated token replaces the
                // earlier entry.
                store1.store.put(token, keyValue);
                return Unit.INSTANCE;
            }
            case 5: {
                final HistoryItem item = (HistoryItem) first;
                String reason = (String) second;
                ColumnScope column = (ColumnScope) o;
                column.getClass();
                String agentLabel = item.kind.label;
                // The code part is added only when present, so a null code leaves no trailing ".
                // null" in the spoken text.
                String speech = "";
                String workspace = item.workspace;
                String text = item.text;
                String code = item.code;
                if (code != null) {
                    speech = ". " + code;
                }
                // For example, label "A", workspace "w", text "t", code "c" and reason "r" give
                // "A. w: t. c. r".
                String msg = agentLabel + ". " + workspace + ": " + text + speech + ". " + reason;
                ComposeHelpers.addText(column, msg);
                ComposeHelpers.setMaxLines(column, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                List placeables = (List) first;
                ItemProvider measureResult = (ItemProvider) second;
                TextLayoutNode placementScope = (TextLayoutNode) o;
                ArrayList ordered = ObjectUtils.filterToList(placeables, (Function0) measureResult.source);
                if (ordered != null) {
                    int size3 = ordered.size();
                    int k = 0;
                    while (k < size3) {
                        int index1 = k;
                        Pair it = (Pair) ordered.get(index1);
                        int index = index1 + 1;
                        SizedNode placeable = (SizedNode) it.first;
                        Function0 offset = (Function0) it.second;
                        // A placeable with no offset function is placed at the packed offset 0.
                        long packedValue = offset != null ? ((PackedValue) offset.invoke()).a : 0L;
                        TextLayoutNode.placeAtOffset(placementScope, placeable, packedValue);
                        k = index;
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                PayloadSerializer keySerializer = (PayloadSerializer) first;
                PayloadSerializer valueSerializer = (PayloadSerializer) second;
                SerialBuilder classSerialDescriptor = (SerialBuilder) o;
                classSerialDescriptor.getClass();
                // The descriptor has exactly two elements, named "key" and "value" in that order.
                SerialBuilder.element(classSerialDescriptor, "key", keySerializer.getDescriptor());
                SerialBuilder.element(classSerialDescriptor, "value", valueSerializer.getDescriptor());
                return Unit.INSTANCE;
            }
            case 9: {
                TextMeasureHolder state2 = (TextMeasureHolder) first;
                Animated scale = (Animated) second;
                GraphicsLayerState state3 = (GraphicsLayerState) o;
                float floatValue3 = ((TextStyleHolder2) state2.node.value).getFloatValue();
                // Only the low 32 bits of the packed size, the height, are read as a float.
                int intValue4 = (int) (4294967295L & state3.size);
                float dp = Float.intBitsToFloat(intValue4);
                // A NaN value or a zero height would make the division below meaningless, so the
                // layer is left untouched.
                if (!Float.isNaN(floatValue3) && !Float.isNaN(dp) && dp != 0.0f) {
                    float scaleX = ((Number) scale.getValue()).floatValue();
                    float scaleX2 = SheetHost.computeScaleX(state3, scaleX);
                    state3.setScaleX(scaleX2);
                    float scaleY = SheetHost.computeScaleY(state3, scaleX);
                    state3.setScaleY(scaleY);
                    // For example, a value of 10 with a height of 40 gives (10 + 40) / 40 = 1.25.
                    float translationY2 = (floatValue3 + dp) / dp;
                    long globalPosition1 = Emitter.offsetFor(0.5f, translationY2);
                    state3.setOffset(globalPosition1);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                SuspendHolder job = (SuspendHolder) first;
                SuspendCallback2 suspendCallback2 = (SuspendCallback2) second;
                Object obj = o;

                job.run(suspendCallback2, obj);
                return Unit.INSTANCE;
            }
            case 12: {
                final Callbacks node = (Callbacks) first;
                Navigator handler2 = ((NavigatorHolder) second).navigator;
                final MeasureResult lookaheadScope = (MeasureResult) o;
                lookaheadScope.getClass();
                Unit unit3 = Unit.INSTANCE;
                // These flags are reset on every call, even when the search below ends early.
                lookaheadScope.state.changed = 0;
                lookaheadScope.state.unsetFocus = 0;
                if (node instanceof Container) {
                    int i = Callbacks.rootDepth;
                    Iterator it2 = ComposerSetters.childrenOf(node).iterator();
                    // If any child equals the navigator parent's value, the method returns early
                    // and the offset is not changed.
                    while (it2.hasNext()) {
                        Callbacks value3 = (Callbacks) it2.next();
                        Callbacks it3 = handler2.getParent();
                        if (ObjectUtils.areEqual(value3, it3 != null ? it3.value : null)) {
                            return unit3;
                        }
                    }
                    int i2 = Container.depth;
                    lookaheadScope.offset = PathLookup.lookup(handler2.getRoot()).node.id;
                    lookaheadScope.changed = false;
                    lookaheadScope.done = true;
                    return unit3;
                }
                return unit3;
            }
            case 14: {
                ScalingModifierNode marginNode = (ScalingModifierNode) first;
                SizedNode placeable2 = (SizedNode) second;
                TextLayoutNode placementScope2 = (TextLayoutNode) o;
                long packedValue2 = ((PackedValue) marginNode.onLayout.invoke(placementScope2)).a;
                // The packed value holds x in the high 32 bits and y in the low 32 bits; enabled
                // only chooses which placement call is used.
                if (marginNode.enabled) {
                    int i3 = (int) (packedValue2 >> 32);
                    int i4 = (int) (4294967295L & packedValue2);
                    TextLayoutNode.placeWithFont(placementScope2, placeable2, i3, i4);
                } else {
                    int i5 = (int) (packedValue2 >> 32);
                    int i6 = (int) (4294967295L & packedValue2);
                    TextLayoutNode.placeWithAlignment(placementScope2, placeable2, i5, i6, null, 12);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                BiCallback pointerEvent = (BiCallback) first;
                EmojiRenderer itemPosition = (EmojiRenderer) second;
                PointerEvent2 emitted = (PointerEvent2) o;
                pointerEvent.invoke(emitted.position, itemPosition.getResult().value);
                return Unit.INSTANCE;
            }
            case 18: {
                ActiveCall activeCall = (ActiveCall) first;
                TouchHandler touchHandler = (TouchHandler) second;
                MotionEvent motionEvent = (MotionEvent) o;
                int actionMasked = motionEvent.getActionMasked();
                TouchPredicate touchPredicate = touchHandler.listener;
                // ACTION_DOWN is action 0; only the down event's result decides whether the rest
                // of the gesture is dispatched.
                if (actionMasked == 0) {
                    // A missing listener throws on every event, whatever its action.
                    if (touchPredicate == null) {
                        ObjectUtils.requireNotNull("onTouchEvent");
                        throw null;
                    }
                    Boolean result = (Boolean) touchPredicate.invoke(motionEvent);
                    activeCall.state = result.booleanValue() ? TouchDispatch.Dispatching : TouchDispatch.NotDispatching;
                } else {
                    if (touchPredicate == null) {
                        ObjectUtils.requireNotNull("onTouchEvent");
                        throw null;
                    }
                    touchPredicate.invoke(motionEvent);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                CodeFormatReader watchData = (CodeFormatReader) first;
                ArrayList plans = (ArrayList) second;
                SharedPreferences.Editor edit = (SharedPreferences.Editor) o;
                edit.getClass();
                SharedPreferences sharedPreferences2 = (SharedPreferences) watchData.prefs;
                String legacy = sharedPreferences2.getString("plans", null);
                if (legacy != null) {
                    String current = null;
                    // A stored value that fails to parse is handed to the migration under the same
                    // key before being overwritten.
                    if (watchData.parse(legacy) == null) {
                        current = legacy;
                    }
                    if (current != null) {
                        PrefsMigration.migrate(edit, "plans", current);
                    }
                }
                PlanCodec codec = (PlanCodec) watchData.codec;
                SerializedRouteWrapper descriptor = (SerializedRouteWrapper) watchData.descriptor;
                String serialized = codec.encode(descriptor, plans);
                // The key is always rewritten with the current plans, whether or not migration
                // ran.
                edit.putString("plans", serialized);
                return Unit.INSTANCE;
            }
            case 22: {
                CameraHost camera = (CameraHost) first;
                Throwable incoming = (Throwable) second;
                Throwable arg = (Throwable) o;
                // The error and the shutdown state are published together under the lock.
                synchronized (camera.lock) {
                    // A non-cancellation second throwable is kept as a suppressed cause of the
                    // first; the stored error may be null.
                    if (incoming != null) {
                        if (arg != null) {
                            // cancellation is not attached as a suppressed cause
                            if (arg instanceof CancellationException) {
                                arg = null;
                            }
                            if (arg != null) {
                                Throwables.addSuppressed(incoming, arg);
                            }
                        }
                    }
                    camera.error = incoming;
                    MutableStateFlow stateFlow = camera.stateFlow;
                    CameraState shutDown = CameraState.ShutDown;
                    stateFlow.getClass();
                    stateFlow.update(null, shutDown);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                final StateProvider2 boxScope = (StateProvider2) first;
                Emitter2 targetValue = (Emitter2) second;
                final AnnotatedText annotatedText = (AnnotatedText) o;
                Coroutines.launch(boxScope, null, StartMode.UNDISPATCHED, new VariantSuspendLambda(targetValue, annotatedText, null, (byte) 23), 1);
                return Unit.INSTANCE;
            }
            case 27: {
                CameraSource state4 = (CameraSource) first;
                Callback onSelectionChange = (Callback) second;
                Selection newSelection = (Selection) o;
                state4.attach(newSelection);
                onSelectionChange.invoke(newSelection);
                return Unit.INSTANCE;
            }
            case 28: {
                final CameraSource state5 = (CameraSource) first;
                Context context = (Context) second;
                ContextMenu menu = (ContextMenu) o;
                menu.clear();
                ContextMenuAction copy = ContextMenuAction.Copy;
                boolean bl = state5.isEnabled();
                SelectionAction action1 = new SelectionAction(state5, (byte) 7);
                CountOverflow.addItem(menu, context.getResources(), copy, bl, new ContextAction(action1, null, (byte) 2));
                ContextMenuAction selectAll = ContextMenuAction.SelectAll;
                SelectionLayout selectionLayout = state5.layout;
                // Texts with empty content are skipped when checking the selection.
                ArrayList selectionInfos = selectionLayout.findLayouts(state5.getSize());
                // "select all" stays enabled unless every non-empty text is already fully selected
                boolean allSelected = false;
                check: {
                    if (!selectionInfos.isEmpty()) {
                        int count = selectionInfos.size();
                        for (int index = 0; index < count; index++) {
                            SelectableInfo info = (SelectableInfo) selectionInfos.get(index);
                            AnnotatedText infoText = info.getText();
                            if (infoText.text.length() != 0) {
                                Selection selection = (Selection) selectionLayout.getSelections().get(info.id);
                                // A selection length is the absolute distance between start and
                                // end, so a reversed selection still counts as full.
                                if (selection == null || Math.abs(selection.start.offset - selection.end.offset) != infoText.text.length()) {
                                    break check;
                                }
                            }
                        }
                    }
                    allSelected = true;
                }
                SelectionAction action2 = new SelectionAction(state5, (byte) 8);
                SelectionAction action3 = new SelectionAction(state5, (byte) 9);
                // Select all is offered only while something is not yet fully selected.
                CountOverflow.addItem(menu, context.getResources(), selectAll, !allSelected, new ContextAction(action3, action2, (byte) 2));
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
