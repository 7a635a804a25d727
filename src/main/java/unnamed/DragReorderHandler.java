/*
 * Reacts to drag events from BaseDragHandler against a navigator's back stack. start and dragMove
 * record dragging, progress and swipe edge in observable state. dragMove, and an end call with no
 * drag active, also pop the top two entries through popEntry and remember the top one. end then
 * passes that remembered entry to popBackStack. Both end and reset return every state field to its
 * initial value.
 */
package unnamed;

import java.util.List;

public final class DragReorderHandler extends BaseDragHandler {
    public final MutableState2 isDragging;
    public final ComposeBackStackNavigator host;
    public final IntState index;
    /**
     * Top entry popped by swapWithNeighbor, waiting for end to pass it to popBackStack; null when
     * there is none.
     */
    public ListItem pendingItem;
    public final TextStyleHolder2 offset;

    public DragReorderHandler(ComposeBackStackNavigator host) {
        // The base class receives info built from CollectionUtils.lastOrNull of the back stack as
        // it stands at construction, plus the flag true.
        super(new NavBackStackEntryInfo((ListItem) CollectionUtils.lastOrNull((List) ((MutableStateFlow) host.getState().backStack.flow).getValue())), true);
        this.host = host;
        this.isDragging = StateFactory.mutableStateOf(Boolean.FALSE);
        this.offset = new TextStyleHolder2(0.0f);
        this.index = new IntState(2);
    }

    @Override
    public final void end() {
        // An end with no active drag still runs swapWithNeighbor, so pendingItem can be set before
        // the check below.
        if (!((Boolean) ((MutableState2) this.isDragging).getValue()).booleanValue()) {
            swapWithNeighbor();
        }
        ListItem item = this.pendingItem;
        if (item != null) {
            this.host.popBackStack(item, false);
        }
        ((MutableState2) this.isDragging).setValue(Boolean.FALSE);
        this.offset.setFloatValue(0.0f);
        // 2 matches the index value the constructor sets.
        this.index.setIntValue(2);
        this.pendingItem = null;
    }

    @Override
    public final void reset() {
        ((MutableState2) this.isDragging).setValue(Boolean.FALSE);
        this.offset.setFloatValue(0.0f);
        this.index.setIntValue(2);
        this.pendingItem = null;
    }

    @Override
    public final void start(NavigationEvent navigationevent) {
        ((MutableState2) this.isDragging).setValue(Boolean.TRUE);
        this.offset.setFloatValue(navigationevent.progress);
        this.index.setIntValue(navigationevent.swipeEdge);
    }

    @Override
    public final void dragMove(NavigationEvent navigationevent) {
        // Runs on every move event, so pendingItem is refreshed each time the stack still holds
        // two or more entries.
        swapWithNeighbor();
        ((MutableState2) this.isDragging).setValue(Boolean.TRUE);
        this.offset.setFloatValue(navigationevent.progress);
        this.index.setIntValue(navigationevent.swipeEdge);
    }

    public final void swapWithNeighbor() {
        ComposeBackStackNavigator navigator = this.host;
        List list = (List) ((MutableStateFlow) navigator.getState().backStack.flow).getValue();
        // With fewer than two entries, both the stack and pendingItem are left unchanged; a
        // single-entry stack, for example, returns here.
        if (list.size() < 2) {
            return;
        }
        ListItem lastItem = (ListItem) CollectionUtils.last(list);
        ListItem previousItem = (ListItem) list.get(list.size() - 2);
        navigator.popEntry(lastItem);
        navigator.popEntry(previousItem);
        this.pendingItem = lastItem;
    }
}
