/*
 * Zero-argument function whose type byte selects one of about thirty unrelated actions on a single
 * target object. The target is cast to whatever that branch expects, so the byte and target type
 * must be paired correctly at construction or invoke fails with a ClassCastException. Branches
 * cover UI content setup, an authentication prompt, database helper creation, lookups of
 * composition, scroll and lifecycle state, and small value wrappers. Any byte without its own case
 * falls through to calling get() on a Supplier.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.privinix.mobile.MainActivity;
import com.privinix.mobile.data.db.PrivinixDatabase_Impl;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class SwitchFunction2 implements Function0 {
    /**
     * Fixed at construction; chooses the switch branch in invoke.
     */
    public final byte type;
    /**
     * Its runtime type must match the branch chosen by type.
     */
    public final Object target;

    public SwitchFunction2(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ContentHelpers.setContent((PageHost) this.target);
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2: {
                MainActivity activity = (MainActivity) this.target;
                // Passes an ActivityAction built with the same activity as the callback; the
                // second argument is null.
                activity.requestBiometricAuth("Unlock Droidtty", null, new ActivityAction(activity, (byte) 6));
                return Unit.INSTANCE;
            }
            case 3:
                // Wraps the target array in an iterator over its elements.
                return new ArrayIterator((Object[]) this.target);
            case 4: {
                // Runs the cleanup action only if one is set, and reports true either way.
                Function0 function0 = ((CleanupOwner) this.target).cleanupAction;
                if (function0 != null) {
                    function0.invoke();
                }
                return Boolean.TRUE;
            }
            case 5: {
                ViewHolder viewHolder = (ViewHolder) this.target;
                // When availability holds, the size comes from the view's window; otherwise a
                // fallback is built from the view's context.
                boolean available = Availability.isAvailable(0L, 0L);
                View view = viewHolder.view;
                return available ? UiHelpers.getWindowSize(view) : Fallbacks.create(ImageKt.fromContext(view.getContext()));
            }
            case 6:
                return ((ResultSource) this.target).get();
            case 7: {
                Measurable measurable = (Measurable) this.target;
                return new WeightedModifier(measurable, 0.0f);
            }
            case 8: {
                Action2 action2 = (Action2) this.target;
                action2.invoke("");
                return Unit.INSTANCE;
            }
            case 9: {
                DatabaseOpenHelper databaseOpenHelper = (DatabaseOpenHelper) this.target;
                Context context = databaseOpenHelper.context;
                String databaseName = databaseOpenHelper.databaseName;
                SQLiteOpenHelper helper;
                // The file path is built only when a name exists and writeAheadFlag is set: it
                // resolves to an absolute path under the no-backup files directory. Otherwise the
                // raw name, possibly null, is passed through.
                if (databaseName != null && databaseOpenHelper.writeAheadFlag) {
                    File file = new File(Objects.requireNonNull(context.getNoBackupFilesDir()), databaseName);
                    helper = new FrameworkOpenHelper(context, file.getAbsolutePath(), new CallbackHolder((byte) 19), databaseOpenHelper.callback, databaseOpenHelper.noBackupFlag);
                } else {
                    helper = new FrameworkOpenHelper(context, databaseOpenHelper.databaseName, new CallbackHolder((byte) 19), databaseOpenHelper.callback, databaseOpenHelper.noBackupFlag);
                }
                // Write-ahead logging is set from walEnabled after construction, independently of
                // which path was chosen.
                helper.setWriteAheadLoggingEnabled(databaseOpenHelper.walEnabled);
                return helper;
            }
            case 10:
                return ((Composer) this.target).getApplier();
            case 11:
                return (List) this.target;
            case 12: {
                FontState state = ((FontHolder) this.target).state;
                if (state == null) {
                    // Throws when the state is missing rather than returning a value.
                    throw BuilderHelpers.create("Font resolution state is not set.");
                }
                // The value is read only for its effect of accessing the state; the result is
                // discarded.
                state.getValue();
                return Unit.INSTANCE;
            }
            case 13:
                return new HostStore((PrivinixDatabase_Impl) this.target);
            case 14:
                return RangeUtils.wrap(((CoroutineScope2) this.target).getState());
            case 15: {
                EmojiRenderer emojiRenderer = (EmojiRenderer) this.target;
                // Looks up the input method service through the view's context; "input_method" is
                // the platform name for that service.
                Object systemService = ((View) emojiRenderer.view).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService;
            }
            case 16: {
                ScrollState scrollState = ((ScrollHolder) this.target).scrollState;
                // True when the scroll state is not ready or is already at its end; it is false
                // only when ready and not at the end.
                return !scrollState.isReady() || scrollState.isAtEnd();
            }
            case 17: {
                LayoutHost host = ((ComposeFunctions) this.target).host;
                // Marks the root dirty and, if a child exists, flags it as pending.
                host.root.dirty = true;
                Child child = host.child;
                if (child != null) {
                    child.pending = true;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ComposeTracker tracker = (ComposeTracker) this.target;
                // Disposes only when visible is false; a null disposable is skipped.
                if (!(Boolean) tracker.visible.getValue()) {
                    Disposer disposable = tracker.disposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                PageJob job = ((JobHolder) this.target).job;
                if (job != null) {
                    ContentHelpers.setContent(job);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ManagedValues managedValues = (ManagedValues) ((ValueHolder) this.target).store.values;
                // Enters only when the store is not active. If it was already entered, an error is
                // reported before entering again, and entered is then set.
                if (!managedValues.active) {
                    if (managedValues.entered) {
                        Diagnostics.error("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    managedValues.enter();
                    managedValues.entered = true;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                NodeTracker tracker = (NodeTracker) this.target;
                // Clears the dirty flag first, before nodes are disposed.
                tracker.dirty = false;
                HashSet<ControllerHolder> nodesToRelease = new HashSet<>();
                ListenerList nodes = tracker.nodes;
                if (nodes != null) {
                    Object[] objArr = nodes.elements;
                    int size = nodes.size;
                    for (int i = 0; i < size; i++) {
                        ComposeFunctions composeNode = (ComposeFunctions) objArr[i];
                        // The states list runs parallel to nodes by index and is created lazily on
                        // first need.
                        ListenerList nodeStates = tracker.nodeStates;
                        if (nodeStates == null) {
                            nodeStates = new ListenerList();
                            tracker.nodeStates = nodeStates;
                        }
                        ResultCallback nodeState = (ResultCallback) nodeStates.get(i);
                        LayoutModifierNode testTagsAsResourceIds = composeNode.layoutState.node;
                        // Only attached nodes are disposed, each with the state at the same index.
                        if (testTagsAsResourceIds.attached) {
                            NodeTracker.dispose(testTagsAsResourceIds, nodeState);
                        }
                    }
                    // Both parallel lists are cleared together, keeping their indexes aligned for
                    // the next pass.
                    nodes.clear();
                    ListenerList nodeStates2 = tracker.nodeStates;
                    if (nodeStates2 != null) {
                        nodeStates2.clear();
                    }
                }
                ListenerList removed = tracker.removed;
                if (removed != null) {
                    Object[] objArr2 = removed.elements;
                    int removedSize = removed.size;
                    // Removed nodes go through the same dispose-and-clear process, using their own
                    // parallel state list.
                    for (int i3 = 0; i3 < removedSize; i3++) {
                        LayoutModifierNode node = (ControllerHolder) objArr2[i3];
                        ListenerList removedStates = tracker.removedStates;
                        if (removedStates == null) {
                            removedStates = new ListenerList();
                            tracker.removedStates = removedStates;
                        }
                        ResultCallback state2 = (ResultCallback) removedStates.get(i3);
                        if (node.attached) {
                            NodeTracker.dispose(node, state2);
                        }
                    }
                    removed.clear();
                    ListenerList removedStates2 = tracker.removedStates;
                    if (removedStates2 != null) {
                        removedStates2.clear();
                    }
                }
                for (ControllerHolder composeNode2 : nodesToRelease) {
                    composeNode2.release();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ListItem entry = (ListItem) this.target;
                // The handle is available only while the entry is attached and not destroyed; each
                // other case reports a state error and returns null.
                if (!entry.isAttached) {
                    StateChecks.check("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    return null;
                } else if (entry.lifecycle.state != LifecycleState.DESTROYED) {
                    HandleRef defaultViewModelProviderFactory = (HandleRef) entry.storeHolder.getValue();
                    final Ref owner = Delimiters.owner(entry);
                    ViewModelExtras extras = entry.getExtras();
                    ViewModelLookup savedStateViewModelFactory = new ViewModelLookup(extras, defaultViewModelProviderFactory, owner);
                    TypeRef modelClass = TypeUtil.of(SourceAdapter.class);
                    String canonicalName = modelClass.getQualifiedName();
                    if (canonicalName != null) {
                        // The key is the default-key prefix plus the class's qualified name, so
                        // repeated calls reach the same stored model and its handle.
                        return ((SourceAdapter) savedStateViewModelFactory.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName))).getHandle();
                    }
                    // Local and anonymous classes have no qualified name, so no key can be built
                    // for them.
                    Requirements.fail("Local and anonymous classes can not be ViewModels");
                    return null;
                } else {
                    StateChecks.check("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    return null;
                }
            }
            case 23:
                return new StringWrapper((String) this.target);
            case 24:
                return JsonBuilders.build((Context) this.target);
            case 25:
                return ((NestedScrollResolver) this.target).parentInteractionScope;
            case 26:
                return ((NestedScrollNode) this.target).nestedCoroutineScope();
            case 27:
                return new LookupHolder((Lookup) this.target);
            case 28:
                // Passes 24 and 16 and the provider's current value to TopBarHost.coerceIn and
                // wraps the result in a DpValue.
                return new DpValue(TopBarHost.coerceIn(24.0f, 16.0f, ((FloatProvider) this.target).invoke()));
            default:
                // Reached for any type byte of 29 or above, or a negative one.
                return ((Supplier) this.target).get();
        }
    }
}
