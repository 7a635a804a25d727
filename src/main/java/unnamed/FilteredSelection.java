package unnamed;

import java.util.List;

/**
 * Holds the values of the entries collected from a selection source that pass a predicate.
 */
public final class FilteredSelection {

  /** Contains the selected items */
  public final SelectionList selectedItems;

  /** Selection configuration */
  public final SelectionConfig config;

  public FilteredSelection(SelectionSource selection, ItemPredicate predicate) {
    config = selection.config;
    // Keeps, in collection order, the values of collected entries that pass the predicate; the
    // list's starting capacity is the total count.
    List<SelectionSource> collection = SelectionSource.collect(4, selection);
    int howMany = collection.size();

    selectedItems = new SelectionList(howMany);
    int howMany2 = collection.size();
    int indexFromZero = 0;

    while (indexFromZero < howMany2) {
          int indexFromZero2 = indexFromZero;
          indexFromZero++;

          SelectionSource element = collection.get(indexFromZero2);
          Object item = element.value;
          if (predicate.test(item)) {
            selectedItems.add(element.value);
          }
    }
  }
}
