/*
 * Text modifier node that forwards every measuring and intrinsic-size query to a LayoutNodeImpl
 * built from its constructor arguments, while keeping a SelectionHandler in step with the node.
 * The first focus event while not attached calls register on the handler, and onDetach undoes this
 * by unsubscribing the handler's subscription from the registry. Pointer down and up store a fresh
 * layout snapshot in the handler's params, cancel stores null in that position, and a coordinates
 * update stores the coordinates and notifies the registry. The constructor rejects a null handler,
 * but the field is mutable, so the callbacks still check it for null.
 */
package unnamed;

import java.util.List;

public final class SelectionCapableStaticTextModifier extends ActionBase implements MeasuringNode, NavigationListener, EventHandler, ActionListener, TraversableNode, LayoutAwareNode, TextNode {
    /**
     * Added through addDelegate and kept here so measure and the four intrinsic queries can
     * forward to it directly.
     */
    public final LayoutNodeImpl delegate;
    public SelectionHandler selectionController;
    /**
     * Pairs registration with unsubscription, so repeated focus events or detaches act only once
     * for each change of state.
     */
    public boolean attached;

    public SelectionCapableStaticTextModifier(ComponentRef text, TextStyle textStyle, RenderSettings settings, Callback callback, int overflow, boolean softWrap, int maxLines, int minLines, List<?> spans, Callback onClick, SelectionHandler selectionController) {
        this.selectionController = selectionController;
        // The selection controller is also handed to the layout node, and null is passed as its
        // last argument.
        LayoutNodeImpl textLayoutNode = new LayoutNodeImpl(text, textStyle, settings, callback, overflow, softWrap, maxLines, minLines, spans, onClick, selectionController, null);
        addDelegate(textLayoutNode);
        this.delegate = textLayoutNode;
        // This check runs after the delegate has been created and added, and a null controller
        // still makes the constructor throw.
        if (selectionController == null) {
            throw BuilderHelpers.illegalArgument("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, Converter2 converter2, int i) {
        return this.delegate.minIntrinsicWidth(scope, converter2, i);
    }

    @Override
    public final void onDetach() {
        // A detach without an earlier registration does nothing.
        if (!attached) {
            return;
        }
        attached = false;
        SelectionHandler selectionController = this.selectionController;
        if (selectionController != null) {
            Subscription registration = selectionController.subscription;
            // Only an existing subscription is removed and then cleared, so a controller that
            // never subscribed is left untouched.
            if (registration != null) {
                ((SelectionRegistryImpl) selectionController.registry).unsubscribe(registration);
                selectionController.subscription = null;
            }
        }
    }

    @Override
    public final void setCallback(Canvas2 callback2) {
        this.delegate.setCallback(callback2);
    }

    @Override
    public final boolean canFocus() {
        // This node never takes focus.
        return false;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, Converter2 converter2, int i) {
        return this.delegate.maxIntrinsicWidth(scope, converter2, i);
    }

    public final LayoutSnapshot readSelection() {
        // The snapshot comes back through the JobHandle's result field, which the ActionDispatcher
        // built with this node and tag 23 fills while reads are observed. The cast yields null if
        // result is never set.
        JobHandle ref = new JobHandle();
        UiHelpers.observeReads(this, new ActionDispatcher(ref, this, (byte) 23));
        return (LayoutSnapshot) ref.result;
    }

    @Override
    public final void onFocusEvent(Approval2 focusState) {
        if (attached) {
            // Registration happens on the first focus event while detached. attached then blocks
            // further registration until onDetach clears it.
            return;
        }
        attached = true;
        SelectionHandler selectionController = this.selectionController;
        if (selectionController != null) {
            selectionController.register();
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, Converter2 converter2, int i) {
        return this.delegate.minIntrinsicHeight(scope, converter2, i);
    }

    @Override
    public final void onDown() {
        SelectionHandler selectionController = this.selectionController;
        if (selectionController != null) {
            LayoutSnapshot readSelection = readSelection();
            // Each press replaces params with a copy from copyWith that carries the snapshot read
            // just now.
            selectionController.params = CodeFormatReader.copyWith(selectionController.params, null, null, readSelection, 3);
        }
    }

    @Override
    public final void onUp() {
        SelectionHandler selectionController = this.selectionController;
        if (selectionController != null) {
            LayoutSnapshot readSelection = readSelection();
            // The release does the same as onDown, so params hold the layout as it was at the end
            // of the gesture.
            selectionController.params = CodeFormatReader.copyWith(selectionController.params, null, null, readSelection, 3);
        }
    }

    @Override
    public final void onCancel() {
        SelectionHandler selectionController = this.selectionController;
        if (selectionController != null) {
            // Cancel passes null where onDown and onUp pass the layout snapshot.
            selectionController.params = CodeFormatReader.copyWith(selectionController.params, null, null, null, 3);
        }
    }

    @Override
    public final LayoutResult measure(MeasureScope scope, Converter2 converter2, long j) {
        return this.delegate.measure(scope, converter2, j);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, Converter2 converter2, int i) {
        return this.delegate.maxIntrinsicHeight(scope, converter2, i);
    }

    @Override
    public final void handle(Coordinates coordinates) {
        SelectionHandler selectionController = this.selectionController;
        if (selectionController != null) {
            // The coordinates go into a different argument position with mask 6, unlike the
            // snapshot calls with mask 3. The registry's sorted flag is then cleared, and
            // onPositionChange, when set, receives this controller's selectableId.
            selectionController.params = CodeFormatReader.copyWith(selectionController.params, coordinates, null, null, 6);
            SelectionRegistry registry = selectionController.registry;
            long j = selectionController.selectableId;
            SelectionRegistryImpl registryImpl = (SelectionRegistryImpl) registry;
            registryImpl.sorted = false;
            LongCallback onPositionChange = registryImpl.onPositionChange;
            if (onPositionChange != null) {
                onPositionChange.invoke(j);
            }
        }
    }
}
