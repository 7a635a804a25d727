/*
 * Handles two selection callbacks chosen by id. Id 0 stores a new selection and rebuilds the list
 * of selected texts from the registry's sub-selections. Any other id binds the SelectionState to
 * this container, refusing a second container, and returns a Cancellable for the binding.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

public final class SelectionDispatcher implements Callback {
    public final byte id;
    public final SelectionState state;
    public final CameraSource container;

    public SelectionDispatcher(SelectionState state, CameraSource container, byte id) {
        this.id = id;
        this.state = state;
        this.container = container;
    }

    @Override
    public final Object invoke(Object selectable) {
        byte b = this.id;
        CameraSource cameraSource = this.container;
        SelectionState selectionState = this.state;
        switch (b) {
            case 0: {
                SelectionRange newSelection = (SelectionRange) selectable;
                // The selection is stored first, so it is updated even when the text list turns
                // out empty.
                selectionState.selection.setValue(newSelection);
                SelectableRegistry selectableRegistrar = cameraSource.registry;
                Object texts;
                // Without coordinates, or with no sub-selections, selectedTexts becomes the shared
                // empty list.
                if (cameraSource.getCoordinates() != null && selectableRegistrar.getSubselections().size != 0) {
                    ArrayList list = new ArrayList<>();
                    texts = list;
                    // Selectables are sorted against the container's coordinates so the texts come
                    // out in that order.
                    ArrayList sorted = selectableRegistrar.sort(cameraSource.requireCoordinates());
                    ListIterator iterator = sorted.listIterator(sorted.size());
                    // look for the last selectable whose sub-selection is not collapsed
                    while (true) {
                        int nextIndex;
                        if (iterator.hasPrevious()) {
                            Selectable item = (Selectable) iterator.previous();
                            SelectionRange sub = (SelectionRange) selectableRegistrar.getSubselections().get(item.selectableId);
                            if (sub == null || sub.start.offset == sub.end.offset) {
                                continue;
                            }
                            // nextIndex is the position of the non-collapsed item just found. Only
                            // whether it is -1 matters below.
                            nextIndex = iterator.nextIndex();
                        } else {
                            nextIndex = -1;
                        }
                        // If every sub-selection is missing or collapsed, the loop ends with -1
                        // and texts stays the new empty ArrayList. Otherwise every selectable that
                        // has a sub-selection contributes text, including collapsed ones, which
                        // give empty subsequences.
                        if (nextIndex != -1) {
                            int size = sorted.size();
                            for (int i = 0; i < size; i++) {
                                Selectable item = (Selectable) sorted.get(i);
                                SelectionRange sub = (SelectionRange) selectableRegistrar.getSubselections().get(item.selectableId);
                                if (sub != null) {
                                    AnnotatedText text = item.getText();
                                    // Start and end offsets are packed, and TextRanges.min and max
                                    // of that pair give the subsequence bounds.
                                    long range = ShapeOutline.packRange(sub.start.offset, sub.end.offset);
                                    list.add(text.subSequence(TextRanges.min(range), TextRanges.max(range)));
                                }
                            }
                        }
                        break;
                    }
                } else {
                    texts = EmptyList.INSTANCE;
                }
                // Whichever list was chosen replaces the previous selected texts.
                selectionState.selectedTexts.setValue(texts);
                return Unit.INSTANCE;
            }
            default:
                DrawScope drawScope = (DrawScope) selectable;
                CameraSource cameraSource2 = selectionState.container;
                // A state already bound to another container is refused with a reported error and
                // a null result. Binding again to the same container is allowed.
                if (cameraSource2 != null && cameraSource2 != cameraSource) {
                    Logger2.reportError("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                    return null;
                }
                if (cameraSource2 != null && cameraSource2 != cameraSource) {
                    Logger2.reportError("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                    return null;
                }
                // The binding is kept on the state itself, so later calls from a different
                // container see it and are refused.
                selectionState.container = cameraSource;
                return new Cancellable(selectionState, cameraSource, (byte) 5);
        }
    }
}
