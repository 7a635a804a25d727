/*
 * One callback with three variants, chosen by constructor, over shared subject, data and flag
 * fields. Variant 0 registers an observer on a list item, variant 1 writes accessibility text for
 * a folder, and variant 2 installs a pair of expand or collapse actions. The invoke argument is an
 * effect scope or a semantics target to match.
 */
package unnamed;

import java.util.List;

public final class TreeNodeAction implements Callback {
    public final byte variant;
    public final Object subject;
    public final Object data;
    public final boolean expanded;

    public TreeNodeAction(ListItem listItem, List list, boolean z) {
        this.variant = (byte) 0;
        this.subject = listItem;
        this.expanded = z;
        this.data = list;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj2 = this.data;
        Object obj3 = this.subject;
        boolean z = this.expanded;
        switch (b) {
            case 0: {
                ListItem listItem = (ListItem) obj3;
                List list = (List) obj2;
                EffectScope effectScope = (EffectScope) obj;
                // The observer is added to the item's listeners, and the returned Cancellable
                // holds the item and that observer.
                NodeObserver nodeObserver = new NodeObserver(listItem, list, z);
                listItem.listeners.add(nodeObserver);
                return new Cancellable(listItem, nodeObserver, (byte) 2);
            }
            case 1: {
                String str = (String) obj3;
                EntryList entryList = (EntryList) obj2;
                SemanticsTarget semantics = (SemanticsTarget) obj;
                semantics.getClass();
                ComposeHelpers.markContainer(semantics);
                // An empty name is shown as root. For example, name src with 12 entries and count
                // 0 reads Folder src, 12 files, while a positive count appends the formatCount
                // text.
                String name = str.length() == 0 ? "root" : str;
                int size = entryList.entries.size();
                int changedCount = entryList.count;
                String changedText = changedCount > 0 ? TextUtil.formatCount(", ", changedCount, " changed") : "";
                ComposeHelpers.setContentDescription(semantics, "Folder " + name + ", " + size + " files" + changedText);
                // A true flag gives the state text Collapsed, and false gives Expanded.
                ComposeHelpers.setStateDescription(semantics, z ? "Collapsed" : "Expanded");
                return unit;
            }
            default: {
                ViewModelRef viewModelRef = (ViewModelRef) obj3;
                StateProvider2 stateProvider = (StateProvider2) obj2;
                SemanticsTarget semantics = (SemanticsTarget) obj;
                // A true flag installs the expand pair with toggle variants 0 and 1, and false
                // installs the collapse pair with variants 2 and 3. Each action is wrapped in an
                // ActionHandler with a null first argument.
                if (z) {
                    ToggleAction first = new ToggleAction((byte) 0, stateProvider, viewModelRef);
                    SemanticsKey[] keys = ComposeHelpers.keys;
                    semantics.setAction(ToggleActions.expandFirst, new ActionHandler(null, first));
                    ToggleAction second = new ToggleAction((byte) 1, stateProvider, viewModelRef);
                    semantics.setAction(ToggleActions.expandSecond, new ActionHandler(null, second));
                } else {
                    ToggleAction first = new ToggleAction((byte) 2, stateProvider, viewModelRef);
                    SemanticsKey[] keys = ComposeHelpers.keys;
                    semantics.setAction(ToggleActions.collapseFirst, new ActionHandler(null, first));
                    ToggleAction second = new ToggleAction((byte) 3, stateProvider, viewModelRef);
                    semantics.setAction(ToggleActions.collapseSecond, new ActionHandler(null, second));
                }
                return unit;
            }
        }
    }

    public TreeNodeAction(String str, EntryList entryList, boolean z) {
        this.variant = (byte) 1;
        this.subject = str;
        this.data = entryList;
        this.expanded = z;
    }

    public TreeNodeAction(boolean z, ViewModelRef viewModelRef, StateProvider2 stateProvider) {
        this.variant = (byte) 2;
        this.expanded = z;
        this.subject = viewModelRef;
        this.data = stateProvider;
    }
}
