/*
 * Composes a floating keypad panel inside a constraints-aware box and returns Unit. The panel sits
 * at an offset that starts from fractional coordinates scaled by the free space; once a drag
 * offset is stored in remembered state, that offset is used instead. Below a header row holding a
 * drag grip and a lock button come three rows of key buttons. Each node is emitted in the same
 * order: measure policy, locals, key hash, then modifier. Each click or gesture handler is
 * remembered and rebuilt only when the values it captures change.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

public final class KeypadControls implements t32 {

    public final Density density;
    /**
     * A fraction of the free horizontal space, clamped to 0..1 before use and used only while no
     * drag offset has been stored.
     */
    public final float fractionX;
    public final float fractionY;
    /**
     * When false, the grip gets a drag handler. The flag also selects the grip colour, the lock
     * icon and the semantics objects.
     */
    public final boolean unlocked;
    /**
     * Passed into the drag handler, which is rebuilt whenever this changes by equality.
     */
    public final Function2 onDrag;
    public final c32 onToggle;
    /**
     * Captured by every key action and by the lock button's tap handler.
     */
    public final c32 onKey;
    public final KeypadColors colors;
    /**
     * Handed to every key action; changes are detected by instance identity, not equality.
     */
    public final TerminalSession state;

    public KeypadControls(Density density, float fractionX, float fractionY, boolean unlocked, Function2 onDrag, c32 onToggle, c32 onKey, KeypadColors arcColors, TerminalSession terminalSession) {
        this.density = density;
        this.fractionX = fractionX;
        this.fractionY = fractionY;
        this.unlocked = unlocked;
        this.onDrag = onDrag;
        this.onToggle = onToggle;
        this.onKey = onKey;
        this.colors = arcColors;
        this.state = terminalSession;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        BoxConstraintsScope scope = (BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // If the caller has not recorded whether the scope changed, the composer is asked and the
        // answer is stored in the flags.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body can be skipped only when the flags show nothing changed and the composer allows
        // skipping. Otherwise everything below is emitted again.
        boolean shouldCompose = ((changed & 0x13) != 18 || !composer.getSkipping());
        Object unit = Unit.INSTANCE;
        if (shouldCompose) {
            Density density = this.density;
            // Panel size and margin are fixed dp values converted through the density, so the
            // bounds below are in pixels.
            float panelWidth = LayoutScopes.dpToPx(density, 180.0f);
            float panelHeight = LayoutScopes.dpToPx(density, 210.0f);
            float margin = LayoutScopes.dpToPx(density, 8.0f);
            long size = scope.b;
            float availableWidth = ConstraintSizes.maxWidth(size) - panelWidth;
            float doubleMargin = margin * 2.0f;
            // With a max width of 1080, a panel width of 495 and a margin of 22, maxX = 1080 - 495
            // - 44 = 541. A container narrower than the panel gives 0, which pins the panel to the
            // left.
            float maxX = availableWidth - doubleMargin;
            if (maxX < 0.0f) {
                maxX = 0.0f;
            }
            float maxY = ConstraintSizes.maxHeight(size) - panelHeight - doubleMargin;
            if (maxY < 0.0f) {
                maxY = 0.0f;
            }
            // The first read of a slot returns the Empty sentinel, so the drag state is created
            // once, holding null to mean "never dragged".
            Object rememberedState = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedState == empty) {
                rememberedState = ComposeStates.mutableState(null);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState dragOffsetState = (MutableState) rememberedState;
            // A non-null value carries a packed offset that replaces the fraction-based start
            // position.
            OffsetBox dragOffset = (OffsetBox) dragOffsetState.getValue();
            long offset;
            if (dragOffset != null) {
                offset = dragOffset.a;
            } else {
                // With fractionX 0.5 and maxX 541, startX is 270.5. The low-bits mask below stops
                // a negative y pattern from sign-extending over the x half.
                float startX = kotlin.ranges.RangesKt.coerceIn(this.fractionX, 0.0f, 1.0f) * maxX;
                float startY = kotlin.ranges.RangesKt.coerceIn(this.fractionY, 0.0f, 1.0f) * maxY;
                // both coordinates packed into one long, x in the high bits
                offset = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
            }
            // The plain | makes every changed() call run, so each slot records its current value.
            // Short-circuiting would leave later slots stale.
            boolean offsetChanged = composer.changed(offset) | composer.changed(margin);
            Object offsetProvider = composer.rememberedValue();
            if (offsetChanged || offsetProvider == empty) {
                // The offset provider captures offset and margin, so it is rebuilt whenever either
                // changes.
                offsetProvider = new KeypadOffset(offset, margin, (byte) 2);
                composer.updateRememberedValue(offsetProvider);
            }
            // The root box's only modifier comes from the remembered offset provider. This moves
            // the whole panel.
            Modifier rootModifier = y10.D((Function1) offsetProvider);
            MeasurePolicy rootPolicy = BoxMeasurePolicies.c(ln4.Y, false);
            // Every layout node below repeats this sequence: compute the measure policy, the
            // compound key hash, the current locals and the materialized modifier; start a
            // reusable node; then set these four in order before emitting children.
            int rootKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierSizing.materialize(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = i03.P0;
            // On the first composition a new node is created from the factory. On later ones the
            // existing node is reused in place.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ln4.u0;
            NodeUpdater.set(setMeasurePolicy, composer, rootPolicy);
            Function2 setLocals = ln4.t0;
            NodeUpdater.set(setLocals, composer, rootLocals);
            Integer rootKeyHashBoxed = rootKeyHash;
            Function2 setKeyHash = ln4.v0;
            NodeUpdater.set(setKeyHash, composer, rootKeyHashBoxed);
            // Runs right after the key hash is set and before the modifier, as the same order is
            // kept for every node.
            NodeUpdater.afterKeyHash(composer);
            Function2 setModifier = ln4.s0;
            NodeUpdater.set(setModifier, composer, rootMaterialized);
            Alignment.Horizontal panelAlignment = ln4.l0;
            // The panel column has no extra modifier and stacks the header row above the key rows.
            MeasurePolicy panelPolicy = ColumnLayout.a(AxisArrangement.INSTANCE, panelAlignment, composer, 48);
            int panelKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap panelLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ij3.X;
            Modifier panelMaterialized = ModifierSizing.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, panelPolicy);
            NodeUpdater.set(setLocals, composer, panelLocals);
            d01.x(panelKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, panelMaterialized);
            // The header row is fixed at 30 in height and holds the grip area and the lock button.
            Modifier headerModifier = ModifierSizing.height(modifier, 30.0f);
            Alignment.Vertical rowAlignment = ln4.i0;
            MeasurePolicy headerPolicy = BoxMeasurePolicies.a(AxisArrangement.INSTANCE, rowAlignment, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierSizing.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            d01.x(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            // The grip area is 64 by 30. A drag modifier is attached below when the flag is false.
            Modifier handleModifier = ModifierSizing.height(ModifierSizing.width(modifier, 64.0f), 30.0f);
            boolean unlocked = this.unlocked;
            Modifier dragModifier;
            // Each branch sits in its own replace group with a distinct key, so its remembered
            // slots do not collide with the other branch's when the flag flips.
            if (unlocked) {
                composer.startReplaceGroup(-1675742373);
                composer.endReplaceGroup();
                dragModifier = modifier;
            } else {
                composer.startReplaceGroup(-1675740769);
                Float maxXKey = maxX;
                Float maxYKey = maxY;
                boolean offsetKeyChanged = composer.changed(offset);
                Function2 onDrag = this.onDrag;
                // The drag handler is rebuilt when the offset, the callback or either bound
                // changes. Like above, | evaluates every check.
                boolean dragChanged = offsetKeyChanged | composer.changed(onDrag) | composer.changed(maxX) | composer.changed(maxY);
                Object dragHandler = composer.rememberedValue();
                if (dragChanged || dragHandler == empty) {
                    // The handler receives the same mutable state read above, so a value it stores
                    // there becomes the offset on the next composition.
                    dragHandler = new KeypadDrag(offset, dragOffsetState, onDrag, maxX, maxY);
                    composer.updateRememberedValue(dragHandler);
                }
                // maxX and maxY are the restart keys for the pointer input, so resizing the
                // container restarts gesture handling with the new bounds.
                dragModifier = PointerInputs.pointerInput(modifier, maxXKey, maxYKey, (PointerInputEventHandler) dragHandler);
                composer.endReplaceGroup();
            }
            // Size comes first and the drag modifier second. A false flag leaves the plain
            // modifier, so nothing is added.
            Modifier handleWithDrag = handleModifier.then(dragModifier);
            boolean lockChanged = composer.changed(unlocked);
            Object handleSemantics = composer.rememberedValue();
            // The grip's semantics object depends only on the flag and is rebuilt when the flag
            // changes.
            if (lockChanged || handleSemantics == empty) {
                handleSemantics = new KeypadGripSemantics((byte) 19, unlocked);
                composer.updateRememberedValue(handleSemantics);
            }
            Modifier handleSemanticsModifier = SemanticsBlocks.semantics(handleWithDrag, (Function1) handleSemantics);
            Alignment centerAlignment = ln4.c0;
            MeasurePolicy handlePolicy = BoxMeasurePolicies.c(centerAlignment, false);
            int handleKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap handleLocals = composer.getCurrentCompositionLocalMap();
            Modifier handleMaterialized = ModifierSizing.materialize(composer, handleSemanticsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, handlePolicy);
            NodeUpdater.set(setLocals, composer, handleLocals);
            d01.x(handleKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, handleMaterialized);
            // Draws the grip bar, 40 by 5 and clipped to a circle shape, as a background-only box.
            Modifier gripModifier = ModifierSizing.clip(ModifierSizing.height(ModifierSizing.width(modifier, 40.0f), 5.0f), ShapeForwarders.CIRCLE);
            KeypadColors colors = this.colors;
            long gripColor;
            // The grip uses colour f when the flag is true and colour j when it is false.
            if (unlocked) {
                gripColor = colors.f;
            } else {
                gripColor = colors.j;
            }
            BoxMeasurePolicies.a(ModifierSizing.background(gripModifier, gripColor, bg3.l), composer, 0);
            // Closes the grip area node.
            composer.endNode();
            // The lock button is a 30-size box clipped to a circle.
            Modifier lockButtonModifier = ModifierSizing.clip(ModifierSizing.size(modifier, 30.0f), ShapeForwarders.CIRCLE);
            boolean lockStateChanged = composer.changed(unlocked);
            c32 onToggle = this.onToggle;
            boolean lockSemanticsChanged = lockStateChanged | composer.changed(onToggle);
            Object lockSemantics = composer.rememberedValue();
            // Its semantics capture both onToggle and the flag, so a change to either rebuilds
            // them.
            if (lockSemanticsChanged || lockSemantics == empty) {
                lockSemantics = new KeypadLockSemantics((byte) 4, onToggle, unlocked);
                composer.updateRememberedValue(lockSemantics);
            }
            Modifier lockSemanticsModifier = SemanticsBlocks.semantics(lockButtonModifier, (Function1) lockSemantics);
            c32 onKey = this.onKey;
            // The tap handler captures both onKey and onToggle.
            boolean lockGesturesChanged = composer.changed(onKey) | composer.changed(onToggle);
            Object lockGestures = composer.rememberedValue();
            if (lockGesturesChanged || lockGestures == empty) {
                lockGestures = new KeypadLockTaps(onKey, onToggle, (byte) 2);
                composer.updateRememberedValue(lockGestures);
            }
            // Unit is the pointer-input key, so no changing data restarts this gesture handler.
            Modifier lockModifier = PointerInputs.pointerInput(lockSemanticsModifier, unit, (PointerInputEventHandler) lockGestures);
            MeasurePolicy lockPolicy = BoxMeasurePolicies.c(centerAlignment, false);
            int lockKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap lockLocals = composer.getCurrentCompositionLocalMap();
            Modifier lockMaterialized = ModifierSizing.materialize(composer, lockModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, lockPolicy);
            NodeUpdater.set(setLocals, composer, lockLocals);
            d01.x(lockKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, lockMaterialized);
            ImageVector lockIcon;
            // A true flag takes the icon from lj2.C(). A false flag uses the LockOpen vector.
            if (unlocked) {
                lockIcon = lj2.C();
            } else {
                // The vector is built from path commands on first use and kept in a static field.
                // Later compositions reuse the same instance.
                lockIcon = LockOpenIcon.cached;
                if (lockIcon == null) {
                    IconBuilder builder = new IconBuilder("Outlined.LockOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int pathDefault = PathFill.nonZero;
                    SolidColor fill = SolidColorBrush.of(ColorBox.BLACK);
                    IconPath path = new IconPath((byte) 1);
                    path.i(18.0f, 8.0f);
                    path.f(-1.0f);
                    path.g(17.0f, 6.0f);
                    path.d(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                    path.k(7.0f, 3.24f, 7.0f, 6.0f);
                    path.f(2.0f);
                    path.d(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f);
                    path.l(3.0f, 1.34f, 3.0f, 3.0f);
                    path.o(2.0f);
                    path.g(6.0f, 8.0f);
                    path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.o(10.0f);
                    path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.f(12.0f);
                    path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.g(20.0f, 10.0f);
                    path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    OutlinedSteps.closeMoveAndLine(path, 18.0f, 20.0f, 6.0f, 20.0f);
                    path.g(6.0f, 10.0f);
                    path.f(12.0f);
                    path.o(10.0f);
                    path.b();
                    path.i(12.0f, 17.0f);
                    path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.l(-0.9f, -2.0f, -2.0f, -2.0f);
                    path.l(-2.0f, 0.9f, -2.0f, 2.0f);
                    path.l(0.9f, 2.0f, 2.0f, 2.0f);
                    path.b();
                    VectorIconBuilder.addPath(builder, path.a, fill, null, 1.0f, 0, 2, 1.0f, 14336);
                    lockIcon = builder.b();
                    LockOpenIcon.cached = lockIcon;
                }
            }
            // The lock icon is tinted with colour j whatever the flag is, at size 15.
            long iconColor = colors.j;
            IconViews.Icon(lockIcon, null, ModifierSizing.size(modifier, 15.0f), iconColor, composer, 432, 0);
            // The first close ends the lock button node, and the next ends the header row.
            composer.endNode();
            composer.endNode();
            // The key area is a column with 6 spacing between its three rows.
            MeasurePolicy keysPolicy = ColumnLayout.a(new SpacedArrangement(6.0f, true, new c((byte) 28)), ln4.k0, composer, 6);
            int keysKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap keysLocals = composer.getCurrentCompositionLocalMap();
            Modifier keysMaterialized = ModifierSizing.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, keysPolicy);
            NodeUpdater.set(setLocals, composer, keysLocals);
            d01.x(keysKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, keysMaterialized);
            // The top row holds backspace, up and clear, spaced 6 apart.
            SpacedArrangement keySpacing = new SpacedArrangement(6.0f, true, new c((byte) 28));
            Alignment.Vertical keyRowAlignment = ln4.h0;
            MeasurePolicy topRowPolicy = BoxMeasurePolicies.a(keySpacing, keyRowAlignment, composer, 6);
            int topRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap topRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier topRowMaterialized = ModifierSizing.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, topRowPolicy);
            NodeUpdater.set(setLocals, composer, topRowLocals);
            d01.x(topRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, topRowMaterialized);
            // Built and cached once like the lock icon; the AutoMirrored name passes true to the
            // builder.
            ImageVector backspaceIcon = BackspaceIcon.cached;
            if (backspaceIcon == null) {
                IconBuilder builder = new IconBuilder("AutoMirrored.Outlined.Backspace", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int pathDefault = PathFill.nonZero;
                SolidColor fill = SolidColorBrush.of(ColorBox.BLACK);
                IconPath path = OutlinedSteps.startPathWithLine(22.0f, 3.0f, 7.0f, 3.0f);
                path.d(-0.69f, 0.0f, -1.23f, 0.35f, -1.59f, 0.88f);
                path.g(0.0f, 12.0f);
                path.h(5.41f, 8.11f);
                path.d(0.36f, 0.53f, 0.9f, 0.89f, 1.59f, 0.89f);
                path.f(15.0f);
                path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.g(24.0f, 5.0f);
                path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                OutlinedSteps.closeMoveAndLine(path, 22.0f, 19.0f, 7.07f, 19.0f);
                path.g(2.4f, 12.0f);
                path.h(4.66f, -7.0f);
                path.g(22.0f, 5.0f);
                path.o(14.0f);
                path.b();
                path.i(10.41f, 17.0f);
                path.g(14.0f, 13.41f);
                path.g(17.59f, 17.0f);
                path.g(19.0f, 15.59f);
                path.g(15.41f, 12.0f);
                path.g(19.0f, 8.41f);
                path.g(17.59f, 7.0f);
                path.g(14.0f, 10.59f);
                path.g(10.41f, 7.0f);
                path.g(9.0f, 8.41f);
                OutlinedSteps.twoLinesAndClose(path, 12.59f, 12.0f, 9.0f, 15.59f);
                VectorIconBuilder.addPath(builder, path.a, fill, null, 1.0f, 0, 2, 1.0f, 14336);
                backspaceIcon = builder.b();
                BackspaceIcon.cached = backspaceIcon;
            }
            // Each key action captures onKey, the session and a distinct selector byte, 8 through
            // 14 across the seven keys. It is rebuilt when onKey changes by equality or the
            // session by identity.
            boolean onKeyChanged = composer.changed(onKey);
            TerminalSession session = this.state;
            boolean backspaceChanged = onKeyChanged | composer.changedInstance(session);
            Object backspaceAction = composer.rememberedValue();
            if (backspaceChanged || backspaceAction == empty) {
                backspaceAction = new KeypadKeyAction(onKey, session, (byte) 8);
                composer.updateRememberedValue(backspaceAction);
            }
            KeypadControlsKt.KeypadButton(backspaceIcon, "Backspace", true, true, (c32) backspaceAction, composer, 3504, 0);
            ImageVector arrowUpIcon = androidx.compose.material.icons.filled.KeyboardArrowUpKt.getKeyboardArrowUp(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            boolean arrowUpChanged = composer.changed(onKey) | composer.changedInstance(session);
            Object arrowUpAction = composer.rememberedValue();
            if (arrowUpChanged || arrowUpAction == empty) {
                arrowUpAction = new KeypadKeyAction(onKey, session, (byte) 9);
                composer.updateRememberedValue(arrowUpAction);
            }
            // The up key takes the material KeyboardArrowUp icon and selector 9.
            KeypadControlsKt.KeypadButton(arrowUpIcon, "Arrow up", false, true, (c32) arrowUpAction, composer, 3120, 4);
            // The clear-screen icon is cached the same way in its own static field.
            ImageVector clearIcon = CleaningIcon.cached;
            if (clearIcon == null) {
                IconBuilder builder = new IconBuilder("Outlined.CleaningServices", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int pathDefault = PathFill.nonZero;
                SolidColor fill = SolidColorBrush.of(ColorBox.BLACK);
                IconPath path = new IconPath((byte) 1);
                path.i(16.0f, 11.0f);
                path.f(-1.0f);
                path.n(3.0f);
                path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.f(-2.0f);
                path.c(9.9f, 1.0f, 9.0f, 1.9f, 9.0f, 3.0f);
                path.o(8.0f);
                path.e(8.0f);
                path.d(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                path.o(7.0f);
                path.f(18.0f);
                path.o(-7.0f);
                path.c(21.0f, 13.24f, 18.76f, 11.0f, 16.0f, 11.0f);
                path.b();
                path.i(11.0f, 3.0f);
                path.f(2.0f);
                path.o(8.0f);
                path.f(-2.0f);
                path.n(3.0f);
                path.b();
                path.i(19.0f, 21.0f);
                path.f(-2.0f);
                path.o(-3.0f);
                path.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.l(-1.0f, 0.45f, -1.0f, 1.0f);
                path.o(3.0f);
                path.f(-2.0f);
                path.o(-3.0f);
                path.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.l(-1.0f, 0.45f, -1.0f, 1.0f);
                path.o(3.0f);
                path.e(9.0f);
                path.o(-3.0f);
                path.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.l(-1.0f, 0.45f, -1.0f, 1.0f);
                path.o(3.0f);
                path.e(5.0f);
                path.o(-5.0f);
                path.d(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f);
                path.f(8.0f);
                path.d(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
                path.n(21.0f);
                path.b();
                VectorIconBuilder.addPath(builder, path.a, fill, null, 1.0f, 0, 2, 1.0f, 14336);
                clearIcon = builder.b();
                CleaningIcon.cached = clearIcon;
            }
            boolean clearChanged = composer.changed(onKey) | composer.changedInstance(session);
            Object clearAction = composer.rememberedValue();
            if (clearChanged || clearAction == empty) {
                clearAction = new KeypadKeyAction(onKey, session, (byte) 10);
                composer.updateRememberedValue(clearAction);
            }
            // The clear key takes selector 10; the close that follows ends the top row.
            KeypadControlsKt.KeypadButton(clearIcon, "Clear screen", true, false, (c32) clearAction, composer, 432, 8);
            composer.endNode();
            // The middle row holds left, enter and right, with selectors 11, 12 and 13.
            MeasurePolicy middleRowPolicy = BoxMeasurePolicies.a(new SpacedArrangement(6.0f, true, new c((byte) 28)), keyRowAlignment, composer, 6);
            int middleRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap middleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier middleRowMaterialized = ModifierSizing.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, middleRowPolicy);
            NodeUpdater.set(setLocals, composer, middleRowLocals);
            d01.x(middleRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, middleRowMaterialized);
            ImageVector arrowLeftIcon = androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt.getKeyboardArrowLeft(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
            boolean arrowLeftChanged = composer.changed(onKey) | composer.changedInstance(session);
            Object arrowLeftAction = composer.rememberedValue();
            if (arrowLeftChanged || arrowLeftAction == empty) {
                arrowLeftAction = new KeypadKeyAction(onKey, session, (byte) 11);
                composer.updateRememberedValue(arrowLeftAction);
            }
            KeypadControlsKt.KeypadButton(arrowLeftIcon, "Arrow left", false, true, (c32) arrowLeftAction, composer, 3120, 4);
            ImageVector enterIcon = hh2.I();
            boolean enterChanged = composer.changed(onKey) | composer.changedInstance(session);
            Object enterAction = composer.rememberedValue();
            if (enterChanged || enterAction == empty) {
                enterAction = new KeypadKeyAction(onKey, session, (byte) 12);
                composer.updateRememberedValue(enterAction);
            }
            KeypadControlsKt.KeypadButton(enterIcon, "Enter", true, false, (c32) enterAction, composer, 432, 8);
            ImageVector arrowRightIcon = lj2.B();
            boolean arrowRightChanged = composer.changed(onKey) | composer.changedInstance(session);
            Object arrowRightAction = composer.rememberedValue();
            if (arrowRightChanged || arrowRightAction == empty) {
                arrowRightAction = new KeypadKeyAction(onKey, session, (byte) 13);
                composer.updateRememberedValue(arrowRightAction);
            }
            KeypadControlsKt.KeypadButton(arrowRightIcon, "Arrow right", false, true, (c32) arrowRightAction, composer, 3120, 4);
            composer.endNode();
            // The bottom row has one key with a blank slot on each side.
            MeasurePolicy bottomRowPolicy = BoxMeasurePolicies.a(new SpacedArrangement(6.0f, true, new c((byte) 28)), keyRowAlignment, composer, 6);
            int bottomRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap bottomRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier bottomRowMaterialized = ModifierSizing.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, bottomRowPolicy);
            NodeUpdater.set(setLocals, composer, bottomRowLocals);
            d01.x(bottomRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, bottomRowMaterialized);
            // Blank 56-size slots on both sides keep the down key in the middle position of its
            // row.
            ep2.d(composer, ModifierSizing.size(modifier, 56.0f));
            ImageVector arrowDownIcon = hh2.H();
            boolean arrowDownChanged = composer.changed(onKey) | composer.changedInstance(session);
            Object arrowDownAction = composer.rememberedValue();
            if (arrowDownChanged || arrowDownAction == empty) {
                // The down key takes selector 14.
                arrowDownAction = new KeypadKeyAction(onKey, session, (byte) 14);
                composer.updateRememberedValue(arrowDownAction);
            }
            KeypadControlsKt.KeypadButton(arrowDownIcon, "Arrow down", false, true, (c32) arrowDownAction, composer, 3120, 4);
            ep2.d(composer, ModifierSizing.size(modifier, 56.0f));
            // These four closes end, in turn, the bottom row, the key column, the panel column and
            // the root offset box.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            return unit;
        }
        // When skipping, the previous output of this group is kept unchanged.
        composer.skipToGroupEnd();
        return unit;
    }
}
