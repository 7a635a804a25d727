/*
 * Single-argument callback that picks one of many behaviours by a kind byte fixed at construction,
 * with first and second holding captured values whose types depend on that kind. invoke casts
 * first, second and its argument to whatever its branch expects, so a kind paired with the wrong
 * captures fails with ClassCastException. Some branches create further DispatchLambda instances:
 * kind 5 builds a kind 6 and kind 9 builds a kind 10. Most branches return UnitValue.INSTANCE.
 * Effect-style branches return a disposable handle, kind 16 returns a changed-row count and kind
 * 17 returns a screen.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import com.privinix.mobile.ui.nav.WorkspaceRoute;

public final class DispatchLambda implements UnaryFunction {
    /**
     * Selects the branch in invoke; any value not matched by cases 0 to 17 falls through to the
     * default lifecycle branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind 4, with the animation supplying the scale and sizeState receiving the result; the
     * scaleSource argument is not stored.
     */
    public DispatchLambda(ScaleSource scaleSource, AnimationState animation, MutableValue sizeState) {
        kind = 4;
        first = animation;
        second = sizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                TransitionHolder holder = (TransitionHolder) first;
                TargetState previous = (TargetState) second;
                TargetState next = (TargetState) obj;
                // Records the move from the captured previous state to the incoming target as a
                // single pair, replacing whatever change the holder had before.
                StateChange change = new StateChange(previous, next);
                holder.state.setValue(change);
                return UnitValue.INSTANCE;
            case 1:
                ScrollHandler scroller = (ScrollHandler) first;
                ScrollConfig config = (ScrollConfig) second;
                ScrollDelta delta = (ScrollDelta) obj;
                // A reversed delta is multiplied by -1, so the same offset scrolls the opposite
                // way; the offset is reshaped according to the configured orientation before
                // scaling.
                float sign = delta.reversed ? -1 : 1;
                long offset = delta.offset;
                scroller.scrollBy(1, Offsets.times(sign, config.orientation == AxisOrientation.Horizontal ? Offsets.copy(offset, 0f, 1) : Offsets.copy(offset, 0f, 2)));
                return UnitValue.INSTANCE;
            case 2:
                PlacedItem placed = (PlacedItem) first;
                LayerNode layerNode = (LayerNode) second;
                PlacingScope.placeWithLayer((PlacingScope) obj, placed, 0, 0, layerNode.layerBlock, 4);
                return UnitValue.INSTANCE;
            case 3:
                WorkDao dao = (WorkDao) first;
                WorkRecord record = (WorkRecord) second;
                SqlConnection connection = (SqlConnection) obj;
                // The getClass call is a null check: a null connection throws NullPointerException
                // before anything is inserted.
                connection.getClass();
                dao.insertAdapter.insert(connection, record);
                return UnitValue.INSTANCE;
            case 4:
                ObservableState scaleState = (ObservableState) first;
                MutableValue sizeState = (MutableValue) second;
                PackedSize size = (PackedSize) obj;
                // The scale is read from the animation on every call, so each size report uses the
                // current animated value.
                float scale = ((Number) scaleState.getValue()).floatValue();
                long packed = size.packed;
                // Width sits in the high 32 bits, height in the low 32 bits.
                float scaledWidth = scale * Float.intBitsToFloat((int) (packed >> 32));
                float scaledHeight = scale * Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
                PackedSize current = (PackedSize) sizeState.getValue();
                // The state is written only when either dimension differs, so observers are not
                // notified for an identical size. For example, scale 2 on 100x50 stores 200x100,
                // and a repeat call with the same input leaves the state untouched.
                if (Float.intBitsToFloat((int) (current.packed >> 32)) != scaledWidth || Float.intBitsToFloat((int) (((PackedSize) sizeState.getValue()).packed & 0xFFFFFFFFL)) != scaledHeight) {
                    // Repacks the result with width in the upper half; the height bits are masked
                    // to 32 bits so that sign extension of the int cannot overwrite the width.
                    sizeState.setValue(new PackedSize(((long) Float.floatToRawIntBits(scaledWidth) << 32) | (Float.floatToRawIntBits(scaledHeight) & 0xFFFFFFFFL)));
                }
                return UnitValue.INSTANCE;
            case 5:
                OutlineShape shape = (OutlineShape) first;
                ColorRef colorRef = (ColorRef) second;
                DrawCacheScope cacheScope = (DrawCacheScope) obj;
                // Builds the outline once per cache pass from the owner's current size and layout
                // direction. Drawing is handed to a kind 6 lambda that captures that outline.
                return cacheScope.onDrawBehind(new DrawLambda(new DispatchLambda(shape.createOutline(cacheScope.cacheOwner.size(), cacheScope.cacheOwner.getLayoutDirection(), cacheScope), colorRef, (byte) 6), (byte) 8));
            case 6:
                ShapeOutline outline = (ShapeOutline) first;
                ColorRef outlineColor = (ColorRef) second;
                DrawingScope drawScope = (DrawingScope) obj;
                // The colour is read from the ref at draw time, so a changed colour applies
                // without rebuilding the outline.
                DrawStatics.drawOutline(drawScope, outline, ((ColorValue) outlineColor.ref.get()).value);
                return UnitValue.INSTANCE;
            case 7:
                MutableValue observed = (MutableValue) first;
                StateObserver observer = (StateObserver) second;
                DisposableScope observeScope = (DisposableScope) obj;
                return new DisposeHandle(observed, observer, (byte) 3);
            case 8:
                TaskScope taskScope = (TaskScope) first;
                TransitionModel transition = (TransitionModel) second;
                DisposableScope launchScope = (DisposableScope) obj;
                // UNDISPATCHED starts the transition job in the calling thread before launch
                // returns, instead of waiting for the scope's dispatcher.
                Coroutines.launch(taskScope, null, StartMode.UNDISPATCHED, new TransitionJob(transition, null), 1);
                return new NoOpDisposable((byte) 1);
            case 9:
                ObserverOwner owner = (ObserverOwner) first;
                TaskScope ownerScope = (TaskScope) second;
                DisposableScope registerScope = (DisposableScope) obj;
                // The registering thread is captured here so that kind 10 callbacks can tell
                // whether they run on it.
                Thread thread = Thread.currentThread();
                ObserverWrapper wrapper = new ObserverWrapper(new DispatchLambda(thread, ownerScope, (byte) 10));
                ((ObserverRegistry) owner).register(wrapper);
                return new UnregisterHandle(owner, (byte) 9);
            case 10:
                Object ownerThread = first;
                TaskScope callbackScope = (TaskScope) second;
                Action callback = (Action) obj;
                // Run right away on the registering thread, otherwise hand it to the scope.
                if (ownerThread == Thread.currentThread()) {
                    callback.invoke();
                } else {
                    // Off the registering thread, the callback is launched in the captured scope
                    // rather than run directly.
                    Coroutines.launch(callbackScope, null, null, new ActionJob(callback, null, (byte) 3), 3);
                }
                return UnitValue.INSTANCE;
            case 11:
                TransitionModel parent = (TransitionModel) first;
                AnimationState animation = (AnimationState) second;
                DisposableScope animationScope = (DisposableScope) obj;
                // The animation joins the parent's list when the effect starts; the returned
                // handle is built from the same pair.
                parent.animations.add(animation);
                return new DisposeHandle(parent, animation, (byte) 6);
            case 12:
                TransitionModel outer = (TransitionModel) first;
                TransitionModel child = (TransitionModel) second;
                DisposableScope childScope = (DisposableScope) obj;
                // The child transition joins the outer model's list when the effect starts; the
                // returned handle carries both models.
                outer.childTransitions.add(child);
                return new DisposeHandle(outer, child, (byte) 4);
            case 13:
                TransitionModel segmentOwner = (TransitionModel) first;
                TransitionSegment segment = (TransitionSegment) second;
                DisposableScope segmentScope = (DisposableScope) obj;
                return new DisposeHandle(segmentOwner, segment, (byte) 5);
            case 14:
                ListenerRegistration registration = (ListenerRegistration) first;
                ListenerKey key = (ListenerKey) second;
                ListenerEntry entry = (ListenerEntry) obj;
                RegistryLock lock = (RegistryLock) registration.lock;
                // Holding the registration's lock makes the active check and the map update one
                // step for other code locking the same object. Active entries are put under the
                // key, replacing any earlier entry; inactive ones are removed.
                synchronized (lock) {
                    boolean active = entry.isActive();
                    ListenerMap listeners = (ListenerMap) registration.listeners;
                    if (active) {
                        listeners.put(key, entry);
                    } else {
                        listeners.remove(key);
                    }
                }
                return UnitValue.INSTANCE;
            case 15:
                ViewTracker tracker = (ViewTracker) first;
                View view = (View) second;
                DisposableScope viewScope = (DisposableScope) obj;
                tracker.attach(view);
                return new DisposeHandle(tracker, view, (byte) 7);
            case 16:
                WorkState state = (WorkState) first;
                String id = (String) second;
                SqlConnection updateConnection = (SqlConnection) obj;
                updateConnection.getClass();
                // Placeholders are 1-based: the state is bound as its integer code to the first
                // one, and the id as text to the second.
                SqlStatement statement = updateConnection.prepare("UPDATE workspec SET state=? WHERE id=?");
                int changes;
                try {
                    statement.bindLong(1, SqlStatics.stateToInt(state));
                    statement.bindText(2, id);
                    statement.step();
                    // The change count is read before the statement closes. The finally block
                    // closes the statement even if binding or stepping throws, in which case the
                    // exception propagates and no count is returned.
                    changes = SqlStatics.changeCount(updateConnection);
                } finally {
                    statement.close();
                }
                return changes;
            case 17:
                AppNavigator navigator = (AppNavigator) first;
                WorkspaceRoute workspaceRoute = (WorkspaceRoute) second;
                ((NavContext) obj).getClass();
                return new WorkspaceScreen(navigator, workspaceRoute);
            default:
                LifecycleComposition wrapped = (LifecycleComposition) first;
                ComposableBody body = (ComposableBody) second;
                OwnerHolder ownerHolder = (OwnerHolder) obj;
                // A disposed composition ignores further content.
                if (wrapped.disposed) {
                    return UnitValue.INSTANCE;
                }
                LifecycleOwnerRef lifecycleOwner = ownerHolder.lifecycleOwner();
                final View ownerView = ownerHolder.view;
                final LifecycleRegistryImpl lifecycle = lifecycleOwner.lifecycle();
                // The body is stored before either path runs, so a later lifecycle attachment
                // composes the latest content.
                wrapped.content = body;
                if (wrapped.lifecycle != null) {
                    // Once attached, content is set only while the lifecycle is at least CREATED;
                    // otherwise the stored body waits.
                    if (lifecycle.currentState.compareTo(LifecycleState.CREATED) >= 0) {
                        wrapped.composition.setContent(new ComposableBody(-1723985096, true, new ContentWrapper(wrapped, ownerHolder, body, (byte) 6)));
                    }
                } else {
                    // The observer has to be added on the view's own thread.
                    if (!ObjectStatics.areEqual(Looper.myLooper(), ownerView.getHandler().getLooper())) {
                        // From another thread, attachment is posted to the view's handler so that
                        // addObserver runs on the view's looper.
                        ownerView.post(new DeferredAttach(wrapped, lifecycle, (byte) 4));
                    } else {
                        wrapped.lifecycle = lifecycle;
                        lifecycle.addObserver(wrapped);
                    }
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * General constructor; the caller must pair kindValue with captures of the types that branch
     * casts to.
     */
    public DispatchLambda(Object firstValue, Object secondValue, byte kindValue) {
        kind = kindValue;
        first = firstValue;
        second = secondValue;
    }
}
